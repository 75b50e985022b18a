/*
 * Binds an IcBotton's wallet image and wallet text fields to views found by id under a source
 * view, which is the target itself by default; unbind sets them back to null.
 */
package com.gallavik.btmandroid.core.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnonor.btmandroid.core.R;

public class IcBotton_ViewBinding implements Unbinder {
  private IcBotton target;

  @UiThread
  public IcBotton_ViewBinding(IcBotton target) {
    this(target, target);
  }

  @UiThread
  public IcBotton_ViewBinding(IcBotton target, View source) {
    this.target = target;

    // As a required binding, this fails with an exception when the id is absent from the source.
    target.walletImg = Utils.findRequiredViewAsType(source, R.id.wallet_img, "field 'walletImg'", ImageView.class);
    target.walletTxt = Utils.findRequiredViewAsType(source, R.id.wallet_txt, "field 'walletTxt'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    IcBotton t = target;
    // The target is cleared on the first unbind, so a second unbind throws.
    if (t == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    t.walletImg = null;
    t.walletTxt = null;
  }
}
