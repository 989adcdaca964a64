// Stand-in for the Basic4Android runtime's EditTextWrapper: an EditText placed by a layout; its
// <name>_textchanged and <name>_focuschanged events are wired by LoadLayout. Written from this app's
// callers; only the members they use.
package anywheresoftware.b4a.objects;

import android.widget.EditText;

public class EditTextWrapper extends ViewWrapper<EditText> {
	public String getText() {
		return getObject().getText().toString();
	}

	public void setText(CharSequence text) {
		getObject().setText(text);
	}

	public void setInputType(int type) {
		getObject().setInputType(type);
	}
}
