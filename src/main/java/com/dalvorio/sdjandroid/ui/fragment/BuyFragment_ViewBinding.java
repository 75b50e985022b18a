/*
 * Binds BuyFragment's view fields from a source view by id and sends clicks on the new-message
 * text to target.onclick through a debouncing listener. The constructor does all the lookups and
 * wiring, and unbind clears every field and the listener. unbind is allowed only once.
 */
package com.dalvorio.sdjandroid.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvorio.sdjandroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;

public class BuyFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the bindings as cleared.
   */
  private BuyFragment target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View newmsgView;

  @UiThread
  public BuyFragment_ViewBinding(final BuyFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name when the id is missing or has the
    // wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", CustomerNestedScrollView.class);
    target.navigationLin = Utils.findRequiredViewAsType(source, R.id.navigation_lin, "field 'navigationLin'", LinearLayout.class);
    target.navigationChildLin = Utils.findRequiredViewAsType(source, R.id.navigationChild_lin, "field 'navigationChildLin'", LinearLayout.class);
    // The view is looked up and cast in two steps because the same view also receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.newmsg_txt, "field 'newmsgTtxt' and method 'onclick'");
    target.newmsgTtxt = Utils.castView(view, R.id.newmsg_txt, "field 'newmsgTtxt'", TextView.class);
    newmsgView = view;
    // Rapid repeated taps are collapsed into a single onclick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
    target.rootRe = Utils.findRequiredViewAsType(source, R.id.root_re, "field 'rootRe'", RelativeLayout.class);
    target.slogan_vp = Utils.findRequiredViewAsType(source, R.id.slogan_vp, "field 'slogan_vp'", ViewPager.class);
    target.indicator_lin = Utils.findRequiredViewAsType(source, R.id.indicator_lin, "field 'indicator_lin'", LinearLayout.class);
    // The title_txt field is bound to the view with id value_txt.
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.value_txt, "field 'title_txt'", TextView.class);
    target.status_view = Utils.findRequiredView(source, R.id.status_view, "field 'status_view'");
    target.msg_img = Utils.findRequiredViewAsType(source, R.id.msg_img, "field 'msg_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyFragment target = this.target;
    // A second unbind throws because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.scrollview = null;
    target.navigationLin = null;
    target.navigationChildLin = null;
    target.newmsgTtxt = null;
    target.rootRe = null;
    target.slogan_vp = null;
    target.indicator_lin = null;
    target.title_txt = null;
    target.status_view = null;
    target.msg_img = null;

    // Removing the listener stops the view from holding the cleared target.
    newmsgView.setOnClickListener(null);
    newmsgView = null;
  }
}
