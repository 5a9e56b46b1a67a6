/*
 * Exit button handler for the exit dialog. It closes the dialog, asks AdsHelper to show an
 * interstitial with the mopubInter1 and admobInterstitial ids, and starts ExitActivity from the
 * close callback.
 */
package app.startdialog;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.draledor.starvijayliveserialsapp4.ExitActivity;
import com.draledor.starvijayliveserialsapp4.StartActivity;

import ads.startup.AdsHelper;

public class ExitAppClickListener implements View.OnClickListener {

    public final StartActivity activity;
    public final Dialog dialog;

    public ExitAppClickListener(final StartActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed before the interstitial step, so it is gone whether or not the
        // callback ever fires.
        dialog.dismiss();
        // The intent is built before the ad call so the anonymous callback can capture it as a
        // final local.
        final Intent intent_2 = new Intent(activity.context, ExitActivity.class);
        AdsHelper.getInstance(activity.context)
                .showInterstitial(activity, AdsHelper.mopubInter1, AdsHelper.admobInterstitial, new AdsHelper.CloseCallback() {
                    @Override
                    public void onClose() {
                        // ExitActivity starts only from onClose, so navigation waits until the
                        // interstitial step reports completion; if it never does, the app stays
                        // here.
                        activity.startActivity(intent_2);
                    }
                });
    }
}
