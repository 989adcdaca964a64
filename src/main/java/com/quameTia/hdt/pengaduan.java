/*
 * Runs a complaint form screen: an Android activity that hosts the B4A runtime, forwards the
 * platform lifecycle, menu and key callbacks to named events raised through processBA, and
 * implements those events in the static underscore methods below. On create it loads two layouts,
 * shows a progress dialog and starts HTTP task 3 on the shared _hc client. Each successful task
 * lands in the hc_responsesuccess state machine, which downloads a URL chosen by the task id
 * through an httpjob and parses the JSON array it returns. Task 3 loads an orientation-dependent
 * page in the web view, whose pagefinished event starts task 4 to fill the subject spinner. The
 * send button checks the four text fields, starts task 5 to map the chosen subject to a code, asks
 * for confirmation and then starts task 1 with the escaped field values.
 */
package com.quameTia.hdt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can add menu items to it and reach its objects; instance
 * fields belong to one activity instance, while the statics outlive recreation and are shared by
 * every instance in the process.
 */
public class pengaduan extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, cleared in onPause unless dontPause is set; every event method
	 * below reaches its views through it, so handlers act on whichever instance is current.
	 */
	public static pengaduan mostCurrent;
	/**
	 * False until WaitForLayout sees a measured layout; it stops further polls once
	 * afterFirstLayout has been started for this creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; it is the value
	 * _activity_create receives as _firsttime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process in onCreate and reused by later instances; all events and hooks are
	 * raised through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it; cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime unpaused and
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Cached subExists result for activity_keypress; null until the first key down, so the lookup
     * runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in a process builds processBA and loads its event subs; the
		// display density is recorded at that time for layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.quameTia.hdt", "com.quameTia.hdt.pengaduan");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (pengaduan).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout raises the resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The no-title feature must be requested before setContentView below.
		if (!includeTitle) {
        	getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		
        // Drops the reference to the previous instance's activity BA; afterFirstLayout installs a
        // new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout poll is posted 5 ms later only when startFromActivity returns true; the same
        // runnable is also handed to that call.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the root layout has a nonzero width, then pins
	 * its layout params to the measured pixel size and continues with afterFirstLayout on the
	 * current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops when layout already finished or no instance is current, for example after
			// onPause has cleared mostCurrent.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance runtime, runs globals, raises activity_create and then
	 * activity_resume; returns early if another instance became current meanwhile.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.quameTia.hdt", "com.quameTia.hdt.pengaduan");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so this instance numbers its views from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime gets SHELL once per process and a CREATE event carrying this
        // activity's objects, and the activity wrapper is then rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.quameTia.hdt.pengaduan", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        // Must run before activity_create, since _activity_create calls methods on the wrappers
        // that _globals creates.
        initializeGlobals();
        
        BA.LogInfo("** Activity (pengaduan) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared right after the event so later creations report false.
		isFirst = false;
		// If activity_create left another instance current, this one skips its resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (pengaduan) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and up so the menu is rebuilt
        // with items added in activity_create; any exception is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects items added by activity code, such as the Login item in _activity_create; they
	 * become menu entries in onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled by reflection only when an activity_actionbarhomeclick
            // sub exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook returning true takes over the menu entirely; with no added items false is
		// returned and no menu shows.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Items flagged addToBar go into the action bar when there is room.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with the runtime locale, so the Login item raises
			// login_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the action bar home item is handled here; added items carry their own click listeners.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's _click event with the item title as sender and always consumes the click.
	 */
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
    /**
     * Passed to httpjob._initialize in hc_responsesuccess as the module that owns the job.
     */
    public static Class<?> getObject() {
		return pengaduan.class;
	}
    /**
     * Raises activity_keypress; a null or true result consumes the key, a false result finishes
     * the activity for the back key and otherwise leaves the key to the platform.
     */
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
            }
            return false;
		}
		
    }
	@Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook gets the key first; then, if the sub exists, the back key on API 18 and up is
		// deferred while other keys are raised at once.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();	
				hke.kc = keyCode;
				// Posting runs the back event after onKeyDown returns, so the key is reported
				// consumed now whatever the event later returns.
				BA.handler.post(hke);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)  {
		// Same order as onKeyDown without deferral: hook, cached sub lookup, then a null or true
		// result consumes the key.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early before afterFirstLayout has built _activity, or when another instance is
        // current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (pengaduan) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (pengaduan) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent also stops pending WaitForLayout and ResumeMessage runnables, which
        // both return when it is null.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance paused without finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so a destroyed instance is not finished again by a later onCreate.
		previousOne = null;
		processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised, so it runs after onResume returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Raises activity_resume only if the instance it was made for is still current when it runs;
      * it holds that instance weakly.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (pengaduan) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results go to processBA first; the hook receives only the request and result codes, not
		// the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
		processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// _globals handles this event and recreates the current instance's wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o;
			// PERMISSION_GRANTED is reported as granted, and any other value as denied. Entries
			// are paired by index, one event per permission.
			if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
				o = new Object[] {permissions[i], true};
			else
				o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
		}
		
	}
	/**
	 * Looks up main in the app package by reflection; any failure is rethrown unchecked and aborts
	 * creation.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static client created by _process_globals and used by every request below; each Execute passes a
 * task id that hc_responsesuccess and hc_responseerror receive.
 */
