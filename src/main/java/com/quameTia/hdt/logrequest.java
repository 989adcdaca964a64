/*
 * Screen where the user chooses a start and an end date through two anotherdatepicker overlays and
 * then opens MenuDataTampil with marker 15. Android lifecycle callbacks are forwarded into the B4A
 * runtime: onCreate builds the shared process BA once, WaitForLayout waits until the layout is
 * measured, and afterFirstLayout creates the activity BA, runs the globals and raises
 * activity_create and activity_resume. Each label opens its own picker, and Back closes an open
 * picker before it can end the screen. The process button rewrites both dd-MM-yyyy labels as
 * yyyy-MM-dd strings in static fields.
 */
package com.quameTia.hdt;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class logrequest extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen. onCreate and onResume set it, and onPause
	 * clears it unless dontPause is set; callbacks check it to ignore instances that were
	 * replaced.
	 */
	public static logrequest mostCurrent;
	/**
	 * Reset by onCreate and set by WaitForLayout, so the first-layout work happens once per
	 * creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of this process; its value is sent as the
	 * firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built by the first onCreate and kept for the whole process; events of this screen are raised
	 * through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Filled in onPause for an activity that is not finishing, so the next onCreate can finish
     * that older instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause raises activity_pause but leaves this instance current and unpaused.
     */
    public static boolean dontPause;
    /**
     * Null until onKeyDown first checks for activity_keypress; then it caches the answer.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    /**
     * Day, month and year parts of both labels, filled by the process button; _tglawal and
     * _tglakhir hold the rebuilt start and end dates.
     */
    public static String _xtgl1 = "";
    public static String _xtgl2 = "";
    public static String _xbln1 = "";
    public static String _xbln2 = "";
    public static String _xthn1 = "";
    public static String _xthn2 = "";
    public static String _tglawal = "";
    public static String _tglakhir = "";
    /**
     * _activity_create ties _adp1 to _lbltglawal and _adp2 to _lbltglakhir.
     */
    public com.quameTia.hdt.anotherdatepicker _adp1 = null;
    public com.quameTia.hdt.anotherdatepicker _adp2 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnproses = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbltglawal = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lbltglakhir = null;
    public b4a.example.dateutils _dateutils = null;
    public com.quameTia.hdt.main _main = null;
    public com.quameTia.hdt.menuutama _menuutama = null;
    public com.quameTia.hdt.daftar _daftar = null;
    public com.quameTia.hdt.pengaduan _pengaduan = null;
    public com.quameTia.hdt.loginanggota _loginanggota = null;
    public com.quameTia.hdt.forceflagging _forceflagging = null;
    public com.quameTia.hdt.panduantampil _panduantampil = null;
    public com.quameTia.hdt.dateutils1 _dateutils1 = null;
    public com.quameTia.hdt.laporan _laporan = null;
    public com.quameTia.hdt.logflagging _logflagging = null;
    public com.quameTia.hdt.loginbank _loginbank = null;
    public com.quameTia.hdt.loginbapenda _loginbapenda = null;
    public com.quameTia.hdt.loginjasaraharja _loginjasaraharja = null;
    public com.quameTia.hdt.menudatatampil _menudatatampil = null;
    public com.quameTia.hdt.replacespecial _replacespecial = null;
    public com.quameTia.hdt.httputils2service _httputils2service = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA and its subs are set up only on the first creation in the process; later
		// creations finish the remembered older instance instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.quameTia.hdt", "com.quameTia.hdt.logrequest");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);

		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// Ignores a collected reference and one that points back to this activity.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (logrequest).");
				p.finish();
			}
		}
        // Counts as paused until afterFirstLayout raises the first resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must come before setContentView on Android, so it has to stay above the
		// layout being set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Cleared so the old activity BA is not used before afterFirstLayout stores a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted from here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // While the width is still 0 the layout is unmeasured, so the check repeats every 5
            // ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Pins the layout params to the measured size before any views are built.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Does nothing if another instance replaced this one during the wait.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.quameTia.hdt", "com.quameTia.hdt.logrequest");

        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids count again from 0 for each new activity BA.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.quameTia.hdt.logrequest", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: the globals create the pickers and label wrappers that activity_create
        // uses, so swapping these steps would leave those fields null there.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (logrequest) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Later creations in this process receive firsttime false.
		isFirst = false;
		// If another instance became current during activity_create, no resume is raised for this
		// one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (logrequest) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection only from API 11, so menu items added
        // during create become visible.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is made on the first item, so screens without a menu keep it null.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only when a sub handles its click.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu building completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// False tells Android there is no menu to display.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Each item raises its event name lowercased plus "_click"; an event name "Mnu1"
			// becomes "mnu1_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button raises activity_actionbarhomeclick and is treated as handled.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item);
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;

 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when a matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item's title is the sender of the click event.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return logrequest.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// activity_keypress is looked up once per instance and the result is cached.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // From API 18, Back is consumed immediately and processed on a later message, where
            // runDirectly may still finish the activity.
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys run synchronously, and the event result decides whether the key
                // counts as consumed.
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // Null or true consumes the key, while false on Back finishes the activity. With
            // _activity_keypress below, Back first closes an open picker and ends the screen only
            // when none is showing.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
        }

    }
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// The same single lookup and caching as for activity_keypress.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
    @Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Keeps the newest intent, so getIntent returns it instead of the one that started the
		// activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
	public void onPause() {
		super.onPause();
        // A pause that arrives before afterFirstLayout built _activity raises no events.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Dismisses any open message box before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (logrequest) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (logrequest) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // Without dontPause, this instance stops being current, so pending resume messages or
        // layout waits for it are ignored.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only an activity that is not finishing is kept for the next onCreate to finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed activity leaves no older instance behind for onCreate to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is null until the first layout, and afterFirstLayout raises that first resume
        // itself.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Drops the resume if this instance is no longer current, for example because it
			// paused again first.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (logrequest) Resume **");
		    if (mostCurrent != null)
		      processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA handles the result first; the hook gets only the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult for each permission, with a flag telling whether
        // the grant at the same index is PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }

    }

