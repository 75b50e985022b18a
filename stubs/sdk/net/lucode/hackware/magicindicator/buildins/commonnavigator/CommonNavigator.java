// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a row of titles from the adapter, with the adapter's indicator drawn over them; in adjust mode the titles share the width, otherwise the row scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {
    private final HorizontalScrollView scrollView;
    private final FrameLayout content;
    private final LinearLayout titleContainer;
    private final List<PositionData> positions = new ArrayList<>();
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private boolean adjustMode;
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        content = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        content.addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    /**
     * Builds at once on each call, even with the same adapter; the library skips an unchanged
     * adapter and rebuilds through the adapter's notifyDataSetChanged, which this stub's adapter
     * lacks.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        build();
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    /** Titles share the whole width instead of scrolling. */
    public void setAdjustMode(boolean adjustMode) {
        // Rebuilds at once; in the library this only stores the flag until the navigator is next
        // set up.
        this.adjustMode = adjustMode;
        build();
    }

    private void build() {
        titleContainer.removeAllViews();
        if (indicator instanceof View) {
            content.removeView((View) indicator);
        }
        indicator = null;
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            titleContainer.addView(title, lp);
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            content.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        selected = Math.max(0, Math.min(selected, count - 1));
        markSelection();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View title = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.left = title.getLeft();
            data.top = title.getTop();
            data.right = title.getRight();
            data.bottom = title.getBottom();
            data.contentLeft = data.left;
            data.contentRight = data.right;
            data.contentTop = data.top;
            data.contentBottom = data.bottom;
            // Content bounds here come from measuring a TextView's text; the library instead asks
            // titles that report their own content size.
            if (title instanceof TextView) {
                TextView text = (TextView) title;
                int textWidth = (int) text.getPaint().measureText(text.getText().toString());
                int textHeight = (int) (text.getPaint().descent() - text.getPaint().ascent());
                data.contentLeft = data.left + (title.getWidth() - textWidth) / 2;
                data.contentRight = data.contentLeft + textWidth;
                data.contentTop = data.top + (title.getHeight() - textHeight) / 2;
                data.contentBottom = data.contentTop + textHeight;
            }
            positions.add(data);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
            indicator.onPageSelected(selected);
        }
    }

    /**
     * Always passes leftToRight as true and never scrolls the row here; the library works out the
     * direction and by default moves the row along while the pager is dragged.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        int count = titleContainer.getChildCount();
        if (position >= 0 && position + 1 < count && positionOffset > 0) {
            title(position).onLeave(position, count, positionOffset, true);
            title(position + 1).onEnter(position + 1, count, positionOffset, true);
        }
    }

    public void onPageSelected(int position) {
        selected = position;
        markSelection();
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        if (!adjustMode && position >= 0 && position < titleContainer.getChildCount()) {
            View title = titleContainer.getChildAt(position);
            scrollView.smoothScrollTo(title.getLeft() - (getWidth() - title.getWidth()) / 2, 0);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    private IPagerTitleView title(int index) {
        return (IPagerTitleView) titleContainer.getChildAt(index);
    }

    private void markSelection() {
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            if (i == selected) {
                title(i).onSelected(i, count);
            } else {
                title(i).onDeselected(i, count);
            }
        }
    }
}
