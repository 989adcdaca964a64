// Stand-in for the Basic4Android runtime's PanelWrapper: a view group (an AbsoluteLayout in the
// layout files) that can hold a loaded layout. Written from this app's callers; only the members
// they use.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	/** Loads res/layout/<name lower case>.xml into this panel. */
	public void LoadLayout(String name, BA ba) {
		// Returns nothing; B4A's Panel.LoadLayout returns LayoutValues.
		LayoutBuilder.loadLayout(getObject(), name, ba);
	}
}
