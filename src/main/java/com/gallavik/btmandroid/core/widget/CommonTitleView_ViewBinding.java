/*
 * ButterKnife binding for CommonTitleView. The constructor looks up each annotated view by id in
 * the source view, casting it to the field's type. It attaches debounced click listeners to the
 * left and right areas that call clickLeft and clickRight. It keeps the target and both clickable
 * views, so unbind can null every field and detach the listeners, and unbind may run only once.
 */
package com.gallavik.btmandroid.core.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnonor.btmandroid.core.R;

/**
 * 标题view的绑定
 */

public class CommonTitleView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CommonTitleView target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View leftClickView;
  private View rightClickView;

  @UiThread
  public CommonTitleView_ViewBinding(CommonTitleView target) {
    // When a view binds itself, the target is also the root searched for ids.
    this(target, target);
  }

  @UiThread
  public CommonTitleView_ViewBinding(final CommonTitleView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, naming
    // the field in the message, so the inflated layout must contain every id.
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.common_titleview_container, "field 'containerLayout'", LinearLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.common_titleview_main_layout, "field 'mainLayout'", LinearLayout.class);

    // The left area is both a field and a click target, so it is found once, cast for the field,
    // and given the listener.
    View viewLeft = Utils.findRequiredView(source, R.id.common_titleview_left_layout, "field 'leftLayout' and method 'clickLeft'");
    target.leftLayout = Utils.castView(viewLeft, R.id.common_titleview_left_layout, "field 'leftLayout'", RelativeLayout.class);
    leftClickView = viewLeft;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still being
    // debounced, so a fast double tap calls clickLeft once.
    viewLeft.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickLeft();
      }
    });

    target.leftImg = Utils.findRequiredViewAsType(source, R.id.common_titleview_left_img, "field 'leftImg'", ImageView.class);
    target.middleImg = Utils.findRequiredViewAsType(source, R.id.common_titleview_middle_img, "field 'middleImg'", ImageView.class);
    target.middleTv = Utils.findRequiredViewAsType(source, R.id.common_titleview_middle_tv, "field 'middleTv'", TextView.class);

    View viewRight = Utils.findRequiredView(source, R.id.common_titleview_right_layout, "field 'rightLayout' and method 'clickRight'");
    target.rightLayout = Utils.castView(viewRight, R.id.common_titleview_right_layout, "field 'rightLayout'", RelativeLayout.class);
    rightClickView = viewRight;
    viewRight.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickRight();
      }
    });

    target.rightImg = Utils.findRequiredViewAsType(source, R.id.common_titleview_right_img, "field 'rightImg'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.common_titleview_right_tv, "field 'rightTv'", TextView.class);

    // bottomLine is declared as a plain View, so no cast is needed.
    target.bottomLine = Utils.findRequiredView(source, R.id.common_titleview_bottom, "field 'bottomLine'");
  }

  @CallSuper
  @Override
  public void unbind() {
    CommonTitleView t = target;
    // A second unbind throws IllegalStateException instead of failing on null fields.
    if (t == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    t.containerLayout = null;
    t.mainLayout = null;
    t.leftLayout = null;
    t.leftImg = null;
    t.middleImg = null;
    t.middleTv = null;
    t.rightLayout = null;
    t.rightImg = null;
    t.rightTv = null;
    t.bottomLine = null;

    // The listeners are removed so the views no longer call into the released target.
    leftClickView.setOnClickListener(null);
    leftClickView = null;

    rightClickView.setOnClickListener(null);
    rightClickView = null;
  }
}
