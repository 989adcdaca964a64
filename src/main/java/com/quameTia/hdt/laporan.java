/*
 * Drives a report screen with four date pickers. What it does depends on the mode string in
 * _menuutama._stproses: it checks the chosen dates, turns them into year-month-day strings, and
 * then either starts MenuDataTampil with a number stored in _main._btnno or calls server scripts.
 * The lifecycle methods create one process-wide BA and one activityBA per instance, wait for the
 * first measured layout, and then raise activity_create and activity_resume. Requests go through
 * the shared _hc client, whose task ids 2 and 3 select the follow-up job in _hc_responsesuccess.
 * The resumable subs store their progress in a state field and return each time they wait for a
 * message box or a job.
 */
package com.quameTia.hdt;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import uk.co.martinpearman.b4a.webviewsettings.WebViewSettings;

public class laporan extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is true. Posted
	 * runnables compare against it so that a replaced or paused instance does nothing.
	 */
	public static laporan mostCurrent;
	/**
	 * Reset in every onCreate. WaitForLayout stops polling once it is true, so afterFirstLayout
	 * runs at most once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised, and passed to that
	 * event as its firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built by the first onCreate in the process and reused by every later instance. All script
	 * events and hooks are raised through it.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes it if it
     * is still alive and is not the new instance, so only one copy stays open.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Null means the sub has not been looked up yet. The first key event asks processBA once, and
     * later events reuse the cached answer.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public static Class<?> getObject() {
		return laporan.class;
	}
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// For the first instance this builds processBA, loads the hook subs and stores the display
		// density. Later instances skip that and finish a leftover previous instance instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.quameTia.hdt", "com.quameTia.hdt.laporan");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (laporan).");
				p.finish();
			}
		}
        // Kept paused until afterFirstLayout raises activity_resume, so script events do not run
        // before the layout and views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is a false constant, so the title bar is always removed. requestFeature has
		// to run before setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Drops the link to the old activityBA until afterFirstLayout creates a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here after 5 ms only when startFromActivity returns true; wl
        // is also handed to that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms until the root layout has a nonzero width. It then pins the layout
	 * params to the measured size and calls afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// If the activity paused before the first layout, mostCurrent is null and polling
			// simply stops.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured size into the params fixes the layout at the size found on the
			// first pass.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates activityBA and the activity wrapper, then raises globals, activity_create and
	 * activity_resume in that order. The order matters because activity_create uses the wrappers
	 * that globals creates.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout wait was pending; only the
        // current one continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.quameTia.hdt", "com.quameTia.hdt.laporan");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			// In shell mode, SHELL is raised only on the first creation, while CREATE is raised
			// every time and receives the BA objects.
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.quameTia.hdt.laporan", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals have to exist before globals and activity_create read them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (laporan) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the event, so every later instance reports firsttime as false.
		isFirst = false;
		// activity_create may start another activity, which pauses this one; resume runs only if
		// this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (laporan) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 or higher the menu is rebuilt by reflection so that items added during
        // activity_create appear. Failures only print a stack trace.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects items that onCreateOptionsMenu later turns into real entries. The list is created
	 * on the first add.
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
            // The home button is enabled only when the script defines activity_actionbarhomeclick.
            // Reflection errors are printed and otherwise ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook returning true takes over menu creation completely. With no collected items,
		// false is returned and no menu is shown.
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
                    // Only items marked addToBar are placed in the action bar, and only on API 11
                    // or higher.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				} 
			}
			// The event name is lower-cased with BA.cul, so an item whose eventName is Save raises
			// save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}

	 @Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
         // Handles only the home button, raising activity_actionbarhomeclick and consuming the
         // selection. Other items are handled by their own click listeners.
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
	    // The hook's result is ignored; true is always returned so the menu is shown.
	    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the sender of the click event.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	@Override
	protected void onStart() {
		super.onStart();
        processBA.runHook("onstart", this, null);
	}
	@Override
	protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
	}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when the script has the sub, and it receives the new focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Runs activity_keypress, either directly or later from the handler with the key code stored
	 * in kc.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// The script's answer decides the outcome. Null or true means the key is handled.
			// False on back finishes the activity. False on any other key returns false, so
			// Android handles that key. For example, _activity_keypress returns false when no
			// picker is visible, so back closes the screen.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override 
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 or higher, back is reported as consumed at once, and the script call and
			// any finish happen later from the handler.
			if (keyCode == KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
		// Reached when no hook or script consumed the key.
		return super.onKeyDown(keyCode, event);
	}
	@Override 
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Follows the same rule as keypress: a null or true answer consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it rather than the launching
		// one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout never ran, so there is nothing to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (laporan) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (laporan) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is true, marks the process paused and clears mostCurrent, which stops
        // pending ResumeMessage and WaitForLayout work.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Kept in previousOne only when not finishing, so that the next onCreate can finish it.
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
        // A null activityBA means the first layout has not completed. In that case
        // afterFirstLayout raises resume itself and no ResumeMessage is posted.
        if (activityBA != null) { 
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted from onResume and run later on the handler. It raises activity_resume only if the
     * activity it was made for is still mostCurrent, and it holds that activity weakly so a
     * finished one can be collected.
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
            BA.LogInfo("** Activity (laporan) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// processBA handles the result first; the hook then receives only the two codes, not the
		// data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Runs the globals sub, which gives every view field a fresh wrapper before
		// activity_create uses them.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, with its name and a boolean
        // that is true only for PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            // grantResults is indexed by the permissions index, so the two arrays must be the same
            // length.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    /**
     * Finds initializeProcessGlobals on the main class by reflection. Any failure is rethrown
     * unchecked, which aborts afterFirstLayout.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Day, month and year pieces cut from a picker label while a date is being converted; both the
 * range and the single-date paths reuse them.
 */
