/*
 * Checks each layout's geometry against its designer script. both opens a screen in a fresh
 * process, first in portrait and then in landscape, and builds a Screen from it. The test's
 * Formulas then replace the scaled position wherever the script centres a view, and verify
 * compares every tagged view before a PNG is saved. Screen reads the unscaled design by inflating
 * the layout again into a spare AbsoluteLayout, scales each rectangle by a factor from the screen
 * size, and finds the live views by tag. Pengaduan's scroll view content is checked as its own
 * Screen rooted at the scroll view's child.
 */
package com.quameTia.hdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Each loaded layout, opened from main as a user opens it, in portrait and in landscape: every
 * named view scaled as its designer script scales it (rate 0.3), placed by the script's formulas,
 * inside its parent, every button's word fitting, imageview1 showing the orientation's picture.
 * Screenshots go to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@SuppressWarnings("deprecation")
public class LayoutTest {
	/**
	 * Reaches the screen under test the way a user does and returns its activity.
	 */
	interface Open {
		Activity open() throws Exception;
	}

	/**
	 * Applies the script's centring to a Screen's want before verify runs.
	 */
	interface Formulas {
		void check(Screen s) throws Exception;
	}

	@After
	public void end() {
		App.end();
	}

	@Test
	public void main() throws Exception {
		// main's script centres progressbar1 across the screen and swaps cover pictures by
		// orientation.
		both("main", () -> App.open(main.class, new android.content.Intent()), s -> {
			s.midX("progressbar1", 0.5 * s.w);
			s.picture("cover1.jpg", "cover2.jpg");
		});
	}

	@Test
	public void menuUtama() throws Exception {
		both("menuutama", App::toMenu, s -> {
			s.picture("utama1.jpg", "utama2.jpg");
			// The panels are centred on half of imageview1's scaled width, not on half the screen.
			s.midX("panel1", s.W("imageview1") / 2d);
			s.midX("panel2", s.W("imageview1") / 2d);
		});
	}

	@Test
	public void loginBank() throws Exception {
		both("loginbank", () -> {
			App.click(App.toMenu()._btnloginbank);
			loginbank a = (loginbank) App.next();
			// The bank and jr screens are checked after signing in; bapenda is checked as first
			// shown.
			signIn(a._txtuser, a._txtpassword, a._btnmasuk, a._panel1, "teller1", "bank123");
			return a;
		}, LayoutTest::login);
	}

	@Test
	public void loginBapenda() throws Exception {
		both("loginbapenda", () -> {
			App.click(App.toMenu()._btnloginbapenda);
			return App.next();
		}, LayoutTest::login);
	}

	@Test
	public void loginJasaRaharja() throws Exception {
		both("loginjasaraharja", () -> {
			App.click(App.toMenu()._btnloginjr);
			loginjasaraharja a = (loginjasaraharja) App.next();
			signIn(a._txtuser, a._txtpassword, a._btnmasuk, a._panel1, "jr1", "raharja123");
			return a;
		}, LayoutTest::login);
	}

	/** The three sign-in screens share one script. */
	private static void login(Screen s) throws Exception {
		// The four panels are centred across the screen in both orientations. Vertical centring at
		// 0.45 of the height happens only in portrait.
		for (String p : new String[] {"paneltools", "paneltools2", "panellogin", "panelcari"})
			s.midX(p, 0.5 * s.w);
		// panelbtn is centred inside panel1 using panel1's scaled size.
		s.midX("panelbtn", s.W("panel1") / 2d);
		s.midY("panelbtn", s.H("panel1") / 2d);
		if (!s.land) {
			s.midY("panellogin", 0.45 * s.h);
			s.midY("panelcari", 0.45 * s.h);
		}
		s.picture("back1trans.jpg", "back2trans.jpg");
	}

	@Test
	public void laporan() throws Exception {
		both("laporan", () -> {
			App.click(App.toMenu()._btnrekonharian);
			return App.next();
		}, s -> {
			// All three panels are placed even though only one shows; verify compares on-screen
			// bounds only for the visible one.
			for (String p : new String[] {"panel1", "panel2", "panel3"}) {
				s.midX(p, 0.5 * s.w);
				s.midY(p, 0.6 * s.h);
			}
			s.midX("btnproses", 0.5 * s.w);
			s.picture("back1trans.jpg", "back2trans.jpg");
		});
	}

