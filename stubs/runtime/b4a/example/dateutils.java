// Stand-in for the DateUtils library class used only as a field type by this app. Written from this
// app's callers; no members are used.
package b4a.example;

public class dateutils {
}