public static anywheresoftware.b4h.okhttp.OkHttpClientWrapper _hc = null;
public anywheresoftware.b4a.objects.IME _ime1 = null;
/**
 * Reinitialised before each Execute, so one request object serves all tasks.
 */
public anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest _req = null;
public uk.co.martinpearman.b4a.webviewsettings.WebViewSettings _webviewsettings1 = null;
/**
 * Subject code sent with the complaint; set by the task 5 branch when an entry's Perihal equals
 * _xperihal.
 */
public static String _kdhal = "";
/**
 * Spinner text chosen in _spnhal_itemclick; empty until an item is clicked.
 */
public static String _xperihal = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btnkirim = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtemail = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnama = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnohp = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtpesan = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlihat = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltools = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnhal = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Supplies _ipadd, the base of every server URL here, _xim for the send request, and _btnno set
 * before MenuDataTampil is started.
 */
public com.quameTia.hdt.main _main = null;
public com.quameTia.hdt.menuutama _menuutama = null;
public com.quameTia.hdt.menudatatampil _menudatatampil = null;
public com.quameTia.hdt.daftar _daftar = null;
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
public com.quameTia.hdt.replacespecial _replacespecial = null;
public com.quameTia.hdt.httputils2service _httputils2service = null;
/**
 * Loads Pengaduan1 into the activity and Pengaduan into the scroll panel, styles the fields,
 * prepares the web view and starts task 3 behind a cancelable progress dialog.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
mostCurrent._activity.LoadLayout("Pengaduan1",mostCurrent.activityBA);
mostCurrent._scrollview1.getPanel().LoadLayout("Pengaduan",mostCurrent.activityBA);
// A provisional height; _activity_resume then sizes the panel to panel1.
mostCurrent._scrollview1.getPanel().setHeight(mostCurrent._activity.getHeight());
_disablestrictmode();
mostCurrent._ime1.Initialize("IME");
_hc.Initialize("hc");
_setstatusbarcolor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,128,0));
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Login"),"Login");
mostCurrent._paneltools.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtemail.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._txtnama.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._txtnohp.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._txtpesan.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._txtnama.RequestFocus();
// Reflection calls clearCache(true) on the native web view, dropping cached pages including disk
// files.
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = mostCurrent._webview1.getObject();
_r.RunMethod2("clearCache","True","java.lang.boolean");
// Stays hidden until _webview1_pagefinished shows it.
mostCurrent._webview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
uk.co.martinpearman.b4a.webviewsettings.WebViewSettings.setDefaultZoom(mostCurrent._webview1.getObject(),"FAR");
// Overview mode with a wide viewport makes a wide page fit the view width.
uk.co.martinpearman.b4a.webviewsettings.WebViewSettings.setLoadWithOverviewMode(mostCurrent._webview1.getObject(),anywheresoftware.b4a.keywords.Common.True);
uk.co.martinpearman.b4a.webviewsettings.WebViewSettings.setUseWideViewPort(mostCurrent._webview1.getObject(),anywheresoftware.b4a.keywords.Common.True);
uk.co.martinpearman.b4a.webviewsettings.WebViewSettings.getDefaultZoom(mostCurrent._webview1.getObject());
mostCurrent._spnhal.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._spnhal.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spnhal.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._spnhal.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The dialog stays up until the task 3 branch of hc_responsesuccess or hc_responseerror hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Mohon tunggu"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._req.InitializeGet(mostCurrent._main._ipadd+"/esamsat/cekversi.php?format=json");
// Task 3: hc_responsesuccess downloads this same URL through an httpjob and then loads a page into
// the web view.
_hc.Execute(processBA,mostCurrent._req,3);
return "";
}
/**
 * Scrolls to the top and sizes the scroll panel to panel1 so the whole form can be scrolled.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._scrollview1.setScrollPosition(0);
mostCurrent._scrollview1.getPanel().setHeight(mostCurrent._panel1.getHeight());
mostCurrent._scrollview1.getPanel().setWidth(mostCurrent._panel1.getWidth());
return "";
}
public static void  _btnkirim_click() throws Exception{
// Runs from state 0; it returns at its first WaitFor and continues when msgbox_result arrives.
ResumableSub_BtnKirim_Click rsub = new ResumableSub_BtnKirim_Click(null);
rsub.resume(processBA, null);
}
/**
 * States: 1 checks the four fields, 3 shows a message and waits, 5 starts the subject code lookup,
 * -1 ends. Each if (true) break leaves the switch so the loop runs the state just set.
 */
