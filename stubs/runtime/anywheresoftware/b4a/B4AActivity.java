// Stand-in for the Basic4Android runtime's B4AActivity interface, implemented by every activity.
// Written from this app's callers; only the members they use.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