public static String _xtgl1 = "";
public static String _xtgl2 = "";
public static String _xbln1 = "";
public static String _xbln2 = "";
public static String _xthn1 = "";
public static String _xthn2 = "";
/**
 * Dates in year-month-day form, built in ResumableSub_BtnProses_Click from the matching picker
 * labels.
 */
public static String _tglawal = "";
public static String _tglakhir = "";
public static String _tglforce = "";
public static String _tglrekon = "";
/**
 * A single request object shared by both GET calls; each InitializeGet replaces its URL.
 */
public anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest _req = null;
/**
 * Filled by the province lookup in _hc_responsesuccess when a NamaProvinsi value equals _xnmprov.
 */
public static String _xkdprov = "";
public static String _xnmprov = "";
/**
 * Shared across instances. activity_create initializes it with the prefix hc, so responses arrive
 * in _hc_responsesuccess and _hc_responseerror along with their task id.
 */
public static anywheresoftware.b4h.okhttp.OkHttpClientWrapper _hc = null;
/**
 * Each of the four pickers is attached to one label: a click on the label shows it, and back hides
 * it.
 */
public com.quameTia.hdt.anotherdatepicker _adp1 = null;
public com.quameTia.hdt.anotherdatepicker _adp2 = null;
public com.quameTia.hdt.anotherdatepicker _adp3 = null;
public com.quameTia.hdt.anotherdatepicker _adp4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnproses = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltglakhir = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltglawal = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview1 = null;
public uk.co.martinpearman.b4a.webviewsettings.WebViewSettings _webviewsettings1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltglforce = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltglrekon = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel3 = null;
public com.quameTia.hdt.httputils2service _httputils2service = null;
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
public com.quameTia.hdt.logflagging _logflagging = null;
public com.quameTia.hdt.loginbank _loginbank = null;
public com.quameTia.hdt.loginbapenda _loginbapenda = null;
public com.quameTia.hdt.loginjasaraharja _loginjasaraharja = null;
public com.quameTia.hdt.logrequest _logrequest = null;
public com.quameTia.hdt.replacespecial _replacespecial = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout has to be loaded before the pickers attach to the labels and the panels are shown or
// hidden.
mostCurrent._activity.LoadLayout("Laporan",mostCurrent.activityBA);
_hc.Initialize("hc");
_disablestrictmode();
_setstatusbarcolor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,128,0));
mostCurrent._adp1._initialize(mostCurrent.activityBA);
mostCurrent._adp1._addtoactivity(mostCurrent._activity,mostCurrent._lbltglawal);
mostCurrent._adp2._initialize(mostCurrent.activityBA);
mostCurrent._adp2._addtoactivity(mostCurrent._activity,mostCurrent._lbltglakhir);
mostCurrent._adp3._initialize(mostCurrent.activityBA);
mostCurrent._adp3._addtoactivity(mostCurrent._activity,mostCurrent._lbltglforce);
mostCurrent._adp4._initialize(mostCurrent.activityBA);
mostCurrent._adp4._addtoactivity(mostCurrent._activity,mostCurrent._lbltglrekon);
mostCurrent._lbltglawal.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lbltglakhir.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lbltglforce.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lbltglrekon.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Mode kirimrekonforce shows only panel2, rekonharian shows only panel3, and every other mode
// shows only panel1.
if ((mostCurrent._menuutama._stproses).equals("kirimrekonforce")) { 
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if((mostCurrent._menuutama._stproses).equals("rekonharian")) { 
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// clearCache(true) is called through reflection on the underlying WebView.
Reflection _r = new Reflection();
_r.Target = mostCurrent._webview1.getObject();
_r.RunMethod2("clearCache","True","java.lang.boolean");
// The WebView stays hidden until _webview1_pagefinished shows it.
mostCurrent._webview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
WebViewSettings.setDefaultZoom(mostCurrent._webview1.getObject(),"FAR");
WebViewSettings.setLoadWithOverviewMode(mostCurrent._webview1.getObject(),anywheresoftware.b4a.keywords.Common.True);
WebViewSettings.setUseWideViewPort(mostCurrent._webview1.getObject(),anywheresoftware.b4a.keywords.Common.True);
WebViewSettings.getDefaultZoom(mostCurrent._webview1.getObject());
// The dialog stays up until one of the hc response handlers hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Mohon tunggu"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._req.InitializeGet(mostCurrent._main._ipadd+"/esamsat/cekversi.php?format=json");
// Task id 3 makes _hc_responsesuccess fetch cekversi again through an httpjob and then load the
// portrait or landscape image page.
_hc.Execute(processBA,mostCurrent._req,3);
return "";
}
/**
 * For back, only the first visible picker in the order adp1 to adp4 is hidden on each press, and
 * the key is consumed. Otherwise false lets HandleKeyDelayed finish the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._adp1._isvisible()) { 
mostCurrent._adp1._hide();
return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._adp2._isvisible()) { 
mostCurrent._adp2._hide();
return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._adp3._isvisible()) { 
mostCurrent._adp3._hide();
return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._adp4._isvisible()) { 
mostCurrent._adp4._hide();
return anywheresoftware.b4a.keywords.Common.True;
 };
 };
return false;
}
public static void  _btnproses_click() throws Exception{
// parent is null. Every access through parent in the sub reads static fields, which Java resolves
// without an instance.
ResumableSub_BtnProses_Click rsub = new ResumableSub_BtnProses_Click(null);
rsub.resume(processBA, null);
}
// Resumable sub: each case is one step; waits store the next state and return until the awaited event resumes it.
public static class ResumableSub_BtnProses_Click extends BA.ResumableSub {
public ResumableSub_BtnProses_Click(com.quameTia.hdt.laporan parent) {
this.parent = parent;
}
/**
 * Locals kept as fields so their values survive across the returns made while waiting.
 */
com.quameTia.hdt.laporan parent;
int _result = 0;
com.quameTia.hdt.httpjob _j = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _xcekrouter = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
com.quameTia.hdt.main._lines _line = null;
/**
 * Loop step and inclusive upper bound for the walk over _xcekrouter.
 */
int step46;
int limit46;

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
this.state = 18;
// Modes other than kirimrekonforce and rekonharian check the start and end labels; those two modes
// skip straight to state 18.
if (!(parent.mostCurrent._menuutama._stproses).equals("kirimrekonforce") && !(parent.mostCurrent._menuutama._stproses).equals("rekonharian")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
// If either label is empty, a message box is shown and the sub stops once it is dismissed.
if ((parent.mostCurrent._lbltglawal.getText()).equals("") || (parent.mostCurrent._lbltglakhir.getText()).equals("")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Silahkan lengkapi tanggal"),BA.ObjectToCharSequence("Ditolak"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 49;
return;
// After the box is dismissed, its result is stored and the sub returns. Nothing resumes it
// afterwards, so the dates are not parsed.
case 49:
this.state = 7;
_result = ((Integer) result[0]).intValue();
return;

case 7:
this.state = 8;
// Characters 0 and 1, 3 and 4, and 6 onward are taken as day, month and year and joined as
// year-month-day with dashes. For example, text 12x34x5678 gives 5678-34-12. Text shorter than
// five characters throws.
parent._xtgl1 = parent.mostCurrent._lbltglawal.getText().substring(0,2);
parent._xbln1 = parent.mostCurrent._lbltglawal.getText().substring(3,5);
parent._xthn1 = parent.mostCurrent._lbltglawal.getText().substring(6);
parent._tglawal = parent._xthn1+"-"+parent._xbln1+"-"+parent._xtgl1;
parent._xtgl2 = parent.mostCurrent._lbltglakhir.getText().substring(0,2);
parent._xbln2 = parent.mostCurrent._lbltglakhir.getText().substring(3,5);
parent._xthn2 = parent.mostCurrent._lbltglakhir.getText().substring(6);
parent._tglakhir = parent._xthn2+"-"+parent._xbln2+"-"+parent._xtgl2;
if (true) break;

case 8:
this.state = 13;
// Mode Laporan starts the province request through _cekkode, and mode laprekon opens
// MenuDataTampil with number 18. Any other mode only stores the dates.
if ((parent.mostCurrent._menuutama._stproses).equals("Laporan")) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 13;
_cekkode();
if (true) break;

case 13:
this.state = 14;
if (true) break;

case 14:
this.state = 17;
if ((parent.mostCurrent._menuutama._stproses).equals("laprekon")) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
parent.mostCurrent._main._btnno = 18;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"MenuDataTampil");
if (true) break;

case 17:
this.state = 18;
if (true) break;

case 18:
this.state = 41;
// Force mode checks the force-date label, converts it the same way, and sends it to
// kirimrekonforce.php.
if ((parent.mostCurrent._menuutama._stproses).equals("kirimrekonforce")) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
if (true) break;

case 21:
this.state = 24;
if ((parent.mostCurrent._lbltglforce.getText()).equals("")) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Silahkan lengkapi tanggal"),BA.ObjectToCharSequence("Ditolak"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 50;
return;
case 50:
this.state = 24;
_result = ((Integer) result[0]).intValue();
return;

case 24:
this.state = 25;
parent._xtgl1 = parent.mostCurrent._lbltglforce.getText().substring(0,2);
parent._xbln1 = parent.mostCurrent._lbltglforce.getText().substring(3,5);
parent._xthn1 = parent.mostCurrent._lbltglforce.getText().substring(6);
parent._tglforce = parent._xthn1+"-"+parent._xbln1+"-"+parent._xtgl1;
// A new job is created for each click, with this class as its target. WaitFor passes _j as the
// sender, so only this job's jobdone resumes the sub.
_j = new com.quameTia.hdt.httpjob();
_j._initialize(processBA,"",laporan.getObject());
_j._download(parent.mostCurrent._main._ipadd+"/esamsat/kirimrekonforce.php?tglforce="+parent._tglforce);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 51;
return;
case 51:
this.state = 25;
_j = (com.quameTia.hdt.httpjob) result[0];
if (true) break;

case 25:
this.state = 40;
// A successful job is released in state 37, a failed one after its message in state 55.
if (_j._success) { 
this.state = 27;
}else {
this.state = 39;
}if (true) break;

case 27:
this.state = 28;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_j._getstring());
// The reply must be a JSON array. An empty array shows a message, and the sub ends after releasing
// the job.
_xcekrouter = _parser.NextArray();
if (true) break;

case 28:
this.state = 37;
if (_xcekrouter.getSize()==0) { 
this.state = 30;
}else {
this.state = 32;
}if (true) break;

case 30:
this.state = 37;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Data tidak dapat diproses"),BA.ObjectToCharSequence("Info"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 52;
return;
case 52:
this.state = 37;
_result = ((Integer) result[0]).intValue();
_j._release();
return;

case 32:
this.state = 33;
if (true) break;

case 33:
this.state = 36;
// Counts _i from 0 to size minus 1 in steps of 1. State 53 tests the bound, 35 runs the body and
// 54 increments. With two elements, _i takes 0 and 1 and then leaves to state 36.
step46 = 1;
limit46 = _xcekrouter.getSize()-1;
_i = 0 ;
this.state = 53;
if (true) break;

case 53:
this.state = 36;
if ((step46 > 0 && _i <= limit46) || (step46 < 0 && _i >= limit46)) this.state = 35;
if (true) break;

case 54:
this.state = 53;
_i = _i + step46 ;
if (true) break;

case 35:
this.state = 54;
// Each element is read as a map. Status is copied but only DESKRIPSI is shown, and the box is not
// awaited, so one box opens per element without pausing the loop.
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_xcekrouter.Get(_i)));
_line = new com.quameTia.hdt.main._lines();
_line.satu = BA.ObjectToString(_m.Get("Status"));
_line.dua = BA.ObjectToString(_m.Get("DESKRIPSI"));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_line.dua),BA.ObjectToCharSequence(""),processBA);
if (true) break;

