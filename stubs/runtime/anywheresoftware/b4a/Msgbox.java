// Stand-in for the Basic4Android runtime's Msgbox class: keeps the open message boxes so they can be
// dismissed when the activity pauses. Written from this app's callers; only the members they use.
package anywheresoftware.b4a;

import android.app.Dialog;
import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing;
	private static final ArrayList<Dialog> open = new ArrayList<Dialog>();

	/** Called by Common for every message box it shows. */
	public static void add(Dialog d) {
		open.add(d);
	}

	/** Called by Common when a message box has closed. */
	public static void remove(Dialog d) {
		open.remove(d);
	}

	public static void dismiss(boolean b) {
		isDismissing = true;
		// Boxes closed here raise no msgbox_result: their screen is pausing.
		for (Dialog d : new ArrayList<Dialog>(open)) {
			d.setOnDismissListener(null);
			d.dismiss();
		}
		open.clear();
	}
}
