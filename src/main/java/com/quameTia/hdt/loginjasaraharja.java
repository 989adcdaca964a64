/*
 * Drives a login screen with three switchable panels: a username and password form, a plate-number
 * search form, and a post-login panel whose buttons open other activities. The Activity lifecycle
 * methods pass each Android callback to the shared processBA, which raises the matching
 * underscore-named event such as activity_create or btnmasuk_click. Buttons check their input,
 * then send HTTP requests through the process-wide client _hc with task ids 1, 3 and 4.
 * _hc_responsesuccess repeats the request through an httpjob, waits for jobdone and branches on
 * the task id. The static _status (0 login, 1 post-login panel, 2 plate search) is shared by the
 * click, resume and key handlers, so returning to the screen or pressing Back restores or leaves
 * the right panel.
 */
package com.quameTia.hdt;

import android.app.Activity;
import android.content.Intent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;

import uk.co.martinpearman.b4a.webviewsettings.WebViewSettings;

public class loginjasaraharja extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen. It is set in onCreate and onResume, cleared in
	 * onPause unless dontPause, and checked by WaitForLayout, afterFirstLayout and ResumeMessage
	 * so that stale instances do nothing. The static event handlers below reach every view through
	 * it.
	 */
	public static loginjasaraharja mostCurrent;
	/**
	 * Set once WaitForLayout has measured a non-zero width, and reset in each onCreate so that a
	 * new layout is measured again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process finishes. It is passed to that event as
	 * the first-time flag and also decides whether the SHELL event is raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher. The first onCreate creates it and later instances reuse it;
	 * all events and hooks go through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it if it is a different object, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
        /**
         * Cached subExists result for activity_keypress, looked up on the first key press; null
         * means it has not been checked yet.
         */
        private Boolean onKeySubExist = null;
        private Boolean onKeyUpSubExist = null;
    /**
     * HTTP client shared across instances. It is re-initialized with the prefix hc in every
     * activity_create, so its results arrive in _hc_responseerror and _hc_responsesuccess.
     */
    public static anywheresoftware.b4h.okhttp.OkHttpClientWrapper _hc = null;
/**
 * Which panel is showing: 0 login form, 1 post-login panel, 2 plate search. Because it is static
 * it outlives an instance, and _activity_resume uses it to restore the view.
 */
public static int _status = 0;
/**
 * URL-escaped plate parts saved by the task 3 success branch just before MenuDataTampil starts.
 * They are static, so other code can read them while this activity is paused.
 */
public static String _xna = "";
public static String _xnb = "";
public static String _xnc = "";
/**
 * URL-escaped username, saved only after a login whose HASIL is 1.
 */
public static String _xuser = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbatal = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmasuk = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgaris = null;
public anywheresoftware.b4a.objects.PanelWrapper _panellogin = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltools = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelcari = null;
public anywheresoftware.b4a.objects.PanelWrapper _paneltools2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtpassword = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtuser = null;
public anywheresoftware.b4a.objects.IME _ime1 = null;
public anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest _req = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbaru = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlanjut = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnopola = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnopolb = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnopolc = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnpengaduan = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlaporan = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview1 = null;
public uk.co.martinpearman.b4a.webviewsettings.WebViewSettings _webviewsettings1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlog = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlogrequest = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlogflagging = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncekserver = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnlaprekon = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnhasilikm = null;
public b4a.example.dateutils _dateutils = null;
public com.quameTia.hdt.main _main = null;
public com.quameTia.hdt.menuutama _menuutama = null;
public com.quameTia.hdt.menudatatampil _menudatatampil = null;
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
public com.quameTia.hdt.logrequest _logrequest = null;
public com.quameTia.hdt.replacespecial _replacespecial = null;
public com.quameTia.hdt.httputils2service _httputils2service = null;

