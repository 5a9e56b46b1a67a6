// Stand-in for the LoopingViewPager library's adapter (not served by a registry): a PagerAdapter
// that inflates pages through e(...), binds them through c(...) and, when infinite, adds a fake
// page at each end so the pager can loop.
package e.c.a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public abstract class a extends PagerAdapter {
    protected Context context;
    protected ArrayList itemList;
    protected boolean isInfinite;

    public a(Context context, ArrayList itemList, boolean isInfinite) {
        this.context = context;
        this.itemList = itemList;
        this.isInfinite = isInfinite;
    }

    /** Inflates the view for one page. */
    public abstract View e(int viewType, ViewGroup container, int listPosition);

    /** Binds the item at listPosition to an inflated page. */
    public abstract void c(View convertView, int listPosition, int viewType);

    /** True when the pages loop, that is a fake page sits at each end. */
    public boolean isLooping() {
        return isInfinite && itemList != null && itemList.size() > 1;
    }

    @Override
    public int getCount() {
        int size = itemList == null ? 0 : itemList.size();
        return isLooping() ? size + 2 : size;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int listPosition = toListPosition(position);
        View view = e(0, container, listPosition);
        c(view, listPosition, 0);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    private int toListPosition(int position) {
        if (!isLooping()) {
            return position;
        }
        int size = itemList.size();
        if (position == 0) {
            return size - 1;
        }
        if (position == size + 1) {
            return 0;
        }
        return position - 1;
    }
}