public static class ResumableSub_BtnKirim_Click extends BA.ResumableSub {
public ResumableSub_BtnKirim_Click(com.quameTia.hdt.pengaduan parent) {
this.parent = parent;
}
com.quameTia.hdt.pengaduan parent;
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
this.state = 6;
// Example: a blank phone field leads to state 3 and no request is made.
if (parent.mostCurrent._txtemail.getText().equals("") || parent.mostCurrent._txtnama.getText().equals("") || parent.mostCurrent._txtnohp.getText().equals("") || parent.mostCurrent._txtpesan.getText().equals("")) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Silahkan lengkapi data"),BA.ObjectToCharSequence("Ditolak"),processBA);
// WaitFor registers this sub for msgbox_result and returns; the loop resumes in state 7 with the
// pressed button value in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 7;
return;
case 7:
this.state = 6;
_result = (Integer) result[0];
return;

case 5:
this.state = 6;
// Only the lookup starts here; the complaint is sent after task 5 finds the code and the user
// confirms in _kirimpesan.
parent._cekkode();
 if (true) break;

case 6:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Declares the msgbox_result event that the WaitFor calls wait on; it does nothing itself.
 */
public static void  _msgbox_result(int _result) throws Exception{
return;
}
public static String  _btnlihat_click() throws Exception{
// The task 2 branch below opens the same activity with _btnno 5 instead.
mostCurrent._main._btnno = 4;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"MenuDataTampil");
return "";
}
/**
 * Same URL as _cekkode, but task 4 fills the spinner with the returned subjects.
 */
public static String  _cekhal() throws Exception{
mostCurrent._req.InitializeGet(mostCurrent._main._ipadd+"/esamsat/getperihal.php?format=json");
_hc.Execute(processBA,mostCurrent._req,4);
return "";
}
/**
 * Same URL as _cekhal, but task 5 looks up the code of the chosen subject and then asks to send.
 */
public static String  _cekkode() throws Exception{
mostCurrent._req.InitializeGet(mostCurrent._main._ipadd+"/esamsat/getperihal.php?format=json");
_hc.Execute(processBA,mostCurrent._req,5);
return "";
}
/**
 * On API levels above 9 installs a StrictMode thread policy built with permitAll on the calling
 * thread, lifting checks such as network access on the main thread.
 */
