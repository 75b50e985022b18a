/*
 * Copies launch-intent extras into MainActivity's routed fields when ARouter injects into it. The
 * object passed in must be a MainActivity, or the cast fails.
 */
package com.dalvorio.sdjandroid;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    // Integer extras fall back to the field's current value, so a missing extra keeps what the
    // activity already holds. tab has no fallback and becomes null when absent.
    substitute.order_type = substitute.getIntent().getIntExtra("order_type", substitute.order_type);
    substitute.is_share = substitute.getIntent().getIntExtra("is_share", substitute.is_share);
    substitute.tab = substitute.getIntent().getStringExtra("tab");
  }
}
