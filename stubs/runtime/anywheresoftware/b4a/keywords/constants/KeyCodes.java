// Stand-in for the Basic4Android runtime's KeyCodes constants. Written from this app's callers; only
// the members they use.
package anywheresoftware.b4a.keywords.constants;

public class KeyCodes {
	public static final int KEYCODE_BACK = 4;
}