public static void initializeProcessGlobals() {
    try {
        // Calls initializeProcessGlobals on the package's main class through reflection; a failure
        // becomes a RuntimeException and creation stops.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout has to exist before the pickers are added to the activity's view group by
// _addtoactivity.
mostCurrent._activity.LoadLayout("LogRequest",mostCurrent.activityBA);
mostCurrent._adp1._initialize(mostCurrent.activityBA);
// _adp1 serves the start-date label; _adp2 below serves the end-date label.
mostCurrent._adp1._addtoactivity(mostCurrent._activity,mostCurrent._lbltglawal);
mostCurrent._adp2._initialize(mostCurrent.activityBA);
mostCurrent._adp2._addtoactivity(mostCurrent._activity,mostCurrent._lbltglakhir);
// Transparent backgrounds let the views behind the labels show through.
mostCurrent._lbltglawal.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lbltglakhir.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// On Back, _adp1 is tried before _adp2 and only one picker closes per press. Returning true
// consumes the key; false lets HandleKeyDelayed finish the screen.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._adp1._isvisible()) { 
mostCurrent._adp1._hide();
return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._adp2._isvisible()) { 
mostCurrent._adp2._hide();
return anywheresoftware.b4a.keywords.Common.True;
 };
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static void  _btnproses_click() throws Exception{
// Runs at once and stops only if it must wait for the message box.
ResumableSub_BtnProses_Click rsub = new ResumableSub_BtnProses_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_BtnProses_Click extends BA.ResumableSub {
public ResumableSub_BtnProses_Click(com.quameTia.hdt.logrequest parent) {
this.parent = parent;
}
/**
 * parent is null. The fields read through it are static, so Java finds them by class and nothing
 * throws.
 */
com.quameTia.hdt.logrequest parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// An empty label sends the flow to the warning in state 3; with both filled, it goes to the
// conversion in state 4.
if ((parent.mostCurrent._lbltglawal.getText()).equals("") || (parent.mostCurrent._lbltglakhir.getText()).equals("")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// WaitFor registers this sub for msgbox_result; state 6 is resumed with the button that closed the
// box.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Silahkan lengkapi tanggal"),BA.ObjectToCharSequence("Ditolak"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 6;
return;
case 6:
this.state = 4;
// After storing the button code the sub returns, so state 4 never runs on this path.
_result = ((Integer) result[0]).intValue();
return;

case 4:
this.state = -1;
// Depends on the dd-MM-yyyy text written by _datepicked: characters 0-1 are the day, 3-4 the month
// and 6 onward the year. "05-01-" plus year Y turns into Y followed by "-01-05".
parent._xtgl1 = parent.mostCurrent._lbltglawal.getText().substring(0,2);
parent._xbln1 = parent.mostCurrent._lbltglawal.getText().substring(3,5);
parent._xthn1 = parent.mostCurrent._lbltglawal.getText().substring(6);
parent._tglawal = parent._xthn1+"-"+parent._xbln1+"-"+parent._xtgl1;
parent._xtgl2 = parent.mostCurrent._lbltglakhir.getText().substring(0,2);
parent._xbln2 = parent.mostCurrent._lbltglakhir.getText().substring(3,5);
parent._xthn2 = parent.mostCurrent._lbltglakhir.getText().substring(6);
parent._tglakhir = parent._xthn2+"-"+parent._xbln2+"-"+parent._xtgl2;
// logflagging sets 16 at the same point. Apart from this value, the two screens differ only in
// their names and layout.
parent.mostCurrent._main._btnno = 15;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"MenuDataTampil");
if (true) break;

}
}
}
}
/**
 * Empty; the button code is read in state 6 of the resumable sub.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _globals() throws Exception{
// New wrappers for each activity instance, ready before activity_create binds the pickers to the
// labels.
mostCurrent._adp1 = new com.quameTia.hdt.anotherdatepicker();
mostCurrent._adp2 = new com.quameTia.hdt.anotherdatepicker();
mostCurrent._btnproses = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltglawal = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltglakhir = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _lbltglakhir_click() throws Exception{
// The end-date label opens only its own picker.
mostCurrent._adp2._show();
return "";
}
public static String  _lbltglawal_click() throws Exception{
mostCurrent._adp1._show();
return "";
}
public static String  _process_globals() throws Exception{
// These strings are static, so they outlive the activity instance that filled them.
_xtgl1 = "";
_xtgl2 = "";
_xbln1 = "";
_xbln2 = "";
_xthn1 = "";
_xthn2 = "";
_tglawal = "";
_tglakhir = "";
return "";
}
}
