/*
 * A single smoke run of the launcher screen. setup() takes Chart through create, start, resume and
 * visible. The main looper is then drained, and only after that is the view tree read and drawn,
 * so the printed texts and the image show the settled screen.
 */
package com.DalvaRix.whatsappcallactivator;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric, the host here: builds Chart, the manifest's launcher, prints
 * the texts its screen shows and saves a screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1100dp")
public class AppStart {

	@Test
	public void start() throws Exception {
		Chart chart = Robolectric.buildActivity(Chart.class).setup().get();
		// Runs every task already queued on the main thread, such as work posted during setup, so
		// that it can change the screen before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		View screen = chart.getWindow().getDecorView();
		print(screen);
		// The bitmap takes the decor view's laid-out size, which the 360 by 1100 dp qualifier
		// fixes. A taller screen keeps more of the content in view.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// FileOutputStream throws if the target directory does not exist, because it does not
		// create parent folders.
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	private static void print(View view) {
		// isShown is false when the view or any ancestor is not visible, so hidden texts are
		// skipped. Empty texts are skipped too.
		if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		// Depth-first in child order, so the lines come out in the order of the view tree.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