case 36:
this.state = 37;
if (true) break;

case 37:
this.state = 40;
_j._release();
if (true) break;

case 39:
this.state = 40;
// A failed job shows the connection message, waits for it, releases the job and hides the dialog.
// The sub then continues to the rekonharian check.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Koneksi ke server gagal terhubung."+anywheresoftware.b4a.keywords.Common.CRLF+"Cek koneksi internet Anda,"+anywheresoftware.b4a.keywords.Common.CRLF+"atau server mungkin sedang dalam perbaikan."),BA.ObjectToCharSequence("Perhatian"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 55;
return;
case 55:
this.state = 40;
_result = ((Integer) result[0]).intValue();
_j._release();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 40:
this.state = 41;
if (true) break;

case 41:
this.state = 48;
// Rekonharian mode checks the rekon-date label, converts it, stores 20 in _main._btnno and opens
// MenuDataTampil.
if ((parent.mostCurrent._menuutama._stproses).equals("rekonharian")) { 
this.state = 43;
}if (true) break;

case 43:
this.state = 44;
if (true) break;

case 44:
this.state = 47;
// An empty label shows the same message box as the other date checks and ends the sub once it is
// dismissed.
if ((parent.mostCurrent._lbltglrekon.getText()).equals("")) { 
this.state = 46;
}if (true) break;

