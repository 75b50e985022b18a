/*
 * Turns a list of attribute values into a row of text tags, one per value, and keeps at most one
 * of them selected. Each tag's click handler clears every child's selection and background, then
 * applies the new state to the tapped tag. It then passes the tag's value and the group's
 * attribute id to the listener on every tap, whether the tap selected or unselected. selectBg and
 * the listener are read at tap time, so they can be set before or after setTags.
 */
package com.gallavik.btmandroid.core.widget.SpecificationTagGroup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * The values of one goods attribute as tags in a row: a tap selects a tag (or unselects it again),
 * marks it with the select background and reports it with the attribute's id.
 */
public class SpecificationTagGroup extends LinearLayout {
    private Drawable selectBg;
    private OnTagItemClickListener listener;

    public SpecificationTagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectBgId(Drawable selectBg) {
        this.selectBg = selectBg;
    }

    public void setOnTagItemClickListener(OnTagItemClickListener listener) {
        this.listener = listener;
    }

    public void setTags(List<GoodsDetailsResponseBean.DataBean.Attr.AttrValue> values, String attrId) {
        // Clearing first makes a repeated setTags replace the old tags instead of adding to them.
        removeAllViews();
        for (GoodsDetailsResponseBean.DataBean.Attr.AttrValue value : values) {
            TextView tag = new TextView(getContext());
            tag.setText(value.name);
            // Raw pixels, not dp, so the tag size varies with screen density.
            tag.setPadding(24, 8, 24, 8);
            // A value with no stock gives a disabled tag, and a disabled view does not run its
            // click handler.
            tag.setEnabled(value.stock > 0);
            tag.setOnClickListener(v -> {
                // Read before the loop clears every child, so tapping the tag that is already
                // selected yields false and leaves no tag selected.
                boolean select = !v.isSelected();
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).setSelected(false);
                    getChildAt(i).setBackground(null);
                }
                v.setSelected(select);
                // With no select background set, a selected tag simply has no background.
                v.setBackground(select ? selectBg : null);
                if (listener != null) listener.onClick(value, attrId);
            });
            addView(tag);
        }
    }

    public interface OnTagItemClickListener {
        void onClick(GoodsDetailsResponseBean.DataBean.Attr.AttrValue attrValue, String attrId);
    }
}
