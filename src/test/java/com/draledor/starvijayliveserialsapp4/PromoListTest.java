/*
 * Drives the promo screens (skip, start, more, exit) under Robolectric and checks that their lists
 * and sliders fill from the fetched config and that taps open the right app links. Each test first
 * runs startFromLauncher so a config is in place. The helpers then wait for adapters and check the
 * counts: 15 list rows and 5 slider pages. They also lay views out at fixed sizes so row holders
 * and pages exist, and they read the started intents from the activity shadow. The last test feeds
 * empty JSON straight into the three response handlers to show they leave the views alone, then
 * builds the skip screen offline.
 */
package com.draledor.starvijayliveserialsapp4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ads.banner.AdsLoadListener;
import ads.banner.CardAdapter;
import ads.banner.ImageSliderAdapter;
import ads.banner.PagerAdResponse;
import ads.banner.RatingAdapter;
import ads.banner.RecyclerAdResponse;
import ads.banner.SliderAdapter;

import com.asksira.loopingviewpager.LoopingViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Promo lists and sliders filled from the config's more_app link (three apps). */
@RunWith(RobolectricTestRunner.class)
public class PromoListTest extends AppTestSupport {
    /**
     * Base store link of the promo apps; assertOpened appends the app number, so app 2 is expected
     * as this string followed by 2.
     */
    private static final String LINK = "https://play.google.com/store/apps/details?id=com.example.app";

    @Test
    public void skipScreenShowsGridAndSliderAndOpensCardsAndLogin() {
        // The skip screen is built with the intent that startFromLauncher returned, so it gets the
        // same intent the launch produced.
        SkipActivity skip = Robolectric.buildActivity(SkipActivity.class, startFromLauncher()).setup().get();
        RecyclerView grid = filled(skip, R.id.rvApplist);
        assertTrue(grid.getAdapter() instanceof CardAdapter);
        // Once the grid has its rows, the progress bar is gone.
        assertEquals(View.GONE, skip.findViewById(R.id.pro).getVisibility());
        assertSlider(skip, ImageSliderAdapter.class);
        // The three apps repeat in order, so row n holds app (n mod 3) + 1: rows 0, 1, 2 are apps
        // 1, 2, 3, and row 4 is 4 mod 3 = 1, that is app 2.
        item(grid, 4).performClick();
        assertOpened(skip, 2);
        // assertOpened has already taken the link intent off the started list, so the next started
        // activity is the one this tap opens.
        skip.findViewById(R.id.iv_create).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(skip).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startScreenShowsPromoList() {
        startFromLauncher();
        assertTrue(filled(Robolectric.buildActivity(StartActivity.class).setup().get(), R.id.list).getAdapter() instanceof CardAdapter);
    }

    @Test
    public void moreScreenShowsRatedListAndLoopingSliderThatOpenLinks() {
        startFromLauncher();
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        RecyclerView list = filled(more, R.id.moreappdata1);
        assertTrue(list.getAdapter() instanceof RatingAdapter);
        // Row 5 gives 5 mod 3 = 2, that is the third app.
        item(list, 5).performClick();
        assertOpened(more, 3);
        // The slider adapter arrives after the list is filled, so the test waits for it before
        // assertSlider reads its count.
        waitUntil(() -> pager(more).getAdapter() != null);
        ViewPager pager = assertSlider(more, SliderAdapter.class);
        // Measuring and laying out the pager creates its page views; without this getChildCount is
        // zero and no banner can be clicked.
        pager.measure(exactly(320), exactly(180));
        pager.layout(0, 0, 320, 180);
        // Pages are picked by their name text, not by child index. assertOpened later requires
        // exactly one started link, so exactly one laid-out page may carry that name.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if ("Example App 2".contentEquals(((TextView) page.findViewById(R.id.name)).getText())) {
                page.findViewById(R.id.ivBannner).performClick();
            }
        }
        assertOpened(more, 2);
    }

    @Test
    public void exitScreenShowsListAndSlider() {
        startFromLauncher();
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        assertTrue(filled(exit, R.id.moreappdata1).getAdapter() instanceof RatingAdapter);
        assertSlider(exit, ImageSliderAdapter.class);
    }

    @Test
    public void emptyListLeavesViewsAndOfflineAddsNoItem() {
        startFromLauncher();
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        RecyclerView list = filled(more, R.id.moreappdata1);
        waitUntil(() -> pager(more).getAdapter() != null);
        // The adapters are kept so that assertSame can show the empty responses did not replace
        // them.
        RecyclerView.Adapter listAdapter = list.getAdapter();
        PagerAdapter pagerAdapter = pager(more).getAdapter();
        ProgressBar progress = more.findViewById(R.id.pro);
        // The progress bar is forced visible so the last check shows the handlers did not hide it.
        progress.setVisibility(View.VISIBLE);
        // A JSON object whose ad1 array is empty: it parses, but it lists no apps.
        String empty = "{\"ad1\":[]}";
        new RecyclerAdResponse(more, progress, list).onResponse(empty);
        new PagerAdResponse(more, progress, pager(more)).onResponse(empty);
        new AdsLoadListener(more, progress, list).onResponse(empty);
        assertSame(listAdapter, list.getAdapter());
        assertSame(pagerAdapter, pager(more).getAdapter());
        assertEquals(View.VISIBLE, progress.getVisibility());

        // With no active network, the skip screen built next gets an adapter with no items and
        // keeps its progress bar shown.
        shadowOf((ConnectivityManager) more.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SkipActivity skip = Robolectric.buildActivity(SkipActivity.class).setup().get();
        waitUntil(() -> ((RecyclerView) skip.findViewById(R.id.rvApplist)).getAdapter() != null);
        assertEquals(0, ((RecyclerView) skip.findViewById(R.id.rvApplist)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, skip.findViewById(R.id.pro).getVisibility());
    }

    /** Waits for the list to get its items: each of the three apps five times. */
    private static RecyclerView filled(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // The wait is only for a nonzero count; the exact count of 15 is asserted afterwards, so a
        // list with the wrong number of rows fails instead of timing out.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(15, list.getAdapter().getItemCount());
        return list;
    }

    private static LoopingViewPager pager(Activity activity) {
        // Every screen checked here holds its slider under this same id.
        return activity.findViewById(R.id.viewpager);
    }

    /** The slider loops over the three slides: a fake page at each end. */
    private static ViewPager assertSlider(Activity activity, Class<?> type) {
        ViewPager pager = pager(activity);
        assertTrue(type.isInstance(pager.getAdapter()));
        // 5 pages are the 3 slides plus one fake page at each end.
        assertEquals(5, pager.getAdapter().getCount());
        // Item 1 is the first real slide, just past the fake page at position 0.
        assertEquals(1, pager.getCurrentItem());
        return pager;
    }

    /** Lays the list out and returns the clickable view bound at the position. */
    private static View item(RecyclerView list, int position) {
        // A tall 2000-pixel layout binds the rows up to the positions tested (4 and 5); a row that
        // is not laid out would make findViewHolderForAdapterPosition return null.
        list.measure(exactly(320), exactly(2000));
        list.layout(0, 0, 320, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.background);
    }

    private static void assertOpened(Activity activity, int app) {
        // The first started intent must carry LINK followed by the app number, and no second
        // activity may have been started.
        assertEquals(LINK + app, shadowOf(activity).getNextStartedActivity().getData().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static int exactly(int size) {
        // An EXACTLY spec makes measure() use the given size whatever the content wants.
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }
}