/**
 * Calls the same-named method on the package's main class, found by reflection. Any failure,
 * including a missing class or method, is rethrown unchecked, which aborts afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
				Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
    
}

	/**
	 * processBA is created only on the first creation in the process; later creations instead
	 * finish a different paused instance left in previousOne. activity_create does not run here
	 * but in afterFirstLayout, once the layout has a measured size.
	 */
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.quameTia.hdt", "com.quameTia.hdt.loginjasaraharja");
           		processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (loginjasaraharja).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // The shared activity reference stays empty until afterFirstLayout stores the BA of this
        // new instance.
        processBA.sharedProcessBA.activityBA = null;

        layout = new BALayout(this);
        setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted after 5 ms only when startFromActivity returns true; wl is also
        // handed to the helper itself.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width. It then pins the layout parameters
	 * to the measured height and width and runs afterFirstLayout once. It stops early if a run has
	 * already completed or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            

			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing the parameters to the measured size keeps the layout at that size from then
			// on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity BA, publishes it weakly to processBA and restarts view id numbering
	 * at 0. It then raises globals, activity_create and activity_resume in that order. The
	 * repeated mostCurrent check skips the resume if another instance became current while
	 * activity_create ran.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.quameTia.hdt", "com.quameTia.hdt.loginjasaraharja");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime receives SHELL once per process and CREATE with this instance,
        // and the activity wrapper is rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.quameTia.hdt.loginjasaraharja", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals and then per-instance globals are set up before activity_create, which
        // uses the fields they initialize.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (loginjasaraharja) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first activity_create, so later creations in the same process pass
		// false.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (loginjasaraharja) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is invalidated by reflection, so that items added
        // during activity_create are built into it.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Items are kept in insertion order for onCreateOptionsMenu; the list is created on first use.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button by reflection, but only when an
	 * activity_actionbarhomeclick handler exists. A hook that returns true takes over the menu.
	 * Otherwise each collected item becomes an entry whose click raises its lower-cased event name
	 * plus _click. Returns false, so no menu is shown, when no item was ever added.
	 */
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
                    // Only items flagged addToBar go to the action bar, and only if there is room
                    // there.
                    if (bmi.addToBar) {
			            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
			
		}
        return true;
	}   
 /**
  * The home button raises activity_actionbarhomeclick and is consumed; other items go to the
  * default handling.
  */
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
    /**
     * The event is raised only when a handler exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds one menu item's event name. A click raises that name plus _click with the item title
	 * as sender and always reports the click as handled.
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
     * Used as the event target when an httpjob is initialized in _hc_responsesuccess.
     */
    public static Class<?> getObject() {
		return loginjasaraharja.class;
	}
    /**
     * Returns true when the key is handled, or null to let the default handling run. A hook can
     * consume the key first. On API 18 and above, Back is posted to run after this callback
     * returns and is reported as handled at once; other keys run activity_keypress directly.
     */
    private Boolean onKeyDown(Object[] args) {
    if (processBA.runHook("onkeydown", this, args))
        return true;
    if (onKeySubExist == null)
        onKeySubExist = processBA.subExists("activity_keypress");
    if (onKeySubExist) {
        if (((Integer)args[0]).intValue() == android.view.KeyEvent.KEYCODE_BACK &&
            android.os.Build.VERSION.SDK_INT >= 18) {
            HandleKeyDelayed hk = new HandleKeyDelayed();
            hk.kc = (Integer)args[0];
            BA.handler.post(hk);
            return true;
        }
        else {
            if (new HandleKeyDelayed().runDirectly((Integer)args[0]))
                return true;
        }
    }
		return null;
	}
/**
 * activity_keyup consumes the key when it returns true or nothing (null); only an explicit false
 * passes the key on to the default handling.
 */
@Override 
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean handled = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (handled == null || handled)
				return true;
		}
		return super.onKeyUp(keyCode, event);
		
	}
/**
 * A null result from the private helper means nobody handled the key, so the Activity default
 * runs.
 */
