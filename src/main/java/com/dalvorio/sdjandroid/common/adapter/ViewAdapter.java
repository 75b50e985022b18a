/*
 * Data binding adapters for plain views: link-driven click routing, text colour by sign, bold
 * text, layout weight, HTML or spannable text, visibility flags and a background choice. The link
 * adapters subscribe to RxBinding click streams with throttleFirst, so only the first tap in each
 * window fires, and dispatch to Router. Links starting with "http" go to routeToH5 and all other
 * links go to route. When a view sets both link and istaobaoauthorization, the two-argument
 * adapter applies and can require CheckMethod.checkTaoBaoLogin before routing. In the three
 * visibility adapters a null Boolean takes the hidden branch.
 */
package com.dalvorio.sdjandroid.common.adapter;

import android.annotation.SuppressLint;
import android.databinding.BindingAdapter;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.jakewharton.rxbinding2.view.RxView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.present.CheckMethod;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.present.UserStatusCheck;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.JvmStatic;

@SuppressLint("CheckResult")
public class ViewAdapter {
    @BindingAdapter("link")
    public static void adatperLinkRouter(View view, String link) {
        // An empty link attaches no click handling and clears any earlier click handler.
        if (TextUtils.isEmpty(link)) {
            view.setOnClickListener(null);
            return;
        }
        // throttleFirst lets the first click through and drops the rest for 1000 ms, so a double
        // tap routes once.
        RxView.clicks(view).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // "https" links also start with "http", so both schemes take the routeToH5
                    // branch.
                    if (link.startsWith("http")) {
                        Router.routeToH5(link, view.getContext());
                    } else {
                        Router.route(link, view.getContext());
                    }
                });
    }

    @BindingAdapter("textstr")
    public static void adatperSetColor(TextView view, String price) {
        // A null price keeps the current colour; any text containing "+" gets cFF661A and all
        // other text gets color222222, e.g. "+12" versus "-12".
        if (price == null) return;
        if (price.contains("+")) {
            view.setTextColor(view.getContext().getResources().getColor(R.color.cFF661A));
        } else view.setTextColor(view.getContext().getResources().getColor(R.color.color222222));
    }

    @BindingAdapter({"link", "istaobaoauthorization"})
    public static void adatperLinkRouter(View view, String link, int istaobaoauthorization) {
        // An empty link returns without touching any existing click handling, unlike the
        // one-attribute version, which clears it.
        if (TextUtils.isEmpty(link)) return;
        RxView.clicks(view).throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // Only the value 1 triggers the login check; other values route straight away
                    // after the 2000 ms throttle. When checkTaoBaoLogin returns false this handler
                    // returns, and routing is left to the listener's succeed method.
                    if (istaobaoauthorization == 1) {
                        boolean b = CheckMethod.checkTaoBaoLogin(new UserStatusCheck.IChecklisner() {
                            @Override
                            public void succeed() {
                                if (link.startsWith("http")) {
                                    Router.routeToH5(link, view.getContext());
                                } else {
                                    Router.route(link, view.getContext());
                                }
                            }

                            @Override
                            public void failure() {

                            }
                        });
                        if (!b) return;
                    }
                    if (link.startsWith("http")) {
                        Router.routeToH5(link, view.getContext());
                    } else {
                        Router.route(link, view.getContext());
                    }
                });
    }

    @BindingAdapter("stvbold")
    public static void adapterTvBold(SuperTextView superTextView, int pos) {
        // Values 1, 2 and 3 bold the left, center and right text; other values change nothing, and
        // nothing here sets bold back to false.
        if (pos == 1) {
            superTextView.setLeftTextIsBold(true);
        } else if (pos == 2) {
            superTextView.setCenterTextIsBold(true);
        } else if (pos == 3) {
            superTextView.setRightTextIsBold(true);
        }
    }

    @BindingAdapter("space_weight")
    public static void setWeight(View view, double weight) {
        // Replaces the view's params with new LinearLayout params of size 0×0, dropping any
        // earlier size or margins, so weight alone sizes the view inside a LinearLayout parent.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 0);
        params.weight = (float) weight;
        view.setLayoutParams(params);
    }

    @BindingAdapter("android:text_spannable")
    public static void setSpannable(TextView v, SpannableString s) {
        // Null or empty input keeps the previous text, whereas the html adapter clears it.
        if (!TextUtils.isEmpty(s)) {
            v.setText(s);
        }
    }

    @BindingAdapter("html")
    public static void setHtml(TextView textView, String html) {
        if (TextUtils.isEmpty(html)) {
            textView.setText("");
            return;
        }
        textView.setText(Html.fromHtml(html));
    }

    @BindingAdapter("isGone")
    public static void adaptIsGone(View v, Boolean isGone) {
        // Null counts as gone, so the view is hidden until a false value arrives.
        if (isGone == null || isGone) {
            v.setVisibility(View.GONE);
        } else {
            v.setVisibility(View.VISIBLE);
        }
    }

    @JvmStatic
    @BindingAdapter("isInvisible")
    public static void adaptIsInvisible(View v, Boolean isInvisible) {
        if (isInvisible == null || isInvisible) {
            v.setVisibility(View.INVISIBLE);
        } else {
            v.setVisibility(View.VISIBLE);
        }
    }

    @JvmStatic
    @BindingAdapter("isVisible")
    public static void adaptIsVisible(View v, Boolean isVisible) {
        // The sense is inverted from isInvisible: null or false hide the view with INVISIBLE,
        // which keeps its space.
        if (isVisible == null || !isVisible) {
            v.setVisibility(View.INVISIBLE);
        } else {
            v.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter("isTrans")
    public static void adaptIsTrans(View v, Boolean isTrans) {
        // Only an explicit false picks the 80 background; true and null both pick the 50 one.
        if (isTrans != null && !isTrans) {
            v.setBackground(v.getContext().getDrawable(R.drawable.bg_round_white_80));
        } else {
            v.setBackground(v.getContext().getDrawable(R.drawable.bg_round_white_50));
        }
    }
}