case 46:
this.state = 47;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Silahkan lengkapi tanggal"),BA.ObjectToCharSequence("Ditolak"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 56;
return;
case 56:
this.state = 47;
_result = ((Integer) result[0]).intValue();
return;

case 47:
this.state = 48;
parent._xtgl1 = parent.mostCurrent._lbltglrekon.getText().substring(0,2);
parent._xbln1 = parent.mostCurrent._lbltglrekon.getText().substring(3,5);
parent._xthn1 = parent.mostCurrent._lbltglrekon.getText().substring(6);
parent._tglrekon = parent._xthn1+"-"+parent._xbln1+"-"+parent._xtgl1;
parent.mostCurrent._main._btnno = 20;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"MenuDataTampil");
if (true) break;

case 48:
// State -1 makes the next pass return, which ends the sub.
this.state = -1;
if (true) break;

}
}
}
}
/**
 * Left empty; the message box results are read by the resumable subs that wait on msgbox_result.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Left empty; job results are delivered to the subs that wait on jobdone with their own job as
 * sender.
 */
public static void  _jobdone(com.quameTia.hdt.httpjob _j) throws Exception{
}
/**
 * Shows the wait dialog and sends the province list request with task id 2. The answer is handled
 * in _hc_responsesuccess.
 */
public static String  _cekkode() throws Exception{
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Mohon tunggu"));
mostCurrent._req.InitializeGet(mostCurrent._main._ipadd+"/esamsat/getdaftarprovinsisamnas.php?format=json");
_hc.Execute(processBA,mostCurrent._req,2);
return "";
}
/**
 * Reads SDK_INT through JavaObject. Above 9, it builds a ThreadPolicy with permitAll and installs
 * it for the calling thread.
 */
