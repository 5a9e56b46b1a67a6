/*
 * Exercises each screen's own buttons under Robolectric. Each test runs startFromLauncher, builds
 * a screen with open, and taps a visible view with tap, which returns the intent the tap started
 * through the activity shadow. Start-screen timing is checked by recording the uptime at creation
 * in startCreated and advancing the main looper with idleTo. A fake com.android.chrome launcher
 * activity is registered before each test. Some tests remove it, or turn on activity checking, so
 * that the app must take its other paths.
 */
package com.draledor.starvijayliveserialsapp4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/** The screens' own buttons, QurekaActivity and ThankYouActivity, with the config fetched first. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends AppTestSupport {
    /**
     * Link the qureka views are expected to open, on a local address at port 8765.
     */
    private static final String QUREKA = "http://127.0.0.1:8765/qureka.html";
    /**
     * Uptime just before openStart built the start screen; the delayed qureka start is measured
     * from it.
     */
    private long startCreated;

    /** The device has Chrome, which the app's links open in. */
    @Before
    public void installChrome() {
        // A main/launcher activity makes the com.android.chrome package known to the shadow
        // package manager.
        addActivity("com.android.chrome", new IntentFilter(Intent.ACTION_MAIN), Intent.CATEGORY_LAUNCHER);
    }

    @Test
    public void loginFlagsEachEmptyFieldThenOpensStartWithTheName() {
        startFromLauncher();
        LoginActivity login = open(LoginActivity.class, null);
        EditText user = login.findViewById(R.id.user);
        EditText password = login.findViewById(R.id.passsord);
        // With both fields empty, submit starts nothing and flags only the user field; the
        // password error shows up only after a name is entered.
        assertNull(tap(login, R.id.button_submit));
        assertEquals("Enter Valid UserName", user.getError().toString());
        assertEquals("Enter Valid UserName", ShadowToast.getTextOfLatestToast());
        user.setText("Ravi");
        assertNull(tap(login, R.id.button_submit));
        assertEquals("Enter Valid Password", password.getError().toString());
        assertEquals("Enter Valid Password", ShadowToast.getTextOfLatestToast());
        // After the second failed submit the login screen is still open.
        assertFalse(login.isFinishing());
        password.setText("secret");
        Intent next = tap(login, R.id.button_submit);
        assertOpens(StartActivity.class, next);
        assertEquals("Ravi", next.getStringExtra("name"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void startButtonsOpenTheirPagesAndQurekaOpensAfterTwoSeconds() {
        startFromLauncher();
        StartActivity start = openStart();
        // tap drains the started list before each click, so each assertion sees only the intent
        // from its own tap.
        assertOpens(MainActivity.class, tap(start, R.id.iv_start));
        assertOpens(MoreActivity.class, tap(start, R.id.iv_more));
        Intent share = tap(start, R.id.iv_share);
        // The share button starts a chooser; the actual share intent with the store link travels
        // inside it as EXTRA_INTENT.
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.draledor.starvijayliveserialsapp4"));
        assertEquals("market://details?id=com.draledor.starvijayliveserialsapp4", tap(start, R.id.iv_rate).getDataString());
        assertChromeOpens("https://privacy-policy.example/privacy-policy.html", tap(start, R.id.iv_privacy));
        // Nothing has started 1.9 s after creation, and QurekaActivity has started by 2.1 s, which
        // pins the delay near two seconds.
        idleTo(startCreated + 1900);
        assertNull(shadowOf(start).getNextStartedActivity());
        idleTo(startCreated + 2100);
        assertOpens(QurekaActivity.class, shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void rateWithoutAnAppForMarketLinksShowsNoDataFound() {
        startFromLauncher();
        StartActivity start = openStart();
        // With checkActivities on, an intent no activity resolves throws on start; the rate button
        // then starts nothing and shows a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(tap(start, R.id.iv_rate));
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOnStartShowsPromoDialogThenExitDialog() {
        startFromLauncher();
        StartActivity start = open(StartActivity.class, null);
        // The first back press shows a promo dialog, not the exit dialog; tapping its image opens
        // the qureka link and dismisses it.
        start.onBackPressed();
        Dialog promo = ShadowDialog.getLatestDialog();
        assertChromeOpens(QUREKA, tap(start, promo.findViewById(R.id.img)));
        assertFalse(promo.isShowing());
        // Rate us in the exit dialog starts nothing and closes the dialog.
        assertNull(openExitDialog(start, R.id.txt_rate_us));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertOpens(ExitActivity.class, openExitDialog(start, R.id.txt_exit));
        // The exit button opens ExitActivity but leaves the start screen running.
        assertFalse(start.isFinishing());
    }

    @Test
    public void tilesOpenTheirScreensAndDetailsWithTheirOwnPos() {
        startFromLauncher();
        MainActivity main = open(MainActivity.class, null);
        assertOpens(SecondActivity.class, tap(main, R.id.Livetv));
        assertOpens(LiveTvActivity.class, tap(main, R.id.livechannel));
        assertOpens(NewsActivity.class, tap(main, R.id.newschannel));
        // Tiles hand out consecutive pos values across screens: main 0–4, second 5–10, live TV
        // 11–18, news 19–22. Each range is checked as firstPos plus the tile's index.
        assertDetailsTiles(main, 0, R.id.Circle, R.id.Tufirma, R.id.Reporter, R.id.Escaner, R.id.Racer);
        assertDetailsTiles(open(SecondActivity.class, null), 5,
                R.id.Guia1, R.id.Guia2, R.id.Guia3, R.id.Guia4, R.id.Guia5, R.id.Guia6);
        assertDetailsTiles(open(LiveTvActivity.class, null), 11, R.id.rel_hotstar, R.id.rel_voot, R.id.rel_sony,
                R.id.rel_zee5, R.id.llwetv, R.id.llzeecinema, R.id.llcolors, R.id.lllifeok);
        assertDetailsTiles(open(NewsActivity.class, null), 19, R.id.rel_abp, R.id.rel_aajtak, R.id.rel_india, R.id.rel_dd);
    }

    @Test
    public void detailsSpeaksItsDescriptionStopsAndCloses() {
        startFromLauncher();
        // pos 11 is the first live TV tile.
        DetailsActivity details = assertDetails("11", R.string.hotstar, R.string.hotstar1);
        TextView voice = details.findViewById(R.id.btnSpeech);
        tap(details, R.id.btnSpeech);
        // The activity's tts field is read directly so its shadow can report what was spoken.
        assertEquals(details.getString(R.string.hotstar1), shadowOf(details.tts).getLastSpokenText());
        assertEquals("Stop", voice.getText().toString());
        tap(details, R.id.btnSpeech);
        assertTrue(shadowOf(details.tts).isStopped());
        assertEquals("Voice", voice.getText().toString());
        // After a pause and resume, the next tap must still speak: the engine is not shut down and
        // the button reads Stop again.
        getInstrumentation().callActivityOnPause(details);
        getInstrumentation().callActivityOnResume(details);
        tap(details, R.id.btnSpeech);
        assertFalse("speaks after the page comes back", shadowOf(details.tts).isShutdown());
        assertEquals("Stop", voice.getText().toString());
        tap(details, R.id.imgBack);
        assertTrue(details.isFinishing());
    }

    @Test
    public void detailsPairsTitleAndDescriptionAtBothEndsOfTheList() {
        startFromLauncher();
        // 0 and 22 are the first and last pos values the tiles hand out, so a shifted
        // title/description pairing shows up at either end.
        assertDetails("0", R.string.circlen, R.string.circle);
        assertDetails("22", R.string.ddnews, R.string.ddnews1);
    }

    @Test
    public void exitPanelButtonsGoBackThankAndCloseOrOpenMore() {
        startFromLauncher();
        ExitActivity exit = open(ExitActivity.class, null);
        // Back on the exit screen shows its exit panel instead of finishing the screen.
        exit.onBackPressed();
        assertEquals(View.VISIBLE, exit.findViewById(R.id.exit_dialog).getVisibility());
        assertFalse(exit.isFinishing());
        assertOpens(MoreActivity.class, tap(exit, R.id.exit_more));
        Intent thanks = tap(exit, R.id.exit_yes);
        assertOpens(ThankYouActivity.class, thanks);
        // ThankYouActivity finishes itself during setup and leaves a toast naming the app.
        assertTrue(open(ThankYouActivity.class, thanks).isFinishing());
        assertEquals("Thank you for using " + exit.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
        tap(exit, R.id.exit_no);
        assertTrue(exit.isFinishing());
    }

    @Test
    public void qurekaScreenImageOpensLinkAndCloseReturnsToStart() {
        startFromLauncher();
        StartActivity start = openStart();
        // Running the clock to 2.1 s after creation makes the delayed qureka intent exist;
        // QurekaActivity is then built from it.
        idleTo(startCreated + 2100);
        QurekaActivity qureka = open(QurekaActivity.class, shadowOf(start).getNextStartedActivity());
        assertChromeOpens(QUREKA, tap(qureka, R.id.img));
        // Close starts nothing; it only finishes the qureka screen, which leaves the start screen
        // below it open.
        assertNull(tap(qureka, R.id.close));
        assertTrue(qureka.isFinishing());
        assertFalse(start.isFinishing());
    }

    @Test
    public void qurekaViewOfEachScreenOpensTheLinkInChrome() {
        startFromLauncher();
        for (Activity screen : qurekaScreens()) {
            assertChromeOpens(QUREKA, tap(screen, R.id.qureka));
        }
    }

    @Test
    public void withoutChromeEachScreensQurekaViewOpensTheLinkInAnotherBrowser() {
        startFromLauncher();
        // With the com.android.chrome package gone, another http viewer registered and activity
        // checking on, each link must be a plain view intent with no package that resolves to that
        // browser.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).deletePackage("com.android.chrome");
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addDataScheme("http");
        addActivity("org.example.browser", links, Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (Activity screen : qurekaScreens()) {
            Intent link = tap(screen, R.id.qureka);
            assertNull(link.getPackage());
            assertEquals(QUREKA, link.getDataString());
        }
    }

    @Test
    public void qurekaViewOpensNothingWithoutAConfig() {
        // Deleting the served config before launch means no config arrives; the qureka view on
        // every screen then starts nothing, and the screen's name labels any failure.
        assertTrue(new File(feed, "config.json").delete());
        startFromLauncher();
        for (Activity screen : qurekaScreens()) {
            assertNull(screen.getClass().getSimpleName(), tap(screen, R.id.qureka));
        }
    }

    private static void addActivity(String packageName, IntentFilter filter, String category) {
        // Registers an activity named packageName.Main and attaches the filter, with the category
        // added, so that matching intents resolve to that package.
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName activity = new ComponentName(packageName, packageName + ".Main");
        packages.addActivityIfNotPresent(activity);
        filter.addCategory(category);
        packages.addIntentFilterForActivity(activity, filter);
    }

    private List<Activity> qurekaScreens() {
        // Every screen that has a qureka view is built here; the details screen needs a pos extra,
        // here "0".
        return Arrays.asList(open(StartActivity.class, null), open(MainActivity.class, null),
                open(SecondActivity.class, null), open(LiveTvActivity.class, null), open(NewsActivity.class, null),
                open(DetailsActivity.class, detailsIntent("0")));
    }

    /** Presses back on the start screen, closes the promo dialog, and taps a button of the exit dialog. */
    private Intent openExitDialog(StartActivity start, int button) {
        start.onBackPressed();
        // Closing the promo dialog brings up the exit dialog, which then becomes the latest
        // dialog.
        tap(start, ShadowDialog.getLatestDialog().findViewById(R.id.close));
        return tap(start, ShadowDialog.getLatestDialog().findViewById(button));
    }

    private void assertDetailsTiles(Activity screen, int firstPos, int... tiles) {
        for (int i = 0; i < tiles.length; i++) {
            Intent next = tap(screen, tiles[i]);
            assertOpens(DetailsActivity.class, next);
            // pos is passed as a String extra, so the expected number is compared as text.
            assertEquals(String.valueOf(firstPos + i), next.getStringExtra("pos"));
        }
    }

    private DetailsActivity assertDetails(String pos, int title, int description) {
        DetailsActivity details = open(DetailsActivity.class, detailsIntent(pos));
        assertEquals(details.getString(title), ((TextView) details.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(details.getString(description), ((TextView) details.findViewById(R.id.txtDesc)).getText().toString());
        return details;
    }

    private static Intent detailsIntent(String pos) {
        // An explicit intent to DetailsActivity carrying the pos extra that the tiles would send.
        return new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("pos", pos);
    }

    /** Builds the start screen and runs its clock to 1 s, when its four staggered icons have appeared. */
    private StartActivity openStart() {
        // The time is taken before the build, so whatever time passes while the screen is created
        // is counted.
        startCreated = SystemClock.uptimeMillis();
        StartActivity start = open(StartActivity.class, null);
        idleTo(startCreated + 1000);
        return start;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent tap(Activity screen, int id) {
        return tap(screen, screen.findViewById(id));
    }

    /** Taps a view the user can see and returns the screen the tap started, if any. */
    private static Intent tap(Activity screen, View view) {
        // performClick also works on hidden views, so visibility is asserted to click only what a
        // user could reach.
        assertTrue("not shown: " + view, view.isShown());
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // drops what was started before the tap (the list is the app's, newest first)
        }
        view.performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Runs the main looper up to the given uptime of the app's clock (building a screen may pass some). */
    private static void idleTo(long uptime) {
        // Only the remaining time is idled; if the target has already passed, idleFor gets zero
        // instead of a negative duration.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, uptime - SystemClock.uptimeMillis())));
    }

    private static void assertOpens(Class<?> type, Intent intent) {
        assertNotNull(type.getSimpleName() + " not opened", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    private static void assertChromeOpens(String url, Intent intent) {
        assertNotNull("no link opened", intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The link must be sent explicitly to the com.android.chrome package.
        assertEquals("com.android.chrome", intent.getPackage());
        assertEquals(url, intent.getDataString());
    }
}
