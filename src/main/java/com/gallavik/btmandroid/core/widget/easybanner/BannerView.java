/*
 * Wraps a ViewPager. The constructor attaches a page listener that calls the callback when a drag
 * on the last page ends without the pager animating. setBannerAdapter feeds the pager from a
 * BannerAdapter. The last page is taken from the size of the list given to the constructor, not
 * from the adapter's count, so the two are compared as they stand.
 */
package com.gallavik.btmandroid.core.widget.easybanner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Shows the pages of a BannerAdapter in a ViewPager. A drag past the last page calls
 * IfinalItem.finaly().
 */
public class BannerView {

    public interface IfinalItem {
        void finaly();
    }

    private final ViewPager viewPager;
    /**
     * True while a drag has not moved to another page.
     */
    private boolean dragging;

    public BannerView(final ViewPager viewPager, final List list, Context context, final IfinalItem ifinalItem) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Any release that animates the pager passes through SETTLING and clears the flag.
                // A drag against the end of the last page cannot move the pager, so it goes from
                // DRAGGING straight to IDLE with the flag still set.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    dragging = true;
                } else if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    dragging = false;
                } else if (dragging) {
                    dragging = false;
                    // Example: with a list of 4 items only page 3 counts; with an empty list this
                    // is -1, which no page index matches.
                    if (viewPager.getCurrentItem() == list.size() - 1) {
                        ifinalItem.finaly();
                    }
                }
            }
        });
    }

    public void setBannerAdapter(final BannerAdapter bannerAdapter) {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return bannerAdapter.count();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as its key, so a page matches only
                // its own view.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Called each time a page is created, including when the pager recreates a page it
                // destroyed earlier; addView fails if the returned view still has a parent.
                View view = bannerAdapter.getView(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The key is the page view, so this detaches exactly the view added in
                // instantiateItem.
                container.removeView((View) object);
            }
        });
    }
}
