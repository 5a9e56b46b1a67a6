/*
 * Replaces the current dialog with an exit confirmation dialog. It plays the button_push animation
 * on the tapped view, dismisses the given dialog, then builds the custom_exit dialog. A native ad
 * is loaded into the dialog's Admob_Native view. Rate-us is wired to a plain dismiss and exit to
 * ExitAppClickListener before the dialog is shown.
 */
package app.startdialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.draledor.starvijayliveserialsapp4.R;
import com.draledor.starvijayliveserialsapp4.StartActivity;

import ads.startup.AdsHelper;

public class ExitDialogClickListener implements View.OnClickListener {
    public final StartActivity activity;
    public final Dialog dialog;

    public ExitDialogClickListener(final StartActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.button_push);
        v.startAnimation(animation);
        dialog.dismiss();

        // Exit confirmation dialog with a native ad
        final Dialog exitDialog = new Dialog(activity);
        exitDialog.setContentView(R.layout.custom_exit);
        exitDialog.setCanceledOnTouchOutside(true);
        exitDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // A transparent window, so only the layout's own background shows.
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The native ad target is looked up from the dialog's content, so setContentView must come
        // first or findViewById returns null; the ad is requested before show.
        AdsHelper.getInstance(activity.context)
                .loadNativeAd(exitDialog.findViewById(R.id.Admob_Native), AdsHelper.mopubNative, AdsHelper.admobNative);
        exitDialog.findViewById(R.id.txt_rate_us).setOnClickListener(new DismissClickListener(activity, exitDialog));
        exitDialog.findViewById(R.id.txt_exit).setOnClickListener(new ExitAppClickListener(activity, exitDialog));
        exitDialog.show();
    }
}
