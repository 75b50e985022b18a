/*
 * Fills the seven @BindView fields of OrderFrameny1 by looking up views by id under a root view,
 * and clears them again on unbind. The constructor does all the lookups, and unbind may run only
 * once.
 */
package com.dalvorio.sdjandroid.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dalvorio.sdjandroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderFrameny1_ViewBinding implements Unbinder {
  private OrderFrameny1 target;

  @UiThread
  public OrderFrameny1_ViewBinding(OrderFrameny1 target, View source) {
    this.target = target;

    // Each lookup is required and typed. A missing id or a view of the wrong class throws here,
    // naming the field.
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tableLayout'", XTabLayout.class);
    target.tabLin = Utils.findRequiredViewAsType(source, R.id.tab_lin, "field 'tabLin'", LinearLayout.class);
    target.ordernull_re = Utils.findRequiredViewAsType(source, R.id.ordernull_re, "field 'ordernull_re'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.value_txt, "field 'title_txt'", TextView.class);
    target.status_view = Utils.findRequiredView(source, R.id.status_view, "field 'status_view'");
    target.msg_img = Utils.findRequiredViewAsType(source, R.id.msg_img, "field 'msg_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFrameny1 target = this.target;
    // A second unbind throws, because the target is dropped on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets updateMsg and other null checks see that the views are gone.
    target.tableLayout = null;
    target.tabLin = null;
    target.ordernull_re = null;
    target.refreshLayout = null;
    target.title_txt = null;
    target.status_view = null;
    target.msg_img = null;
  }
}
