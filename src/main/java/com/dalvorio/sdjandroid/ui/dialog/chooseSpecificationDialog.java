/*
 * A bottom-sheet dialog where the user picks one value per product attribute and sees the stock,
 * price and picture of the SKUs that fit the picks. onCreateView inflates the layout, binds the
 * views, wires the two dismiss areas and calls setData, which adds one row of tags per attribute.
 * Each tag click toggles that attribute's value in maps, then rescans sku_list. The matched stock
 * goes to finalStock and the stock label, and a single match also updates the price and image. The
 * caller reads finalSkuId, finalStock or getUid, and must call setOnClickListener before the view
 * is created.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.SpecificationTagGroup.GoodsDetailsResponseBean;
import com.gallavik.btmandroid.core.widget.SpecificationTagGroup.SpecificationTagGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class chooseSpecificationDialog extends BottomBaseDialog<chooseSpecificationDialog> {
    LinearLayout arrt_lin;
    TextView confirmwithdraw_txt;
    TextView title_txt, prise_txt;
    ImageView img;
    View root_re;
    View.OnClickListener onClickListener;
    GoodsDetailsResponseBean bean;
    /**
     * Attribute id to selected value as a string; holds at most one value per attribute id.
     */
    public Map<String, String> maps = new HashMap<>();
    Context mContext;
    /**
     * Id of the last SKU matched by the latest tag click; stays null when that click matches
     * nothing.
     */
    public String finalSkuId;
    /**
     * Summed stock of every SKU matching the current picks.
     */
    public int finalStock = 0;
    TextView sku_stock_txt;

    /**
     * setData later reads bean.data.item, bean.data.attr and sku_list.get(0), so sku_list must not
     * be empty.
     */
    public chooseSpecificationDialog(Context context, GoodsDetailsResponseBean bean) {
        super(context);
        this.mContext = context;
        this.bean = bean;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    @Override
    public void setUiBeforShow() {
    }

    @Override
    public View onCreateView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_dialog_choose_specification, null);
        confirmwithdraw_txt = (TextView) view.findViewById(R.id.confirmwithdraw_txt);
        // The listener is read once here, so a later setOnClickListener call does not reach the
        // confirm button.
        confirmwithdraw_txt.setOnClickListener(onClickListener);
        prise_txt = (TextView) view.findViewById(R.id.price_txt);
        title_txt = (TextView) view.findViewById(R.id.title_txt);
        root_re = view.findViewById(R.id.dimis_view);
        arrt_lin = (LinearLayout) view.findViewById(R.id.arrt_lin);
        sku_stock_txt = (TextView) view.findViewById(R.id.sku_stock_txt);
        img = (ImageView) view.findViewById(R.id.img);
        view.findViewById(R.id.dimen_re).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root_re.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Must run after the views above are bound, since setData writes into them.
        setData();
        return view;
    }

    private void setData() {
        title_txt.setText(bean.data.item.item_title);
        // Shows the first SKU's price until a click narrows the picks to exactly one SKU.
        prise_txt.setText(bean.data.sku_list.get(0).price);
        Glide.with(mContext).load(bean.data.item.imgUrl).into(img);
        for (int i = 0; i < bean.data.attr.size(); i++) {
            GoodsDetailsResponseBean.DataBean.Attr attr = bean.data.attr.get(i);
            View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_arrt, null);
            TextView name_txt = (TextView) convertView.findViewById(R.id.name_txt);
            name_txt.setText(attr.attr_name.name);
            SpecificationTagGroup tagGroup = (SpecificationTagGroup) convertView.findViewById(R.id.spe);
            tagGroup.setSelectBgId(mContext.getResources().getDrawable(R.drawable.bg_tag_select));
            tagGroup.setTags(bean.data.attr.get(i).attr_value, "" + bean.data.attr.get(i).attr_name.value);
            tagGroup.setOnTagItemClickListener(new SpecificationTagGroup.OnTagItemClickListener() {
                @Override
                public void onClick(GoodsDetailsResponseBean.DataBean.Attr.AttrValue attrValue, String attrId) {
                    // Cleared first so an id from an earlier selection cannot survive a click that
                    // matches nothing.
                    finalSkuId = null;
                    // Clicking the selected value again deselects it, and another value replaces
                    // it; with maps {"10":"3"}, clicking 3 on attribute 10 empties maps, and
                    // clicking 4 gives {"10":"4"}.
                    if (maps.containsKey(attrId)) {
                        if (maps.get(attrId).equals("" + attrValue.value)) {
                            maps.remove(attrId);
                        } else {
                            maps.put(attrId, "" + attrValue.value);
                        }
                    } else {
                        maps.put(attrId, "" + attrValue.value);
                    }
                    // Only the values are kept, so matching ignores which attribute a value
                    // belongs to.
                    List<String> fuckList = new ArrayList<>();
                    for (Map.Entry<String, String> entry : maps.entrySet()) {
                        fuckList.add(entry.getValue());
                    }
                    int size = 0;
                    int sum = 0;
                    String price = "";
                    String url = null;
                    for (GoodsDetailsResponseBean.DataBean.SkuList sku : bean.data.sku_list) {
                        // Each comma-separated pair must contain ':', otherwise attrss[1] throws.
                        String[] sku_attr = sku.sku_attr.split(",");
                        int inside = 0;
                        // A SKU matches when the number of equal (selected value, pair value) hits
                        // equals the number of picks: picks ["3","7"] against "10:3,11:7" gives 2
                        // and matches, while "10:3,11:8" gives 1. With nothing picked, every SKU
                        // matches and sum is the total stock.
                        for (String fuck : fuckList) {
                            for (String sk : sku_attr) {
                                String[] attrss = sk.split(":");
                                if (fuck.equals(attrss[1])) {
                                    inside = inside + 1;
                                }
                            }
                        }
                        // price, finalSkuId and url are overwritten on each match, so they end up
                        // holding the last matching SKU.
                        if (inside == fuckList.size()) {
                            sum = sum + sku.sku_stock;
                            size = size + 1;
                            price = sku.price;
                            finalSkuId = sku.id + "";
                            url = sku.picture;
                        }

                    }
                    // With zero or several matches, the price and image shown before stay as they
                    // were.
                    if (size == 1) {
                        prise_txt.setText(price);
                        if (url != null) {
                            Glide.with(mContext).load(url).into(img);
                        }
                    }
                    finalStock = sum;
                    sku_stock_txt.setText("库存： " + sum + "  件");
                }
            });
            // An attribute with one in-stock value is preselected by clicking its first tag, which
            // goes through the listener set just above.
            if (bean.data.attr.get(i).attr_value.size() == 1 && bean.data.attr.get(i).attr_value.get(0).stock > 0) {
                tagGroup.getChildAt(0).performClick();
            }
            arrt_lin.addView(convertView);
        }
    }

    /**
     * Repeats the click listener's matching on the current maps and returns the id of the last
     * matching SKU. It returns 0 when none match, and the last SKU's id when nothing is picked.
     */
    public int getUid() {
        List<String> fuckList = new ArrayList<>();
        for (Map.Entry<String, String> entry : maps.entrySet()) {
            fuckList.add(entry.getValue());
        }
        int size = 0;
        for (GoodsDetailsResponseBean.DataBean.SkuList sku : bean.data.sku_list) {
            String[] sku_attr = sku.sku_attr.split(",");
            int inside = 0;
            for (String fuck : fuckList) {
                for (String sk : sku_attr) {
                    String[] attr = sk.split(":");

                    if (fuck.equals(attr[1])) {
                        inside = inside + 1;
                    }
                }
            }
            if (inside == fuckList.size()) {
                size = sku.id;
            }

        }
        return size;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    /**
     * The window is configured before super.show(): dim 0.8, slide animation, anchored at the
     * bottom, full width.
     */
    public void showDialog() {
        Window window = getWindow();
        window.setDimAmount(0.8f);
        window.setWindowAnimations(R.style.picker_view_slide_anim);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.y = 0;
        attributes.gravity = Gravity.BOTTOM;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT; // 根据自己的高度自适应
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        super.show();
    }

}
