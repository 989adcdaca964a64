/*
 * Runs every test once for each of three sign-in activities, each reached by tapping its button on
 * the main menu, which is found by reflection. Each test opens the screen fresh through open(),
 * which stores the activity in the screen field. view() and staticField() then read that
 * activity's public fields by reflection, so a view missing from the activity fails the test with
 * an AssertionError rather than a null. App.begin() and App.end() bracket every test, and signIn()
 * needs openAndLoad() first because it reads views of the current screen.
 */
package com.quameTia.hdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.text.InputType;
import android.view.KeyEvent;
import android.widget.EditText;

import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The three sign-in screens (LoginBank, LoginBapenda, LoginJasaRaharja), each opened from the main
 * menu and driven through its views against the server stand-in. Every test runs once per screen;
 * the plate search runs on the two screens that have btnlog.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LoginTest {
	/**
	 * Each row becomes one run and is named by its first column, the menu button. A complaintsPage
	 * of 0 marks the screen without the log, request and complaint buttons, and the tests skip
	 * those checks for it.
	 */
	@Parameters(name = "{0}")
	public static List<Object[]> screens() {
		return Arrays.asList(new Object[][] {
			// screen's menu button, _stlogin, a user of its role and password, a user of another role,
			// the MenuDataTampil page of btnpengaduan (0: the screen has no btnlog/btnlogrequest/btnpengaduan)
			{"btnloginbank", "Polri", "teller1", "bank123", "jr1", 0},
			{"btnloginbapenda", "Bapenda", "bapenda1", "pajak123", "teller1", 13},
			{"btnloginjr", "JR", "jr1", "raharja123", "bapenda1", 11}});
	}

	private final String button, stlogin, user, password, otherUser;
	private final int complaintsPage;
	/**
	 * menu is set once per test in begin(); screen is replaced by every open(), so view() always
	 * reads the last opened activity.
	 */
	private menuutama menu;
	private Activity screen;

	public LoginTest(String button, String stlogin, String user, String password, String otherUser, int complaintsPage) {
		this.button = button;
		this.stlogin = stlogin;
		this.user = user;
		this.password = password;
		this.otherUser = otherUser;
		this.complaintsPage = complaintsPage;
	}

	@Before
	public void begin() throws Exception {
		App.begin();
		menu = App.toMenu();
	}

	@After
	public void end() {
		App.end();
	}

	@Test
	public void openingShowsTheFrontPageOrTheConnectionError() throws Exception {
		// The dialog must still show right after opening, because the front page has not loaded
		// yet.
		ProgressDialog progress = open();
		assertTrue(progress.isShowing());
		assertEquals(stlogin, menuutama._stlogin);
		WebViewWrapper web = view("webview1");
		// The web view stays hidden until App.page has let its page load; after that it shows and
		// the progress dialog is gone.
		assertFalse(App.shown(web));
		String url = App.page(web);
		assertEquals(main._ipadd + "/esamsat/gambarutama/gambarutama.php", url);
		assertTrue(App.shown(web));
		assertFalse(progress.isShowing());

		// With the landscape qualifier, the same screen loads the landscape page instead, so the
		// URL depends on the orientation when the screen opens.
		RuntimeEnvironment.setQualifiers("+land");
		open();
		assertEquals(main._ipadd + "/esamsat/gambarutamalanscape/gambarutama.php", App.page(view("webview1")));

		// the answer's own download lost, then the server down: the same message, and the dialog goes with it
		for (Runnable cut : new Runnable[] {() -> App.dropDownloads(true), App::end}) {
			// Each cut makes the load fail in its own way; both must give App.CONNECTION, and only
			// tapping OK may close the progress dialog.
			cut.run();
			progress = open();
			assertEquals(App.CONNECTION, App.message());
			assertTrue(progress.isShowing());
			App.ok();
			assertFalse(progress.isShowing());
		}
	}

	@Test
	public void signInChecksTheFormAndShowsTheMenu() throws Exception {
		openAndLoad();
		// With both fields empty, and then with only the user typed, the screen gives the same
		// warning.
		App.click(view("btnmasuk"));
		assertEquals("Perhatian: Silahkan lengkapi data", App.message());
		App.ok();
		App.type(view("txtuser"), user);
		App.click(view("btnmasuk"));
		assertEquals("Perhatian: Silahkan lengkapi data", App.message());
		App.ok();

		// A wrong password gives the refusal and closes the progress dialog, and the sign-in panel
		// stays up with the menu panel hidden.
		App.type(view("txtpassword"), "salah");
		App.click(view("btnmasuk"));
		assertEquals("Ditolak: Password salah", App.message());
		assertFalse(progress().isShowing());
		App.ok();
		assertTrue(App.shown(view("panellogin")));
		assertFalse(App.shown(view("panel1")));

		// The password field still holds the wrong one here, yet a user of another role gets the
		// no-data message instead of the password refusal.
		App.type(view("txtuser"), otherUser);
		App.click(view("btnmasuk"));
		assertEquals("Info: Tidak ada data yang dapat ditampilkan", App.message());
		App.ok();
		assertTrue(App.shown(view("panellogin")));

		signIn();
		assertFalse(progress().isShowing());
		assertFalse(App.shown(view("panellogin")));
		assertFalse(App.shown(view("paneltools")));
		// These five buttons show on every screen; the three added below show only where
		// complaintsPage is nonzero.
		List<String> buttons = new ArrayList<String>(List.of("btnlaporan", "btnlaprekon", "btnlogflagging", "btncekserver", "btnhasilikm"));
		if (complaintsPage > 0)
			buttons.addAll(List.of("btnlog", "btnlogrequest", "btnpengaduan"));
		for (String b : buttons)
			assertTrue(b, ((android.view.View) view(b).getObject()).isShown());
		assertEquals(user, staticField("_xuser"));
		// Every URL requested during the test is checked, so the password must not travel as a ps=
		// query parameter.
		for (String url : App.asked())
			assertFalse("a password in a URL: " + url, url.contains("ps="));
	}

	@Test
	public void menuButtonsOpenTheirScreensAndBackCloses() throws Exception {
		openAndLoad();
		signIn();
		// Both report buttons open Laporan; they differ only in the mode left in
		// menuutama._stproses.
		assertEquals("Laporan", reportModeOpenedBy("btnlaporan"));
		assertEquals("laprekon", reportModeOpenedBy("btnlaprekon"));
		App.click(view("btnlogflagging"));
		assertTrue(App.next() instanceof logflagging);
		// pageOpenedBy also checks that the button set main._btnno to the expected page number.
		assertEquals(main._ipadd + "/esamsat/cekserver.php", pageOpenedBy("btncekserver", 17));
		assertEquals(main._ipadd + "/esamsat/ikmshow.php", pageOpenedBy("btnhasilikm", 19));
		if (complaintsPage > 0) {
			App.click(view("btnlogrequest"));
			assertTrue(App.next() instanceof logrequest);
			// The complaint page URL must end with the signed-in user's name, and the page fetched
			// from it must mention that user.
			String url = pageOpenedBy("btnpengaduan", complaintsPage);
			assertTrue(url, url.endsWith("&namauserlogin=" + user));
			assertTrue(App.fetch(url).contains(user));
		}
		// Back from the menu panel finishes the whole screen.
		back();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void plateSearchOpensThatPlatesActivityLog() throws Exception {
		openAndLoad();
		signIn();
		if (complaintsPage == 0) { // LoginBank has no btnlog: its plate search never shows
			assertFalse(App.shown(view("panelcari")));
			return;
		}
		App.click(view("btnlog"));
		assertTrue(App.shown(view("panelcari")));
		assertFalse(App.shown(view("panel1")));
		// the layout already asks for capitals: start from plain text to see the focus switch them on
		for (String part : new String[] {"txtnopola", "txtnopolc"}) {
			// Focus goes to txtnopolb first, so that requestFocus on e is a real focus change each
			// time.
			EditText e = (EditText) view(part).getObject();
			((EditText) view("txtnopolb").getObject()).requestFocus();
			e.setInputType(InputType.TYPE_CLASS_TEXT);
			e.requestFocus();
			// Because the type was reset to plain text, the capitals flag seen here can only come
			// from the screen reacting to the focus.
			App.settle();
			assertEquals(part, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS, e.getInputType());
		}
		// Each row gives a field, the longest text it keeps and one character too many; typing the
		// longer text must leave the shorter one in place.
		String[][] limits = {{"txtnopola", "BM", "BMX"}, {"txtnopolb", "1234", "12345"}, {"txtnopolc", "ABC", "ABCD"}};
		for (String[] l : limits) {
			App.type(view(l[0]), l[1]);
			App.type(view(l[0]), l[2]);
			assertEquals(l[1], App.text(view(l[0])));
		}
		// btnbaru must clear all three parts.
		App.click(view("btnbaru"));
		for (String[] l : limits)
			assertEquals("", App.text(view(l[0])));

		// With the first part missing, and then with the second missing, the screen gives the same
		// warning each time.
		App.type(view("txtnopolb"), "1234");
		App.click(view("btnlanjut"));
		assertEquals("Perhatian: Silahkan lengkapi data", App.message());
		App.ok();
		App.type(view("txtnopola"), "BM");
		App.type(view("txtnopolb"), "");
		App.click(view("btnlanjut"));
		assertEquals("Perhatian: Silahkan lengkapi data", App.message());
		App.ok();

		App.type(view("txtnopolb"), "1234");
		App.type(view("txtnopolc"), "AB");
		App.click(view("btnlanjut"));
		// btnlanjut opens MenuDataTampil on page 10; App.until waits for main._btnno to reach that
		// value.
		App.until("MenuDataTampil", () -> main._btnno == 10);
		String url = App.page(((menudatatampil) App.next())._webview1);
		// The three parts are kept in the screen's static _xna, _xnb and _xnc fields and sent as
		// na, nb and nc of the log page.
		assertEquals(Arrays.asList("BM", "1234", "AB"), Arrays.asList(staticField("_xna"), staticField("_xnb"), staticField("_xnc")));
		assertEquals(main._ipadd + "/esamsat/logaktifitas.php?na=BM&nb=1234&nc=AB", url);
		String log = App.fetch(url);
		// Checks the fetched log's content as well as its URL.
		assertTrue(log, log.contains("Cetak bukti bayar") && log.contains("Cek data santunan") && !log.contains("5678"));

		// The first Back only closes the search and returns to the menu panel; the second one
		// finishes the screen.
		back();
		assertTrue(App.shown(view("panel1")));
		assertFalse(App.shown(view("panelcari")));
		assertFalse(screen.isFinishing());
		back();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void formFieldsKeepTheirLimitsAndBackOrBatalClose() throws Exception {
		openAndLoad();
		// Both sign-in fields keep at most 50 characters: 50 go in, and a 51st must be refused.
		String fifty = "x".repeat(50);
		for (String field : new String[] {"txtuser", "txtpassword"}) {
			App.type(view(field), fifty);
			App.type(view(field), fifty + "y");
			assertEquals(field, fifty, App.text(view(field)));
		}
		back();
		assertTrue(screen.isFinishing());
		// The screen is opened again because the first one is already finishing; btnbatal must
		// close it the same way Back does.
		openAndLoad();
		App.click(view("btnbatal"));
		assertTrue(screen.isFinishing());
	}

	/** Taps the screen's button on the main menu and opens the screen; gives the progress dialog it shows. */
	private ProgressDialog open() {
		App.click(menuButton());
		// The activity that the tap started becomes the screen that every later view() call reads.
		screen = App.next();
		return progress();
	}

	/** The progress dialog shown last. */
	private static ProgressDialog progress() {
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		// Walks back from the newest shown dialog; the loop has no end condition, so if no
		// ProgressDialog has been shown it ends in an IndexOutOfBoundsException.
		for (int i = shown.size() - 1;; i--)
			if (shown.get(i) instanceof ProgressDialog)
				return (ProgressDialog) shown.get(i);
	}

	/**
	 * Opens the screen and lets its front-page web view load, so the sign-in form is ready to
	 * fill.
	 */
	private void openAndLoad() {
		open();
		App.page(view("webview1"));
	}

	private void signIn() {
		App.type(view("txtuser"), user);
		App.type(view("txtpassword"), password);
		App.click(view("btnmasuk"));
		// Waits until the menu panel shows, which a refused sign-in never brings about.
		App.until("the menu", () -> App.shown(view("panel1")));
	}

	/** Taps a menu button that opens Laporan, lets it load; gives the mode it opened in. */
	private String reportModeOpenedBy(String button) {
		App.click(view(button));
		App.page(((laporan) App.next())._webview1);
		// The mode is read only after the Laporan page has loaded.
		return menuutama._stproses;
	}

	/** Taps a menu button that opens MenuDataTampil on a page; gives the URL it loads. */
	private String pageOpenedBy(String button, int page) {
		App.click(view(button));
		// The page number must already be set when the activity opens, before its web view loads.
		assertEquals(page, main._btnno);
		return App.page(((menudatatampil) App.next())._webview1);
	}

	private void back() {
		// Only ACTION_DOWN is sent; App.settle() lets the resulting work run before the caller
		// checks isFinishing.
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		App.settle();
	}

	private ViewWrapper<?> menuButton() {
		try {
			// The field name is the button name with a leading underscore, the form in which these
			// activities expose their views; a missing field becomes an AssertionError.
			return (ViewWrapper<?>) menuutama.class.getField("_" + button).get(menu);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** The wrapper that the screen binds to the view of that name. */
	@SuppressWarnings("unchecked")
	private <T extends ViewWrapper<?>> T view(String name) {
		try {
			return (T) screen.getClass().getField("_" + name).get(screen);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private Object staticField(String name) {
		try {
			// No underscore is added here, so callers pass the full name, such as _xuser;
			// get(null) works only because these are static fields.
			return screen.getClass().getField(name).get(null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
