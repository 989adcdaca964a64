// Stand-in for the Basic4Android runtime's ImageViewWrapper: an ImageView placed by a layout, whose
// picture the designer scripts set from the assets. Written from this app's callers; only the
// members they use.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	private int gravity = Gravity.FILL;

	public int getGravity() {
		return gravity;
	}

	/** Shows assets/<opts "file"> in the ImageView view; gravity FILL stretches it over the view. */
	public static void setImage(View view, HashMap<String, Object> opts, boolean unused) {
		Bitmap bitmap;
		try (InputStream in = view.getContext().getAssets().open((String) opts.get("file"))) {
			bitmap = BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		ImageView iv = (ImageView) view;
		Object g = opts.get("gravity");
		iv.setScaleType(g == null || (Integer) g == Gravity.FILL ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
		iv.setImageBitmap(bitmap);
	}
}