public static String  _disablestrictmode() throws Exception{
JavaObject _jo = null;
JavaObject _policy = null;
_jo = new JavaObject();
_jo.InitializeStatic("android.os.Build.VERSION");
if (BA.ObjectToNumber(_jo.GetField("SDK_INT"))>9) { 
_policy = new JavaObject().InitializeNewInstance("android.os.StrictMode.ThreadPolicy.Builder",(Object[])(Common.Null)).RunMethodJO("permitAll",(Object[])(Common.Null)).RunMethodJO("build",(Object[])(Common.Null));
new JavaObject().InitializeStatic("android.os.StrictMode").RunMethod("setThreadPolicy",new Object[]{_policy.getObject()});
 };
return "";
}
/**
 * Called from afterFirstLayout through the globals event, before activity_create. Every view and
 * picker field receives a new object for each activity instance.
 */
public static String  _globals() throws Exception{
mostCurrent._req = new OkHttpClientWrapper.OkHttpRequest();
mostCurrent._adp1 = new com.quameTia.hdt.anotherdatepicker();
mostCurrent._adp2 = new com.quameTia.hdt.anotherdatepicker();
mostCurrent._adp3 = new com.quameTia.hdt.anotherdatepicker();
mostCurrent._adp4 = new com.quameTia.hdt.anotherdatepicker();
mostCurrent._btnproses = new ButtonWrapper();
mostCurrent._lbltglakhir = new LabelWrapper();
mostCurrent._lbltglawal = new LabelWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._webview1 = new WebViewWrapper();
mostCurrent._webviewsettings1 = new WebViewSettings();
mostCurrent._lbltglforce = new LabelWrapper();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._lbltglrekon = new LabelWrapper();
mostCurrent._panel3 = new PanelWrapper();
return "";
}
public static void  _hc_responseerror(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) throws Exception{
ResumableSub_hc_ResponseError rsub = new ResumableSub_hc_ResponseError(null,_response,_reason,_statuscode,_taskid);
rsub.resume(processBA, null);
}
/**
 * Releases the failed response, shows the connection message, and hides the wait dialog only after
 * the user dismisses it.
 */
