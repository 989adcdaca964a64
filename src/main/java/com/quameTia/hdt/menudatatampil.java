/*
 * Shows a server page, chosen by main._btnno, in a web view, after first checking with an HTTP GET
 * that the same address answers. The lifecycle methods drive the BA runtime: onCreate builds the
 * process-wide processBA once, WaitForLayout polls until the layout has a size, and
 * afterFirstLayout creates activityBA and raises globals, activity_create and activity_resume in
 * that order. _activity_create loads the layout, sets up the web view, shows a progress dialog and
 * calls _cekkoneksi, whose request ends as hc_responsesuccess or hc_responseerror. Success calls
 * _pilihan, which loads the matching URL, and the page-finished event then reveals the view.
 * Static state such as mostCurrent, processBA and _hc is shared by every instance, so most code
 * reaches views through mostCurrent.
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
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import uk.co.martinpearman.b4a.webviewsettings.WebViewSettings;

public class menudatatampil extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen. onCreate and onResume set it and onPause clears
	 * it unless dontPause is set. Posted runnables and the static event subs check or dereference
	 * it, so code running while it is null must return early.
	 */
	public static menudatatampil mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width and handed off to
	 * afterFirstLayout, and is reset in each onCreate. It keeps a second posted WaitForLayout from
	 * running the create sequence twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag. It starts true for the process and is
	 * cleared after the first create event, so later instances see false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context, built by the first onCreate and reused by later instances.
	 * Static event subs and the ResumableSub raise and wait on events through it.
	 */
	public static BA processBA;
    /**
     * Per-instance context tied to the layout. It stays null until afterFirstLayout, which is how
     * onResume tells that the create sequence has not yet run.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * so that only one copy of this activity stays alive; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * in place.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress sub exists, so the lookup runs only on the first key
     * press. null means not looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    /**
     * The single HTTP client for the process, built in _process_globals and initialized with the
     * event prefix "hc" in _activity_create, which is what routes its results to
     * _hc_responsesuccess and _hc_responseerror.
     */
    public static OkHttpClientWrapper _hc = null;
    public WebViewWrapper _webview1 = null;
    public WebViewSettings _webviewsettings1 = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public menuutama _menuutama = null;
    public daftar _daftar = null;
    public pengaduan _pengaduan = null;
    public loginanggota _loginanggota = null;
    public forceflagging _forceflagging = null;
    public panduantampil _panduantampil = null;
    public dateutils1 _dateutils1 = null;
    public laporan _laporan = null;
    public logflagging _logflagging = null;
    public loginbank _loginbank = null;
    public loginbapenda _loginbapenda = null;
    public loginjasaraharja _loginjasaraharja = null;
    public logrequest _logrequest = null;
    public replacespecial _replacespecial = null;
    public httputils2service _httputils2service = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA, loads the subs of this class
		// and sets the device scale. Later instances reuse all of these and instead finish any
		// earlier instance that is still held.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.quameTia.hdt", "com.quameTia.hdt.menudatatampil");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (menudatatampil).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout or a ResumeMessage marks it
        // resumed, so events raised during setup are treated as arriving while paused.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Window features have to be requested before setContentView, which is why this comes
        	// before the layout is set.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Clears the shared reference to the old activity context. afterFirstLayout sets it again
        // once the new activityBA exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Resetting this lets the WaitForLayout posted below run the create sequence for this new
		// instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Only when the starter helper returns true is the first layout check posted here, 5 ms
        // later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has been measured. A width of 0 means layout has not
	 * happened yet, so it reposts itself and waits.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Fixes the layout params to the measured size, so views loaded later are placed
			// against a fixed size rather than a wrap or match rule.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs the create and first resume events once the layout size is known. It returns at once if
	 * a newer instance has taken mostCurrent in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.quameTia.hdt", "com.quameTia.hdt.menudatatampil");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter before any layout is loaded into this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the SHELL event is raised on the first create only, and CREATE is raised
        // each time, before the activity is reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.quameTia.hdt.menudatatampil", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals have to exist before the activity globals and the create event, because
        // _activity_create uses _hc.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (menudatatampil) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// The first-time flag has been consumed, so every later instance of this activity receives
		// false.
		isFirst = false;
		// The create event can start another activity and lose mostCurrent, in which case the
		// resume below must not run for this stale instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (menudatatampil) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // From API 11, invalidateOptionsMenu is called through reflection so the menu is rebuilt
        // with any items added during activity_create.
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
		// The list is created on the first add. A null list later tells onCreateOptionsMenu that
		// there is no menu to show.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled through reflection, and only when an
            // activity_actionbarhomeclick sub exists. Any reflection failure is logged and the
            // menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } 
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items added, false is returned so that no menu is shown.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items marked addToBar are shown as action bar buttons when there is room.
                    // The call goes through reflection because it needs API 11.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with the runtime culture so that, for example, an item
			// with event "Save" raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the action bar home button is handled here. Other items are handled by their own click
    // listeners and reach the default handling.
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
       // The event is raised only when a handler sub exists, so the lookup avoids a call into
       // nothing on every focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener per menu item. It raises the event name plus _click and passes the item title
	 * as the sender, so handlers can tell items apart by title.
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
    public static Class<?> getObject() {
		return menudatatampil.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before any sub sees it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Looked up on the first key press only and then cached in the field.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above, Back is handled on a later message and reported as
            // consumed at once. So the finish in runDirectly runs after this call returns.
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Keys other than delayed Back are handled synchronously, so a false result lets
                // the key fall through to the default handling below.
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
         * A result of null or true consumes the key. A result of false on Back finishes the
         * activity, and any other key falls through to the default handling.
         */
        public boolean runDirectly(int keyCode) {
            // The event is raised with _activity as the sender. A handler returning nothing gives
            // null, which counts as consumed.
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
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Cached in the same way as the key-down lookup. Without an activity_keyup sub the key
		// goes straight to the default handling.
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
		// Replacing the stored intent makes later getIntent calls return the newest intent rather
		// than the one the activity started with.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that arrives before afterFirstLayout ran has no _activity, so there is nothing
        // to report.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (menudatatampil) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (menudatatampil) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            // With mostCurrent null, a pending WaitForLayout or ResumeMessage for this instance
            // returns without doing anything.
            mostCurrent = null;
        }
        // Only an activity that is not finishing is remembered, so that the next onCreate can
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
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted instead of raised here, so it runs after onResume returns
        	// and only if this instance is still current by then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds its activity weakly, so a pending message does not keep a destroyed activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips the resume if the activity was paused again or replaced before the message
			// ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (menudatatampil) Resume **");
		    if (mostCurrent != null)
		      processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result is passed to processBA first, and the hook then receives the request and
		// result codes but not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals sub, which is _globals below, to build fresh view wrappers for this
		// instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one event per permission. Its boolean is true only when the matching grant result
        // is PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            // Each pair is raised as activity_permissionresult through the runtime's cross-thread
            // path.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Looks up the main class of the application package by reflection and runs its process-global
 * setup. Any failure, including a missing class or method, is rethrown unchecked, so a failed
 * setup stops the activity create.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout load comes first because every later step in this sub uses _webview1.
mostCurrent._activity.LoadLayout("MenuDataTampil",mostCurrent.activityBA);
_disablestrictmode();
// "hc" is the prefix for the client's events, which ties the request in _cekkoneksi to
// _hc_responsesuccess and _hc_responseerror.
_hc.Initialize("hc");
// RGB(0,128,0) packs to 0xFF008000, as the worked example on _setstatusbarcolor shows.
_setstatusbarcolor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,128,0));
Reflection _reflector = new Reflection();
// Reflection calls WebView.clearCache(true) on the native view. RunMethod2 turns the string "True"
// into the boolean parameter named by its type argument.
_reflector.Target = mostCurrent._webview1.getObject();
_reflector.RunMethod2("clearCache","True","java.lang.boolean");
// The view stays hidden until _webview1_pagefinished shows it, and stays hidden after a connection
// error.
mostCurrent._webview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._webviewsettings1.setDefaultFontSize(mostCurrent._webview1.getObject(),9);
mostCurrent._webviewsettings1.setDefaultZoom(mostCurrent._webview1.getObject(),"FAR");
// Only btnno 19 turns overview mode off, and every other value turns it on, so pages other than
// that one open zoomed out to fit the width.
if (mostCurrent._main._btnno==19) { 
mostCurrent._webviewsettings1.setLoadWithOverviewMode(mostCurrent._webview1.getObject(),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._webviewsettings1.setLoadWithOverviewMode(mostCurrent._webview1.getObject(),anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._webviewsettings1.setUseWideViewPort(mostCurrent._webview1.getObject(),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webviewsettings1.setDisplayZoomControls(mostCurrent._webview1.getObject(),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webviewsettings1.setSupportZoom(mostCurrent._webview1.getObject(),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webviewsettings1.getDefaultZoom(mostCurrent._webview1.getObject());
// The dialog stays up until _webview1_pagefinished or the error path hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Mohon tunggu"),anywheresoftware.b4a.keywords.Common.True);
// The web view is not loaded here. The check request goes out first, and the page is loaded only
// from the success event.
_cekkoneksi();
return "";
}
/**
 * Builds a GET for the same address that _pilihan will load for the current btnno and sends it.
 * For example, btnno 2 with _ipadd "A" requests A followed by /esamsat/informasi.php, and btnno 1
 * adds ?im= followed by _xim. Branch 9 uses a fixed absolute URL and ignores _ipadd.
 */
public static String  _cekkoneksi() throws Exception{
anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest _request1 = null;
_request1 = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest();
if (mostCurrent._main._btnno==1) { 
_request1.InitializeGet(mostCurrent._main._ipadd+"/esamsat/infoproses.php?im="+mostCurrent._main._xim);
 }else if(mostCurrent._main._btnno==2) { 
_request1.InitializeGet(mostCurrent._main._ipadd+"/esamsat/informasi.php");
 }else if(mostCurrent._main._btnno==3) { 
_request1.InitializeGet(mostCurrent._main._ipadd+"/esamsat/etbpkp.php?im="+mostCurrent._main._xim);
 }else if(mostCurrent._main._btnno==4) { 
_request1.InitializeGet(mostCurrent._main._ipadd+"/esamsat/lappengaduanpengunjung.php?im="+mostCurrent._main._xim);
 }else if(mostCurrent._main._btnno==5) { 
_request1.InitializeGet(mostCurrent._main._ipadd+"/esamsat/lappengaduan.php");
 }else if(mostCurrent._main._btnno==6) { 
_request1.InitializeGet(mostCurrent._main._ipadd+"/esamsat/panduan.php");
 }else if(mostCurrent._main._btnno==7) { 
_request1.InitializeGet(mostCurrent._main._ipadd+"/esamsat/cekstatus.php?na="+mostCurrent._loginanggota._xna+"&nb="+mostCurrent._loginanggota._xnb+"&nc="+mostCurrent._loginanggota._xnc+"&kodebil="+mostCurrent._loginanggota._xkdbayar);
 }else if(mostCurrent._main._btnno==8) { 
// Of the appended values, only the province name goes through _escapeurl. The dates and the code
// are appended as they stand.
_request1.InitializeGet(mostCurrent._main._ipadd+"/esamsat/laporanpendaftaran.php?tglawal="+mostCurrent._laporan._tglawal+"&tglakhir="+mostCurrent._laporan._tglakhir+"&kodeprovinsi="+mostCurrent._laporan._xkdprov+"&namaprovinsi="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._laporan._xnmprov));
 }else if(mostCurrent._main._btnno==9) { 
_request1.InitializeGet("http://badanpendapatan.riau.go.id/infopajak/index.php");
 }else if(mostCurrent._main._btnno==10) { 
// Branches 10, 15 and 16 pick the query values by the login kind stored in _stlogin, and each of
// the three string matches reads a different login activity.
if ((mostCurrent._menuutama._stlogin).equals("Polri")) { 
_request1.InitializeGet(mostCurrent._main._ipadd+"/esamsat/logaktifitas.php?na="+mostCurrent._loginanggota._xna+"&nb="+mostCurrent._loginanggota._xnb+"&nc="+mostCurrent._loginanggota._xnc);
 }else if(mostCurrent._menuutama._stlogin.equals("JR")) { 
_request1.InitializeGet(mostCurrent._main._ipadd+"/esamsat/logaktifitas.php?na="+mostCurrent._loginjasaraharja._xna+"&nb="+mostCurrent._loginjasaraharja._xnb+"&nc="+mostCurrent._loginjasaraharja._xnc);
 }else if(mostCurrent._menuutama._stlogin.equals("Bapenda")) { 
_request1.InitializeGet(mostCurrent._main._ipadd+"/esamsat/logaktifitas.php?na="+mostCurrent._loginbapenda._xna+"&nb="+mostCurrent._loginbapenda._xnb+"&nc="+mostCurrent._loginbapenda._xnc);
 };
 }else if(mostCurrent._main._btnno==11) { 
_request1.InitializeGet(mostCurrent._main._ipadd+"/esamsat/lappengaduanjr.php?im="+mostCurrent._main._xim+"&namauserlogin="+mostCurrent._loginjasaraharja._xuser);
 }else if(mostCurrent._main._btnno==12) { 
_request1.InitializeGet(mostCurrent._main._ipadd+"/esamsat/laporanjr.php?tglawal="+mostCurrent._laporan._tglawal+"&tglakhir="+mostCurrent._laporan._tglakhir+"&kodeprovinsi="+mostCurrent._laporan._xkdprov+"&namaprovinsi="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._laporan._xnmprov));
 }else if(mostCurrent._main._btnno==13) { 
_request1.InitializeGet(mostCurrent._main._ipadd+"/esamsat/lappengaduanbapenda.php?im="+mostCurrent._main._xim+"&namauserlogin="+mostCurrent._loginbapenda._xuser);
 }else if(mostCurrent._main._btnno==14) { 
_request1.InitializeGet(mostCurrent._main._ipadd+"/esamsat/laporanbapenda.php?tglawal="+mostCurrent._laporan._tglawal+"&tglakhir="+mostCurrent._laporan._tglakhir+"&kodeprovinsi="+mostCurrent._laporan._xkdprov+"&namaprovinsi="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._laporan._xnmprov));
 }else if(mostCurrent._main._btnno==15) { 
if ((mostCurrent._menuutama._stlogin).equals("Polri")) { 
_request1.InitializeGet(mostCurrent._main._ipadd+"/esamsat/logrequestpolri.php?status="+mostCurrent._menuutama._streq+"&tglawal="+mostCurrent._logrequest._tglawal+"&tglakhir="+mostCurrent._logrequest._tglakhir);
 }else if(mostCurrent._menuutama._stlogin.equals("JR")) { 
_request1.InitializeGet(mostCurrent._main._ipadd+"/esamsat/logrequestjr.php?status="+mostCurrent._menuutama._streq+"&tglawal="+mostCurrent._logrequest._tglawal+"&tglakhir="+mostCurrent._logrequest._tglakhir);
 }else if(mostCurrent._menuutama._stlogin.equals("Bapenda")) { 
_request1.InitializeGet(mostCurrent._main._ipadd+"/esamsat/logrequestbapenda.php?status="+mostCurrent._menuutama._streq+"&tglawal="+mostCurrent._logrequest._tglawal+"&tglakhir="+mostCurrent._logrequest._tglakhir);
 };
 }else if(mostCurrent._main._btnno==16) { 
if ((mostCurrent._menuutama._stlogin).equals("Polri")) { 
_request1.InitializeGet(mostCurrent._main._ipadd+"/esamsat/logflaggingpolri.php?status="+mostCurrent._menuutama._streq+"&tglawal="+mostCurrent._logflagging._tglawal+"&tglakhir="+mostCurrent._logflagging._tglakhir);
 }else if(mostCurrent._menuutama._stlogin.equals("JR")) { 
_request1.InitializeGet(mostCurrent._main._ipadd+"/esamsat/logflaggingjr.php?status="+mostCurrent._menuutama._streq+"&tglawal="+mostCurrent._logflagging._tglawal+"&tglakhir="+mostCurrent._logflagging._tglakhir);
 }else if(mostCurrent._menuutama._stlogin.equals("Bapenda")) { 
_request1.InitializeGet(mostCurrent._main._ipadd+"/esamsat/logflaggingbapenda.php?status="+mostCurrent._menuutama._streq+"&tglawal="+mostCurrent._logflagging._tglawal+"&tglakhir="+mostCurrent._logflagging._tglakhir);
 };
 }else if(mostCurrent._main._btnno==17) { 
_request1.InitializeGet(mostCurrent._main._ipadd+"/esamsat/cekserver.php");
 }else if(mostCurrent._main._btnno==18) { 
_request1.InitializeGet(mostCurrent._main._ipadd+"/esamsat/laporanrekon.php?tglawal="+mostCurrent._laporan._tglawal+"&tglakhir="+mostCurrent._laporan._tglakhir);
 }else if(mostCurrent._main._btnno==19) { 
_request1.InitializeGet(mostCurrent._main._ipadd+"/esamsat/ikmshow.php");
 }else if(mostCurrent._main._btnno==20) { 
_request1.InitializeGet(mostCurrent._main._ipadd+"/esamsat/laporanrekonharian.php?tgl="+mostCurrent._laporan._tglrekon);
 };
// Task id 1 comes back as _taskid in both result events, and the response arrives on those events
// rather than as a return value.
_hc.Execute(processBA, _request1, 1);
return "";
}
public static String  _disablestrictmode() throws Exception{
JavaObject _version = null;
JavaObject _thisthreadpolicy = null;
JavaObject _strictmode = null;
_version = new JavaObject();
_version.InitializeStatic("android.os.Build.VERSION");
_thisthreadpolicy = new JavaObject();
_strictmode = new JavaObject();
if (BA.ObjectToNumber(_version.GetField("SDK_INT"))>9) { 
_thisthreadpolicy = _thisthreadpolicy.InitializeNewInstance("android.os.StrictMode.ThreadPolicy.Builder",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("permitAll",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_strictmode.InitializeStatic("android.os.StrictMode").RunMethod("setThreadPolicy",new Object[]{_thisthreadpolicy.getObject()});
 };
return "";
}
/**
 * Runs from initializeGlobals before activity_create, so each instance gets new wrappers for the
 * layout load to fill.
 */
public static String  _globals() throws Exception{
mostCurrent._webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._webviewsettings1 = new WebViewSettings();
return "";
}

/**
 * Starts the resumable sub at state 0 and returns as soon as it waits on the message box.
 */
public static void _hc_responseerror(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) throws Exception{
	new ResumableSub_hc_ResponseError(null,_response,_reason,_statuscode,_taskid).resume(processBA, null);
}
// Shows the connection error, waits for the message box to close, then hides the web view.
public static class ResumableSub_hc_ResponseError extends BA.ResumableSub {
public ResumableSub_hc_ResponseError(com.quameTia.hdt.menudatatampil parent,anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) {
this.parent = parent;
this._response = _response;
this._reason = _reason;
this._statuscode = _statuscode;
this._taskid = _taskid;
}
com.quameTia.hdt.menudatatampil parent;
anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response;
String _reason;
int _statuscode;
int _taskid;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The loop runs states until one returns. State 0 shows the box and stops at 2, the resumption
    // runs state 2, then state 1 sets -1 and the next pass returns.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The response is released and the progress dialog hidden before the message box opens, so the
// dialog does not cover it.
_response.Release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Koneksi ke webserver gagal terhubung."+"\n"+"Data tidak dapat ditampilkan."+"\n"+"\n"+"Cek koneksi internet Anda,"+"\n"+"atau webserver mungkin sedang dalam perbaikan."),BA.ObjectToCharSequence("Koneksi Gagal"),menudatatampil.processBA);
// Registers this sub to be resumed by the next msgbox_result event. The state is set to 2 before
// returning so that the resume continues after the wait.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", menudatatampil.processBA, this, null);
this.state = 2;
return;
case 2:
this.state = 1;
// The resume passes the msgbox_result arguments in, so result[0] is the value of the button that
// closed the box.
_result = (Integer) result[0];
parent.mostCurrent._webview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 1:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public static void _msgbox_result(int _result) throws Exception{
}
/**
 * Reached only when the check request succeeds, so _pilihan loads a page the server has just
 * answered.
 */
public static String  _hc_responsesuccess(final anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
_pilihan();
return "";
}
/**
 * Loads into the web view the same address that _cekkoneksi checked, chosen by btnno and, for 10,
 * 15 and 16, by _stlogin. Zoom is disabled only for btnno 2 and enabled for every other branch.
 */
public static String  _pilihan() throws Exception{
if (mostCurrent._main._btnno==1) { 
mostCurrent._webview1.setZoomEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/esamsat/infoproses.php?im="+mostCurrent._main._xim);
 }else if(mostCurrent._main._btnno==2) { 
mostCurrent._webview1.setZoomEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/esamsat/informasi.php");
 }else if(mostCurrent._main._btnno==3) { 
mostCurrent._webview1.setZoomEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/esamsat/etbpkp.php?im="+mostCurrent._main._xim);
 }else if(mostCurrent._main._btnno==4) { 
mostCurrent._webview1.setZoomEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/esamsat/lappengaduanpengunjung.php?im="+mostCurrent._main._xim);
 }else if(mostCurrent._main._btnno==5) { 
mostCurrent._webview1.setZoomEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/esamsat/lappengaduan.php");
 }else if(mostCurrent._main._btnno==6) { 
mostCurrent._webview1.setZoomEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/esamsat/panduan.php");
 }else if(mostCurrent._main._btnno==7) { 
mostCurrent._webview1.setZoomEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/esamsat/cekstatus.php?na="+mostCurrent._loginanggota._xna+"&nb="+mostCurrent._loginanggota._xnb+"&nc="+mostCurrent._loginanggota._xnc+"&kodebil="+mostCurrent._loginanggota._xkdbayar);
 }else if(mostCurrent._main._btnno==8) { 
mostCurrent._webview1.setZoomEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/esamsat/laporanpendaftaran.php?tglawal="+mostCurrent._laporan._tglawal+"&tglakhir="+mostCurrent._laporan._tglakhir+"&kodeprovinsi="+mostCurrent._laporan._xkdprov+"&namaprovinsi="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._laporan._xnmprov));
 }else if(mostCurrent._main._btnno==9) { 
mostCurrent._webview1.setZoomEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webview1.LoadUrl("http://badanpendapatan.riau.go.id/infopajak/index.php");
 }else if(mostCurrent._main._btnno==10) { 
if ((mostCurrent._menuutama._stlogin).equals("Polri")) { 
mostCurrent._webview1.setZoomEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/esamsat/logaktifitas.php?na="+mostCurrent._loginanggota._xna+"&nb="+mostCurrent._loginanggota._xnb+"&nc="+mostCurrent._loginanggota._xnc);
 }else if(mostCurrent._menuutama._stlogin.equals("JR")) { 
mostCurrent._webview1.setZoomEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/esamsat/logaktifitas.php?na="+mostCurrent._loginjasaraharja._xna+"&nb="+mostCurrent._loginjasaraharja._xnb+"&nc="+mostCurrent._loginjasaraharja._xnc);
 }else if(mostCurrent._menuutama._stlogin.equals("Bapenda")) { 
mostCurrent._webview1.setZoomEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/esamsat/logaktifitas.php?na="+mostCurrent._loginbapenda._xna+"&nb="+mostCurrent._loginbapenda._xnb+"&nc="+mostCurrent._loginbapenda._xnc);
 };
 }else if(mostCurrent._main._btnno==11) { 
mostCurrent._webview1.setZoomEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/esamsat/lappengaduanjr.php?im="+mostCurrent._main._xim+"&namauserlogin="+mostCurrent._loginjasaraharja._xuser);
 }else if(mostCurrent._main._btnno==12) { 
mostCurrent._webview1.setZoomEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/esamsat/laporanjr.php?tglawal="+mostCurrent._laporan._tglawal+"&tglakhir="+mostCurrent._laporan._tglakhir+"&kodeprovinsi="+mostCurrent._laporan._xkdprov+"&namaprovinsi="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._laporan._xnmprov));
 }else if(mostCurrent._main._btnno==13) { 
mostCurrent._webview1.setZoomEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/esamsat/lappengaduanbapenda.php?im="+mostCurrent._main._xim+"&namauserlogin="+mostCurrent._loginbapenda._xuser);
 }else if(mostCurrent._main._btnno==14) { 
mostCurrent._webview1.setZoomEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/esamsat/laporanbapenda.php?tglawal="+mostCurrent._laporan._tglawal+"&tglakhir="+mostCurrent._laporan._tglakhir+"&kodeprovinsi="+mostCurrent._laporan._xkdprov+"&namaprovinsi="+mostCurrent._replacespecial._escapeurl(mostCurrent.activityBA,mostCurrent._laporan._xnmprov));
 }else if(mostCurrent._main._btnno==15) { 
if ((mostCurrent._menuutama._stlogin).equals("Polri")) { 
mostCurrent._webview1.setZoomEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/esamsat/logrequestpolri.php?status="+mostCurrent._menuutama._streq+"&tglawal="+mostCurrent._logrequest._tglawal+"&tglakhir="+mostCurrent._logrequest._tglakhir);
 }else if(mostCurrent._menuutama._stlogin.equals("JR")) { 
mostCurrent._webview1.setZoomEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/esamsat/logrequestjr.php?status="+mostCurrent._menuutama._streq+"&tglawal="+mostCurrent._logrequest._tglawal+"&tglakhir="+mostCurrent._logrequest._tglakhir);
 }else if(mostCurrent._menuutama._stlogin.equals("Bapenda")) { 
mostCurrent._webview1.setZoomEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/esamsat/logrequestbapenda.php?status="+mostCurrent._menuutama._streq+"&tglawal="+mostCurrent._logrequest._tglawal+"&tglakhir="+mostCurrent._logrequest._tglakhir);
 };
 }else if(mostCurrent._main._btnno==16) { 
if ((mostCurrent._menuutama._stlogin).equals("Polri")) { 
mostCurrent._webview1.setZoomEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/esamsat/logflaggingpolri.php?status="+mostCurrent._menuutama._streq+"&tglawal="+mostCurrent._logflagging._tglawal+"&tglakhir="+mostCurrent._logflagging._tglakhir);
 }else if(mostCurrent._menuutama._stlogin.equals("JR")) { 
mostCurrent._webview1.setZoomEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/esamsat/logflaggingjr.php?status="+mostCurrent._menuutama._streq+"&tglawal="+mostCurrent._logflagging._tglawal+"&tglakhir="+mostCurrent._logflagging._tglakhir);
 }else if(mostCurrent._menuutama._stlogin.equals("Bapenda")) { 
mostCurrent._webview1.setZoomEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/esamsat/logflaggingbapenda.php?status="+mostCurrent._menuutama._streq+"&tglawal="+mostCurrent._logflagging._tglawal+"&tglakhir="+mostCurrent._logflagging._tglakhir);
 };
 }else if(mostCurrent._main._btnno==17) { 
mostCurrent._webview1.setZoomEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/esamsat/cekserver.php");
 }else if(mostCurrent._main._btnno==18) { 
mostCurrent._webview1.setZoomEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/esamsat/laporanrekon.php?tglawal="+mostCurrent._laporan._tglawal+"&tglakhir="+mostCurrent._laporan._tglakhir);
 }else if(mostCurrent._main._btnno==19) { 
mostCurrent._webview1.setZoomEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/esamsat/ikmshow.php");
 }else if(mostCurrent._main._btnno==20) { 
mostCurrent._webview1.setZoomEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webview1.LoadUrl(mostCurrent._main._ipadd+"/esamsat/laporanrekonharian.php?tgl="+mostCurrent._laporan._tglrekon);
 };
return "";
}
/**
 * Runs once for the process, so every instance of this activity shares the same client.
 */
public static String  _process_globals() throws Exception{
_hc = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper();
return "";
}
/**
 * The colour is a packed ARGB int. For example, RGB(0, 128, 0) from activity_create gives
 * 0xFF008000. Nothing happens below SDK 21, which has no setStatusBarColor.
 */
public static String  _setstatusbarcolor(int _color) throws Exception{
JavaObject _context = null;
JavaObject _window = null;
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()>=21) { 
_context = new JavaObject();
_context.InitializeContext(processBA);
_window = _context.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// A colour set by setStatusBarColor is drawn only when the window draws its own system bar
// backgrounds and the translucent status flag is off, which is why both flag calls come first.
_window.RunMethod("addFlags",new Object[]{android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS});
_window.RunMethod("clearFlags",new Object[]{android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS});
_window.RunMethod("setStatusBarColor",new Object[]{_color});
 };
return "";
}
/**
 * Runs after each page load, including links followed inside the view, so the toast can appear
 * more than once. False selects the short toast duration.
 */
public static String  _webview1_pagefinished(String _url) throws Exception{
mostCurrent._webview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Layar dapat diperbesar/zoom untuk melihat tampilan lebih besar"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
}
