// Stand-in for the Basic4Android runtime's ServiceHelper: this app has no starter service, so the
// activity always goes on by itself. Written from this app's callers; only the members they use.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable onStart, boolean b) {
			return true;
		}
	}
}
