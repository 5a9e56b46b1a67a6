/*
 * Click handler that sends an ACTION_VIEW intent for the Play Store details page of the package it
 * was built with.
 */
package app.startup.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store page of the app's new package.
 */
public class InstallClickListener implements View.OnClickListener {
    public final Activity activity;
    public final String packageName;

    public InstallClickListener(Activity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View v) {
        // Any installed app that handles this URL may open it; with none, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
    }
}
