// Stand-in for the Basic4Android runtime's ViewWrapper: the base of the view wrappers, placing the
// view absolutely (left, top, width, height in px on its AbsoluteLayout.LayoutParams). Written from
// this app's callers; only the members they use.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;

@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	/** Reset by each new activity instance. */
	public static int lastId;

	public void setLeft(int left) {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp instanceof AbsoluteLayout.LayoutParams) {
			((AbsoluteLayout.LayoutParams) lp).x = left;
			getObject().setLayoutParams(lp);
		}
	}

	public void setTop(int top) {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp instanceof AbsoluteLayout.LayoutParams) {
			((AbsoluteLayout.LayoutParams) lp).y = top;
			getObject().setLayoutParams(lp);
		}
	}

	public int getWidth() {
		return size(getObject(), true);
	}

	public int getHeight() {
		return size(getObject(), false);
	}

	public void setWidth(int width) {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		lp.width = width;
		getObject().setLayoutParams(lp);
	}

	public void setHeight(int height) {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		lp.height = height;
		getObject().setLayoutParams(lp);
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/** Sets a plain background colour. */
	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public boolean RequestFocus() {
		return getObject().requestFocus();
	}

	// The size asked for in the LayoutParams; else the measured one; a match_parent view not yet
	// measured takes its parent's.
	private static int size(View v, boolean width) {
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		int s = lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : (width ? lp.width : lp.height);
		if (s >= 0)
			return s;
		int measured = width ? v.getWidth() : v.getHeight();
		if (measured > 0 || s != ViewGroup.LayoutParams.MATCH_PARENT || !(v.getParent() instanceof View))
			return measured;
		return size((View) v.getParent(), width);
	}
}