	@Test
	public void logFlagging() throws Exception {
		both("logflagging", () -> {
			App.click(App.toMenu()._btnloginbank);
			loginbank a = (loginbank) App.next();
			signIn(a._txtuser, a._txtpassword, a._btnmasuk, a._panel1, "teller1", "bank123");
			App.click(a._btnlogflagging);
			return App.next();
		}, LayoutTest::datePanel);
	}

	@Test
	public void logRequest() throws Exception {
		both("logrequest", () -> {
			App.click(App.toMenu()._btnloginbapenda);
			loginbapenda a = (loginbapenda) App.next();
			signIn(a._txtuser, a._txtpassword, a._btnmasuk, a._panel1, "bapenda1", "pajak123");
			App.click(a._btnlogrequest);
			return App.next();
		}, LayoutTest::datePanel);
	}

	private static void datePanel(Screen s) throws Exception {
		s.midX("panel1", 0.5 * s.w);
		s.midY("panel1", 0.6 * s.h);
		s.midX("btnproses", 0.5 * s.w);
		s.picture("back1trans.jpg", "back2trans.jpg");
	}

	@Test
	public void menuDataTampil() throws Exception {
		// No formulas: every view must sit where plain scaling puts it.
		both("menudatatampil", () -> {
			App.click(App.toMenu()._btninfoproses);
			return App.next();
		}, s -> {
		});
	}

	/** Pengaduan1 on the screen, Pengaduan inside its scroll view (scaled by the panel's size). */
	@Test
	public void pengaduan() throws Exception {
		both("pengaduan1", () -> {
			App.click(App.toMenu()._btnpengaduan);
			return App.next();
		}, s -> {
			s.midX("paneltools", 0.5 * s.w);
			s.midX("scrollview1", 0.5 * s.w);
			s.picture("back1trans.jpg", "back2trans.jpg");
			// The scroll view's first child holds the inner pengaduan layout.
			ViewGroup inner = (ViewGroup) ((ScrollView) s.v("scrollview1")).getChildAt(0);
			// The inner Screen's scale factor comes from s.inner, the design size of scrollview1's
			// child that read recorded, not from the screen.
			new Screen(s.a, inner, "pengaduan", s.land, s.inner[0], s.inner[1]).verify();
		});
	}

	private static void signIn(EditTextWrapper user, EditTextWrapper password, ButtonWrapper masuk, PanelWrapper menu, String u, String p) {
		App.type(user, u);
		App.type(password, p);
		App.click(masuk);
		// The sign-in answer arrives from the server thread, so the test waits for the menu panel.
		App.until("the menu after signing in", () -> App.shown(menu));
	}