@Override
	public boolean onKeyDown(final int keyCode, android.view.KeyEvent event) {
		 Object res = onKeyDown(new Object[] {keyCode, event});
		 if (res == null)
             return super.onKeyDown(keyCode, event);
		 return (Boolean)res;

	}
	/**
	 * Runs activity_keypress for one key code. A true or null result consumes the key; false on
	 * Back finishes the activity. Example: with _status 0, _activity_keypress returns false for
	 * Back, so runDirectly calls finish and returns true.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;

		@Override
		public void run() {
			runDirectly(kc);
		}

        /**
         * Also used synchronously by onKeyDown for non-Back keys and for Back below API 18.
         */
        public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
                return true;
            }
            return false;
		}
	}
 @Override
 public void onNewIntent(android.content.Intent intent) {
    super.onNewIntent(intent);
    // Stores the new intent so later getIntent calls return it instead of the launching one.
    this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
 }
 /**
  * Does nothing for an instance whose creation has not completed (_activity is null) or that is no
  * longer current. Open message boxes are dismissed before activity_pause is raised with
  * UserClosed equal to isFinishing.
  */
 @Override 
 public void onPause() {
    super.onPause();
    if (_activity == null)
        return;
	if (this != mostCurrent)
		return;
    anywheresoftware.b4a.Msgbox.dismiss(true);
    if (!dontPause)
        BA.LogInfo("** Activity (loginjasaraharja) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
    else
        BA.LogInfo("** Activity (loginjasaraharja) Pause event (activity is not paused). **");
    if (mostCurrent != null)
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
    // With dontPause set, the instance stays current and processBA is not marked paused.
    if (!dontPause) {
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }
    // An instance that is only going to the background is remembered, so the next onCreate can
    // finish it.
    if (!activityBA.activity.isFinishing())
        previousOne = new WeakReference<Activity>(this);
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    processBA.runHook("onpause", this, null);
}

@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * On the first resume activityBA is still null, so only the hook runs here and
     * afterFirstLayout raises activity_resume itself; later resumes post a ResumeMessage.
     */
    @Override 
	public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume after the post, but only if the same instance is still current. A
     * pause or a newer instance in between therefore cancels it.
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
            BA.LogInfo("** Activity (loginjasaraharja) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * The result intent goes to processBA; the hook receives only the request and result codes.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which creates fresh view wrappers for this instance through
	 * _globals.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission, with true when granted. Example: two
     * permissions with only the first granted give (first, true) and then (second, false).
     * grantResults is read at the same index, so it must be at least as long as permissions.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
        
    }

/**
 * Loads the layout and sets the initial login state: relaxed StrictMode, keyboard events, a
 * re-initialized HTTP client and a green status bar, with only the login and tools panels shown.
 * The web view is cleared and hidden until its page finishes. The version-check GET is sent with
 * task id 4 behind a progress dialog; its success branch loads the page, and
 * _webview1_pagefinished then hides the dialog.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("LoginJasaRaharja",mostCurrent.activityBA);
_disablestrictmode();
mostCurrent._ime1.Initialize("IME");
_hc.Initialize("hc");
// RGB(0,128,0) is a medium green; _setstatusbarcolor applies it only on API 21 and above.
_setstatusbarcolor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,128,0));
mostCurrent._panellogin.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._paneltools.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelcari.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._paneltools2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtuser.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._txtpassword.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._txtnopola.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._txtnopolb.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._txtnopolc.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._txtuser.RequestFocus();
// clearCache is called through reflection with true, which by the WebView API clears disk-cached
// files as well as memory.
anywheresoftware.b4a.agraham.reflection.Reflection _r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = mostCurrent._webview1.getObject();
_r.RunMethod2("clearCache","True","java.lang.boolean");
mostCurrent._webview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Overview mode together with a wide viewport zooms the page out so its full width fits the view.
WebViewSettings.setDefaultZoom(mostCurrent._webview1.getObject(),"FAR");
WebViewSettings.setLoadWithOverviewMode(mostCurrent._webview1.getObject(),anywheresoftware.b4a.keywords.Common.True);
WebViewSettings.setUseWideViewPort(mostCurrent._webview1.getObject(),anywheresoftware.b4a.keywords.Common.True);
WebViewSettings.getDefaultZoom(mostCurrent._webview1.getObject());
// The final True makes the dialog cancelable by the user.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Mohon tunggu"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._req.InitializeGet(mostCurrent._main._ipadd+"/esamsat/cekversi.php?format=json");
_hc.Execute(processBA,mostCurrent._req,4);
// Records the login source in menuutama's shared field before any response arrives.
mostCurrent._menuutama._stlogin = "JR";
return "";
}
/**
 * Handles Back according to _status. With 0 it returns false, so the key handler finishes the
 * activity. With 1 it resets _status to 0 and also returns false, which finishes the activity.
 * With 2 it shows the post-login panel, sets _status to 1 and consumes the key. Every other key is
 * consumed by the final True. Example: from the plate search, one Back shows panel1 and a second
 * Back finishes.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (_status==0) { 
return anywheresoftware.b4a.keywords.Common.False;
 };
if (_status==1) { 
_status = 0;
return anywheresoftware.b4a.keywords.Common.False;
 };
if (_status==2) { 
mostCurrent._panellogin.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._paneltools.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelcari.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._paneltools2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblgaris.setVisible(anywheresoftware.b4a.keywords.Common.False);
_status = 1;
 };
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Restores the panels that match _status. With 0 nothing changes and the layout from
 * _activity_create stays.
 */
public static String  _activity_resume() throws Exception{
if (_status==1) { 
mostCurrent._panellogin.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._paneltools.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelcari.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._paneltools2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblgaris.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if(_status==2) { 
mostCurrent._panellogin.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._paneltools.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelcari.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._paneltools2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblgaris.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._txtnopola.RequestFocus();
 };
return "";
}
/**
 * Clears all three plate parts and moves focus back to the first; _status is left as it is.
 */
public static String  _btnbaru_click() throws Exception{
mostCurrent._txtnopola.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtnopolb.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtnopolc.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtnopola.RequestFocus();
return "";
}
/**
 * _status is reset neither here nor in _activity_create, so a later creation in the same process
 * restores the panel it last recorded.
 */
public static String  _btnbatal_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Stores 17 in main._btnno before opening MenuDataTampil; the other buttons that open it store 19,
 * 11 and 10.
 */
public static String  _btncekserver_click() throws Exception{
mostCurrent._main._btnno = 17;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"MenuDataTampil");
return "";
}
public static String  _btnhasilikm_click() throws Exception{
mostCurrent._main._btnno = 19;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"MenuDataTampil");
return "";
}
public static void  _btnlanjut_click() throws Exception{
// parent is null, but the sub reaches only static members through it, which Java allows through a
// null reference.
ResumableSub_BtnLanjut_Click rsub = new ResumableSub_BtnLanjut_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine. State 1 checks that plate parts A and B are non-empty; C may be empty. If either
 * is empty, state 3 shows a message and returns until msgbox_result resumes the sub at state 7.
 * Otherwise state 5 hides the keyboard, shows a progress dialog and sends the log request. Both
 * paths end in 6 and then -1.
 */
public static class ResumableSub_BtnLanjut_Click extends BA.ResumableSub {
public ResumableSub_BtnLanjut_Click(com.quameTia.hdt.loginjasaraharja parent) {
this.parent = parent;
}
com.quameTia.hdt.loginjasaraharja parent;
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
// Comparing equals("") with False makes this a non-empty test on both fields.
if (parent.mostCurrent._txtnopola.getText().equals("") == anywheresoftware.b4a.keywords.Common.False && parent.mostCurrent._txtnopolb.getText().equals("") == anywheresoftware.b4a.keywords.Common.False) { 
this.state = 5;
}else {
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Silahkan lengkapi data"),BA.ObjectToCharSequence("Perhatian"),processBA);
// Returning after WaitFor frees the UI thread; the next resume enters state 7 with the dialog
// result in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 7;
return;
case 7:
this.state = 6;
_result = (Integer) result[0];
;
if (true) break;

case 5:
this.state = 6;
parent.mostCurrent._ime1.HideKeyboard(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Mohon tunggu"));
_ceklog();
 if (true) break;

case 6:
this.state = -1;
;
if (true) break;

            }
        }
    }
}