public static String  _disablestrictmode() throws Exception{
anywheresoftware.b4j.object.JavaObject _version = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _jstrict = null;
_version = new anywheresoftware.b4j.object.JavaObject();
_version.InitializeStatic("android.os.Build.VERSION");
if (BA.ObjectToNumber(_version.GetField("SDK_INT"))>9) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeNewInstance("android.os.StrictMode.ThreadPolicy.Builder",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_jo = _jo.RunMethodJO("permitAll",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_jstrict = new anywheresoftware.b4j.object.JavaObject();
_jstrict.InitializeStatic("android.os.StrictMode");
_jstrict.RunMethod("setThreadPolicy",new Object[]{_jo.getObject()});
 };
return "";
}
/**
 * Recreates every view and request wrapper for the current instance and resets _kdhal and
 * _xperihal to empty on each creation.
 */
public static String  _globals() throws Exception{
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._req = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest();
mostCurrent._webviewsettings1 = new uk.co.martinpearman.b4a.webviewsettings.WebViewSettings();
mostCurrent._kdhal = "";
mostCurrent._xperihal = "";
mostCurrent._btnkirim = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._txtemail = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtnama = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtnohp = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtpesan = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._btnlihat = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._paneltools = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._spnhal = new anywheresoftware.b4a.objects.SpinnerWrapper();
return "";
}
/**
 * Runs for any failed task id: releases the response, hides the progress dialog and waits for the
 * user to dismiss the message.
 */
public static void  _hc_responseerror(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) throws Exception{
ResumableSub_hc_ResponseError rsub = new ResumableSub_hc_ResponseError(null,_response,_reason,_statuscode,_taskid);
rsub.resume(processBA, null);
}
public static class ResumableSub_hc_ResponseError extends BA.ResumableSub {
public ResumableSub_hc_ResponseError(com.quameTia.hdt.pengaduan parent,anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) {
this.parent = parent;
this._response = _response;
this._reason = _reason;
this._statuscode = _statuscode;
this._taskid = _taskid;
}
com.quameTia.hdt.pengaduan parent;
anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response;
String _reason;
int _statuscode;
int _taskid;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_response.Release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Koneksi ke server gagal terhubung."+anywheresoftware.b4a.keywords.Common.CRLF+"Cek koneksi internet Anda,"+anywheresoftware.b4a.keywords.Common.CRLF+"atau server mungkin sedang dalam perbaikan."),BA.ObjectToCharSequence("Perhatian"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_result = (Integer) result[0];
if (true) break;

            }
        }
    }
}
/**
 * Every successful task enters here; the handler repeats the request for its task id through an
 * httpjob and works on the job result, not on _response.
 */
public static void  _hc_responsesuccess(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
ResumableSub_hc_ResponseSuccess rsub = new ResumableSub_hc_ResponseSuccess(null,_response,_taskid);
rsub.resume(processBA, null);
}
/**
 * States 0 to 24 pick and start the download, 24 and 97 wait for jobdone, 25 splits success from
 * failure, 28 dispatches on the task id, and 95 releases both objects before state -1.
 */
