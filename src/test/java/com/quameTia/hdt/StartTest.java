package com.quameTia.hdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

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
		assertEquals(List.of("Login Bank", "Login Bapenda", "Login Jasa Raharja", "Pengaduan", "Info Proses", "Informasi",
				"e-TBPKP", "Panduan", "Info Pajak", "Kirim Rekon", "Rekon Harian"), words);

		View decor = menu.getWindow().getDecorView();
		Bitmap b = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(b));
		File png = new File("target/menuutama.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot of the main menu: " + png.getAbsolutePath());
		assertTrue(png.length() > 0);
	}

	private static void buttons(View v, List<String> words) {
		if (v instanceof Button && v.isShown())
			words.add(((Button) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				buttons(((ViewGroup) v).getChildAt(i), words);
	}
}