/**
 * Empty; resumable subs waiting on msgbox_result take the result from their resume arguments, not
 * from this body.
 */
public static void _msgbox_result(int _result) throws Exception{
}

/**
 * Sets menuutama._stproses to Laporan before starting that activity; btnlaprekon starts the same
 * activity with laprekon.
 */
public static String  _btnlaporan_click() throws Exception{
mostCurrent._menuutama._stproses = "Laporan";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Laporan");
return "";
}
public static String  _btnlaprekon_click() throws Exception{
mostCurrent._menuutama._stproses = "laprekon";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Laporan");
return "";
}
/**
 * Switches to the plate search: shows the search panels and the separator label and sets _status
 * to 2, so Back and resume treat the screen as search. It also clears the three fields and focuses
 * the first.
 */
public static String  _btnlog_click() throws Exception{
mostCurrent._panellogin.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._paneltools.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelcari.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._paneltools2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblgaris.setVisible(anywheresoftware.b4a.keywords.Common.True);
_status = 2;
mostCurrent._txtnopola.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtnopolb.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtnopolc.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtnopola.RequestFocus();
return "";
}
public static String  _btnlogflagging_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"LogFlagging");
return "";
}
public static String  _btnlogrequest_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"LogRequest");
return "";
}
public static void  _btnmasuk_click() throws Exception{
ResumableSub_BtnMasuk_Click rsub = new ResumableSub_BtnMasuk_Click(null);
rsub.resume(processBA, null);
}
/**
 * Same flow as the BtnLanjut sub, except that it requires a non-empty username and password and
 * sends the login POST instead.
 */
