/*
 * Drives the report screens end to end. Each test starts a fresh process and reaches laporan,
 * logflagging or logrequest through the menus and sign-in screens. It picks dates by tapping a
 * label and setting the picker that appears, then checks menudatatampil's btnno, its page URL and
 * the HTML the server returns for that URL. signIn, fromMenu, pick and report are the shared
 * steps; view and field reach the activities' public underscore-prefixed fields by reflection.
 * Statics such as menuutama._stlogin, main._btnno and each screen's _tglawal and _tglakhir are
 * read straight after the step that sets them.
 */
package com.quameTia.hdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;

import anywheresoftware.b4a.objects.ViewWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Laporan's four modes, its date pickers, LogFlagging and LogRequest, driven from the menus. */
@RunWith(RobolectricTestRunner.class)
public class LaporanTest {
	/** Menu button, user, password, _stlogin, Laporan page, its _btnno, the agency's log page suffix. */
	static final String[][] AGENCIES = {
		{"btnloginbank", "teller1", "bank123", "Polri", "laporanpendaftaran.php", "8", "polri"},
		{"btnloginbapenda", "bapenda1", "pajak123", "Bapenda", "laporanbapenda.php", "14", "bapenda"},
		{"btnloginjr", "jr1", "raharja123", "JR", "laporanjr.php", "12", "jr"}};

	/**
	 * Every test gets its own process state and server.
	 */
	@Before
	public void begin() throws Exception {
		App.begin();
	}

	@After
	public void end() {
		App.end();
	}

	@Test
	public void datePickersShowWriteTheDateAndGiveWayToBack() {
		// The rekonharian button opens laporan in the mode that shows panel3 with the rekon date.
		laporan lap = fromMenu(App.toMenu()._btnrekonharian);
		ViewWrapper<?>[] labels = {lap._lbltglawal, lap._lbltglakhir, lap._lbltglforce, lap._lbltglrekon};
		anotherdatepicker[] pickers = {lap._adp1, lap._adp2, lap._adp3, lap._adp4};
		assertFalse(lap._adp4._dp.isShown());
		App.click(lap._lbltglrekon);
		assertTrue(lap._adp4._dp.isShown());
		// DatePicker months count from 0, so (2026, 1, 3) is 3 February and the label reads
		// "03-02-2026", day first. Setting a date also closes the picker.
		lap._adp4._dp.updateDate(2026, 1, 3);
		App.settle();
		assertEquals("03-02-2026", App.text(lap._lbltglrekon));
		assertFalse(lap._adp4._isvisible());

		for (ViewWrapper<?> l : labels) // all four open at once (three of the labels are on hidden panels)
			App.click(l);
		// After open presses of Back, pickers 1 to open are closed and the rest stay visible. Back
		// therefore closes the lowest-numbered open picker first and keeps the screen while any
		// picker is open.
		for (int open = 0; open < 4; open++) {
			for (int i = 0; i < 4; i++)
				assertEquals("picker " + (i + 1) + " after " + open + " Back", i >= open, pickers[i]._isvisible());
			back(lap);
			assertFalse(lap.isFinishing());
		}
		assertFalse(pickers[3]._isvisible());
		back(lap);
		// Only a Back press with no picker open finishes the screen.
		assertTrue(lap.isFinishing());
	}

	@Test
	public void laporanOpensTheAgencysReportForTheRange() throws Exception {
		menuutama menu = App.toMenu();
		for (String[] ag : AGENCIES) {
			laporan lap = fromMenu(signIn(menu, ag), "btnlaporan");
			assertEquals("Laporan", menuutama._stproses);
			assertTrue(App.shown(lap._panel1) && !App.shown(lap._panel2) && !App.shown(lap._panel3));
			pick(lap._adp1, lap._lbltglawal, 2026, 2, 1);
			// Reference comparison picks the first agency row, the only one for which the missing
			// end date is checked.
			if (ag == AGENCIES[0]) {
				App.click(lap._btnproses);
				assertEquals("Ditolak: Silahkan lengkapi tanggal", App.message());
				App.ok();
				App.settle();
				// A refused request shows no progress dialog and starts no screen.
				assertFalse(App.progressShown());
				assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
			}
			pick(lap._adp2, lap._lbltglakhir, 2026, 2, 3);
			App.click(lap._btnproses);
			// Dates come back in the query as yyyy-MM-dd, with kodeprovinsi and namaprovinsi sent
			// empty. The page and btnno differ by agency: 8, 14 and 12.
			String html = report(ag[4] + "?tglawal=2026-02-01&tglakhir=2026-02-03&kodeprovinsi=&namaprovinsi=", Integer.parseInt(ag[5]));
			assertEquals("2026-02-01 2026-02-03", laporan._tglawal + " " + laporan._tglakhir);
			// The server's data for this range has three rows, including KB2602030003.
			assertTrue(html, html.contains("KB2602030003") && html.contains("Jumlah: 3"));
			assertFalse(App.progressShown());
		}
	}

