/*
 * Shared helpers for the Robolectric tests in this package. begin resets the app's static screen
 * state, gives the device a fixed id and starts a fresh EsamsatServer on the port named in the
 * ipadd string resource. end waits until the app stops sending requests, then stops that server.
 * Between the two, open and next create screens and follow started intents, settle and until run
 * the main looper, and the other helpers click, type, read views, answer message boxes and report
 * web pages loaded. The server is held in a static field, so begin must run before the app's first
 * request and end after its last.
 */
package com.quameTia.hdt;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import esamsat.EsamsatServer;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Drives the app under Robolectric as a user would: the server stand-in on the port that the
 * ipadd setting names, main started as Android starts it, each started screen followed, and the
 * main looper run until what the user waits for has come.
 */
final class App {
	/**
	 * Written as Settings.Secure.ANDROID_ID in begin, so every read of the device id in the app
	 * gives this string.
	 */
	static final String DEVICE = "esamsat-test-device";
	/** The message box every screen shows when the server can't be reached. */
	static final String CONNECTION = "Perhatian: Koneksi ke server gagal terhubung.\nCek koneksi internet Anda,\n"
		+ "atau server mungkin sedang dalam perbaikan.";
	/**
	 * Set by begin and cleared by end; asked needs it set, and end does nothing while it is null.
	 */
	private static EsamsatServer server;

	/** A fresh process (the app keeps static state), this device's id and the server stand-in. */
	static void begin() throws Exception {
		// The JVM is reused between tests, so each screen class's static process fields are reset.
		// With isFirst true and no processBA, the next create runs as in a new process instead of
		// reusing objects from the last test.
		for (Class<?> c : new Class<?>[] {main.class, menuutama.class, loginbank.class, loginbapenda.class,
				loginjasaraharja.class, laporan.class, menudatatampil.class, pengaduan.class, logflagging.class, logrequest.class}) {
			setStatic(c, "processBA", null);
			setStatic(c, "mostCurrent", null);
			setStatic(c, "previousOne", null);
			setStatic(c, "isFirst", true);
		}
		// With this false, main runs its process globals again on its next create.
		setStatic(main.class, "processGlobalsRun", false);
		BA.applicationContext = null;
		Application app = RuntimeEnvironment.getApplication();
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
		String ip = app.getString(R.string.ipadd);
		server = EsamsatServer.start(Integer.parseInt(ip.substring(ip.lastIndexOf(':') + 1)));
		// _hc is static, so a client cut by an earlier test would otherwise still fail here.
		dropDownloads(false);
	}

	/** Cuts (or, with false, mends) the connection under the app's own downloads (httpjob), the hc requests still going through. */
	static void dropDownloads(boolean drop) {
		// The interceptor throws on every call, so each request made through _hc fails as if the
		// connection dropped. The false branch puts back a plain client.
		httputils2service._hc = drop ? new okhttp3.OkHttpClient.Builder().addInterceptor(c -> {
			throw new java.io.IOException("connection lost");
		}).build() : new okhttp3.OkHttpClient();
	}

	/** What the app has asked of the server stand-in so far: path and raw query. */
	static java.util.List<String> asked() {
		return server.asked;
	}

	static void end() {
		if (server != null) {
			// what the app still has on its way (an answer, the download it starts) ends here, not in the next process
			int[] seen = {-1, 0}; // requests so far, looks since the last new one
			// seen[0] starts at -1, so the first poll always counts as a change. The wait ends
			// once 20 polls in a row, each about 10 ms of looper time plus 10 ms of sleep, see no
			// new request. The 30-second limit in until still applies.
			until("the app's requests to end", () -> {
				seen[1] = seen[0] == server.asked.size() ? seen[1] + 1 : 0;
				seen[0] = server.asked.size();
				return seen[1] >= 20;
			});
			server.stop();
		}
		// Cleared even when nothing was started, so a second end, such as the @After one after a
		// test already called end, is a no-op.
		server = null;
	}