public static class ResumableSub_BtnMasuk_Click extends BA.ResumableSub {
public ResumableSub_BtnMasuk_Click(com.quameTia.hdt.loginjasaraharja parent) {
this.parent = parent;
}
com.quameTia.hdt.loginjasaraharja parent;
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
if (parent.mostCurrent._txtuser.getText().equals("") == anywheresoftware.b4a.keywords.Common.False && parent.mostCurrent._txtpassword.getText().equals("") == anywheresoftware.b4a.keywords.Common.False) { 
this.state = 5;
}else {
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Silahkan lengkapi data"),BA.ObjectToCharSequence("Perhatian"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 7;
return;
case 7:
this.state = 6;
_result = (Integer) result[0];
;
if (true) break;

case 5:
this.state = 6;
parent.mostCurrent._ime1.HideKeyboard(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Mohon tunggu"));
_ceklogin();
 if (true) break;

case 6:
this.state = -1;
;
if (true) break;

            }
        }
    }
}

public static String  _btnpengaduan_click() throws Exception{
mostCurrent._main._btnno = 11;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"MenuDataTampil");
return "";
}
/**
 * Sends a GET with each plate part URL-escaped as na, nb and nc. Task id 3 sends the result to the
 * branch that saves the parts and opens MenuDataTampil.
 */
public static String  _ceklog() throws Exception{
mostCurrent._req.InitializeGet(mostCurrent._main._ipadd+"/esamsat/logaktifitas.php?na="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._txtnopola.getText())+"&nb="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._txtnopolb.getText())+"&nc="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._txtnopolc.getText()));
_hc.Execute(processBA,mostCurrent._req,3);
return "";
}
public static String  _ceklogin() throws Exception{
// Posts un and ps as a UTF-8 form body, each value escaped through replacespecial before joining.
// Task id 1 selects the login branch in the success handler.
mostCurrent._req.InitializePost2(mostCurrent._main._ipadd+"/esamsat/jrlogin.php",("un="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._txtuser.getText())+"&ps="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._txtpassword.getText())).getBytes("UTF8"));
mostCurrent._req.SetContentType("application/x-www-form-urlencoded");
_hc.Execute(processBA,mostCurrent._req,1);
return "";
}
/**
 * Installs a thread policy built with permitAll through reflection, so StrictMode raises no
 * violations for work such as network calls on the UI thread.
 */
public static String  _disablestrictmode() throws Exception{
JavaObject _version = null;
JavaObject _jo = null;
_version = new JavaObject();
_version.InitializeStatic("android.os.Build.VERSION");
// StrictMode is only relaxed above API level 9
if (BA.ObjectToNumber(_version.GetField("SDK_INT"))>9.0) { 
_jo = new JavaObject().InitializeNewInstance("android.os.StrictMode.ThreadPolicy.Builder",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("permitAll",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
new JavaObject().InitializeStatic("android.os.StrictMode").RunMethod("setThreadPolicy",new Object[]{_jo.getObject()});
 };
return "";
}
/**
 * Replaces every view field with a new wrapper each time an instance is created, so no field keeps
 * a wrapper from an earlier instance.
 */
public static String  _globals() throws Exception{
mostCurrent._btnbatal = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnmasuk = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblgaris = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panellogin = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._paneltools = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelcari = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._paneltools2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._txtpassword = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtuser = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ime1 = new anywheresoftware.b4a.objects.IME();
mostCurrent._req = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest();
mostCurrent._btnbaru = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnlanjut = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._txtnopola = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtnopolb = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtnopolc = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnpengaduan = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnlaporan = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._webviewsettings1 = new uk.co.martinpearman.b4a.webviewsettings.WebViewSettings();
mostCurrent._btnlog = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnlogrequest = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnlogflagging = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncekserver = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnlaprekon = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnhasilikm = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Starts the error sub; as in the click handlers, parent is null.
 */
public static void  _hc_responseerror(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) throws Exception{
ResumableSub_hc_ResponseError rsub = new ResumableSub_hc_ResponseError(null,_response,_reason,_statuscode,_taskid);
rsub.resume(processBA, null);
}
/**
 * Releases the response, shows the connection-failure message and waits for it to be dismissed,
 * then hides the progress dialog left by the request.
 */
public static class ResumableSub_hc_ResponseError extends BA.ResumableSub {
public ResumableSub_hc_ResponseError(com.quameTia.hdt.loginjasaraharja parent,anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) {
this.parent = parent;
this._response = _response;
this._reason = _reason;
this._statuscode = _statuscode;
this._taskid = _taskid;
}
com.quameTia.hdt.loginjasaraharja parent;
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
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Koneksi ke server gagal terhubung.\nCek koneksi internet Anda,\natau server mungkin sedang dalam perbaikan."),BA.ObjectToCharSequence("Perhatian"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_result = (Integer) result[0];
;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

            }
        }
    }
}

