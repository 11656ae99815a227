/*
 * Base Activity holding helpers its subclasses share: recursive folder sizing, flip animations
 * between the front and back views of five sections, and an about dialog. It also clears WhatsApp
 * media folders, keeps boolean flags in the default SharedPreferences, looks up versions and runs
 * root shell commands. The section handlers (ppanim, imaganim, videoanim, audioanim, wallanim) all
 * go through switchSection, which calls flipViews, which builds a FlipAnimation. Flags written by
 * saveSetting are read back by getSetting under the same key; for example, hide stores "tot" as
 * true.
 */
package com.DalvaRix.whatsappcallactivator;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

public class BoosterActivity extends Activity {

	// Recursively sums the sizes of all files below dir; 0 on any error.
	protected static long getFolderSize(File dir) {
		long size = 0;
		try {
			if (dir.exists()) {
				File[] files = dir.listFiles();
				// listFiles returns null for a folder it cannot read, and the resulting exception
				// is caught in that recursive call, so only that subtree counts as 0 while its
				// siblings still add up.
				for (int i = 0; i < files.length; i++) {
					if (files[i].isDirectory()) {
						size += getFolderSize(files[i]);
					} else {
						size += files[i].length();
					}
				}
			}
		} catch (Exception e) {
			size = 0;
		}
		return size;
	}

	// Flips the button view between its two child views.
	private void flipViews(int buttonId, int firstViewId, int secondViewId) {
		final View btnView = this.findViewById(buttonId);
		final View firstView = this.findViewById(firstViewId);
		final View secondView = this.findViewById(secondViewId);

		// Passing false selects rotation about the X axis; the visible view turns away and the
		// other one turns in at the midpoint.
		final FlipAnimation flipAnimation = new FlipAnimation(firstView,
				secondView, false);

		// A GONE first view means the section is already showing its back, so the views are
		// swapped and the flip runs the other way, back to the front.
		if (firstView.getVisibility() == View.GONE) {
			flipAnimation.swapViews();
		}
		// The animation runs on the container, so both children turn together, and visibility
		// changes only once the animation passes halfway.
		btnView.startAnimation(flipAnimation);

	}

	protected void showAboutDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		LinearLayout mainLayout = new LinearLayout(this);
		mainLayout.setOrientation(LinearLayout.HORIZONTAL);
		mainLayout.setPadding(4, 4, 4, 4);

		ImageView image = new ImageView(this);
		image.setImageResource(R.drawable.profile);

		int imageWidthHeight = 100;
		int imageMargin = 3;

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Sizes are raw pixels for LayoutParams, and unlisted densities keep 100 px with a 3 px
		// margin; for example, XXHIGH gives a 220 px square with 10 px margins.
		switch (metrics.densityDpi) {
		case DisplayMetrics.DENSITY_LOW:
			imageWidthHeight = 80;
			break;
		case DisplayMetrics.DENSITY_MEDIUM:
			imageWidthHeight = 100;
			break;
		case DisplayMetrics.DENSITY_HIGH:
			imageWidthHeight = 120;
			break;
		case DisplayMetrics.DENSITY_XHIGH:
			imageWidthHeight = 140;
			break;
		case DisplayMetrics.DENSITY_XXHIGH:
			imageWidthHeight = 220;
			imageMargin = 10;
			break;
		}

		LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
				imageWidthHeight, imageWidthHeight);
		imageParams.setMargins(imageMargin, imageMargin, imageMargin,
				imageMargin);

		image.setLayoutParams(imageParams);
		mainLayout.addView(image);

		LinearLayout rightLayout = new LinearLayout(this);
		rightLayout.setOrientation(LinearLayout.VERTICAL);
		rightLayout.setPadding(12, 12, 12, 12);

		TextView appNameLabel = new TextView(this);
		// getAppVersion returns null on a failed lookup, which string concatenation shows as the
		// text null.
		appNameLabel.setText("Whatsapp Booster v" + getAppVersion());
		appNameLabel.setTextSize(18);
		rightLayout.addView(appNameLabel);

		TextView copyRightLabel = new TextView(this);
		copyRightLabel.setText("Copyright \u00a9 2015 Sam Carter.");
		rightLayout.addView(copyRightLabel);

		TextView empty = new TextView(this);
		empty.setText("");
		rightLayout.addView(empty);

		TextView emailLabel = new TextView(this);
		emailLabel.setText("email: sam.carter@mail.example");
		rightLayout.addView(emailLabel);

		mainLayout.addView(rightLayout);

		builder.setView(mainLayout);

		// The listener's onClick is empty, so the dialog closes through the default button
		// handling.
		builder.setPositiveButton("Close", new AboutDialogCloseListener(this))
				.show();
	}

	// Flips every section that is currently turned back, then flips the
	// requested one.
	protected void switchSection(int buttonId, int firstViewId, int secondViewId) {
		final RelativeLayout profilePictures = (RelativeLayout) findViewById(R.id.RelativeLayout01);
		final RelativeLayout images = (RelativeLayout) findViewById(R.id.imageViewanim);
		final RelativeLayout videos = (RelativeLayout) findViewById(R.id.videoanim);
		final RelativeLayout audios = (RelativeLayout) findViewById(R.id.audioanim);
		final RelativeLayout wallpapers = (RelativeLayout) findViewById(R.id.wallanim);

		// A front view that is not VISIBLE marks a section that is showing its back.
		if (profilePictures.getVisibility() != View.VISIBLE) {
			flipViews(R.id.rootpp, R.id.RelativeLayout01, R.id.LinearLayout04);
		}
		if (images.getVisibility() != View.VISIBLE) {
			flipViews(R.id.rootimg, R.id.imageViewanim, R.id.imgb);

		}
		if (videos.getVisibility() != View.VISIBLE) {

			flipViews(R.id.rootvideo, R.id.videoanim, R.id.videob);
		}
		if (audios.getVisibility() != View.VISIBLE) {
			flipViews(R.id.rootaudio, R.id.audioanim, R.id.audiob);

		}
		if (wallpapers.getVisibility() != View.VISIBLE) {
			flipViews(R.id.rootwall, R.id.wallanim, R.id.wallb);
		}

		// If the requested section was itself turned, both calls see the same visibility, since it
		// changes only mid-animation. The second startAnimation on that container replaces the
		// first, so the section flips back once.
		flipViews(buttonId, firstViewId, secondViewId);

	}

	protected void deleteWhatsAppFiles(String path, String title) {
		try {
			// The folder and its Sent subfolder sit under a fixed external storage path, and path
			// picks the media folder.
			File fdelete = new File(
					"/storage/emulated/0/WhatsAPP/" + path);
			File fdelete2 = new File(
					"/storage/emulated/0/WhatsAPP/" + path + "/Sent");
			// The size is taken before anything is deleted and covers nested files too, so the
			// toast reports what the whole tree held.
			long size = getFolderSize(fdelete);
			String hsize = "";
			// Integer division: 3,500,000 bytes gives 3 Mb, and 500,000 bytes gives 488 Kb.
			if (size / 1048576L > 0) {
				hsize = size / 1048576L + " Mb";
			} else {
				hsize = size / 1024L + " Kb";
			}

			if (fdelete.isDirectory()) {
				String[] children = fdelete.list();
				for (int i = 0; i < children.length; i++) {
					// Only direct children are removed; File.delete fails on a non-empty
					// subdirectory, and its result is not checked.
					new File(fdelete, children[i]).delete();
				}
			}
			if (fdelete2.isDirectory()) {
				String[] children = fdelete2.list();
				for (int i = 0; i < children.length; i++) {
					new File(fdelete2, children[i]).delete();
				}
			}
			// This is shown whatever delete returned; only an exception, such as list() returning
			// null, reaches the Error toast.
			Toast.makeText(
					getApplicationContext(),
					title + " (" + hsize
							+ ") has been deleted successfully",
					Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_LONG)
					.show();
		}
	}

	protected void saveSetting(String name, boolean value) {
		Log.i("BaseActivity", "Set Setting");
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putBoolean(name, value);
		// apply writes in the background, but the in-memory map is updated at once, so a
		// getSetting right after sees the new value.
		editor.apply();
	}

	protected boolean getSetting(String name) {
		boolean result = false;
		Log.i("BaseActivity", "Check Setting");
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(this);
		try {
			// Missing keys give false. The catch covers a key stored with another type, which
			// getBoolean rejects with a ClassCastException, leaving false.
			result = sharedPref.getBoolean(name, false);
		} catch (Exception e) {
		}
		return result;
	}

	public void audioanim(View v) {
		// Layout onClick handler, passing the container, front and back view ids of the audio
		// section.
		switchSection(R.id.rootaudio, R.id.audioanim, R.id.audiob);

	}

	protected String getAppVersion() {
		// Stays null if the package lookup fails.
		String version = null;

		try {
			PackageInfo pInfo = getBaseContext().getPackageManager()
					.getPackageInfo(getBaseContext().getPackageName(), 0);

			version = pInfo.versionName;

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return version;
	}

	protected String getWhatsAppVersion() {
		String version = null;

		try {
			// Throws NameNotFoundException when com.whatsapp is not installed, so the method
			// returns null.
			PackageInfo pInfo = getPackageManager().getPackageInfo(
					"com.whatsapp", 0);
			version = pInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return version;
	}

	public void callActivator(View view) {
		try {
			// Runs am start through su, so it needs a rooted device. exec returns once the process
			// starts, so the success toast does not wait for the command's outcome.
			Runtime.getRuntime().exec(new String[] { "su", "-c",
					"am start -n com.whatsapp/com.whatsapp.HomeActivity" });
			Toast.makeText(getApplicationContext(),
					"Call has been activated successfully", Toast.LENGTH_LONG)
					.show();
		} catch (Exception e) {
			// Reached when exec itself throws, for example when no su binary is found.
			Toast.makeText(getApplicationContext(),
					"Call could not be activated", Toast.LENGTH_SHORT)
					.show();
			Toast.makeText(getApplicationContext(),
					"Please Restart Your Phone", Toast.LENGTH_LONG).show();
		}
	}

	protected void enableHomeButton() {
		ActionBar actionBar = getActionBar();
		// Pairs with onOptionsItemSelected, where android.R.id.home finishes the activity.
		actionBar.setDisplayHomeAsUpEnabled(true);
	}

	public void hide(View view) {
		final RelativeLayout tot = (RelativeLayout) findViewById(R.id.tot);

		// The flag is stored before the view is hidden, so the hidden state persists and
		// getSetting("tot") returns true afterwards.
		saveSetting("tot", true);
		tot.setVisibility(View.GONE);

	}

	public void imaganim(View v) {
		switchSection(R.id.rootimg, R.id.imageViewanim, R.id.imgb);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// Handled ids still fall through to the superclass call below.
		switch (id) {
		case R.id.action_about:
			showAboutDialog();
			break;
		}
		if (id == android.R.id.home) {
			finish();
		}

		return super.onOptionsItemSelected(item);
	}

	public void ppanim(View v) {

		switchSection(R.id.rootpp, R.id.RelativeLayout01, R.id.LinearLayout04);
	}

	public void videoanim(View v) {
		switchSection(R.id.rootvideo, R.id.videoanim, R.id.videob);

	}

	public void wallanim(View v) {
		switchSection(R.id.rootwall, R.id.wallanim, R.id.wallb);

	}

}
