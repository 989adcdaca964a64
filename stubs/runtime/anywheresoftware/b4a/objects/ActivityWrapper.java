// Stand-in for the Basic4Android runtime's ActivityWrapper: the activity as seen by its subs, over
// the activity's BALayout. Written from this app's callers; only the members they use.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	private final BA ba;

	/** Wraps the BALayout that the activity of ba set as its content view. */
	public ActivityWrapper(BA ba, String eventName) {
		this.ba = ba;
		setObject((BALayout) ((ViewGroup) ba.activity.findViewById(android.R.id.content)).getChildAt(0));
	}

	/** Shell mode only; nothing to do. */
	public void reinitializeForShell(BA ba, String eventName) {
	}

	/** Loads res/layout/<name lower case>.xml into the activity. */
	public void LoadLayout(String name, BA ba) {
		// Returns nothing, unlike B4A's LoadLayout, which returns the LayoutValues of the variant
		// loaded.
		LayoutBuilder.loadLayout(getObject(), name, ba);
	}

	public void Finish() {
		ba.activity.finish();
	}

	/** A click on the item raises <eventName>_click. */
	public void AddMenuItem(CharSequence title, String eventName) {
		((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title, null, eventName, false));
	}
}
