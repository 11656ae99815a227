package com.DalvaRix.whatsappcallactivator;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.view.PieChartView;

/**
 * Storage overview screen. It shows sizes for the WhatsApp media folders, draws a pie chart of the
 * same folders, and offers buttons that open the delete and stop dialogs.
 */
public class Chart extends BoosterActivity {

    private PieChartView pieChartView;
    private lecho.lib.hellocharts.model.f pieData;
    TextView totalSizeView;
    TextView totalFilesView;
    TextView boostView;

    TextView profilePicSizeView;
    TextView imagesSizeView;
    TextView videosSizeView;
    TextView audiosSizeView;
    TextView databasesSizeView;
    TextView wallpapersSizeView;
    TextView profilePicCountView;
    TextView imagesSentView;
    TextView imagesDiffView;
    TextView videosSentView;
    TextView videosDiffView;
    TextView audiosSentView;
    TextView audiosDiffView;
    TextView wallpapersCountView;

    TextView whatsappView;

    private boolean expanded = false;
    private boolean compactMode = false;
    private boolean launchToggle = false;
    private boolean secondaryToggle = false;
    private boolean tertiaryToggle = false;
    private boolean quaternaryToggle = false;
    private boolean quinaryToggle = false;
    private boolean valueSelectionEnabled = false;

    private com.google.android.gms.ads.f interstitialAd;

    /**
     * interstitialAd is assigned only in onCreate, so calling this earlier throws
     * NullPointerException.
     */
    public void showInterstitial() {
        if (interstitialAd.a()) {
            interstitialAd.b();
        }
    }

    /**
     * Integer division drops fractions. 5,242,880 bytes gives "5 Mb", 1,048,575 bytes gives "1023
     * Kb", and anything under 1024 bytes gives "0 Kb".
     */
    protected String formatSize(File directory) {
        long size = getFolderSize(directory);
        long megabyte = size / (1024 * 1024);
        String size1;
        if (megabyte > 0) {
            size1 = megabyte + " Mb";
        } else {
            long kilobyte = size / 1024;
            size1 = kilobyte + " Kb";
        }
        return size1;
    }

