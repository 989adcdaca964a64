/*
 * Runs the app's main menu screen. It uses the same lifecycle bridge as main, with its own static
 * processBA, mostCurrent and previousOne, and turns Android callbacks into named events such as
 * activity_create, activity_pause and activity_keypress. After the first layout pass,
 * activity_create loads the "MenuUtama" layout. Each button's _click handler first sets a shared
 * selector, either main._btnno or this class's _stproses, and then starts the next screen, so that
 * screen can read the value. initializeProcessGlobals hands off to main's version through
 * reflection, so every screen's process globals are set once, whichever activity starts first.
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

public class menuutama extends Activity implements B4AActivity{
	/**
	 * Live instance of this menu; cleared on a real pause and checked by the queued runnables
	 * below.
	 */
	public static menuutama mostCurrent;
	/**
	 * Tells WaitForLayout whether this creation has already been handled.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create; false from the second creation in this process onward.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause only when the menu is not finishing, so a later onCreate can close that copy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Keeps the BA unpaused and mostCurrent set through onPause while true.
     */
    public static boolean dontPause;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    /**
     * Reset in _process_globals.
     */
    public static String _stlogin = "";
    /**
     * Set to "kirimrekonforce" or "rekonharian" just before Laporan is started; reset to "" in
     * _process_globals.
     */
    public static String _stproses = "";
    public static String _streq = "";
    public anywheresoftware.b4a.objects.ButtonWrapper _btnloginbank = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnloginbapenda = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnloginjr = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnpengaduan = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btninfoproses = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btninformasi = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnetbpkp = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnpanduan = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btninfopajak = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnkirimrekon = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnrekonharian = null;
    public b4a.example.dateutils _dateutils = null;
    /**
     * The click handlers reach main._btnno through this field. Because _btnno is static, Java
     * resolves the access by type even while the field holds null.
     */
    public com.quameTia.hdt.main _main = null;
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
    public com.quameTia.hdt.logrequest _logrequest = null;
    public com.quameTia.hdt.menudatatampil _menudatatampil = null;
    public com.quameTia.hdt.replacespecial _replacespecial = null;
    public com.quameTia.hdt.httputils2service _httputils2service = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// This class keeps its own processBA, built once on the application context with this
		// class's name.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.quameTia.hdt", "com.quameTia.hdt.menuutama");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);

		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (menuutama).");
				p.finish();
			}
		}
        // Events count as paused until the first layout has finished building the screen.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Android rejects requestFeature after content is set, so this comes before
        	// setContentView.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Clearing the flag lets the new WaitForLayout run its setup.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms wait is posted here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms while the layout width is still 0, then calls afterFirstLayout
	 * once on the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// The measured size is written into the layout params.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // An instance replaced during the wait does no setup.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.quameTia.hdt", "com.quameTia.hdt.menuutama");

        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids are counted from 0 again for this screen.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell mode raises SHELL on the first creation and then CREATE with the runtime objects,
        // before the screen is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.quameTia.hdt.menuutama", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Delegates to main, so the shared values exist even if this screen is the first one
        // created.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (menuutama) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Resume runs only if this instance is still mostCurrent after the create handler.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (menuutama) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The options menu is rebuilt through reflection on API 11 and later; an exception is only
        // printed.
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
		// Items pile up in the order they were added and become menu entries in that order.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A true result from the hook ends menu building here.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// No stored items means false, so Android shows no menu.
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
			// Clicking an item raises the lower-cased event name plus "_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return menuutama.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // The key is consumed at once if the hook handles it. The activity_keypress lookup is
        // cached after the first press.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // Back on API 18 and later is handled on a later handler turn and reported as consumed
            // right away.
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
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
        /**
         * A true or null answer keeps the key. A false answer on Back closes the menu; any other
         * key then falls through to Android.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
        // Key-up follows the same order: hook first, then the cached activity_keyup check.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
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
		// Replacing the stored intent lets later reads see the one just delivered.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
	public void onPause() {
		super.onPause();
        // No pause event before _activity exists or for an instance that is not current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (menuutama) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (menuutama) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // A real pause (dontPause false) sets the BA paused and drops mostCurrent so queued work
        // is ignored.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only a copy that is not finishing is kept for the next onCreate to close.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// The saved earlier instance is forgotten when this one is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Before the first layout, activityBA is null and afterFirstLayout will raise resume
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
		/**
		 * Dropped if the instance it was queued for is gone or no longer current.
		 */
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (menuutama) Resume **");
		    if (mostCurrent != null)
		      processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Activity results are passed to the BA before the hook runs.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// The "globals" event creates this instance's button wrappers in _globals.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // The permissions and grantResults arrays are read at the same index; each pair becomes
        // one event.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }

    }

/**
 * Looks up <package>.main by reflection and calls its initializeProcessGlobals, so main's guard
 * also limits this call to one run. A lookup or call failure becomes a RuntimeException.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loads the "MenuUtama" layout; unlike main, this screen stays open.
mostCurrent._activity.LoadLayout("MenuUtama",mostCurrent.activityBA);
return "";
}
/**
 * Sets the selector to 3, then opens MenuDataTampil, so the value is in place before that screen
 * starts.
 */
public static String  _btnetbpkp_click() throws Exception{
mostCurrent._main._btnno = 3;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"MenuDataTampil");
return "";
}
/**
 * Sets selector 9 before opening MenuDataTampil.
 */
public static String  _btninfopajak_click() throws Exception{
mostCurrent._main._btnno = 9;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"MenuDataTampil");
return "";
}
/**
 * Sets selector 1 before opening MenuDataTampil.
 */
public static String  _btninfoproses_click() throws Exception{
mostCurrent._main._btnno = 1;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"MenuDataTampil");
return "";
}
/**
 * Sets selector 2 before opening MenuDataTampil.
 */
public static String  _btninformasi_click() throws Exception{
mostCurrent._main._btnno = 2;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"MenuDataTampil");
return "";
}
/**
 * Marks the request as "kirimrekonforce" before Laporan opens.
 */
public static String  _btnkirimrekon_click() throws Exception{
_stproses = "kirimrekonforce";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Laporan");
return "";
}
/**
 * Opens LoginBank; no shared value is set first.
 */
public static String  _btnloginbank_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"LoginBank");
return "";
}
public static String  _btnloginbapenda_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"LoginBapenda");
return "";
}
public static String  _btnloginjr_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"LoginJasaRaharja");
return "";
}
/**
 * Sets selector 6 before opening MenuDataTampil.
 */
public static String  _btnpanduan_click() throws Exception{
mostCurrent._main._btnno = 6;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"MenuDataTampil");
return "";
}
public static String  _btnpengaduan_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Pengaduan");
return "";
}
/**
 * Marks the request as "rekonharian" before Laporan opens; this shares _stproses with the
 * kirimrekon button.
 */
public static String  _btnrekonharian_click() throws Exception{
_stproses = "rekonharian";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Laporan");
return "";
}
/**
 * New wrappers are made for each created instance.
 */
public static String  _globals() throws Exception{
mostCurrent._btnloginbank = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnloginbapenda = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnloginjr = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnpengaduan = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btninfoproses = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btninformasi = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnetbpkp = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnpanduan = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btninfopajak = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnkirimrekon = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrekonharian = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Runs once per process through main's initializeProcessGlobals and clears all three strings.
 */
public static String  _process_globals() throws Exception{
_stlogin = "";
_stproses = "";
_streq = "";
return "";
}
}