public static class ResumableSub_hc_ResponseError extends BA.ResumableSub {
public ResumableSub_hc_ResponseError(com.quameTia.hdt.laporan parent,anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) {
this.parent = parent;
this._response = _response;
this._reason = _reason;
this._statuscode = _statuscode;
this._taskid = _taskid;
}
com.quameTia.hdt.laporan parent;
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
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Koneksi ke server gagal terhubung."+anywheresoftware.b4a.keywords.Common.CRLF+"Cek koneksi internet Anda,"+anywheresoftware.b4a.keywords.Common.CRLF+"atau server mungkin sedang dalam perbaikan."),BA.ObjectToCharSequence("Perhatian"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_result = ((Integer) result[0]).intValue();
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
 * Handles hc responses by task id. Task 2 resolves the province code and opens MenuDataTampil
 * according to the login type; task 3 loads the image page into the WebView.
 */
public static class ResumableSub_hc_ResponseSuccess extends BA.ResumableSub {
public ResumableSub_hc_ResponseSuccess(com.quameTia.hdt.laporan parent,anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,int _taskid) {
this.parent = parent;
this._response = _response;
this._taskid = _taskid;
}
com.quameTia.hdt.laporan parent;
anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response;
int _taskid;
com.quameTia.hdt.httpjob _j = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _xlist = null;
int _result = 0;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
com.quameTia.hdt.main._lines _line = null;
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
// The job is created for every task id; it is released together with the response in state 50.
_j = new com.quameTia.hdt.httpjob();
_j._initialize(processBA,"",laporan.getObject());
if (true) break;

case 1:
this.state = 6;
// Task 2 downloads the province list and task 3 downloads cekversi. Both then wait on the same job
// in state 12.
if (_taskid==2) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
_j._download(parent.mostCurrent._main._ipadd+"/esamsat/getdaftarprovinsisamnas.php?format=json");
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
if (_taskid==3) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
_j._download(parent.mostCurrent._main._ipadd+"/esamsat/cekversi.php?format=json");
if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 52;
return;
case 52:
this.state = 13;
_j = (com.quameTia.hdt.httpjob) result[0];
if (true) break;

case 13:
this.state = 50;
// If the job failed, execution jumps to state 50, which releases both objects and hides the dialog
// without showing a message.
if (_j._success) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_j._getstring());
if (true) break;

case 16:
this.state = 50;
// Task id 1 has nothing to do beyond cleanup.
switch (_taskid) {
case 1:
this.state = 18;
break;
case 2:
this.state = 20;
break;
case 3:
this.state = 43;
break;
}
if (true) break;

case 18:
this.state = 50;
if (true) break;

case 20:
this.state = 21;
_xlist = _parser.NextArray();
if (true) break;

case 21:
this.state = 41;
// An empty province array hides the dialog first, shows a message, then releases both objects and
// ends the sub.
if (_xlist.getSize()==0) { 
this.state = 23;
}else {
this.state = 25;
}if (true) break;

case 23:
this.state = 41;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Data tidak dapat di akses"),BA.ObjectToCharSequence("Info"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 53;
return;
case 53:
this.state = 41;
_result = ((Integer) result[0]).intValue();
_response.Release();
_j._release();
return;

case 25:
this.state = 26;
if (true) break;

case 26:
this.state = 33;
step20 = 1;
limit20 = _xlist.getSize()-1;
_i = 0 ;
this.state = 54;
if (true) break;

case 54:
this.state = 33;
if ((step20 > 0 && _i <= limit20) || (step20 < 0 && _i >= limit20)) this.state = 28;
if (true) break;

case 55:
this.state = 54;
_i = _i + step20 ;
if (true) break;

case 28:
this.state = 29;
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_xlist.Get(_i)));
_line = new com.quameTia.hdt.main._lines();
_line.satu = BA.ObjectToString(_m.Get("KodeProvinsi"));
_line.dua = BA.ObjectToString(_m.Get("NamaProvinsi"));
if (true) break;

