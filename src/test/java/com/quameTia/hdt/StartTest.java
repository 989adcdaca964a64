/*
 * Starts the app with the App harness up to the main menu, walks the view tree to collect the text
 * of every shown button, and checks their order. It then draws the window into a bitmap and saves
 * it as a PNG, which needs Robolectric's native graphics mode set on the class. A second test
 * lowers Build.VERSION.SDK_INT for six screens to check that the status bar colour depends on it.
 * It restores the real value in finally, so later tests see the right SDK.
 */
package com.quameTia.hdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import anywheresoftware.b4a.objects.ButtonWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start: the server stand-in and the app from main, as Android starts it, up to the main menu.
 * Prints the menu's buttons and writes a screenshot of it to target/menuutama.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
	@Before
	public void begin() throws Exception {
		App.begin();
	}

	@After
	public void end() {
		App.end();
	}

	@Test
	public void mainOpensTheMenu() throws Exception {
		menuutama menu = App.toMenu();
		assertEquals("http://127.0.0.1:8765", main._ipadd);
		List<String> words = new ArrayList<String>();
		buttons(menu.getWindow().getDecorView(), words);
		System.out.println("Main menu buttons: " + words);
		// The list follows the depth-first order of the view tree, so moving a button in the
		// layout changes it.
		assertEquals(List.of("Login Bank", "Login Bapenda", "Login Jasa Raharja", "Pengaduan", "Info Proses", "Informasi",
				"e-TBPKP", "Panduan", "Info Pajak", "Kirim Rekon", "Rekon Harian"), words);

		View decor = menu.getWindow().getDecorView();
		// createBitmap throws for a zero width or height, so the window must already be laid out
		// here.
		Bitmap b = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(b));
		File png = new File("target/menuutama.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot of the main menu: " + png.getAbsolutePath());
		assertTrue(png.length() > 0);
	}

	/** setStatusBarColor came with SDK 21: below it, no screen may call it (the call would throw there). */
	@Test
	public void screensColourTheStatusBarFromSdk21Only() {
		menuutama menu = App.toMenu();
		int real = android.os.Build.VERSION.SDK_INT;
		try {
			// The real SDK comes first, then 20, one below 21.
			for (int sdk : new int[] {real, 20}) {
				ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", sdk);
				for (ButtonWrapper b : new ButtonWrapper[] {menu._btnloginbank, menu._btnloginbapenda, menu._btnloginjr,
						menu._btnpengaduan, menu._btninfoproses, menu._btnrekonharian}) {
					App.click(b);
					Activity screen = App.next();
					// The colour must be set exactly when the SDK is 21 or higher.
					assertEquals(screen + " on SDK " + sdk, sdk >= 21, screen.getWindow().getStatusBarColor() == 0xFF008000);
				}
			}
		} finally {
			ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", real);
		}
	}

	private static void buttons(View v, List<String> words) {
		// isShown leaves out buttons inside hidden panels.
		if (v instanceof Button && v.isShown())
			words.add(((Button) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				buttons(((ViewGroup) v).getChildAt(i), words);
	}
}
