// Stand-in for the Basic4Android Phone library's Phone class. Written from this app's callers; only
// the members they use.
package anywheresoftware.b4a.phone;

public class Phone {
	public static int getSdkVersion() {
		return android.os.Build.VERSION.SDK_INT;
	}
}
