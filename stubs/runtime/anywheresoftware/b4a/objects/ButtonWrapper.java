// Stand-in for the Basic4Android runtime's ButtonWrapper: a Button placed by a layout; its
// <name>_click event is wired by LoadLayout. Written from this app's callers; only the members they use.
package anywheresoftware.b4a.objects;

import android.widget.Button;

public class ButtonWrapper extends ViewWrapper<Button> {
}