public static void  _hc_responsesuccess(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
ResumableSub_hc_ResponseSuccess rsub = new ResumableSub_hc_ResponseSuccess(null,_response,_taskid);
rsub.resume(processBA, null);
}
/**
 * Handles every successful hc response by repeating the request as an httpjob chosen by _taskid (1
 * login POST, 3 log GET, 4 version GET), then waits for that job's jobdone. On success it parses
 * the body and switches on the task id; on failure it shows the connection message. Both paths
 * release the response and the job at state 53.
 */
public static class ResumableSub_hc_ResponseSuccess extends BA.ResumableSub {
public ResumableSub_hc_ResponseSuccess(com.quameTia.hdt.loginjasaraharja parent,anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,int _taskid) {
this.parent = parent;
this._response = _response;
this._taskid = _taskid;
}
com.quameTia.hdt.loginjasaraharja parent;
anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response;
int _taskid;
com.quameTia.hdt.httpjob _j = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _xlist = null;
int _result = 0;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
com.quameTia.hdt.main._lines _line = null;
/**
 * Step and last index for the loop over the login result array.
 */
int step20;
int limit20;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_j = new com.quameTia.hdt.httpjob();
// The job has an empty name, and this activity class receives its events.
_j._initialize(processBA,"",loginjasaraharja.getObject());
if (true) break;

case 1:
this.state = 6;
if (_taskid==1) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
_j._poststring(parent.mostCurrent._main._ipadd+"/esamsat/jrlogin.php","un="+parent.mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,parent.mostCurrent._txtuser.getText())+"&ps="+parent.mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,parent.mostCurrent._txtpassword.getText()));
if (true) break;

case 6:
this.state = 7;
;
if (true) break;

case 7:
this.state = 12;
if (_taskid==3) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
_j._download(parent.mostCurrent._main._ipadd+"/esamsat/logaktifitas.php?na="+parent.mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,parent.mostCurrent._txtnopola.getText())+"&nb="+parent.mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,parent.mostCurrent._txtnopolb.getText())+"&nc="+parent.mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,parent.mostCurrent._txtnopolc.getText()));
if (true) break;

case 12:
this.state = 13;
;
if (true) break;

case 13:
this.state = 18;
if (_taskid==4) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
_j._download(parent.mostCurrent._main._ipadd+"/esamsat/cekversi.php?format=json");
if (true) break;

case 18:
this.state = 19;
;
// Passing the job as the sender filter means that only this job's jobdone resumes the sub.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 55;
return;
case 55:
this.state = 19;
_j = (com.quameTia.hdt.httpjob) result[0];
;
if (true) break;

case 19:
this.state = 54;
if (_j._success) { 
this.state = 21;
}else {
this.state = 60;
}if (true) break;

case 21:
this.state = 22;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_j._getstring());
if (true) break;

case 22:
this.state = 53;
// switchObjectToInt gives the position of _taskid in (1,2,3,4), so 1 goes to state 24, 2 to 42, 3
// to 44 and 4 to 46. Any other value matches no case and falls to the release at state 53.
switch (BA.switchObjectToInt(_taskid,1,2,3,4)) {
case 0: {
this.state = 24;
break; }
case 1: {
this.state = 42;
break; }
case 2: {
this.state = 44;
break; }
case 3: {
this.state = 46;
break; }
}
;
if (true) break;