public static class ResumableSub_hc_ResponseSuccess extends BA.ResumableSub {
public ResumableSub_hc_ResponseSuccess(com.quameTia.hdt.pengaduan parent,anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,int _taskid) {
this.parent = parent;
this._response = _response;
this._taskid = _taskid;
}
com.quameTia.hdt.pengaduan parent;
anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response;
int _taskid;
httpjob _j = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _xcekdata = null;
int _result = 0;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
com.quameTia.hdt.main._lines _line = null;
anywheresoftware.b4a.objects.collections.List _xlogin = null;
anywheresoftware.b4a.objects.collections.List _xlist = null;
/**
 * Bounds of the four for loops; each runs _i from 0 to size minus one with step 1.
 */
int step1;
int limit1;
int step2;
int limit2;
int step3;
int limit3;
int step4;
int limit4;

// Task ids: 1 sends the complaint, 3 checks the version, 4 fills the subject list, 5 resolves the subject code before sending.
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Initialised with an empty name and this activity as owner, so its jobdone event reaches the
// WaitFor in state 24.
_j = new httpjob();
_j._initialize(processBA,"",pengaduan.getObject());
if (true) break;

case 1:
// States 1 to 21 test each task id in turn; at most one of them starts a download.
this.state = 6;
if (_taskid == 1) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
// The four text fields are escaped with replacespecial, while _xim and _kdhal are appended as they
// are.
_j._download(mostCurrent._main._ipadd+"/esamsat/ikmpesan.php?nama="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._txtnama.getText())+"&email="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._txtemail.getText())+"&hp="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._txtnohp.getText())+"&psn="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._txtpesan.getText())+"&im="+mostCurrent._main._xim+"&kodeperihal="+mostCurrent._kdhal);
 if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
if (_taskid == 3) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
_j._download(mostCurrent._main._ipadd+"/esamsat/cekversi.php?format=json");
 if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 18;
if (_taskid == 4) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
_j._download(mostCurrent._main._ipadd+"/esamsat/getperihal.php?format=json");
 if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 24;
if (_taskid == 5) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 24;
_j._download(mostCurrent._main._ipadd+"/esamsat/getperihal.php?format=json");
 if (true) break;

case 24:
this.state = 25;
// Returns here; state 97 takes the finished job from result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 97;
return;
case 97:
this.state = 25;
_j = (httpjob) result[0];
if (true) break;

case 25:
this.state = 96;
// A failed job goes to state 112 rather than to a parse.
if (_j._success) { 
this.state = 27;
}else {
this.state = 112;
}if (true) break;

case 27:
this.state = 28;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_j._getstring());
if (true) break;

case 28:
this.state = 95;
// switchObjectToInt gives the position of _taskid among 1 to 5; task 4 yields 3 and goes to state
// 68, while an id outside the list matches no case and the sub goes to state 95.
switch (BA.switchObjectToInt(_taskid,1,2,3,4,5)) {
case 0: {
this.state = 30;
if (true) break;
}
case 1: {
this.state = 42;
if (true) break;
}
case 2: {
this.state = 60;
if (true) break;
}
case 3: {
this.state = 68;
if (true) break;
}
case 4: {
this.state = 80;
if (true) break;
}
}
if (true) break;

case 30:
this.state = 31;
_xcekdata = _parser.NextArray();
if (true) break;

case 31:
this.state = 40;
// An empty array is treated as a failed send.
if (_xcekdata.getSize()==0) { 
this.state = 33;
}else {
this.state = 35;
}if (true) break;

case 33:
this.state = 40;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Proses gagal"),BA.ObjectToCharSequence("Gagal"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 98;
return;
case 98:
this.state = 40;
_result = (Integer) result[0];
// This path releases the response and the job itself and returns, so it never reaches the release
// in state 95; the other empty-result exits do the same.
_response.Release();
_j._release();
return;

case 35:
this.state = 36;
if (true) break;

case 36:
this.state = 39;
step1 = 1;
// For three entries limit1 is 2 and the loop visits 0, 1 and 2; states 99 and 100 are its test and
// increment.
limit1 = _xcekdata.getSize()-1;
_i = 0 ;
this.state = 99;
if (true) break;

case 99:
this.state = 39;
if ((step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1)) this.state = 38;
if (true) break;

case 100:
this.state = 99;
_i = _i + step1 ;
if (true) break;

case 38:
this.state = 100;
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_xcekdata.Get(_i)));
_line = new com.quameTia.hdt.main._lines();
_line.satu = BA.ObjectToString(_m.Get("Status"));
_line.dua = BA.ObjectToString(_m.Get("DESKRIPSI"));
// Per entry the form is cleared, the spinner is reset to its blank first item and DESKRIPSI is
// shown; two entries give two messages in turn, each resuming in state 101 and then 100.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
parent.mostCurrent._txtemail.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._txtnama.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._txtnohp.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._spnhal.setSelectedIndex(0);
parent.mostCurrent._txtpesan.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._txtnama.RequestFocus();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Proses kirim pengaduan "+_line.dua),BA.ObjectToCharSequence(""),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 101;
return;
case 101:
this.state = 100;
_result = (Integer) result[0];
 if (true) break;

