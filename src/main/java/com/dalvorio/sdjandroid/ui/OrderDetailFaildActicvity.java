/*
 * Shows the details of one item whose id arrives as the "id" intent extra. OnBindingView reads the
 * extra, sets up the title and handlers, then calls loading, which posts the id to the item-detail
 * endpoint with this activity as the success callback. onSuccess copies the response into the
 * activity fields and binds it to the layout, so onclick only has item, seller and order ids after
 * a successful load. onResume starts GallavikService with type 1 when transmitVelua.isgobuy is 1
 * and the login check passes.
 */
package com.dalvorio.sdjandroid.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.GallavikService;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.utils.CommonUtil;
import com.dalvorio.sdjandroid.common.utils.OutPut;
import com.dalvorio.sdjandroid.common.utils.Utils;
import com.dalvorio.sdjandroid.constants.UrlConstant;
import com.dalvorio.sdjandroid.databinding.ActivityVerificationfailedBinding;
import com.dalvorio.sdjandroid.model.TransmitVelua;
import com.dalvorio.sdjandroid.model.requestbean.OrderDetails;
import com.dalvorio.sdjandroid.model.responbean.ItemDetailResp;
import com.dalvorio.sdjandroid.present.CheckMethod;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.present.taobao.TaobaoUtils;
import com.dalvorio.sdjandroid.ui.dialog.HatchFailDialog;
import com.gallavik.btmandroid.core.app.BlockChain;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.widget.RoundedBackgroundSpan;

import org.json.JSONException;

@Route(path = "/app/OrderDetailFaildActicvity")
public class OrderDetailFaildActicvity extends BaseActivity<ActivityVerificationfailedBinding> implements ISuccess {

	@BindView(R.id.status_view)
	View childStatusBar;
    @BindView(R.id.title_txt)
    TextView titleText;
	/**
	 * Item id taken from the "id" extra; it stays null if the extra is absent and is then sent as
	 * is in the detail request.
	 */
	String id;
	String mItemId;
	String orderId;
	String shop_title = "";
	String title = "";
	String item_pic = "";
	String price = "";
	String seller_id = "";

	/**
	 * Null until onSuccess fills it; onclick compares by calling equals on the literals, so a null
	 * value takes the else branch.
	 */
	String order_type;
	HatchFailDialog dialog;
	/**
	 * onResume reads its isgobuy flag to decide whether to start the service.
	 */
	TransmitVelua transmitVelua = new TransmitVelua();
	@OnClick(R.id.close_img)
	public void click(){
		// Rapid repeat taps are ignored, so finish is not called twice.
		if (Utils.isFastDoubleClick())
			return;
		finish();
	}

	@OnClick(R.id.howbuy_re)
	public void howbuy_re(View view) {
		if (Utils.isFastDoubleClick())
			return;
		Router.routeToH5(UrlConstant.SHOP,activity);
	}
	@Override
	public Object getLayout() {
		return R.layout.activity_verificationfailed;
	}