	/** Opens the screen in portrait, then afresh in landscape, checks it and writes its screenshot. */
	private static void both(String name, Open open, Formulas formulas) throws Exception {
		// Each orientation runs in a new process. The first end is a no-op because no server is
		// running yet.
		for (String q : new String[] {"port", "land"}) {
			App.end();
			// "+" adds to the current qualifiers, setting orientation and xhdpi density, where
			// density is 2.
			RuntimeEnvironment.setQualifiers("+" + q + "-xhdpi");
			App.begin();
			Activity a = open.open();
			// A screen with a web view tagged webview1 gets its page reported finished before
			// measuring, as the app may lay out after that callback.
			android.webkit.WebView web = a.getWindow().getDecorView().findViewWithTag("webview1");
			if (web != null) {
				App.until("the web view's page", () -> shadowOf(web).getLastLoadedUrl() != null);
				shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
				App.settle();
			}
			ViewGroup root = (ViewGroup) a.getWindow().getDecorView().findViewById(android.R.id.content);
			// The first child of the content frame is the activity's root layout.
			root = (ViewGroup) root.getChildAt(0);
			Screen s = new Screen(a, root, name, q.equals("land"), root.getWidth(), root.getHeight());
			// Landscape must come out wider than tall, portrait not.
			assertEquals(q, s.land, s.w > s.h);
			formulas.check(s);
			s.verify();
			View decor = a.getWindow().getDecorView();
			// The whole window is drawn to a bitmap and written as
			// target/screens/<layout>-<port|land>.png.
			Bitmap b = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
			decor.draw(new Canvas(b));
			new File("target/screens").mkdirs();
			try (FileOutputStream out = new FileOutputStream("target/screens/" + name + "-" + q + ".png")) {
				b.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
	}

	/** A loaded layout: its views by tag, their design (px) and what the script should make of them. */
	static final class Screen {
		final Activity a;
		final ViewGroup root;
		final String layout;
		final boolean land;
		/**
		 * Root size as laid out, used for centring and as the bound for top-level views.
		 */
		final int w, h;
		/**
		 * Scale factor applied to design positions, sizes and text sizes.
		 */
		final double f;
		final Map<String, View> views = new HashMap<>();
		/**
		 * Design x, y, width and height per tag, read from a fresh inflate before any script runs.
		 */
		final Map<String, int[]> design = new HashMap<>();
		/**
		 * Layout-param width and height of the view whose parent is a ScrollView; stays null if
		 * there is none.
		 */
		int[] inner;
		final Map<String, Float> textSize = new HashMap<>();
		/**
		 * Expected x, y, width and height per tag: the scaled design, with x or y overwritten by
		 * midX and midY.
		 */
		final Map<String, int[]> want = new HashMap<>();

		Screen(Activity a, ViewGroup root, String layout, boolean land, int loadW, int loadH) {
			this.a = a;
			this.root = root;
			this.layout = layout;
			this.land = land;
			this.w = root.getWidth();
			this.h = root.getHeight();
			float d = a.getResources().getDisplayMetrics().density;
			// Rate 0.3 against a 320 by 480 dp reference. For 720 by 1184 px at density 2, the sum
			// is 952 dp, 952/800 is 1.19, and f is 1 + 0.3 × 0.19 = 1.057.
			f = 1 + 0.3 * ((loadW + loadH) / d / (320 + 480) - 1);
			AbsoluteLayout fresh = new AbsoluteLayout(a);
			// The layout resource is found by name. Inflating it into a detached AbsoluteLayout
			// keeps the unscaled design values, since the script never runs on this copy.
			LayoutInflater.from(a).inflate(a.getResources().getIdentifier(layout, "layout", a.getPackageName()), fresh, true);
			read(fresh);
			find(root);
			for (Map.Entry<String, int[]> e : design.entrySet()) {
				int[] r = e.getValue();
				// With f = 1.057, a design width of 100 px becomes s(100) = round(105.7) = 106.
				want.put(e.getKey(), new int[] {s(r[0]), s(r[1]), s(r[2]), s(r[3])});
			}
		}

		private int s(int px) {
			return (int) Math.round(px * f);
		}

		private void read(View v) {
			String t = (String) v.getTag();
			// Records the scroll view child's layout-param size for the inner pengaduan Screen.
			if (v.getParent() instanceof ScrollView)
				inner = new int[] {v.getLayoutParams().width, v.getLayoutParams().height};
			if (t != null) {
				// Tagged views must carry AbsoluteLayout params, or the cast throws.
				AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) v.getLayoutParams();
				design.put(t, new int[] {lp.x, lp.y, lp.width, lp.height});
				if (v instanceof TextView)
					textSize.put(t, ((TextView) v).getTextSize());
			}
			// Web view children are skipped, since they belong to no layout.
			if (v instanceof ViewGroup && !(v instanceof android.webkit.WebView))
				for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
					read(((ViewGroup) v).getChildAt(i));
		}

		private void find(View v) {
			if (v.getTag() instanceof String)
				views.put((String) v.getTag(), v);
			// Only the root may be a ScrollView that is entered. Other scroll views are not
			// entered, so their contents belong to the inner Screen and not to this one.
			if (v instanceof ViewGroup && !(v instanceof android.webkit.WebView) && (v == root || !(v instanceof ScrollView)))
				for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
					find(((ViewGroup) v).getChildAt(i));
		}

		View v(String tag) {
			return views.get(tag);
		}

		/** The width and height that scaling gives the view. */
		int W(String tag) {
			return want.get(tag)[2];
		}

		int H(String tag) {
			return want.get(tag)[3];
		}

		/** The script's centring: left = (int) (c - width / 2), width / 2 in whole numbers. */
		void midX(String tag, double c) {
			// Integer halving as the script does it: for c = 360 and width 107, 107 / 2 is 53 and
			// left is 307.
			want.get(tag)[0] = (int) (c - W(tag) / 2);
		}

		void midY(String tag, double c) {
			want.get(tag)[1] = (int) (c - H(tag) / 2);
		}

		/** imageview1 shows the portrait or the landscape picture (one colour each). */
		void picture(String port, String landscape) throws Exception {
			ImageView iv = (ImageView) v("imageview1");
			Bitmap b = Bitmap.createBitmap(iv.getWidth(), iv.getHeight(), Bitmap.Config.ARGB_8888);
			iv.draw(new Canvas(b));
			// Both pictures are one colour, so the centre pixel is enough to tell them apart.
			int shown = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
			assertTrue(layout + " imageview1 shows " + (land ? landscape : port), near(shown, colour(land ? landscape : port)));
			// Requires the two pictures' colours to differ by more than 6 in some channel.
			assertFalse(layout + " imageview1 shows the other picture", near(shown, colour(land ? port : landscape)));
		}

		private int colour(String asset) throws Exception {
			try (InputStream in = a.getAssets().open(asset)) {
				Bitmap b = BitmapFactory.decodeStream(in);
				return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
			}
		}

		private static boolean near(int c1, int c2) {
			// Compares the blue, green and red bytes (shifts 0, 8 and 16) within 6 each; alpha is
			// ignored.
			for (int sh = 0; sh <= 16; sh += 8)
				if (Math.abs((c1 >> sh & 0xff) - (c2 >> sh & 0xff)) > 6)
					return false;
			return true;
		}

		/** Every named view where scaling and the formulas put it, inside its parent, words fitting. */
		void verify() {
			// The tags in the design and on screen must be the same set, so a view the script adds
			// or drops fails here.
			assertEquals(layout + " views", want.keySet(), views.keySet());
			for (Map.Entry<String, View> e : views.entrySet()) {
				String t = layout + " " + (land ? "land " : "port ") + e.getKey();
				View v = e.getValue();
				AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) v.getLayoutParams();
				int[] r = want.get(e.getKey());
				// Compared as strings so a failure prints both rectangles.
				assertEquals(t + " x,y,w,h", java.util.Arrays.toString(r), java.util.Arrays.toString(new int[] {lp.x, lp.y, lp.width, lp.height}));
				// Hidden or unlaid views are checked by layout params only.
				if (v.getVisibility() == View.VISIBLE && v.getWidth() > 0)
					assertEquals(t + " on screen", java.util.Arrays.toString(r),
							java.util.Arrays.toString(new int[] {v.getLeft(), v.getTop(), v.getWidth(), v.getHeight()}));
				if (v instanceof TextView)
					assertEquals(t + " text size", textSize.get(e.getKey()) * f, ((TextView) v).getTextSize(), 0.01);
				// imageview1 is the only view exempt from the inside-parent check.
				if (!e.getKey().equals("imageview1")) {
					View p = (View) v.getParent();
					// Views directly under the root are bounded by its laid-out size; deeper ones
					// by their parent's layout-param size.
					int pw = p == root ? w : ((ViewGroup.LayoutParams) p.getLayoutParams()).width;
					int ph = p == root ? h : ((ViewGroup.LayoutParams) p.getLayoutParams()).height;
					assertTrue(t + " " + java.util.Arrays.toString(r) + " inside its parent " + pw + "x" + ph,
							r[0] >= 0 && r[1] >= 0 && r[0] + r[2] <= pw && r[1] + r[3] <= ph);
				}
				if (v instanceof Button) {
					TextView b = (TextView) v;
					String word = b.getText().toString();
					Paint.FontMetrics fm = b.getPaint().getFontMetrics();
					assertFalse(t + " has a word", word.isEmpty());
					// The word must fit the expected width minus the left and right compound
					// padding. One line's height, descent minus ascent, must fit the expected
					// height minus the top and bottom padding.
					assertTrue(t + " '" + word + "' fits", b.getPaint().measureText(word) <= r[2] - b.getCompoundPaddingLeft() - b.getCompoundPaddingRight()
							&& fm.descent - fm.ascent <= r[3] - b.getCompoundPaddingTop() - b.getCompoundPaddingBottom());
				}
			}
		}
	}
}