case 24:
this.state = 25;
// The login response is a JSON array of objects that carry HASIL and DESKRIPSI.
_xlist = _parser.NextArray();
if (true) break;

case 25:
this.state = 40;
// An empty array hides the dialog and shows an info message instead of looping.
if (_xlist.getSize()==0) { 
this.state = 27;
}else {
this.state = 29;
}if (true) break;

case 27:
this.state = 40;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Tidak ada data yang dapat ditampilkan"),BA.ObjectToCharSequence("Info"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 56;
return;
case 56:
this.state = 40;
_result = (Integer) result[0];
;
if (true) break;

case 29:
this.state = 30;
if (true) break;

case 30:
this.state = 39;
step20 = 1;
// Example: an array of 2 gives limit 1, so _i takes 0 and then 1. State 57 tests the bound, 32
// reads the element and 58 increments.
limit20 = _xlist.getSize()-1;
_i = 0 ;
this.state = 57;
if (true) break;

case 57:
this.state = 39;
if ((step20 > 0 && _i <= limit20) || (step20 < 0 && _i >= limit20)) this.state = 32;
if (true) break;

case 58:
this.state = 57;
_i = _i + step20 ;
if (true) break;

case 32:
this.state = 33;
_m = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_xlist.Get(_i))));
_line = new com.quameTia.hdt.main._lines();
_line.satu = BA.ObjectToString(_m.Get("HASIL"));
_line.dua = BA.ObjectToString(_m.Get("DESKRIPSI"));
if (true) break;

case 33:
this.state = 38;
// A HASIL equal to the string 1 accepts the login; any other value shows DESKRIPSI under a
// rejection title.
if ((_line.satu.equals(BA.NumberToString(1)) != true)) { 
this.state = 35;
}else if(_line.satu.equals(BA.NumberToString(1))) { 
this.state = 37;
}if (true) break;

case 35:
this.state = 38;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_line.dua),BA.ObjectToCharSequence("Ditolak"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 59;
return;
case 59:
this.state = 38;
_result = (Integer) result[0];
;
if (true) break;

case 37:
this.state = 38;
parent.mostCurrent._panellogin.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._paneltools.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._panelcari.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._paneltools2.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._lblgaris.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Acceptance switches to the post-login panel and sets _status to 1, so Back from here goes to 0
// and finishes the activity.
parent._status = 1;
loginjasaraharja._xuser = parent.mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,parent.mostCurrent._txtuser.getText());
 if (true) break;

// The dialog is hidden after each element before the loop continues.
case 38:
this.state = 58;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 if (true) break;

case 39:
this.state = 40;
;
if (true) break;

case 40:
this.state = 53;
;
 if (true) break;

// Task 2 has no action in this branch.
case 42:
this.state = 53;
 if (true) break;

// Saves the escaped plate parts, sets main._btnno to 10 and opens MenuDataTampil.
case 44:
this.state = 53;
loginjasaraharja._xna = parent.mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,parent.mostCurrent._txtnopola.getText());
loginjasaraharja._xnb = parent.mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,parent.mostCurrent._txtnopolb.getText());
loginjasaraharja._xnc = parent.mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,parent.mostCurrent._txtnopolc.getText());
parent.mostCurrent._main._btnno = 10;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"MenuDataTampil");
_response.Release();
 if (true) break;

case 46:
this.state = 47;
 if (true) break;

// Portrait (width below height) and landscape load different pages. When width equals height,
// neither branch runs, no page is loaded and _webview1_pagefinished is not raised for this
// response.
case 47:
this.state = 52;
if (parent.mostCurrent._activity.getWidth()<parent.mostCurrent._activity.getHeight()) { 
this.state = 49;
}else if(parent.mostCurrent._activity.getWidth()>parent.mostCurrent._activity.getHeight()) { 
this.state = 51;
}if (true) break;

case 49:
this.state = 52;
parent.mostCurrent._webview1.LoadUrl(parent.mostCurrent._main._ipadd+"/esamsat/gambarutama/gambarutama.php");
 if (true) break;

case 51:
this.state = 52;
parent.mostCurrent._webview1.LoadUrl(parent.mostCurrent._main._ipadd+"/esamsat/gambarutamalanscape/gambarutama.php");
 if (true) break;

case 52:
this.state = 53;
;
 if (true) break;

