// Stand-in for the Basic4Android runtime's SpinnerWrapper: a Spinner over a list of strings; its
// <name>_itemclick event is wired by LoadLayout. Written from this app's callers; only the members
// they use.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
	private ArrayAdapter<String> adapter;
	private Integer textColor, dropdownTextColor;

	public void Clear() {
		adapter().clear();
	}

	public void Add(String item) {
		adapter().add(item);
	}

	public void setSelectedIndex(int index) {
		getObject().setSelection(index);
	}

	public String getSelectedItem() {
		Object o = getObject().getSelectedItem();
		return o == null ? "" : (String) o;
	}

	public void setDropdownBackgroundColor(int color) {
		getObject().setPopupBackgroundDrawable(new ColorDrawable(color));
	}

	public void setTextColor(int color) {
		textColor = color;
		adapter().notifyDataSetChanged();
	}

	public void setDropdownTextColor(int color) {
		dropdownTextColor = color;
		adapter().notifyDataSetChanged();
	}

	// The spinner's adapter, made on first use (again when the wrapper got another spinner).
	private ArrayAdapter<String> adapter() {
		if (adapter == null || getObject().getAdapter() != adapter) {
			adapter = new ArrayAdapter<String>(getObject().getContext(), android.R.layout.simple_spinner_item) {
				@Override
				public View getView(int position, View convertView, ViewGroup parent) {
					return colour(super.getView(position, convertView, parent), textColor);
				}

				@Override
				public View getDropDownView(int position, View convertView, ViewGroup parent) {
					return colour(super.getDropDownView(position, convertView, parent), dropdownTextColor);
				}
			};
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			getObject().setAdapter(adapter);
		}
		return adapter;
	}

	private static View colour(View v, Integer color) {
		if (color != null && v instanceof TextView)
			((TextView) v).setTextColor(color);
		return v;
	}
}
