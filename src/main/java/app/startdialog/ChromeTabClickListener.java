/*
 * Builds a custom tab intent the same way the image slider does. The toolbar color comes from the
 * activity's colorPrimary, and the com.android.chrome package is chosen only when the package
 * manager can launch it. The dialog passed in is dismissed last, whether or not a link was handed
 * over.
 */
package app.startdialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.draledor.starvijayliveserialsapp4.R;
import com.draledor.starvijayliveserialsapp4.StartActivity;

import ads.startup.AdsHelper;

/**
 * Click handler that opens AdsHelper.qureka in Chrome and then closes the given dialog.
 */
public class ChromeTabClickListener implements View.OnClickListener {
    public final StartActivity activity;
    public final Dialog dialog;

    public ChromeTabClickListener(final StartActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        // Opens the configured link in a Chrome custom tab
        final Intent intent_1 = new Intent("android.intent.action.VIEW");
        d.d.a.a colorParams = new d.d.a.a();
        // OR-ing in 0xff000000 forces full alpha, so the toolbar color is always opaque.
        colorParams.a = 0xff000000 | Color.parseColor(activity.context.getString(R.color.colorPrimary));
        intent_1.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        // The intent is new and has only the title extra, so this branch always runs and adds a
        // null session binder.
        if (!intent_1.hasExtra("android.support.customtabs.extra.SESSION")) {
            final Bundle b = new Bundle();
            b.putBinder("android.support.customtabs.extra.SESSION", null);
            intent_1.putExtras(b);
        }
        intent_1.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Integer color = colorParams.a;
        Bundle b = new Bundle();
        if (color != null) {
            b.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color);
        }
        intent_1.putExtras(b);
        intent_1.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        d.d.a.d_2 customTabsIntent = new d.d.a.d_2(intent_1, null);
        // Pins the intent to the Chrome package when it is installed; otherwise another browser
        // handles it.
        if (activity.getPackageManager().getLaunchIntentForPackage("com.android.chrome") != null) {
            customTabsIntent.a_4.setPackage("com.android.chrome");
        }

        // When AdsHelper.qureka is null, no tab opens, but the dialog below is still dismissed.
        String url = AdsHelper.qureka;
        if (url != null) {
            customTabsIntent.a(activity.context, Uri.parse(url));
        }
        dialog.dismiss();
    }
}