case 29:
this.state = 32;
// The loop does not stop at a match, so when two entries share the name the code from the later
// one remains in _xkdprov.
if ((_line.dua).equals(parent._xnmprov)) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
parent._xkdprov = _line.satu;
if (true) break;

case 32:
this.state = 55;
if (true) break;

case 33:
this.state = 40;
// Login Polri stores 8, JR stores 12 and Bapenda stores 14 before opening MenuDataTampil. Any
// other login opens nothing.
if ((parent.mostCurrent._menuutama._stlogin).equals("Polri")) { 
this.state = 35;
}else if((parent.mostCurrent._menuutama._stlogin).equals("JR")) { 
this.state = 37;
}else if((parent.mostCurrent._menuutama._stlogin).equals("Bapenda")) { 
this.state = 39;
}if (true) break;

case 35:
this.state = 40;
parent.mostCurrent._main._btnno = 8;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"MenuDataTampil");
if (true) break;

case 37:
this.state = 40;
parent.mostCurrent._main._btnno = 12;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"MenuDataTampil");
if (true) break;

case 39:
this.state = 40;
parent.mostCurrent._main._btnno = 14;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"MenuDataTampil");
if (true) break;

case 40:
this.state = 41;
if (true) break;

case 41:
this.state = 50;
if (true) break;

