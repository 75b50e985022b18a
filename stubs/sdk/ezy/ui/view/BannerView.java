// Stand-in for BannerView (ezy.ui.view): pages made by the view factory from the data list, one page turned to the next every few seconds once started.
package ezy.ui.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The pager's adapter is built only in start, so data or a factory set later appears after the
 * next start; while attached, the view moves one page forward every five seconds, wrapping from
 * the last page to the first.
 */
public class BannerView extends FrameLayout {
    private static final long INTERVAL_MS = 5000;

    private final ViewPager pager;
    private final List<Object> data = new ArrayList<>();
    private ViewFactory<Object> factory;
    private ViewPager.OnPageChangeListener pageListener;
    private boolean started;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (data.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % data.size());
            }
            postDelayed(this, INTERVAL_MS);
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @SuppressWarnings("unchecked")
    public void setViewFactory(ViewFactory<?> factory) {
        this.factory = (ViewFactory<Object>) factory;
    }

    public void setDataList(List<?> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (pageListener != null) {
            pager.removeOnPageChangeListener(pageListener);
        }
        pageListener = listener;
        if (listener != null) {
            pager.addOnPageChangeListener(listener);
        }
    }

    /** Shows the data from the first page and turns the pages while the view is attached. */
    public void start() {
        pager.setAdapter(new Pages());
        started = true;
        removeCallbacks(turn);
        if (isAttachedToWindow()) {
            postDelayed(turn, INTERVAL_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started) {
            removeCallbacks(turn);
            postDelayed(turn, INTERVAL_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    /** Without a fixed height, the banner is as high as its tallest page. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && pager.getChildCount() > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
            int height = 0;
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                page.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, page.getMeasuredHeight());
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public interface ViewFactory<T> {
        View create(T item, int position, ViewGroup container);
    }

    private final class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return factory == null ? 0 : data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = factory.create(data.get(position), position, container);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
