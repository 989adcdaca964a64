/*
 * Lays a hidden DatePicker across the top of an activity and ties it to one label, so several
 * pickers can share one screen, each writing to its own label. _initialize must run before
 * _addtoactivity, and _addtoactivity must run before _show, _hide or _isvisible, because those
 * three all use _dp, which only _addtoactivity creates. A date change is the only way the picker
 * closes by itself; _hide lets the owning screen close it too.
 */
package com.quameTia.hdt;

import anywheresoftware.b4a.BA;

// Class module: a calendar date picker laid over the activity, bound to one label. Picking a date
// writes it into the label as dd-MM-yyyy and hides the picker again.
public class anotherdatepicker {
private BA ba;
public anywheresoftware.b4a.keywords.Common __c = null;
public android.widget.DatePicker _dp = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl = null;

public String  _initialize(BA _ba) throws Exception{
ba = _ba;
return "";
}
@SuppressWarnings("deprecation")
public String  _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _act,anywheresoftware.b4a.objects.LabelWrapper _label) throws Exception{
android.view.ViewGroup _parent = (android.view.ViewGroup) _act.getObject();
java.util.Calendar _now = java.util.Calendar.getInstance();
_lbl = _label;
_dp = new android.widget.DatePicker(_parent.getContext());
_dp.setBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Starts the picker on today's date; any change of day, month or year goes straight to
// _datepicked.
_dp.init(_now.get(java.util.Calendar.YEAR), _now.get(java.util.Calendar.MONTH), _now.get(java.util.Calendar.DAY_OF_MONTH), new android.widget.DatePicker.OnDateChangedListener() {
public void onDateChanged(android.widget.DatePicker view, int year, int monthOfYear, int dayOfMonth) {
_datepicked(year, monthOfYear, dayOfMonth);
}
});
_dp.setVisibility(android.view.View.GONE);
// The picker is placed at x 0, y 0 and spans the parent's width, and it stays GONE until _show.
_parent.addView(_dp, new android.widget.AbsoluteLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0));
return "";
}
// monthOfYear counts from 0.
public String  _datepicked(int _year,int _month,int _day) {
((android.widget.TextView) _lbl.getObject()).setText(BA.ObjectToCharSequence(String.format(java.util.Locale.US, "%02d-%02d-%04d", _day, _month + 1, _year)));
// With day 5 and monthOfYear 0 the label reads "05-01-" plus the year padded to four digits, and
// then the picker hides.
_hide();
return "";
}
public String  _show() {
_dp.setVisibility(android.view.View.VISIBLE);
// Brings the picker above views added after it, which would otherwise draw over it.
_dp.bringToFront();
return "";
}
public String  _hide() {
_dp.setVisibility(android.view.View.GONE);
return "";
}
public boolean  _isvisible() {
return _dp.getVisibility() == android.view.View.VISIBLE;
}
}
