/*
 * Shows one recommended product's details and sends the user on to its purchase flow.
 * OnBindingView wires the click handlers and calls load. load posts the "id" intent extra to the
 * goods-detail endpoint. onSuccess copies the product's id, shop, title, image, price and seller
 * into fields, builds a styled product-name line, and binds the data to the layout. Both click
 * targets pass the stored item, seller and shop values to TaobaoUtils.ishaveBrokerage, so a tap
 * before the reply arrives passes the empty-string defaults. onResume starts GallavikService with
 * type 1 when transmitVelua.isgobuy is 1 and CheckMethod.checkTaoBaoLogin passes.
 */
package com.dalvorio.sdjandroid.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.GallavikService;
import com.dalvorio.sdjandroid.alibaichuan.OpenAliPage;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.utils.OutPut;
import com.dalvorio.sdjandroid.databinding.ActivityBuydetails1Binding;
import com.dalvorio.sdjandroid.model.TransmitVelua;
import com.dalvorio.sdjandroid.model.requestbean.OrderDetails;
import com.dalvorio.sdjandroid.model.responbean.BuyDetailsResponseBean;
import com.dalvorio.sdjandroid.present.CheckMethod;
import com.dalvorio.sdjandroid.present.taobao.TaobaoUtils;
import com.gallavik.btmandroid.core.app.BlockChain;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.util.RxUtils;
import com.gallavik.btmandroid.core.widget.CenterAlignImageSpan;
import com.gallavik.btmandroid.core.widget.RoundedBackgroundSpan;

import io.reactivex.functions.Consumer;

import org.json.JSONException;

@Route(path = "/app/BuyDetailsActivity")
public class BuyDetailsActivity extends BaseActivity<ActivityBuydetails1Binding> implements ISuccess {
    /**
     * These fields start empty and are filled only by a successful detail reply, which the click
     * handlers rely on.
     */
    String mItemId = "";
    String shopTitle = "";
    String title;
    String item_pic = "";
    String price = "";
    String seller_id = "";
    /**
     * Read only in onResume, where its isgobuy value decides whether the background service is
     * started.
     */
    TransmitVelua transmitVelua = new TransmitVelua();

    @Override
    public Object getLayout() {
        return R.layout.activity_buydetails1;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // Passes the layout's status view to the base class field named statusbar.
        super.statusbar = viewDataBinding.statusView;
        rxClick();
        load();
    }

    public void load() {
        OrderDetails orderDetails = new OrderDetails();
        Intent intent  = getIntent();
        // The id is copied only when the extra is present. The bean is serialized with
        // DataConverter.mGson and sent as the raw body.
        if(intent.hasExtra("id")) {
            orderDetails.id = intent.getStringExtra("id");
        }
        addCall(RequestClient.builder()
                .url("/api/v1/index/recommend_goods_detail")
                .raw(DataConverter.mGson.toJson(orderDetails))
                .loader(activity, true)
                .success(this)
                .build()
                .post());
    }

    @Override
    public void onSuccess(String response, String flag, long id) {
        super.onSuccess(response, flag, id);
        if (flag.equals("/api/v1/index/recommend_goods_detail")) {
            BuyDetailsResponseBean buyDetailsResponseBean = null;
            try {
                buyDetailsResponseBean = DataConverter.getSingleBean(response, BuyDetailsResponseBean.class);
            } catch (JSONException e) {
                OutPut.printl("recommend_goods_detail parse error: " + e.getMessage());
            }
            // All three conditions must hold: the reply parsed, its code is 0, and data is
            // present. Otherwise the screen keeps its defaults. A parse error is only logged.
            if (buyDetailsResponseBean != null && buyDetailsResponseBean.code == 0 && buyDetailsResponseBean.data != null) {
                // Appending "" turns the numeric ids into the strings the click handlers pass on.
                mItemId = buyDetailsResponseBean.data.goods_id + "";
                shopTitle = buyDetailsResponseBean.data.shop_title + "";
                title = buyDetailsResponseBean.data.goods_name;
                item_pic = buyDetailsResponseBean.data.goods_image;
                price = buyDetailsResponseBean.data.goods_price;
                seller_id = buyDetailsResponseBean.data.seller_id+"";
                //产品名称
                if(buyDetailsResponseBean.data.is_light == 0) {
                    // Four leading spaces leave room for the label. The span covers only indices 0
                    // and 1, and RoundedBackgroundSpan draws the order_type text there on a
                    // rounded background.
                    SpannableString spannableString = new SpannableString("    " + buyDetailsResponseBean.data.goods_name);
                    RoundedBackgroundSpan span;
                    // One specific order_type value gets the cff2a2b background, and every other
                    // value gets cff5f00. Both use white text.
                    if (buyDetailsResponseBean.data.order_type.equals("天猫")){
                     span = new RoundedBackgroundSpan(BlockChain.getApplicationContext(), R.color.cff2a2b, buyDetailsResponseBean.data.order_type, R.color.white);
                    }else{
                     span = new RoundedBackgroundSpan(BlockChain.getApplicationContext(), R.color.cff5f00, buyDetailsResponseBean.data.order_type, R.color.white);
                    }
                    spannableString.setSpan(span, 0, 2 , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewDataBinding.goodsnameTxt.setText(spannableString);
                }else{
                    // "[icon]" is exactly six characters, which matches the span range 0 to 6, so
                    // the placeholder is drawn as the image and the space and name follow it.
                    String text = "[icon] "+buyDetailsResponseBean.data.goods_name;
                    SpannableString spannable = new SpannableString(text);//这里注意"[icon]"是实际图片的占位描述可以根据什么实际需求修改
                    Drawable drawable = getResources().getDrawable(R.mipmap.ysdbiaoqian);
                    // An image span draws its drawable within its bounds, so the bounds are set to
                    // the drawable's intrinsic size.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    CenterAlignImageSpan span = new CenterAlignImageSpan(drawable,1);
                    spannable.setSpan(span,0,6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    viewDataBinding.goodsnameTxt.setText(spannable);

                }
                // The name line above is set directly on goodsnameTxt, while the rest of the
                // layout reads from the bound data object.
                viewDataBinding.setDetails(buyDetailsResponseBean.data);
            }
        }
    }

    /**
     * Shows a reminder message, then opens the item for mItemId natively through OpenAliPage. The
     * trade callback ignores success and only logs the failure message.
     */
    public void startDetail() {
        show("记得返回闪电鸡极速版");
        OpenAliPage openAliPage = new OpenAliPage(this, OpenType.Native);
        openAliPage.setAlibcTradeCallback(new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
            }

            @Override
            public void onFailure(int i, String s) {
                OutPut.printl("从手淘返回结果" + s);
            }
        });
        openAliPage.goGood(mItemId);
    }

    /**
     * Both the buy button and the details row run the same ishaveBrokerage call with the values
     * stored by onSuccess.
     */
    public void rxClick() {
        RxUtils.rxClick(viewDataBinding.gobuyTxt, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                TaobaoUtils.ishaveBrokerage(activity,mItemId,seller_id,shopTitle);
            }
        });
        RxUtils.rxClick(viewDataBinding.detailsRe, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                TaobaoUtils.ishaveBrokerage(activity, mItemId, seller_id,
                        shopTitle);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The service is started only when isgobuy is 1 and the login check passes, and it runs
        // again on each resume while both hold.
        if (transmitVelua.isgobuy == 1) {
            if (CheckMethod.checkTaoBaoLogin(activity)) {
                Intent intent = new Intent(this, GallavikService.class);
                intent.putExtra("type", 1);
                startService(intent);
            }
        }
    }
}