case 39:
this.state = 40;
 if (true) break;

case 40:
this.state = 95;
if (true) break;

case 42:
this.state = 43;
// This branch is for task id 2: it reads HASIL and DESKRIPSI from each entry.
_xlogin = _parser.NextArray();
if (true) break;

case 43:
this.state = 58;
if (_xlogin.getSize()==0) { 
this.state = 45;
}else {
this.state = 47;
}if (true) break;

case 45:
this.state = 58;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Data tidak ditemukan"),BA.ObjectToCharSequence("Info"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 102;
return;
case 102:
this.state = 58;
_result = (Integer) result[0];
_response.Release();
_j._release();
return;

case 47:
this.state = 48;
if (true) break;

case 48:
this.state = 57;
step2 = 1;
limit2 = _xlogin.getSize()-1;
_i = 0 ;
this.state = 103;
if (true) break;

case 103:
this.state = 57;
if ((step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2)) this.state = 50;
if (true) break;

case 104:
this.state = 103;
_i = _i + step2 ;
if (true) break;

case 50:
this.state = 51;
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_xlogin.Get(_i)));
_line = new com.quameTia.hdt.main._lines();
_line.satu = BA.ObjectToString(_m.Get("HASIL"));
_line.dua = BA.ObjectToString(_m.Get("DESKRIPSI"));
if (true) break;

case 51:
this.state = 56;
// HASIL must equal the string 1; a value such as 1.0 takes the rejection path, which releases and
// exits.
if ((_line.satu.equals(BA.NumberToString(1)) == false)) { 
this.state = 53;
}else if((_line.satu.equals(BA.NumberToString(1)))) { 
this.state = 55;
}if (true) break;

case 53:
this.state = 56;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_line.dua),BA.ObjectToCharSequence("Ditolak"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 105;
return;
case 105:
this.state = 56;
_result = (Integer) result[0];
_response.Release();
_j._release();
return;

case 55:
this.state = 56;
// A HASIL of 1 opens MenuDataTampil with _btnno 5 and shows both panels.
parent.mostCurrent._main._btnno = 5;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"MenuDataTampil");
parent.mostCurrent._paneltools.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 56:
this.state = 104;
// After an accepted entry the keyboard is hidden and the dialog closed before the next entry.
parent.mostCurrent._ime1.HideKeyboard(parent.mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 57:
this.state = 58;
 if (true) break;

case 58:
this.state = 95;
if (true) break;

case 60:
this.state = 61;
if (true) break;

case 61:
this.state = 66;
// Task 3: a narrower-than-tall activity loads the portrait page and a wider one the landscape
// page; a square one loads no page, so pagefinished and the task 4 request do not follow.
if ((parent.mostCurrent._activity.getWidth()<parent.mostCurrent._activity.getHeight())) { 
this.state = 63;
}else if((parent.mostCurrent._activity.getWidth()>parent.mostCurrent._activity.getHeight())) { 
this.state = 65;
}if (true) break;

case 63:
this.state = 66;
parent.mostCurrent._webview1.LoadUrl(parent.mostCurrent._main._ipadd+"/esamsat/gambarutama/gambarutama.php");
 if (true) break;

case 65:
this.state = 66;
parent.mostCurrent._webview1.LoadUrl(parent.mostCurrent._main._ipadd+"/esamsat/gambarutamalanscape/gambarutama.php");
 if (true) break;

case 66:
this.state = 95;
// Closes the dialog from _activity_create whichever page was loaded.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 68:
this.state = 69;
_xlist = _parser.NextArray();
if (true) break;

case 69:
this.state = 78;
if (_xlist.getSize()==0) { 
this.state = 71;
}else {
this.state = 73;
}if (true) break;

case 71:
this.state = 78;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Data tidak dapat di akses"),BA.ObjectToCharSequence("Info"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 106;
return;
case 106:
this.state = 78;
_result = (Integer) result[0];
_response.Release();
_j._release();
return;

case 73:
this.state = 74;
// Rebuilt with a blank first entry, so index 0 stands for no subject; two subjects give three
// items.
parent.mostCurrent._spnhal.Clear();
parent.mostCurrent._spnhal.Add("");
if (true) break;

case 74:
this.state = 77;
step3 = 1;
limit3 = _xlist.getSize()-1;
_i = 0 ;
this.state = 107;
if (true) break;

case 107:
this.state = 77;
if ((step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3)) this.state = 76;
if (true) break;

case 108:
this.state = 107;
_i = _i + step3 ;
if (true) break;

case 76:
this.state = 108;
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_xlist.Get(_i)));
_line = new com.quameTia.hdt.main._lines();
_line.satu = BA.ObjectToString(_m.Get("Perihal"));
parent.mostCurrent._spnhal.Add(_line.satu);
 if (true) break;

