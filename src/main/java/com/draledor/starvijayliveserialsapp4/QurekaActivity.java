/*
 * A tap on the image builds a custom tabs intent by hand and pins it to com.android.chrome when
 * that package can be launched. It then opens the qureka URL that AdsHelper holds from the config.
 */
package com.draledor.starvijayliveserialsapp4;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import ads.startup.AdsHelper;
import d.d.a.d_2;

/**
 * Promo overlay shown over StartActivity: the image opens the config's qureka link in a Chrome
 * custom tab, and close returns to StartActivity.
 */
public class QurekaActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qurekalayout);
        findViewById(R.id.img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle session = new Bundle();
                // The session key must be present, even with a null binder, for the intent to
                // count as a custom tab request. Intent has no public binder extra setter, so the
                // key goes in through a Bundle.
                session.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(session);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(QurekaActivity.this, R.color.colorPrimary));
                d_2 customTabsIntent = new d_2(intent, null);
                // Without a launchable com.android.chrome no package is set, so the system picks
                // which app opens the link.
                if (getPackageManager().getLaunchIntentForPackage("com.android.chrome") != null) {
                    customTabsIntent.a_4.setPackage("com.android.chrome");
                }
                // If the config gave no qureka link, the tap does nothing.
                if (AdsHelper.qureka != null) {
                    customTabsIntent.a(QurekaActivity.this, Uri.parse(AdsHelper.qureka));
                }
            }
        });
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
