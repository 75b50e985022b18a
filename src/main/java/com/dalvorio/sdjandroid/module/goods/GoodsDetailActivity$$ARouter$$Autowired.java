/*
 * Fills the detail screen's three string fields from its launching Intent extras, keyed "itemId",
 * "sellerId" and "shopTitle", when ARouter's autowiring calls inject with that screen as target; a
 * missing extra leaves the field null.
 */
package com.dalvorio.sdjandroid.module.goods;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsDetailActivity substitute = (GoodsDetailActivity)target;
    substitute.itemId = substitute.getIntent().getStringExtra("itemId");
    substitute.sellerId = substitute.getIntent().getStringExtra("sellerId");
    substitute.shopTitle = substitute.getIntent().getStringExtra("shopTitle");
  }
}
