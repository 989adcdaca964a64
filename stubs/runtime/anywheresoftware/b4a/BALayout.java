// Stand-in for the Basic4Android runtime's BALayout: the activity's root view, an absolute layout
// that layouts are loaded into. Written from this app's callers; only the members they use.
package anywheresoftware.b4a;

import android.content.Context;

@SuppressWarnings("deprecation")
public class BALayout extends android.widget.AbsoluteLayout {
	public BALayout(Context context) {
		super(context);
	}

	/** Keeps the display density, as Common.Density. */
	public static void setDeviceScale(float scale) {
		anywheresoftware.b4a.keywords.Common.Density = scale;
	}
}
