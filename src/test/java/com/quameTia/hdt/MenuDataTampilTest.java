/*
 * Tests the activity that shows one web page, picked by the number in main._btnno, when it is
 * opened from main-menu buttons or from a sign-in screen's menu. open() takes one button through
 * the whole cycle: the tap, the progress dialog while the page is checked, the page load, and the
 * zoom and overview settings. It finishes the activity at the end, so the next button starts fresh
 * from the same menu. A separate test checks the message that replaces the page when the server is
 * down.
 */
package com.quameTia.hdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.webkit.WebSettings;

import anywheresoftware.b4a.objects.ButtonWrapper;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** MenuDataTampil: the page chosen by main._btnno, checked, loaded and shown; the connection error. */
@RunWith(RobolectricTestRunner.class)
public class MenuDataTampilTest {
	@Before
	public void begin() throws Exception {
		App.begin();
	}

	@After
	public void end() {
		App.end();
	}

	/** Opens the page of a main-menu button; gives its URL after checking the screen's steps. */
	private static String open(ButtonWrapper button, int btnno) throws Exception {
		// The reset makes sure the zoom hint checked later comes from this open and not from an
		// earlier one.
		ShadowToast.reset();
		App.click(button);
		menudatatampil m = (menudatatampil) App.next();
		assertEquals(btnno, main._btnno);
		assertTrue("progress while checking", App.progressShown());
		assertFalse(App.shown(m._webview1));
		String url = App.page(m._webview1);
		List<String> asked = App.asked();
		// The last request must be the very page the web view loads, so the check and the load
		// agree on the URL.
		assertEquals("the check asks the page it loads", url, main._ipadd + asked.get(asked.size() - 1));
		assertTrue(App.shown(m._webview1));
		assertFalse(App.progressShown());
		assertEquals("Layar dapat diperbesar/zoom untuk melihat tampilan lebih besar", ShadowToast.getTextOfLatestToast());
		WebSettings s = m._webview1.getObject().getSettings();
		// Zoom is expected on every page except page 2, where both zoom settings must not be on
		// together.
		assertEquals("zoom", btnno != 2, s.supportZoom() && s.getBuiltInZoomControls());
		assertTrue(s.getLoadWithOverviewMode());
		m.finish();
		return url;
	}

	@Test
	public void mainMenuPagesShowTheirRows() throws Exception {
		menuutama menu = App.toMenu();
		String ip = main._ipadd + "/esamsat/";
		String url = open(menu._btninfoproses, 1);
		assertEquals(ip + "infoproses.php?im=" + App.DEVICE, url);
		String page = App.fetch(url);
		// Page 1 and page 3 are both asked with im=App.DEVICE, yet they must return different rows
		// and counts, 4 against 2.
		assertTrue(page, page.contains("KB2601050001") && page.contains("KB2602030001") && page.contains("Jumlah: 4"));
		url = open(menu._btninformasi, 2);
		assertEquals(ip + "informasi.php", url);
		assertTrue(App.fetch(url).contains("bayar PKB dan SWDKLLJ lewat bank"));
		url = open(menu._btnetbpkp, 3);
		assertEquals(ip + "etbpkp.php?im=" + App.DEVICE, url);
		page = App.fetch(url);
		assertTrue(page, page.contains("KB2601050001") && !page.contains("KB2602030001") && page.contains("Jumlah: 2"));
		url = open(menu._btnpanduan, 6);
		assertEquals(ip + "panduan.php", url);
		assertTrue(App.fetch(url).contains("Cetak bukti bayar (e-TBPKP)"));
	}

	/** Page 19 (hasil IKM, from a login screen's menu) is the one shown without overview mode. */
	@Test
	public void ikmPageHasOverviewModeOff() throws Exception {
		App.click(App.toMenu()._btnloginbank);
		loginbank l = (loginbank) App.next();
		App.type(l._txtuser, "teller1");
		App.type(l._txtpassword, "bank123");
		App.click(l._btnmasuk);
		App.until("the bank menu", () -> App.shown(l._panel1));
		App.click(l._btnhasilikm);
		menudatatampil m = (menudatatampil) App.next();
		assertEquals(main._ipadd + "/esamsat/ikmshow.php", App.page(m._webview1));
		assertFalse(m._webview1.getObject().getSettings().getLoadWithOverviewMode());
	}

	@Test
	public void serverDownGivesTheConnectionMessage() throws Exception {
		menuutama menu = App.toMenu();
		// Stopping the server after the menu is up makes the page check fail when the button is
		// tapped.
		App.end();
		App.click(menu._btninformasi);
		menudatatampil m = (menudatatampil) App.next();
		String msg = App.message();
		assertTrue(msg, msg.startsWith("Koneksi Gagal: Koneksi ke webserver gagal terhubung."));
		// The progress dialog is already closed while the error shows, and after OK the web view
		// stays hidden.
		assertFalse(App.progressShown());
		App.ok();
		assertFalse(App.shown(m._webview1));
	}
}