	@Test
	public void laprekonOpensTheRekonReportForTheRange() throws Exception {
		menuutama menu = App.toMenu();
		for (String[] ag : AGENCIES) {
			laporan lap = fromMenu(signIn(menu, ag), "btnlaprekon");
			assertTrue(App.shown(lap._panel1) && !App.shown(lap._panel2));
			pick(lap._adp1, lap._lbltglawal, 2026, 1, 5);
			pick(lap._adp2, lap._lbltglakhir, 2026, 2, 3);
			App.click(lap._btnproses);
			// All three agencies get the same rekon page, with btnno 18.
			String html = report("laporanrekon.php?tglawal=2026-01-05&tglakhir=2026-02-03", 18);
			assertTrue(html, html.contains("2026-01-12") && html.contains("Jumlah: 3"));
		}
	}

	@Test
	public void kirimRekonSendsTheDayAndShowsTheAnswer() throws Exception {
		laporan lap = fromMenu(App.toMenu()._btnkirimrekon);
		assertTrue(App.shown(lap._panel2) && !App.shown(lap._panel1) && !App.shown(lap._panel3));
		pick(lap._adp3, lap._lbltglforce, 2026, 1, 6);
		App.click(lap._btnproses);
		// The answer is shown with an empty title, hence the ": " prefix; the server has no
		// transactions on 6 January.
		assertEquals(": Tidak ada transaksi pada 2026-01-06", App.message());
		App.ok();
		// The rekon page is fetched directly so the flag can be compared before and after sending:
		// "belum" first, then "ya" once 3 February has been sent.
		String rekon = main._ipadd + "/esamsat/laporanrekon.php?tglawal=2026-02-03&tglakhir=2026-02-03";
		assertTrue(App.fetch(rekon).contains("<td>belum</td>"));
		pick(lap._adp3, lap._lbltglforce, 2026, 2, 3);
		App.click(lap._btnproses);
		assertEquals(": Rekon 2026-02-03: 3 transaksi, total 5.146.000", App.message());
		App.ok();
		assertTrue(App.fetch(rekon).contains("<td>ya</td>"));

		// Stopping the server makes the next send fail. The app must show the connection message
		// and close its progress dialog.
		App.end();
		App.click(lap._btnproses);
		assertEquals(App.CONNECTION, App.message());
		App.ok();
		assertFalse(App.progressShown());
	}

	@Test
	public void rekonHarianOpensTheDaysPage() throws Exception {
		laporan lap = fromMenu(App.toMenu()._btnrekonharian);
		assertTrue(App.shown(lap._panel3) && !App.shown(lap._panel1) && !App.shown(lap._panel2));
		pick(lap._adp4, lap._lbltglrekon, 2026, 2, 3);
		App.click(lap._btnproses);
		String html = report("laporanrekonharian.php?tgl=2026-02-03", 20);
		assertTrue(html, html.contains("KB2602030002") && html.contains("Jumlah: 3"));
	}