case 77:
this.state = 78;
parent.mostCurrent._spnhal.setSelectedIndex(0);
 if (true) break;

case 78:
this.state = 95;
if (true) break;

case 80:
this.state = 81;
_xlist = _parser.NextArray();
if (true) break;

case 81:
this.state = 94;
// Same empty-result handling as the task 4 branch.
if (_xlist.getSize()==0) { 
this.state = 83;
}else {
this.state = 85;
}if (true) break;

case 83:
this.state = 94;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Data tidak dapat di akses"),BA.ObjectToCharSequence("Info"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 109;
return;
case 109:
this.state = 94;
_result = (Integer) result[0];
_response.Release();
_j._release();
return;

case 85:
this.state = 86;
if (true) break;

case 86:
this.state = 93;
step4 = 1;
limit4 = _xlist.getSize()-1;
_i = 0 ;
this.state = 110;
if (true) break;

case 110:
this.state = 93;
if ((step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4)) this.state = 88;
if (true) break;

case 111:
this.state = 110;
_i = _i + step4 ;
if (true) break;

case 88:
this.state = 89;
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_xlist.Get(_i)));
_line = new com.quameTia.hdt.main._lines();
// Each KodePerihal whose Perihal equals _xperihal is stored in _kdhal; with several matches the
// last wins, and with none _kdhal keeps its earlier value.
_line.satu = BA.ObjectToString(_m.Get("KodePerihal"));
_line.dua = BA.ObjectToString(_m.Get("Perihal"));
if (true) break;

case 89:
this.state = 92;
if ((_line.dua.equals(parent.mostCurrent._xperihal))) { 
this.state = 91;
}if (true) break;

case 91:
this.state = 92;
parent.mostCurrent._kdhal = _line.satu;
 if (true) break;

case 92:
this.state = 111;
 if (true) break;

case 93:
this.state = 94;
// Runs after the loop whether or not a match was found.
_kirimpesan();
 if (true) break;

case 94:
this.state = 95;
 if (true) break;

case 112:
this.state = 95;
// A failed download tells the user as hc_responseerror does, so an unsent complaint is not taken for sent.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Koneksi ke server gagal terhubung."+anywheresoftware.b4a.keywords.Common.CRLF+"Cek koneksi internet Anda,"+anywheresoftware.b4a.keywords.Common.CRLF+"atau server mungkin sedang dalam perbaikan."),BA.ObjectToCharSequence("Perhatian"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 113;
return;
case 113:
this.state = 95;
_result = (Integer) result[0];
 if (true) break;

case 95:
this.state = 96;
// The _hc response and the job are released here once its branch has finished.
_response.Release();
_j._release();
if (true) break;

case 96:
this.state = -1;
 if (true) break;

            }
        }
    }
}
/**
 * Declares the jobdone event that the WaitFor in hc_responsesuccess waits on.
 */
public static void  _jobdone(httpjob _j) throws Exception{
return;
}
/**
 * Starts the confirmation sub; only the positive button leads to a send.
 */
