/*
 * Looks up an image view and two text views by id in the source view and stores them in the target
 * activity's fields. Lookup throws when a view is missing or of the wrong type. unbind sets those
 * fields and the stored target back to null.
 */
package com.dalvorio.sdjandroid.ui.Ege;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvorio.sdjandroid.R;

/**
 * Binds the title bar's question icon, title and right-hand text into the activity.
 */
public class ExpeditionActivity_ViewBinding implements Unbinder {
  private ExpeditionActivity target;

  @UiThread
  public ExpeditionActivity_ViewBinding(ExpeditionActivity target) {
    // Without a given source, the activity's decor view is searched, so its layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpeditionActivity_ViewBinding(ExpeditionActivity target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
    target.right_txt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'right_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpeditionActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds its views.
    target.img = null;
    target.title_txt = null;
    target.right_txt = null;
  }
}