	@Test
	public void logFlaggingAndLogRequestOpenTheAgencysLogForTheRange() throws Exception {
		menuutama menu = App.toMenu();
		// Expected row counts per agency in AGENCIES order: bank, bapenda, jr.
		int[][] rows = {{1, 0}, {1, 2}, {2, 2}}; // flaggings, requests from 2026-02-01 to 2026-03-31
		for (int a = 0; a < 3; a++) {
			Activity login = signIn(menu, AGENCIES[a]);
			// Only bank has no request log, so only its flagging log is checked.
			for (String kind : a == 0 ? new String[] {"flagging"} : new String[] {"flagging", "request"}) {
				App.click(view(login, "btnlog" + kind));
				Activity log = App.next();
				anotherdatepicker adp1 = field(log, "_adp1"), adp2 = field(log, "_adp2");
				ViewWrapper<?> awal = view(log, "lbltglawal"), akhir = view(log, "lbltglakhir");
				pick(adp1, awal, 2026, 2, 1);
				// The end-date picker is opened and closed with Back, which must close the picker
				// without finishing the screen. Processing then has only a start date and is
				// refused.
				App.click(akhir);
				back(log);
				assertFalse(adp2._isvisible() || log.isFinishing());
				App.click(view(log, "btnproses"));
				assertEquals("Ditolak: Silahkan lengkapi tanggal", App.message());
				App.ok();
				assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
				pick(adp2, akhir, 2026, 3, 31);
				App.click(view(log, "btnproses"));
				// The log page is "log" plus the kind plus the agency suffix, with status sent
				// empty. btnno is 16 for flagging and 15 for request.
				String html = report("log" + kind + AGENCIES[a][6] + ".php?status=&tglawal=2026-02-01&tglakhir=2026-03-31",
					kind.equals("flagging") ? 16 : 15);
				// The two screens keep their dates in their own statics, so the class decides
				// which pair to read.
				assertEquals("2026-02-01 2026-03-31", log instanceof logflagging ? logflagging._tglawal + " " + logflagging._tglakhir
					: logrequest._tglawal + " " + logrequest._tglakhir);
				assertTrue(html, html.contains("Jumlah: " + rows[a][kind.equals("flagging") ? 0 : 1]));
				back(log);
				assertTrue(log.isFinishing());
			}
		}
	}

	/** Opens a sign-in screen from the main menu, signs in by typing and clicking btnmasuk. */
	static Activity signIn(menuutama menu, String[] ag) {
		// Menu buttons are public fields named "_" plus the button name.
		App.click(field(menu, "_" + ag[0]));
		Activity login = App.next();
		// The sign-in screen loads a page first; page waits for it and reports it finished before
		// the fields are used.
		App.page(field(login, "_webview1"));
		App.type(view(login, "txtuser"), ag[1]);
		App.type(view(login, "txtpassword"), ag[2]);
		App.click(view(login, "btnmasuk"));
		// The sign-in answer comes from the server on another thread, so the test waits for panel1
		// to show.
		App.until("the signed-in menu", () -> App.shown(view(login, "panel1")));
		// _stlogin holds the agency name the app takes from the sign-in answer.
		assertEquals(ag[3], menuutama._stlogin);
		return login;
	}

	static laporan fromMenu(Activity menu, String button) {
		return fromMenu(view(menu, button));
	}

	/** Clicks a button that opens Laporan and waits for its version check. */
	static laporan fromMenu(ViewWrapper<?> button) {
		App.click(button);
		laporan lap = (laporan) App.next();
		// laporan shows a progress dialog while it checks the version; dates are picked only once
		// it has closed.
		App.until("the version check", () -> !App.progressShown());
		return lap;
	}

	/** Picks a date as a user does: taps the label, then sets the date on the picker it shows. */
	static void pick(anotherdatepicker adp, ViewWrapper<?> label, int y, int m, int d) {
		App.click(label);
		// Months are given from 1 and shifted to the picker's 0-based months, so pick(..., 2026,
		// 2, 1) sets 1 February.
		adp._dp.updateDate(y, m - 1, d);
		App.settle();
	}

	/** Waits for MenuDataTampil, checks its page number and URL and gives the page it shows. */
	static String report(String path, int btnno) throws Exception {
		// peek leaves the intent in place so next can still consume and open it.
		App.until("MenuDataTampil", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		menudatatampil mdt = (menudatatampil) App.next();
		assertEquals(btnno, main._btnno);
		String url = App.page(mdt._webview1);
		// The page URL is main._ipadd followed by /esamsat/ and the path.
		assertEquals(main._ipadd + "/esamsat/" + path, url);
		return App.fetch(url);
	}

	static void back(Activity a) {
		// Only ACTION_DOWN is sent, and the app's Back handling reacts to it.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		App.settle();
	}

	static ViewWrapper<?> view(Activity a, String name) {
		return field(a, "_" + name);
	}

	@SuppressWarnings("unchecked")
	static <T> T field(Object o, String name) {
		try {
			// getField finds public fields only, including inherited ones; a wrong name fails the
			// test with AssertionError.
			return (T) o.getClass().getField(name).get(o);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
