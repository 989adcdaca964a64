// Stand-in for the Basic4Android runtime's LabelWrapper: a TextView placed by a layout; its
// <name>_click event is wired by LoadLayout. Written from this app's callers; only the members they use.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class LabelWrapper extends ViewWrapper<TextView> {
	public String getText() {
		return getObject().getText().toString();
	}
}
