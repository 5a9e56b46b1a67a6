/*
 * Base class for the app tests. Before each test it copies stubs/feed to a temporary folder,
 * serves that copy with FeedServer, and clears the non-final statics of AdsHelper, MoPub and
 * AdUtils. setConfig then edits the copy. startFromLauncher builds the splash and pumps the main
 * looper until the splash starts a screen.
 */
package com.draledor.starvijayliveserialsapp4;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.mopub.common.MoPub;

import ads.common.AdUtils;
import ads.startup.AdsHelper;
import feed.FeedServer;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;

/**
 * Runs each test against the feed server from stubs/ on a copy of its folder, with the app's
 * static state as a new process has it.
 */
public abstract class AppTestSupport {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    public File feed;
    public FeedServer server;

    @Before
    public void startFeedServer() throws Exception {
        // A fresh copy for each test, so setConfig never changes stubs/feed or a later test.
        feed = temp.newFolder("feed");
        // The path is relative to the working directory. If stubs/feed is missing, listFiles
        // returns null and the loop throws.
        for (File file : new File("stubs/feed").listFiles()) {
            Files.copy(file.toPath(), new File(feed, file.getName()).toPath());
        }
        server = new FeedServer(8765, feed);
        server.start();
        // Cleared before any activity is built, so getInstance, the first-launch read and
        // requestQueue all start over.
        resetStatics(AdsHelper.class);
        // Clearing sets booleans to false, so this puts back the declared default of true.
        AdsHelper.appOpenAdEnabled = true;
        resetStatics(MoPub.class);
        resetStatics(AdUtils.class);
    }

    @After
    public void stopFeedServer() {
        server.stop();
    }

    /** Sets one key of the served config.json. */
    public void setConfig(String key, Object value) throws Exception {
        File file = new File(feed, "config.json");
        JSONObject config = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        config.put(key, value);
        Files.write(file.toPath(), config.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Starts the app from its launcher and returns the screen it opens once the config is in. */
    public Intent startFromLauncher() {
        final Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        final Intent[] next = new Intent[1];
        // Each pass advances the main looper's clock by one second so that delayed splash work
        // runs.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            next[0] = shadowOf(splash).getNextStartedActivity();
            return next[0] != null;
        });
        return next[0];
    }

    /** Runs the main looper until the condition holds, while Volley and Glide work on their threads. */
    public static void waitUntil(BooleanSupplier condition) {
        // The 15-second limit is wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void resetStatics(Class<?> type) throws IllegalAccessException {
        for (Field field : type.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            // Static finals are skipped, since Field.set throws on them even after setAccessible.
            if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers)) {
                field.setAccessible(true);
                Class<?> t = field.getType();
                // Only boolean and int get primitive zeros. A static of any other primitive type
                // would get null, and set would throw IllegalArgumentException.
                field.set(null, t == boolean.class ? false : t == int.class ? 0 : null);
            }
        }
    }
}