	/**
	 * Static fields only: the target is null. setAccessible lets the private fields of the screen
	 * classes be written.
	 */
	private static void setStatic(Class<?> c, String name, Object value) throws Exception {
		java.lang.reflect.Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, value);
	}

	/** Starts main as the launcher does and follows it to the main menu. */
	static menuutama toMenu() {
		open(main.class, new Intent());
		// The cast fails unless main's start leads straight to menuutama.
		return (menuutama) next();
	}

	static <T extends Activity> T open(Class<T> c, Intent intent) {
		// setup runs the activity through create, start, post-create, resume and visible. settle
		// then lets work the app posted during those steps run.
		T a = Robolectric.buildActivity(c, intent).setup().get();
		settle();
		return a;
	}

	/** The screen started last, created and shown. */
	static Activity next() {
		// getNextStartedActivity removes the intent it returns, so each started screen is opened
		// only once. The same intent is passed on so its extras reach the new activity.
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertNotNull("no screen was started", i);
		try {
			return open(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i);
		} catch (ClassNotFoundException e) {
			// The started class must exist in the test classpath.
			throw new AssertionError(e);
		}
	}

	/** Lets the looper run what is due in the next moments (layout polls, posted events). */
	static void settle() {
		// The main looper is paused under Robolectric; idleFor moves its clock 100 ms ahead and
		// runs everything due by then.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	/** Runs the looper until cond holds (answers come from the server on other threads). */
	static void until(String what, BooleanSupplier cond) {
		// Real time is used for the limit because server answers arrive on other threads. Each
		// turn gives the looper 10 ms and sleeps 10 ms so those threads can deliver.
		long end = System.currentTimeMillis() + 30000;
		while (!cond.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				fail("timed out waiting for " + what);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	static void click(ViewWrapper<?> w) {
		((View) w.getObject()).performClick();
		settle();
	}

	static void type(ViewWrapper<?> w, String text) {
		((TextView) w.getObject()).setText(text);
		settle();
	}

	static String text(ViewWrapper<?> w) {
		return ((TextView) w.getObject()).getText().toString();
	}

	static boolean shown(ViewWrapper<?> w) {
		return ((View) w.getObject()).getVisibility() == View.VISIBLE;
	}

	/** The message box that is open now, or null (a progress dialog is no message box). */
	static AlertDialog box() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// The latest alert dialog may already be dismissed, so it counts only while showing.
		// ProgressDialog extends AlertDialog, so it is excluded here and checked by progressShown
		// instead.
		return d != null && d.isShowing() && !(d instanceof android.app.ProgressDialog) ? d : null;
	}

	/** Waits for a message box and gives "title: message". */
	static String message() {
		until("a message box", () -> box() != null);
		// Title and message are joined as one string so callers can compare both in a single
		// assertion.
		return shadowOf(box()).getTitle() + ": " + shadowOf(box()).getMessage();
	}

	/** Closes the open message box with a button (DialogInterface.BUTTON_POSITIVE ...). */
	static void answer(int button) {
		// Needs an open message box: box() returns null otherwise and this line throws.
		box().getButton(button).performClick();
		settle();
	}

	static void ok() {
		answer(DialogInterface.BUTTON_POSITIVE);
	}

	static boolean progressShown() {
		// Looks only at the latest dialog of any kind, so a message box opened after a progress
		// dialog makes this false.
		return ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog && ShadowDialog.getLatestDialog().isShowing();
	}

	/** Waits until the web view is asked for a page, reports it loaded (as the host would) and gives its URL. */
	static String page(ViewWrapper<WebView> w) {
		WebView v = w.getObject();
		// Robolectric's web view loads nothing. The wait is for loadUrl to be called, and
		// onPageFinished is then called by hand on the client the app set, which must not be null.
		until("a page load", () -> shadowOf(v).getLastLoadedUrl() != null);
		String url = shadowOf(v).getLastLoadedUrl();
		shadowOf(v).getWebViewClient().onPageFinished(v, url);
		settle();
		return url;
	}

	/** The page at url, as the server stand-in serves it to the web view. */
	static String fetch(String url) throws Exception {
		// Opens a real HTTP connection to the running server and reads the whole body as UTF-8.
		try (InputStream in = new URL(url).openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
