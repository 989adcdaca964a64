// Stand-in for the Basic4Android runtime's CanvasWrapper; only its BitmapWrapper is used. Written
// from this app's callers; only the members they use.
package anywheresoftware.b4a.objects.drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CanvasWrapper {
	public static class BitmapWrapper extends AbsObjectWrapper<android.graphics.Bitmap> {
	}
}
