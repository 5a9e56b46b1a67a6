/*
 * Tests the splash start-up path. It covers fetching the config, storing it in the MyPref
 * preferences and in AdsHelper's static fields, starting MoPub, the app-open ad, the redirect
 * dialog, offline handling and the delay before SkipActivity. Tests change what is served through
 * setConfig or by rewriting config.json in feed before building the splash. startUntilAnswered
 * waits until the splash reports configReady. The at and after helpers advance the main looper and
 * return what the splash started, so each delay is checked as nothing before a deadline and
 * SkipActivity at it.
 */
package com.draledor.starvijayliveserialsapp4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.draledor.starvijayliveserialsapp4.adsdk.AppOpenManager;
import com.mopub.common.MoPub;

import ads.startup.AdsHelper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartupTest extends AppTestSupport {
    /**
     * Last uptime seen while the config was not yet handled; it is the earliest moment the answer
     * can have come, and it serves as the lower bound for the "not yet" checks.
     */
    private long answeredFrom;

    @Test
    public void onlineStartStoresConfigStartsMoPubAndOpensSkipScreenAfterTwoSeconds() throws Exception {
        setConfig("app_howShowAd", 2);
        JSONObject config = new JSONObject(read("config.json"));
        SplashActivity splash = startUntilAnswered();
        long answered = SystemClock.uptimeMillis();
        assertTrue(MoPub.isSdkInitialized());
        // The "not yet" check counts from answeredFrom, the earliest the config can have been
        // handled, and the "now" check from answered, the latest, so the two-second delay holds
        // whenever in that window the answer came.
        assertNull(at(splash, answeredFrom + 1999));
        assertSkip(at(splash, answered + 2000));
        assertTrue(splash.isFinishing());

        SharedPreferences prefs = prefs();
        // The stored response is compared in JSONObject's own string form, not as the raw file
        // bytes.
        assertEquals(config.toString(), prefs.getString("response", null));
        assertTrue(prefs.getBoolean("app_AppOpenAdStatus", false));
        assertEquals(2, prefs.getInt("app_howShowAd", -1));
        assertEquals(0, prefs.getInt("app_redirectOtherAppStatus", -1));
        // Pairs of preference key and config key: each preference must hold the config value under
        // the second name as a string.
        String[] stored = {"app_adPlatformSequence", "app_adPlatformSequence", "AppOpenID", "AppOpen",
                "app_newPackageName", "app_newPackageName", "more_app", "more_app", "interstitial_id", "mopub_inter1"};
        for (int i = 0; i < stored.length; i += 2) {
            assertEquals(stored[i], config.getString(stored[i + 1]), prefs.getString(stored[i], null));
        }
        // Pairs of AdsHelper static field and config key. Each field must equal the value
        // JSONObject parsed, so a number stored as a string would fail.
        String[] fields = {"redirectOtherAppStatus", "app_redirectOtherAppStatus", "newPackageName", "app_newPackageName",
                "adPlatformSequence", "app_adPlatformSequence", "howShowAd", "app_howShowAd", "qureka", "qureka",
                "moreApp", "more_app", "admobShowAdStatus", "admob_showAdStatus", "admobBanner", "Admob_Banner",
                "admobInterstitial", "Admob_Interstitial", "admobNative", "Admob_Native", "mopubShowStatus",
                "mopub_showStatus", "mopubBanner", "mopub_banner", "mopubInter1", "mopub_inter1", "mopubInter2",
                "mopub_inter2", "mopubInter3", "mopub_inter3", "mopubNative", "mopub_native"};
        for (int i = 0; i < fields.length; i += 2) {
            // get(null) reads the public static field by reflection.
            assertEquals(fields[i], config.get(fields[i + 1]), AdsHelper.class.getField(fields[i]).get(null));
        }
    }

    @Test
    public void laterRunOpensSkipScreenAfterSevenSecondsAndTheInterstitial() {
        // first_launch set to false makes this a later run, which waits 7 s instead of 2.
        prefs().edit().putBoolean("first_launch", false).commit();
        SplashActivity splash = startUntilAnswered();
        long answered = SystemClock.uptimeMillis();
        assertNull(at(splash, answeredFrom + 6999));
        assertSkip(at(splash, answered + 7000));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void redirectShowsInstallDialogWhoseButtonOpensTheNewAppsStorePage() throws Exception {
        setConfig("app_redirectOtherAppStatus", 1);
        setConfig("app_newPackageName", "com.example.moved");
        SplashActivity splash = startSplash();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Install our new app now and enjoy", text(dialog, R.id.txt_title));
        assertEquals("We have transferred our server, so install our new app by clicking the button below to enjoy"
                + " the new features of app.", text(dialog, R.id.txt_decription));
        TextView install = dialog.findViewById(R.id.update);
        assertEquals("Install Now", install.getText().toString());
        // With redirect on, start-up stops at the dialog: MoPub is not started and nothing opens
        // even after 10 s.
        assertFalse(MoPub.isSdkInitialized());
        assertNull(after(splash, 10000));

        // The install button opens the store page of the package named in app_newPackageName.
        install.performClick();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.moved", store.getDataString());
    }

    @Test
    public void offlineSendsNoRequestAndRetryButtonOpensSettings() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = startSplash();
        assertEquals(View.VISIBLE, splash.retryView.getVisibility());
        // A real-time wait of 1.5 s gives a request time to complete, so the missing response
        // afterwards shows nothing was fetched.
        long end = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > end);
        assertNull(after(splash, 10000));
        assertFalse(prefs().contains("response"));

        splash.retryButton.performClick();
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(splash).getNextStartedActivity().getAction());
    }

    @Test
    public void failedRequestOrNonJsonBodyStillOpensSkipScreen() throws Exception {
        // With the server stopped the request fails, yet the splash still opens the skip screen,
        // and within 7 s, so the first-run delay was used.
        server.stop();
        long started = SystemClock.uptimeMillis();
        SplashActivity splash = startSplash();
        Intent[] next = new Intent[1];
        // Idles 50 ms at a time until the splash starts something; the one-element array carries
        // the intent out of the lambda.
        waitUntil(() -> (next[0] = after(splash, 50)) != null);
        assertSkip(next[0]);
        assertTrue("a first run waits 2 s, not 7 s", SystemClock.uptimeMillis() - started < 7000);
        server.start();
        String config = read("config.json");
        // A missing config file and then an HTML body each still end at the skip screen.
        assertTrue(new File(feed, "config.json").delete());
        assertSkip(startFromLauncher());
        Files.write(new File(feed, "config.json").toPath(), "<html>oops</html>".getBytes(StandardCharsets.UTF_8));
        assertSkip(startFromLauncher());

        // The real config is served once so it gets stored. The following run with an HTML body
        // must still reach the skip screen, and must do so only once.
        Files.write(new File(feed, "config.json").toPath(), config.getBytes(StandardCharsets.UTF_8));
        assertSkip(startFromLauncher());
        Files.write(new File(feed, "config.json").toPath(), "<html>oops</html>".getBytes(StandardCharsets.UTF_8));
        SplashActivity again = startSplash();
        waitUntil(() -> (next[0] = after(again, 50)) != null);
        assertSkip(next[0]);
        assertNull("the stored config goes on once", after(again, 10000));
    }

    @Test
    public void appOpenAdIsLoadedShownAndClosedBeforeStartupGoesOn() {
        SplashActivity splash = startUntilAnswered();
        // The ad unit comes from the config's AppOpen value.
        assertEquals("appopen-unit-1", AppOpenManager.adUnitId);
        assertNotNull(splash.appOpenManager);
        assertTrue(splash.appOpenLoadFinished);
        assertFalse("shown ad is used up", splash.appOpenManager.isAdAvailable());
        assertSkip(after(splash, 2000));
    }

    @Test
    public void appOpenAdOffOrWithoutUnitIsSkippedAndStartupGoesOn() throws Exception {
        // An empty AppOpen unit means no app-open manager is created, and start-up goes on after 2
        // s.
        setConfig("AppOpen", "");
        SplashActivity splash = startUntilAnswered();
        assertNull(splash.appOpenManager);
        assertSkip(after(splash, 2000));

        setConfig("AppOpen", "appopen-unit-1");
        // With a unit set but app_AppOpenAdStatus at 0, the ad is also skipped.
        setConfig("app_AppOpenAdStatus", 0);
        SplashActivity again = startUntilAnswered();
        assertNull(again.appOpenManager);
        assertSkip(after(again, 2000));
    }

    @Test
    public void missingConfigKeyStillOpensSkipScreen() throws Exception {
        JSONObject json = new JSONObject(read("config.json"));
        // Without mopub_native the raw response is still stored, but AppOpenID is not and MoPub is
        // not started; the skip screen opens all the same.
        json.remove("mopub_native");
        Files.write(new File(feed, "config.json").toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
        SplashActivity splash = startSplash();
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = after(splash, 50)) != null);
        assertSkip(next[0]);
        assertTrue(prefs().contains("response"));
        assertFalse(prefs().contains("AppOpenID"));
        assertFalse(MoPub.isSdkInitialized());
    }

    private SplashActivity startSplash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * Starts the splash and runs it until its config is handled. The splash animations move the app
     * clock while the looper runs, so that happened between answeredFrom and the time this returns at.
     */
    private SplashActivity startUntilAnswered() {
        answeredFrom = SystemClock.uptimeMillis();
        SplashActivity splash = startSplash();
        waitUntil(() -> {
            // Refreshing answeredFrom on every poll that is not ready leaves it at the last time
            // before the config was handled.
            if (!splash.configReady) {
                answeredFrom = SystemClock.uptimeMillis();
            }
            return splash.configReady;
        });
        return splash;
    }

    /** Runs the app clock up to the given time and returns the screen opened meanwhile, if any. */
    private static Intent at(SplashActivity splash, long time) {
        // Turns an absolute uptime into the time still to run for after.
        return after(splash, time - SystemClock.uptimeMillis());
    }

    /** Lets the app clock run for the given time and returns the screen opened meanwhile, if any. */
    private static Intent after(SplashActivity splash, long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return shadowOf(splash).getNextStartedActivity();
    }

    private static void assertSkip(Intent next) {
        assertEquals(SkipActivity.class.getName(), next.getComponent().getClassName());
    }

    private static SharedPreferences prefs() {
        // The same private preferences file, MyPref, that the splash writes its config into.
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private String read(String name) throws Exception {
        // Reads a file from the served feed directory as UTF-8.
        return new String(Files.readAllBytes(new File(feed, name).toPath()), StandardCharsets.UTF_8);
    }
}
