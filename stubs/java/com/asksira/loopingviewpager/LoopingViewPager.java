// Stand-in for the LoopingViewPager library (not served by a registry): a ViewPager that, with a
// looping e.c.a.a adapter, starts on the first real page and jumps from a fake end page to the
// matching real page once scrolling stops.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {
    private int currentPage = 0;

    public LoopingViewPager(Context context) {
        super(context);
        init();
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        // Only ViewPager sees these attributes here; the library's pager also reads its own, such
        // as autoScroll and scrollInterval, and can turn pages by itself.
        super(context, attrs);
        init();
    }

    private void init() {
        addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    jumpFromFakePage();
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (isLooping()) {
            setCurrentItem(1, false);
        }
        currentPage = getCurrentItem();
    }

    private boolean isLooping() {
        PagerAdapter adapter = getAdapter();
        return adapter instanceof e.c.a.a && ((e.c.a.a) adapter).isLooping();
    }

    private void jumpFromFakePage() {
        if (!isLooping()) {
            return;
        }
        int count = getAdapter().getCount();
        if (currentPage == 0) {
            setCurrentItem(count - 2, false);
        } else if (currentPage == count - 1) {
            setCurrentItem(1, false);
        }
    }
}