	@Override
	public void OnBindingView(Bundle savedInstanceState) {
		getBundle();
		SpannableString styledText = new SpannableString("温馨提示：下单方式正确才有可能获得闪电哦，下单的正确方式");
		ForegroundColorSpan clickColorSpan = new ForegroundColorSpan(Color.parseColor("#5C79E3"));
		// The clickable span and the colour span both cover the last four characters of the tip,
		// so only that trailing phrase opens the shop page.
		styledText.setSpan(new ClickableSpan() {

			@Override
			public void onClick(View widget) {
				Router.routeToH5(UrlConstant.SHOP,activity);
			}
		}, styledText.length() - 4, styledText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		styledText.setSpan(clickColorSpan, styledText.length() - 4, styledText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		titleText.setText("订单详情");
		// statusbar is a base-class field; assigning it hands the bound view to the base class.
		statusbar = childStatusBar;
		// Exposes this activity to the layout as its handlers variable.
		viewDataBinding.setHandlers(this);
		loading();
	}

	public void onclick(View view) {
		switch (view.getId()) {
			case R.id.go_addition_re:
				Router.route("/app/AddtionActivity", activityContext);
				break;
			case R.id.details_re:

				// For these two order types a details tap does nothing; other types also need a
				// non-empty item id before going on.
				if ("出师礼包".equals(order_type)
						|| "闪电鸡极速版".equals(order_type)) {
				} else {
					if (CommonUtil.strIsemty(mItemId)) {
						return;
					}
					TaobaoUtils.ishaveBrokerage(activity, mItemId, seller_id,
							shop_title);
				}
				break;
			case R.id.take_delivery_re:
				// orderId is appended as is; before a successful load it is null, and the URL then
				// ends in "null".
				Router.route("https://h5.m.taobao.com/mlapp/odetail.html?bizOrderId=" + orderId, activityContext);
				break;
			default:
				break;
		}
	}

	/**
	 * 获取传递过来的数据
	 */
	public void getBundle() {
		Intent intent = getIntent();
		if (intent.hasExtra("id")) {
			id = intent.getStringExtra("id");
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Checked on every resume, so the service can start again each time the screen returns
		// while the flag is 1.
		if (transmitVelua.isgobuy==1){
			if(CheckMethod.checkTaoBaoLogin(activity)){
				Intent intentService = new Intent(OrderDetailFaildActicvity.this, GallavikService.class);
				intentService.putExtra("type", 1);
				startService(intentService);
			}
		}
	}

	public void loading(){
		OrderDetails orderDetails = new OrderDetails();
		orderDetails.id = id;
		// The body is the JSON of an OrderDetails holding only the id, a loader is shown on this
		// activity, and the call is handed to addCall.
		addCall(RequestClient.builder()
				.url("/api/v2/item/itemDetail")
				.raw(DataConverter.mGson.toJson(orderDetails))
				.loader(activity, true)
				.success(this)
				.build()
				.post());
	}
	@Override
	public void onSuccess(String response, String url, long outtime) {
		super.onSuccess(response, url, outtime);
		// Replies are filtered by path, so only the item-detail response is handled here.
		if (url.equals("/api/v2/item/itemDetail")){
			try {
				ItemDetailResp itemDetailResp = DataConverter.getSingleBean(
						response, ItemDetailResp.class);
				// Fields are copied only when code is 0 and data is present; otherwise every field
				// keeps its previous value.
				if (itemDetailResp.code == 0 && itemDetailResp.data != null) {
					order_type = itemDetailResp.data.item_info.order_type;
					// Concatenating with "" turns the values into strings, so a null seller_id or
					// shop_title becomes "null" rather than null.
					mItemId = "" + itemDetailResp.data.item_info.goods_id;
					title = itemDetailResp.data.item_info.goods_name;
					orderId = itemDetailResp.data.item_info.order_id;
					item_pic = itemDetailResp.data.item_info.goods_image;
					price = itemDetailResp.data.item_info.goods_price;
					seller_id = "" + itemDetailResp.data.item_info.seller_id;
					shop_title = "" + itemDetailResp.data.item_info.shop_title;

					String productName = itemDetailResp.data.item_info.goods_name;
					RoundedBackgroundSpan roundedBackgroundSpan;
					// Badge colour: hatch_status 3 gives cBEBEBE, otherwise "天猫" gives cff2a2b and
					// any other order type gives cff5f00; the badge text is always the order type.
					if(itemDetailResp.data.item_info.hatch_status==3){
						roundedBackgroundSpan = new RoundedBackgroundSpan(BlockChain.getApplicationContext(),R.color.cBEBEBE,itemDetailResp.data.item_info.order_type,R.color.white);
					}else {
						if(itemDetailResp.data.item_info.order_type.equals("天猫")){
							roundedBackgroundSpan = new RoundedBackgroundSpan(
									BlockChain.getApplicationContext(), R.color.cff2a2b, itemDetailResp.data.item_info.order_type,R.color.white);
						}else {
							roundedBackgroundSpan = new RoundedBackgroundSpan(BlockChain.getApplicationContext(), R.color.cff5f00, itemDetailResp.data.item_info.order_type,R.color.white);
						}
					}
					// Four leading spaces are added and the badge span covers indices 0 to 2, the
					// first two of them, so it sits before the name.
					productName = "    " + productName;
					SpannableString productSpan = new SpannableString(productName);
					productSpan.setSpan(roundedBackgroundSpan, 0, 2,
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					viewDataBinding.goodsnameTxt.setText(productSpan);
					viewDataBinding.setItemInfo(itemDetailResp.data.item_info);
					viewDataBinding.setData(itemDetailResp.data);

				}
			}catch (JSONException e){
				// A JSONException is only logged, and the screen keeps its previous contents.
				OutPut.printl("json异常");
			}
		}
	}

}