case 43:
this.state = 44;
if (true) break;

case 44:
this.state = 49;
// A portrait screen, where width is less than height, loads the portrait page and a landscape
// screen loads the other one. Equal sides load nothing, so the WebView stays hidden.
if (parent.mostCurrent._activity.getWidth()<parent.mostCurrent._activity.getHeight()) { 
this.state = 46;
}else if(parent.mostCurrent._activity.getWidth()>parent.mostCurrent._activity.getHeight()) { 
this.state = 48;
}if (true) break;

case 46:
this.state = 49;
parent.mostCurrent._webview1.LoadUrl(parent.mostCurrent._main._ipadd+"/esamsat/gambarutama/gambarutama.php");
 if (true) break;

case 48:
this.state = 49;
parent.mostCurrent._webview1.LoadUrl(parent.mostCurrent._main._ipadd+"/esamsat/gambarutamalanscape/gambarutama.php");
 if (true) break;

case 49:
this.state = 50;
if (true) break;

case 50:
this.state = 51;
// Releases both the response and the job before the dialog is hidden.
_response.Release();
_j._release();
if (true) break;

case 51:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

}
}
}
}
public static String  _lbltglakhir_click() throws Exception{
// Clicking each date label opens the picker that activity_create attached to it.
mostCurrent._adp2._show();
return "";
}
public static String  _lbltglawal_click() throws Exception{
mostCurrent._adp1._show();
return "";
}
public static String  _lbltglforce_click() throws Exception{
mostCurrent._adp3._show();
return "";
}
public static String  _lbltglrekon_click() throws Exception{
mostCurrent._adp4._show();
return "";
}
/**
 * Resets the shared date strings and the province fields and creates the shared _hc client.
 * Process globals are set once per process, before any activity's globals.
 */
public static String  _process_globals() throws Exception{
_xtgl1 = "";
_xtgl2 = "";
_xbln1 = "";
_xbln2 = "";
_xthn1 = "";
_xthn2 = "";
_tglawal = "";
_tglakhir = "";
_tglforce = "";
_tglrekon = "";
_xkdprov = "";
_xnmprov = "";
_hc = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper();
return "";
}
public static String  _setstatusbarcolor(int _c) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
JavaObject _jo = null;
JavaObject _window = null;
_p = new anywheresoftware.b4a.phone.Phone();
// The window calls are made by reflection and only on SDK 21 or higher, where setStatusBarColor exists.
if (_p.getSdkVersion()>=21) { 
// The status bar flags are changed first: the background flag is added and translucency cleared,
// so the color set next is actually drawn. activity_create passes a green built from RGB 0, 128,
// 0.
_jo = new JavaObject();
_jo.InitializeContext(processBA);
_window = _jo.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_window.RunMethod("addFlags",new Object[]{android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS});
_window.RunMethod("clearFlags",new Object[]{android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS});
_window.RunMethod("setStatusBarColor",new Object[]{_c});
 };
return "";
}
public static String  _webview1_pagefinished(String _url) throws Exception{
// Shows the WebView once a page has finished loading, since activity_create hid it.
mostCurrent._webview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
}