public static void  _kirimpesan() throws Exception{
ResumableSub_kirimpesan rsub = new ResumableSub_kirimpesan(null);
rsub.resume(processBA, null);
}
/**
 * State 0 shows the confirmation dialog and waits in state 5, state 1 checks for the positive
 * answer, and state 3 starts task 1.
 */
public static class ResumableSub_kirimpesan extends BA.ResumableSub {
public ResumableSub_kirimpesan(com.quameTia.hdt.pengaduan parent) {
this.parent = parent;
}
com.quameTia.hdt.pengaduan parent;
int _answ = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Passes an empty cancel label and a null icon; the final True makes the dialog cancelable.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Yakin untuk proses kirim pengaduan Anda?"),BA.ObjectToCharSequence("Info"),"Ya","","Tidak",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_answ = (Integer) result[0];
if (true) break;

case 1:
this.state = 4;
// A negative or cancelled answer ends the sub without a request.
if (_answ==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Mohon tunggu"),anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._ime1.HideKeyboard(parent.mostCurrent.activityBA);
// Task 1 requests the version URL; the complaint itself is sent by the job download in the task 1
// branch of hc_responsesuccess.
parent.mostCurrent._req.InitializeGet(parent.mostCurrent._main._ipadd+"/esamsat/cekversi.php?format=json");
parent._hc.Execute(processBA,parent.mostCurrent._req,1);
 if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Creates the shared client that _activity_create initializes with the hc event prefix.
 */
public static String  _process_globals() throws Exception{
_hc = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper();
return "";
}
/**
 * On API 21 and up sets the window status bar color by reflection; the window must draw system bar
 * backgrounds and not be translucent for the color to show, and lower levels are left unchanged.
 */
public static String  _setstatusbarcolor(int _c) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
anywheresoftware.b4j.object.JavaObject _window = null;
_p = new anywheresoftware.b4a.phone.Phone();
_window = new anywheresoftware.b4j.object.JavaObject();
if (_p.getSdkVersion()>=21) { 
_window.InitializeContext(processBA);
_window = _window.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_window.RunMethod("addFlags",new Object[]{android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS});
_window.RunMethod("clearFlags",new Object[]{android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS});
_window.RunMethod("setStatusBarColor",new Object[]{_c});
 };
return "";
}
public static String  _spnhal_itemclick(int _position,Object _value) throws Exception{
// Stores the chosen text, not the position; picking the blank first item stores an empty string.
mostCurrent._xperihal = mostCurrent._spnhal.getSelectedItem();
return "";
}
public static String  _txtemail_textchanged(String _oldtext,String _newtext) throws Exception{
// Caps input at 50 characters by restoring the previous text; typing a 51st character restores the
// 50-character text, and a longer paste is undone whole.
if (_newtext.length()>50) { 
mostCurrent._txtemail.setText(BA.ObjectToCharSequence(_oldtext));
 };
return "";
}
public static String  _txtnama_textchanged(String _oldtext,String _newtext) throws Exception{
// Same 50-character cap as the email field.
if (_newtext.length()>50) { 
mostCurrent._txtnama.setText(BA.ObjectToCharSequence(_oldtext));
 };
return "";
}
public static String  _txtnohp_textchanged(String _oldtext,String _newtext) throws Exception{
// Same 50-character cap as the email field.
if (_newtext.length()>50) { 
mostCurrent._txtnohp.setText(BA.ObjectToCharSequence(_oldtext));
 };
return "";
}
public static String  _txtpesan_textchanged(String _oldtext,String _newtext) throws Exception{
// The message field allows up to 1000 characters, enforced the same way.
if (_newtext.length()>1000) { 
mostCurrent._txtpesan.setText(BA.ObjectToCharSequence(_oldtext));
 };
return "";
}
/**
 * Each finished page load shows the web view and requests the subject list as task 4, so every
 * reload refills the spinner.
 */
public static String  _webview1_pagefinished(String _url) throws Exception{
mostCurrent._webview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_cekhal();
return "";
}
}