case 60:
this.state = 53;
// A failed download tells the user as hc_responseerror does, and hides the progress dialog.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Koneksi ke server gagal terhubung.\nCek koneksi internet Anda,\natau server mungkin sedang dalam perbaikan."),BA.ObjectToCharSequence("Perhatian"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 61;
return;
case 61:
this.state = 53;
_result = (Integer) result[0];
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 53:
this.state = 54;
_response.Release();
_j._release();
 if (true) break;

case 54:
this.state = -1;
;
if (true) break;

            }
        }
    }
}

/**
 * Empty; the success sub receives the finished job through WaitFor's resume arguments.
 */
public static void  _jobdone(com.quameTia.hdt.httpjob _j) throws Exception{
}
/**
 * Resets the process-wide state: a new, not yet initialized client, _status 0 and empty saved
 * values.
 */
public static String  _process_globals() throws Exception{
_hc = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper();
_status = 0;
_xna = "";
_xnb = "";
_xnc = "";
_xuser = "";
return "";
}
/**
 * Runs only on API 21 and above. Drawing system bar backgrounds must be enabled and translucent
 * status cleared for setStatusBarColor to take effect; older versions are left unchanged.
 */
public static String  _setstatusbarcolor(int _color) throws Exception{
anywheresoftware.b4a.phone.Phone _phone1 = null;
JavaObject _jo = null;
JavaObject _window = null;
_phone1 = new anywheresoftware.b4a.phone.Phone();
if (_phone1.getSdkVersion()>=21) { 
_jo = new JavaObject();
_jo.InitializeContext(processBA);
_window = _jo.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_window.RunMethod("addFlags",new Object[]{android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS});
_window.RunMethod("clearFlags",new Object[]{android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS});
_window.RunMethod("setStatusBarColor",new Object[]{_color});
 };
return "";
}
/**
 * Forces upper-case text input each time focus changes, whether it is gained or lost.
 */
public static String  _txtnopola_focuschanged(boolean _hasfocus) throws Exception{
mostCurrent._txtnopola.setInputType(anywheresoftware.b4a.keywords.Common.Bit.Or(android.text.InputType.TYPE_CLASS_TEXT,android.text.InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS));
return "";
}
/**
 * Limits plate part A to 2 characters by restoring the previous text. Example: with AB, typing C
 * gives new text ABC of length 3, so the field goes back to AB. Pasting longer text is undone the
 * same way.
 */
public static String  _txtnopola_textchanged(String _oldtext,String _newtext) throws Exception{
if (_newtext.length()>2) { 
mostCurrent._txtnopola.setText(BA.ObjectToCharSequence(_oldtext));
 };
return "";
}
/**
 * Limits plate part B to 4 characters in the same way.
 */
public static String  _txtnopolb_textchanged(String _oldtext,String _newtext) throws Exception{
if (_newtext.length()>4) { 
mostCurrent._txtnopolb.setText(BA.ObjectToCharSequence(_oldtext));
 };
return "";
}
public static String  _txtnopolc_focuschanged(boolean _hasfocus) throws Exception{
mostCurrent._txtnopolc.setInputType(anywheresoftware.b4a.keywords.Common.Bit.Or(android.text.InputType.TYPE_CLASS_TEXT,android.text.InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS));
return "";
}
/**
 * Limits plate part C to 3 characters in the same way.
 */
public static String  _txtnopolc_textchanged(String _oldtext,String _newtext) throws Exception{
if (_newtext.length()>3) { 
mostCurrent._txtnopolc.setText(BA.ObjectToCharSequence(_oldtext));
 };
return "";
}
/**
 * Limits the password to 50 characters by restoring the previous text.
 */
public static String  _txtpassword_textchanged(String _oldtext,String _newtext) throws Exception{
if (_newtext.length()>50) { 
mostCurrent._txtpassword.setText(BA.ObjectToCharSequence(_oldtext));
 };
return "";
}
/**
 * Limits the username to 50 characters by restoring the previous text.
 */
public static String  _txtuser_textchanged(String _oldtext,String _newtext) throws Exception{
if (_newtext.length()>50) { 
mostCurrent._txtuser.setText(BA.ObjectToCharSequence(_oldtext));
 };
return "";
}
/**
 * Shows the web view only after its page has loaded, and hides the progress dialog opened in
 * _activity_create.
 */
public static String  _webview1_pagefinished(String _url) throws Exception{
mostCurrent._webview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
}
