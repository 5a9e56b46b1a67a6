/*
 * Robolectric tests of ad placement against the stubbed feed. Each test edits config keys and
 * relaunches so AdsHelper holds the served settings. It then builds screens and checks which ad
 * views land in their containers and which screen a tap starts. onlyStarted requires exactly one
 * started screen.
 */
package com.draledor.starvijayliveserialsapp4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Interstitials before each navigation, banners and native ads. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest extends AppTestSupport {

    @Test
    public void tileOpensItsScreenOnceTheInterstitialCloses() throws Exception {
        launch();
        MainActivity main = build(MainActivity.class);
        main.findViewById(R.id.Livetv).performClick();
        assertEquals(SecondActivity.class.getName(), onlyStarted(main).getComponent().getClassName());
    }

    @Test
    public void bannerScreensGetTheAdMobBanner() throws Exception {
        launch();
        MainActivity main = build(MainActivity.class);
        assertBanner(main, R.id.banner_container);
        assertBanner(main, R.id.banner_container1);
        // The native slot stays empty while AdMob serves it, unlike the MoPub fallback, which adds
        // an Ad label.
        assertEquals(0, container(main, R.id.Admob_Native).getChildCount());
        assertBanner(build(SecondActivity.class), R.id.banner_container1);
        assertBanner(build(DetailsActivity.class), R.id.banner_container1);
        assertBanner(build(LiveTvActivity.class), R.id.banner_container);
        assertBanner(build(NewsActivity.class), R.id.banner_container);
    }

    @Test
    public void failedAdMobNativeLoadFallsBackToMoPubNative() throws Exception {
        // An empty Admob_Native unit makes the AdMob native load fail, and the slot must then hold
        // the MoPub view.
        launch("Admob_Native", "");
        assertMoPubNative(build(MainActivity.class));
    }

    @Test
    public void withBothNetworksOffNoAdLoadsAndTapsStillNavigate() throws Exception {
        // With both switches at 0, showInterstitial runs its callback at once and no placement
        // loads, so the tap navigates without an ad.
        launch("admob_showAdStatus", 0, "mopub_showStatus", 0);
        MainActivity main = build(MainActivity.class);
        assertNoAds(main);
        main.findViewById(R.id.Circle).performClick();
        Intent next = onlyStarted(main);
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        // Circle must pass position 0 on, as the string 0.
        assertEquals("0", next.getStringExtra("pos"));
    }

    @Test
    public void moPubAloneGivesNativeAdsAndInterstitials() throws Exception {
        // AdMob off and MoPub on: native ads come from showFallbackAd, loadBanner adds nothing,
        // and the interstitial goes through MoPub.
        launch("admob_showAdStatus", 0);
        MainActivity main = build(MainActivity.class);
        assertMoPubNative(main);
        assertEquals(0, container(main, R.id.banner_container).getChildCount());
        main.findViewById(R.id.Livetv).performClick();
        assertEquals(SecondActivity.class.getName(), onlyStarted(main).getComponent().getClassName());
    }

    @Test
    public void interstitialThatFailsToLoadStillNavigatesOnEitherNetwork() throws Exception {
        launch("Admob_Interstitial", "");
        logIn();
        // setConfig edits the same config.json, so this launch keeps the empty Admob_Interstitial.
        // With AdMob off, it is the empty mopub_inter1 that must fail to load.
        launch("admob_showAdStatus", 0, "mopub_inter1", "");
        logIn();
    }

    /**
     * Login must still reach StartActivity with the user name and finish the login screen,
     * whatever the interstitial does.
     */
    private void logIn() {
        LoginActivity login = build(LoginActivity.class);
        login.userField.setText("ann");
        login.passwordField.setText("secret");
        login.loginButton.performClick();
        Intent next = onlyStarted(login);
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ann", next.getStringExtra("name"));
        assertTrue(login.isFinishing());
    }

    /** Sets the given config keys, then starts the app so AdsHelper holds the served config. */
    private void launch(Object... keysAndValues) throws Exception {
        // Arguments are read as key, value pairs: launch("a", 0, "b", 1) sets a to 0 and b to 1.
        // An odd count throws on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            setConfig((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        startFromLauncher();
    }

    private static <T extends Activity> T build(Class<T> type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("pos", "0");
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The one screen the activity started; fails if it started a second one. */
    private static Intent onlyStarted(Activity activity) {
        // Each call removes one started intent, so a second non-null result means two screens were
        // started. With none started this returns null, and the caller's getComponent throws.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNull(shadowOf(activity).getNextStartedActivity());
        return next;
    }

    private static ViewGroup container(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static void assertBanner(Activity activity, int id) {
        ViewGroup banner = container(activity, id);
        assertEquals(1, banner.getChildCount());
        // One child of the view class that loadBanner creates means the banner was built and
        // added.
        assertTrue(banner.getChildAt(0) instanceof e.e.b.a.a.i);
    }

    private static void assertMoPubNative(Activity activity) {
        ViewGroup nativeAd = container(activity, R.id.Admob_Native);
        assertEquals(1, nativeAd.getChildCount());
        View ad = nativeAd.getChildAt(0);
        assertTrue(ad instanceof TextView && "Ad".contentEquals(((TextView) ad).getText()));
    }

    private static void assertNoAds(Activity activity) {
        for (int id : new int[]{R.id.banner_container, R.id.banner_container1, R.id.Admob_Native}) {
            assertEquals(0, container(activity, id).getChildCount());
        }
    }
}