    /**
     * Returns the size of directory2 minus directory1, using the same truncating units as
     * formatSize. The argument order matters: a negative difference never passes the Mb test, so a
     * 2 MB shortfall shows as "-2048 Kb".
     */
    protected String formatSizeDifference(File directory1, File directory2) {
        long totalSize1 = getFolderSize(directory1);
        long totalSize2 = getFolderSize(directory2);
        long diff = totalSize2 - totalSize1;
        long _megabyte = diff / (1024 * 1024);
        String _size;
        if (_megabyte > 0 ){
            _size = _megabyte+" Mb";
        } else {
            long _kilobyte = diff / 1024;
            _size = _kilobyte+" Kb";
        }
        return _size;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBar().setTitle("WhatsApp Booster");
        setContentView(R.layout.root);

        // Every view must be bound before updateStats runs, because it writes text into all of
        // them.
        totalSizeView = (TextView) findViewById(R.id.txTotalSize);
        totalFilesView = (TextView) findViewById(R.id.txTotalFile);
        boostView = (TextView) findViewById(R.id.txTotalBoost);
        whatsappView = (TextView) findViewById(R.id.txWhatsapp);

        profilePicSizeView = (TextView) findViewById(R.id.textView2);
        imagesSizeView = (TextView) findViewById(R.id.textView12);
        videosSizeView = (TextView) findViewById(R.id.textView112);
        audiosSizeView = (TextView) findViewById(R.id.textView1112);
        databasesSizeView = (TextView) findViewById(R.id.TextView05);
        wallpapersSizeView = (TextView) findViewById(R.id.TextView02);
        profilePicCountView = (TextView) findViewById(R.id.TextView12);
        imagesSentView = (TextView) findViewById(R.id.textView6);
        imagesDiffView = (TextView) findViewById(R.id.textView7);
        videosSentView = (TextView) findViewById(R.id.textView66);
        videosDiffView = (TextView) findViewById(R.id.textView77);
        audiosSentView = (TextView) findViewById(R.id.textView666);
        audiosDiffView = (TextView) findViewById(R.id.textView777);
        wallpapersCountView = (TextView) findViewById(R.id.textView7777);

        interstitialAd = new com.google.android.gms.ads.f(this);
        interstitialAd.a("ca-app-pub-0000000000000000/0000000000");
        AdView mAdView = (AdView) super.findViewById(R.id.adView);
        // The same request object is passed to both the banner and the interstitial.
        b_2 adRequest = new d_2().a();
        mAdView.a(adRequest);
        interstitialAd.a(adRequest);

        interstitialAd.a(new AdRefreshListener(this));

        // updateStats draws the chart and toggles the pie mode itself, so expanded goes from false
        // to true here.
        updateStats();
        // launchToggle starts false, so this flip always makes it true and the reset below never
        // runs on create.
        launchToggle = !launchToggle;
        if (!launchToggle) {
            secondaryToggle = false;
            tertiaryToggle = false;
        }
        // This second draw and toggle flips expanded back to false. Each create therefore draws
        // the chart four times and ends with expanded false, and adding or removing a toggle call
        // changes the final mode.
        drawPieChart();
        togglePieMode();
        // The tot layout is shown only while the "tot" setting reads false.
        if (!getSetting("tot")) {
            ((RelativeLayout) findViewById(R.id.tot)).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the chart data on every call and assigns pieChartView, which togglePieMode depends
     * on, so this must run before any toggle.
     */
    private void drawPieChart() {
        List values = new ArrayList();

        File profileFolder = new File("/storage/emulated/0/WhatsAPP/Profile Pictures");
        File imagesFolder = new File("/storage/emulated/0/WhatsAPP/Media/WhatsApp Images");
        File videoFolder = new File("/storage/emulated/0/WhatsAPP/Media/WhatsApp Video");
        File audioFolder = new File("/storage/emulated/0/WhatsAPP/Media/WhatsApp Audio");
        File wallpapersFolder = new File("/storage/emulated/0/WhatsAPP/Media/WallPaper");

        // Sizes are divided by 1024 as floats, so slices are in kilobytes and keep their
        // fractions: 1,536 bytes gives a 1.5 slice.
        lecho.lib.hellocharts.model.b audiosValue = new lecho.lib.hellocharts.model.b(getFolderSize(audioFolder) / (float) 1024, lecho.lib.hellocharts.e.b.d);
        lecho.lib.hellocharts.model.b videoValue = new lecho.lib.hellocharts.model.b(getFolderSize(videoFolder) / (float) 1024, lecho.lib.hellocharts.e.b.f);
        lecho.lib.hellocharts.model.b imagesValue = new lecho.lib.hellocharts.model.b(getFolderSize(imagesFolder) / (float) 1024, lecho.lib.hellocharts.e.b.g);
        lecho.lib.hellocharts.model.b profilePicturesValue = new lecho.lib.hellocharts.model.b(getFolderSize(profileFolder) / (float) 1024, lecho.lib.hellocharts.e.b.h);
        lecho.lib.hellocharts.model.b wallpapersValue = new lecho.lib.hellocharts.model.b(getFolderSize(wallpapersFolder) / (float) 1024, lecho.lib.hellocharts.e.b.e);

        // Slice order is fixed here: profile pictures, images, video, audio, wallpapers.
        values.add(profilePicturesValue);
        values.add(imagesValue);
        values.add(videoValue);
        values.add(audiosValue);
        values.add(wallpapersValue);

        // The current flag values are copied into the new data, so a flag change appears only
        // after the next draw.
        pieData = new lecho.lib.hellocharts.model.f(values);
        pieData.a(expanded);
        pieData.b(valueSelectionEnabled);
        pieData.c(compactMode);
        pieData.d(launchToggle);

        pieChartView = (PieChartView) findViewById(R.id.pieChartView1);
        pieChartView.setOnValueTouchListener(new ChartValueListener(this));
        pieChartView.setPieChartData(pieData);
    }

    /**
     * Flips expanded on every call. Selection and fill ratio are set only when expanded turns
     * true; turning it false leaves them as they were. The chart is redrawn either way.
     */
    private void togglePieMode() {
        expanded = !expanded;
        if (expanded) {
            valueSelectionEnabled = true;
            pieChartView.setValueSelectionEnabled(valueSelectionEnabled);
            if (compactMode) {
                pieChartView.setCircleFillRatio(0.9f);
            } else {
                // compactMode is only ever assigned false in this class, so this is the branch
                // taken.
                pieChartView.setCircleFillRatio(2.0f);
            }
        }
        drawPieChart();
    }


    /**
     * Refreshes the chart and every size label. Because togglePieMode flips expanded, each refresh
     * alternates the pie mode.
     */
    public void updateStats() {
        // drawPieChart runs first so that pieChartView is set before togglePieMode uses it.
        drawPieChart();

        togglePieMode();

        File rootFolder = new File("/storage/emulated/0/WhatsApp");
        File sentFolder = new File("/storage/emulated/0/WhatsAPP/Media/WhatsApp Images/Sent");

        long folderSize = getFolderSize(rootFolder);

        // Uses the same truncating units as formatSize.
        long megabyte = folderSize / (1024 * 1024);
        String size;
        if (megabyte > 0) {
            size = megabyte + " Mb";
        } else {
            long kilobyte = folderSize / 1024;
            size = kilobyte + " Kb";
        }


        if (getSetting("boost")) {
            boostView.setText("Speed Booster: " + "ON");
        } else {
            boostView.setText("Speed Booster: " + "OFF");
        }


        totalSizeView.setText("Total Size: " + size);
        totalFilesView.setText("Total Files: " + 8);
        whatsappView.setText("WhatsApp V" + getWhatsAppVersion());

        File profileFolder = new File("/storage/emulated/0/WhatsAPP/Profile Pictures");
        profilePicSizeView.setText("Size: " + formatSize(profileFolder));
        profilePicCountView.setText(formatSize(profileFolder));

        File imagesFolder = new File("/storage/emulated/0/WhatsAPP/Media/WhatsApp Images");
        File imagesFolderSent = new File("/storage/emulated/0/WhatsAPP/Media/WhatsApp Images/Sent");

        imagesSizeView.setText("Size: " + formatSize(imagesFolder));
        imagesSentView.setText(formatSize(imagesFolderSent));
        // With this argument order the result is the whole images folder minus its Sent subfolder;
        // the video and audio rows follow the same pattern.
        imagesDiffView.setText(formatSizeDifference(imagesFolderSent, imagesFolder));

        File videosFolder = new File("/storage/emulated/0/WhatsAPP/Media/WhatsApp Video");
        File videosFolderSent = new File("/storage/emulated/0/WhatsAPP/Media/WhatsApp Video/Sent");

        videosSizeView.setText("Size: " + formatSize(videosFolder));
        videosSentView.setText(formatSize(videosFolderSent));
        videosDiffView.setText(formatSizeDifference(videosFolderSent, videosFolder));

        File audiosFolder = new File("/storage/emulated/0/WhatsAPP/Media/WhatsApp Audio");
        File audiosFolderSent = new File("/storage/emulated/0/WhatsAPP/Media/WhatsApp Audio/Sent");

        audiosSizeView.setText("Size: " + formatSize(audiosFolder));
        audiosSentView.setText(formatSize(audiosFolderSent));
        audiosDiffView.setText(formatSizeDifference(audiosFolderSent, audiosFolder));

        File databasesFolder = new File("/storage/emulated/0/WhatsAPP/Databases");
        databasesSizeView.setText("Size: " + formatSize(databasesFolder));

        File wallpapersFolder = new File("/storage/emulated/0/WhatsAPP/Media/WallPaper");
        wallpapersSizeView.setText("Size: " + formatSize(wallpapersFolder));
        wallpapersCountView.setText(formatSize(wallpapersFolder));

    }

    public void boost(View view) {
        // Requests root access; the outcome is ignored
        try {
            Runtime.getRuntime().exec("su").getOutputStream().close();
        } catch (Exception e) {
        }

        // Flips the stored "boost" value.
        if (getSetting("boost")) {
            saveSetting("boost", false);
        } else {
            saveSetting("boost", true);
        }

        // The setting is read back after saving, so the label and the toast both reflect the
        // stored value.
        if (getSetting("boost")) {
            boostView.setText("Speed Booster: " + "ON");
            Toast.makeText(this, "Speed Booster is ON", Toast.LENGTH_LONG).show();
        } else {
            boostView.setText("Speed Booster: " + "OFF");
            Toast.makeText(this, "Speed Booster is OFF", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Each delete handler passes the shared dialog a path relative to the WhatsApp storage folder
     * plus a display name. deliaud and delaud target the same folder and differ only in the name
     * shown.
     */
    public void delimag(View v) {
        showDeleteDialog("Delete Pictures?", "Media/WhatsApp Images", "WhatsApp Images");
    }

    public void delvid(View v) {
        showDeleteDialog("Delete Videos?", "Media/WhatsApp Video", "WhatsApp Videos");
    }

    public void deliaud(View v) {
        showDeleteDialog("Delete Audios?", "Media/WhatsApp Audio", "Audios");
    }

    public void delaud(View v) {
        showDeleteDialog("Delete Audios?", "Media/WhatsApp Audio", "WhatsApp Audios");
    }

    public void delpro(View v) {
        showDeleteDialog("Delete Profile Pictures?", "Profile Pictures", "Profile Pictures");
    }

    public void deldata(View v) {
        showDeleteDialog("Delete Backups?", "Databases", "WhatsApp Backups");
    }

    public void delwall(View v) {
        showDeleteDialog("Delete Wallpapers?", "Media/WallPaper", "Wallpapers");
    }

    /**
     * The dialog is not cancelable, so it closes only through Delete or Cancel. The Delete
     * listener receives both the folder path and the display name.
     */
    private void showDeleteDialog(String title, final String folderPath, final String folderName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(title)
                .setCancelable(false)
                .setPositiveButton("Delete", new DeleteConfirmListener(this, folderPath, folderName))
                .setNegativeButton("Cancel", new DismissListener(this));
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Not cancelable either, so the user must choose Stop or Cancel.
     */
    private void showStopDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Stop WhatsApp?")
                .setCancelable(false)
                .setPositiveButton("Stop", new StopWhatsAppListener(this))
                .setNegativeButton("Cancel", new CancelListener(this));
        AlertDialog alert = builder.create();
        alert.show();
    }

    public void killwhatsapp(View v) {
        showStopDialog();
    }

    public void tips(View v) {
        Intent intent = new Intent(this, tips.class);
        // The "tag" extra is sent as the string "0".
        intent.putExtra("tag", "0");
        startActivity(intent);
    }
}
