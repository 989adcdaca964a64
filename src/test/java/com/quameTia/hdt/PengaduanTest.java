/*
 * Tests the complaint form. open() taps the main-menu button, waits through the version check and
 * the front page, then waits until the subject spinner holds more than its blank first entry. The
 * send test goes through the confirm dialog three times: declined, failed download and success. It
 * then opens the list of sent complaints through MenuDataTampil. The last test checks the refusal
 * when a field is empty and each field's maximum length.
 */
package com.quameTia.hdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.Spinner;

import anywheresoftware.b4a.objects.EditTextWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowListPopupWindow;

/** Pengaduan, the public complaint form, from the main menu's btnpengaduan. */
@RunWith(RobolectricTestRunner.class)
public class PengaduanTest {
	@Before
	public void begin() throws Exception {
		App.begin();
	}

	@After
	public void end() {
		App.end();
	}

	/** Opens the form as a user does and waits until the subject list has come. */
	private static pengaduan open() {
		App.click(App.toMenu()._btnpengaduan);
		pengaduan p = (pengaduan) App.next();
		assertTrue("progress while the version is checked", App.progressShown());
		assertEquals(main._ipadd + "/esamsat/gambarutama/gambarutama.php", App.page(p._webview1));
		// The subjects arrive after the page, so until then the spinner holds only its blank
		// entry; a count above 1 means the list has come.
		App.until("the subjects", () -> p._spnhal.getObject().getCount() > 1);
		return p;
	}

	private static List<String> items(Spinner s) {
		List<String> l = new ArrayList<String>();
		for (int i = 0; i < s.getCount(); i++)
			l.add((String) s.getItemAtPosition(i));
		return l;
	}

	@Test
	public void opensWithTheSubjects() {
		pengaduan p = open();
		// Both the version check and the subject list must have been requested, each with
		// format=json.
		assertTrue(App.asked().contains("/esamsat/cekversi.php?format=json"));
		assertTrue(App.shown(p._webview1));
		assertFalse(App.progressShown());
		assertTrue(App.asked().contains("/esamsat/getperihal.php?format=json"));
		assertEquals(List.of("", "Santunan kecelakaan", "Iuran SWDKLLJ", "Besaran PKB", "Denda pajak terlambat", "Pelayanan aplikasi",
				"Saran dan lainnya"), items(p._spnhal.getObject()));
		// The blank first entry stays selected, so no subject is chosen when the form opens.
		assertEquals(0, p._spnhal.getObject().getSelectedItemPosition());
	}

	@Test
	public void sendsAComplaintAndListsIt() throws Exception {
		pengaduan p = open();
		App.type(p._txtnama, "Budi Santoso");
		App.type(p._txtemail, "budi@contoh.id");
		App.type(p._txtnohp, "0812 3456");
		App.type(p._txtpesan, "Denda & bunga?");
		// Opening the spinner and clicking position 3 of its popup picks the third subject after
		// the blank.
		App.click(p._spnhal);
		ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(3);
		App.settle();
		assertEquals("Besaran PKB", p._spnhal.getSelectedItem());

		App.click(p._btnkirim);
		assertEquals("Info: Yakin untuk proses kirim pengaduan Anda?", App.message());
		// The request count taken before the answer shows that declining sends nothing.
		int n = App.asked().size();
		App.answer(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(App.progressShown());
		assertEquals("Tidak sends nothing", n, App.asked().size());
		assertEquals("Budi Santoso", App.text(p._txtnama));

		App.click(p._btnkirim);
		App.message();
		// Downloads are cut only after the confirm dialog is up, so the failure hits the send
		// itself.
		App.dropDownloads(true);
		App.ok();
		assertEquals(App.CONNECTION, App.message());
		assertFalse(App.progressShown());
		assertEquals("the form is kept for another try", "Budi Santoso", App.text(p._txtnama));
		App.ok();
		// Downloads are turned back on so that the third try reaches the server.
		App.dropDownloads(false);

		App.click(p._btnkirim);
		App.message();
		App.ok();
		assertEquals(": Proses kirim pengaduan berhasil", App.message());
		// The query is form-encoded: spaces become +, and @, & and ? are escaped. Spinner position
		// 3 goes out as kodeperihal P03.
		assertTrue(App.asked().toString(), App.asked().contains("/esamsat/ikmpesan.php?nama=Budi+Santoso&email=budi%40contoh.id&hp=0812+3456"
				+ "&psn=Denda+%26+bunga%3F&im=" + App.DEVICE + "&kodeperihal=P03"));
		// A successful send empties all four fields and sets the spinner back to the blank entry.
		for (EditTextWrapper t : new EditTextWrapper[] {p._txtnama, p._txtemail, p._txtnohp, p._txtpesan})
			assertEquals("", t.getText());
		assertEquals(0, p._spnhal.getObject().getSelectedItemPosition());
		App.ok();

		App.click(p._btnlihat);
		menudatatampil m = (menudatatampil) App.next();
		// btnlihat opens MenuDataTampil on page 4, which is asked for this device's complaints.
		assertEquals(4, main._btnno);
		String url = App.page(m._webview1);
		assertEquals(main._ipadd + "/esamsat/lappengaduanpengunjung.php?im=" + App.DEVICE, url);
		String page = App.fetch(url);
		// In the listed row, the message's & comes back escaped as &amp;.
		assertTrue(page, page.contains("<td>Budi Santoso</td><td>budi@contoh.id</td><td>0812 3456</td><td>Besaran PKB</td><td>Denda &amp; bunga?</td>"));
	}

	@Test
	public void refusesAnEmptyFieldAndOverlongText() {
		pengaduan p = open();
		// Email is left empty, so the send must be refused without any new request.
		App.type(p._txtnama, "Budi");
		App.type(p._txtnohp, "0812");
		App.type(p._txtpesan, "Pesan");
		int n = App.asked().size();
		App.click(p._btnkirim);
		assertEquals("Ditolak: Silahkan lengkapi data", App.message());
		App.ok();
		App.settle();
		assertEquals("nothing sent", n, App.asked().size());

		EditTextWrapper[] fields = {p._txtnama, p._txtemail, p._txtnohp, p._txtpesan};
		// The limits are 50 for name, email and phone, and 1000 for the message; typing one
		// character more must leave the earlier text in place.
		int[] limits = {50, 50, 50, 1000};
		for (int i = 0; i < fields.length; i++) {
			App.type(fields[i], "a".repeat(limits[i]));
			App.type(fields[i], "b".repeat(limits[i] + 1));
			assertEquals("a".repeat(limits[i]), fields[i].getText());
		}
	}
}
