/*
 * Robolectric tests for the booster screens, each run against a fresh fake messenger folder on the
 * host file system. Before every test the folder is rebuilt with a symlink to it and the command
 * log is deleted. Each test writes files of exact sizes, starts Chart, tips or TipsPage, and then
 * checks labels, toasts, dialogs and started intents. Views are found by their visible text, and
 * the main looper is drained after each click or press so that handlers and dialog callbacks have
 * run. Root commands are checked by polling target/am.log rather than through any Android API.
 */
package com.DalvaRix.whatsappcallactivator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	private static final int MB = 1024 * 1024;
	/**
	 * The folder itself is spelled WhatsAPP, and LINK is a second name for it, so code that uses
	 * either spelling sees the same files.
	 */
	private static final File ROOT = new File("/storage/emulated/0/WhatsAPP");
	private static final Path LINK = Paths.get("/storage/emulated/0/WhatsApp");
	private static final File AM_LOG = new File("target/am.log");

	@Before
	public void makeFolders() throws Exception {
		// Clears leftovers from a run that did not reach its @After step. createSymbolicLink
		// throws FileAlreadyExistsException if the link is still there.
		removeFolders();
		ROOT.mkdirs();
		// A relative target is resolved against the link's own directory, so the link points at
		// /storage/emulated/0/WhatsAPP.
		Files.createSymbolicLink(LINK, Paths.get("WhatsAPP"));
		// Deleting the log keeps a command written by an earlier test from satisfying
		// assertDeviceReceived.
		AM_LOG.delete();
	}

	@After
	public void removeFolders() throws Exception {
		remove(ROOT);
		// deleteIfExists on a symlink removes the link, not the folder it points to.
		Files.deleteIfExists(LINK);
	}

	// Jobs

	@Test
	public void dashboardShowsFolderSizesAndMessengerVersion() throws Exception {
		write("Media/WhatsApp Images/a.jpg", 3 * MB);
		write("Media/WhatsApp Images/Sent/b.jpg", MB);
		write("Profile Pictures/p.jpg", 2048);
		PackageInfo messenger = new PackageInfo();
		messenger.packageName = "com.whatsapp";
		messenger.versionName = "2.12.5";
		// The package carries only a name and a version, which is enough for the version label to
		// read 2.12.5 through the package manager.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(messenger);
		Chart chart = start();
		// The images folder holds 3 MB + 1 MB under Sent = 4 MB. The 2048-byte picture shows as 2
		// Kb, so small sizes are given in whole kilobytes.
		assertEquals("Total Size: 4 Mb", text(chart, R.id.txTotalSize));
		assertEquals("Size: 4 Mb", text(chart, R.id.textView12));
		// The expected 1 Mb and 3 Mb are the Sent share and the 4 − 1 MB remainder, the same
		// difference that differenceIsTheSecondFolderLessTheFirst checks.
		assertEquals("1 Mb", text(chart, R.id.textView6));
		assertEquals("3 Mb", text(chart, R.id.textView7));
		assertEquals("Size: 2 Kb", text(chart, R.id.textView2));
		assertEquals("Speed Booster: OFF", text(chart, R.id.txTotalBoost));
		assertEquals("WhatsApp V2.12.5", text(chart, R.id.txWhatsapp));
	}

	@Test
	public void touchingASliceToastsItsSize() throws Exception {
		write("Media/WhatsApp Images/a.jpg", MB);
		write("Media/WhatsApp Video/v.mp4", 3 * MB);
		View pie = start().findViewById(R.id.pieChartView1);
		// Images take the first quarter clockwise from three o'clock, videos the rest.
		pie.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
				pie.getWidth() / 2f + 20, pie.getHeight() / 2f + 20, 0));
		// Images hold 1 of 4 MB, so their slice ends at 90°. The touch is 20 px right and 20 px
		// down, which gives atan2(20, 20) = 45° at about 28 px from the centre, so slice 0 is hit.
		// Its toast keeps one decimal, unlike the dashboard labels.
		assertEquals("1.0 Mb", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void deleteAsksThenRemovesTheCategoryAndItsSentFiles() throws Exception {
		File image = write("Media/WhatsApp Images/a.jpg", 2 * MB);
		File sent = write("Media/WhatsApp Images/Sent/b.jpg", MB);
		File video = write("Media/WhatsApp Video/v.mp4", 1024);
		Chart chart = start();
		View back = chart.findViewById(R.id.imgb);
		// Searching only under imgb picks that card's Delete button rather than the first one
		// anywhere in the window.
		click(back, "Delete");
		assertEquals("Delete Pictures?", shadowOf(latestDialog()).getMessage());
		press(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(latestDialog().isShowing());
		// Cancelling closes the dialog and leaves the file in place.
		assertTrue(image.exists());

		click(back, "Delete");
		press(DialogInterface.BUTTON_POSITIVE);
		assertFalse(image.exists());
		assertFalse(sent.exists());
		assertTrue(video.exists());
		// The 3 Mb is measured before deletion and includes the Sent file (2 MB + 1 MB). The video
		// in another category is untouched.
		assertEquals("WhatsApp Images (3 Mb) has been deleted successfully", ShadowToast.getTextOfLatestToast());
		// After the deletion the label is refreshed, and zero bytes is written in Kb.
		assertEquals("Size: 0 Kb", text(chart, R.id.textView12));
	}

	@Test
	public void boostTogglesAndIsRemembered() {
		Chart chart = start();
		click(screen(chart), "Boost");
		assertEquals("Speed Booster: ON", text(chart, R.id.txTotalBoost));
		assertEquals("Speed Booster is ON", ShadowToast.getTextOfLatestToast());
		click(screen(chart), "Boost");
		assertEquals("Speed Booster: OFF", text(chart, R.id.txTotalBoost));
		assertEquals("Speed Booster is OFF", ShadowToast.getTextOfLatestToast());
		click(screen(chart), "Boost");
		// After the third click the state is ON, and a newly built Chart in the same test shows
		// ON, so the setting outlives the activity instance.
		assertEquals("Speed Booster: ON", text(start(), R.id.txTotalBoost));
	}

	@Test
	public void stopAsksThenForceStopsTheMessenger() throws Exception {
		Chart chart = start();
		click(screen(chart), "Stop");
		assertEquals("Stop WhatsApp?", shadowOf(latestDialog()).getMessage());
		press(DialogInterface.BUTTON_NEGATIVE);
		// Cancelling shows no toast at all.
		assertEquals(0, ShadowToast.shownToastCount());

		click(screen(chart), "Stop");
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("Service has been stopped successfully", ShadowToast.getTextOfLatestToast());
		// Waits for the force-stop command to reach the log instead of checking an Android API.
		assertDeviceReceived("force-stop com.whatsapp");
	}

	@Test
	public void callsAreActivatedThroughRoot() throws Exception {
		click(screen(start()), "Calls");
		assertEquals("Call has been activated successfully", ShadowToast.getTextOfLatestToast());
		assertDeviceReceived("start -n com.whatsapp/com.whatsapp.HomeActivity");
	}

	@Test
	public void hiddenPanelStaysHidden() {
		Chart chart = start();
		View panel = chart.findViewById(R.id.tot);
		assertEquals(View.VISIBLE, panel.getVisibility());
		click(panel, "Hide");
		assertEquals(View.GONE, panel.getVisibility());
		// A new Chart instance starts with the panel already gone.
		assertEquals(View.GONE, start().findViewById(R.id.tot).getVisibility());
	}

	@Test
	public void flippingACardTurnsBackTheOther() {
		Chart chart = start();
		chart.findViewById(R.id.rootimg).performClick();
		// Advances the main-thread clock by 700 ms so that delayed work, such as the flip, has
		// finished before visibility is checked.
		idle(700);
		assertEquals(View.GONE, chart.findViewById(R.id.imageViewanim).getVisibility());
		assertEquals(View.VISIBLE, chart.findViewById(R.id.imgb).getVisibility());

		chart.findViewById(R.id.rootvideo).performClick();
		idle(700);
		// Flipping the video card turns the image card back: its front returns and imgb hides
		// again.
		assertEquals(View.VISIBLE, chart.findViewById(R.id.imageViewanim).getVisibility());
		assertEquals(View.GONE, chart.findViewById(R.id.imgb).getVisibility());
		assertEquals(View.VISIBLE, chart.findViewById(R.id.videob).getVisibility());
	}

	@Test
	public void aboutShowsTheVersionAndHomeClosesTips() {
		Chart chart = start();
		shadowOf(chart).clickMenuItem(R.id.action_about);
		AlertDialog about = latestDialog();
		// The version text sits inside the dialog's own window, so the search starts at the
		// dialog's decor view, not the activity's.
		assertNotNull(find(about.getWindow().getDecorView(), "Whatsapp Booster v1.0"));
		press(DialogInterface.BUTTON_POSITIVE);
		assertFalse(about.isShowing());

		tips tips = Robolectric.buildActivity(tips.class).setup().get();
		// Clicking the home item finishes the tips activity.
		shadowOf(tips).clickMenuItem(android.R.id.home);
		assertTrue(tips.isFinishing());
	}

	@Test
	public void eachTipOpensItsPage() {
		Chart chart = start();
		click(screen(chart), "Tips");
		// Takes the intent Chart started and removes it from the queue. Launching tips with it
		// matches how the app opens the list.
		Intent list = shadowOf(chart).getNextStartedActivity();
		tips tips = Robolectric.buildActivity(tips.class, list).setup().get();
		String[] buttons = { "Hide Last Seen", "Auto Image Download", "Spy on an Account",
				"Fake Conversation", "Sharing APK, PDF and ZIP Files" };
		String[] titles = { "Last Seen Timestamp can be hidden", "Auto Image Download Can Be Disabled",
				"Spy on WhatsApp Account of Someone Else", "Create Fake Conversation on WhatsApp",
				"Sharing APK, PDF and ZIP Files" };
		for (int i = 0; i < 5; i++) {
			click(screen(tips), buttons[i]);
			Intent page = shadowOf(tips).getNextStartedActivity();
			// The tag extra is the 1-based position of the button, passed as a string.
			assertEquals(String.valueOf(i + 1), page.getStringExtra("tag"));
			TipsPage tipsPage = Robolectric.buildActivity(TipsPage.class, page).setup().get();
			assertEquals(titles[i], text(tipsPage, R.id.title));
		}
	}

	@Test
	public void everyScreenShowsItsInterstitialOnceLoaded() {
		start();
		Robolectric.buildActivity(tips.class).setup();
		Robolectric.buildActivity(TipsPage.class, new Intent().putExtra("tag", "1")).setup();
		// The stub interstitial posts its load completion to the main looper, so the loads only
		// complete once the looper runs. Three Ads log lines mean each of the three screens showed
		// its interstitial.
		idle(0);
		assertEquals(3, ShadowLog.getLogsForTag("Ads").size());
	}

	// Rules the jobs rest on

	@Test
	public void folderSizeSumsNestedFilesAndIsZeroForAMissingFolder() throws Exception {
		write("Media/a", 1000);
		write("Media/x/y/b", 24);
		// 1000 bytes plus 24 bytes two levels deeper gives 1024. A missing folder gives 0 and does
		// not throw.
		assertEquals(1024, BoosterActivity.getFolderSize(new File(ROOT, "Media")));
		assertEquals(0, BoosterActivity.getFolderSize(new File(ROOT, "missing")));
	}

	@Test
	public void sizesTurnToMbAtOneMegabyte() throws Exception {
		write("below/a", MB - 1);
		write("at/a", MB);
		Chart chart = start();
		// 1048575 bytes is 1023.999 KB, shown as 1023 Kb, so the value is truncated rather than
		// rounded. Mb starts at exactly 1048576 bytes.
		assertEquals("1023 Kb", chart.formatSize(new File(ROOT, "below")));
		assertEquals("1 Mb", chart.formatSize(new File(ROOT, "at")));
		chart.deleteWhatsAppFiles("below", "Below");
		// The toast uses the same formatting, with the size measured before the files are removed.
		assertEquals("Below (1023 Kb) has been deleted successfully", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void differenceIsTheSecondFolderLessTheFirst() throws Exception {
		write("all/a", 512 * 1024);
		write("all/Sent/b", MB);
		// all holds 512 KB + 1 MB and Sent holds 1 MB. The result is the second argument less the
		// first: 1.5 MB − 1 MB = 512 Kb.
		assertEquals("512 Kb", start().formatSizeDifference(new File(ROOT, "all/Sent"), new File(ROOT, "all")));
	}

	@Test
	public void deleteKeepsANonEmptySubfolder() throws Exception {
		File nested = write("Databases/old/msgstore.db", 10);
		start().deleteWhatsAppFiles("Databases", "WhatsApp Backups");
		// A file inside a subfolder survives deletion, unlike the Sent files removed in the delete
		// test.
		assertTrue(nested.exists());
	}

	@Test
	public void missingMessengerAndMissingFolder() {
		Chart chart = start();
		// With no com.whatsapp package installed, the version is null.
		assertNull(chart.getWhatsAppVersion());
		chart.deleteWhatsAppFiles("Media/WallPaper", "Wallpapers");
		// A folder that does not exist counts as 0 Kb, and the success toast still shows.
		assertEquals("Wallpapers (0 Kb) has been deleted successfully", ShadowToast.getTextOfLatestToast());
	}

	// Helpers

	private static Chart start() {
		// setup() takes the activity through create, start, resume and visible before returning
		// it.
		return Robolectric.buildActivity(Chart.class).setup().get();
	}

	private static void idle(long millis) {
		// idleFor runs tasks that fall due within the given time and moves the clock forward.
		// idle(0) runs only tasks that are already due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static View screen(Activity activity) {
		return activity.getWindow().getDecorView();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static AlertDialog latestDialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void press(int button) {
		// Dialog button handlers dismiss through the main looper, so the looper is drained before
		// the dialog's state is checked.
		latestDialog().getButton(button).performClick();
		idle(0);
	}

	private static View find(View view, String text) {
		// contentEquals compares characters only, so styled text still matches plain text. The
		// search is depth-first and returns the first match in child order.
		if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = find(((ViewGroup) view).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static void click(View parent, String text) {
		View view = find(parent, text);
		// A named failure here is clearer than a NullPointerException on the click.
		assertNotNull("no view shows " + text, view);
		view.performClick();
		idle(0);
	}

	private static File write(String path, long bytes) throws Exception {
		File file = new File(ROOT, path);
		file.getParentFile().mkdirs();
		try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
			// setLength gives the file exactly this many bytes, all zero, without writing any
			// data.
			out.setLength(bytes);
		}
		return file;
	}

	private static void remove(File file) {
		// listFiles is null for a plain file or a missing path, which ends the recursion. Children
		// are removed first because File.delete fails on a directory that is not empty.
		File[] children = file.listFiles();
		for (int i = 0; children != null && i < children.length; i++) {
			remove(children[i]);
		}
		file.delete();
	}

	private static void assertDeviceReceived(String command) throws Exception {
		// Allows up to 10 seconds. The log is read in full every 50 ms until it contains the
		// command, and the test fails once the time is up.
		long end = System.currentTimeMillis() + 10000;
		while (!(AM_LOG.exists() && new String(Files.readAllBytes(AM_LOG.toPath())).contains(command))) {
			assertTrue("the device did not receive " + command, System.currentTimeMillis() < end);
			Thread.sleep(50);
		}
	}
}
