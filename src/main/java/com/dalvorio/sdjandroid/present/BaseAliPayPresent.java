/*
 * Runs an Alipay payment. load posts the amount and pay_type to the URL given at construction.
 * onSuccess reads the order number and payment string from the reply, and aliPay passes that
 * string to the PayTask on a new thread. The result comes back through mHandler: a success status
 * calls the handleResult hook and finishes the activity, and any other status shows a failure
 * toast. Subclasses override handleResult and can read rechargeId there.
 */
package com.dalvorio.sdjandroid.present;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.dalvorio.sdjandroid.SdjApplication;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.model.responbean.FtConsignBuyBean;
import com.dalvorio.sdjandroid.wxapi.PayResult;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

import java.util.Map;
import java.util.WeakHashMap;

public class BaseAliPayPresent implements ISuccess {
 String rechargeId;
 String Url;
 Activity mActivity;

  public BaseAliPayPresent(Activity mActivity, String url) {
	   this.mActivity=mActivity;
	   Url=url;
 }
	private static final int SDK_PAY_FLAG =542 ;
	/**
	 * Built with the no-argument constructor, so it delivers on the looper of the thread that
	 * creates this object, and the pay thread's result is handled there.
	 */
	private Handler mHandler = new Handler() {
		@SuppressWarnings("unused")
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case SDK_PAY_FLAG: {
					@SuppressWarnings("unchecked")
					PayResult payResult = new PayResult((Map<String, String>) msg.obj);

					String resultInfo = payResult.getResult();
					String resultStatus = payResult.getResultStatus();

					// 判断resultStatus 为9000则代表支付成功
					if (TextUtils.equals(resultStatus, "9000")) {
						// The hook runs before finish(), so a subclass starts its follow-up work
						// while the activity is still live.
						handleResult();
						mActivity.finish();
					} else {
						Toast.makeText(SdjApplication.context, "支付失败", Toast.LENGTH_SHORT).show();
					}
					break;
				}

				default:
					break;
			}
		};
	};

	public final void load(String amount, String pay_type) {
		WeakHashMap<String, Object> params = new WeakHashMap<>();
		// Null arguments are left out of the request rather than sent as empty values.
		if (amount != null)
			params.put("amount", amount);

		if (pay_type != null)
			params.put("pay_type", pay_type);
		RequestClient.builder()
				.url(Url)
				.params(params)
				.success(this)
				.loader(mActivity, true)
				.build()
				.post();
	}

	@Override
	public final void onSuccess(String response, String url, long space) {
		// Replies for other URLs are ignored, and any parse error or missing data is swallowed by
		// the catch, so no payment starts.
		if (url.equals(Url))
			try {
				FtConsignBuyBean bean = DataConverter.getSingleBean(response, FtConsignBuyBean.class);
				rechargeId = bean.data.out_trade_no ;
				aliPay(bean.data.content);

			} catch (Exception e) {
			}
	}
	public final void aliPay(final String info) {
		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				// payV2 blocks until the user leaves the Alipay flow, which is why it runs on its
				// own thread; true asks the SDK to show its loading indicator.
				PayTask alipay = new PayTask(mActivity);
				Map<String, String> result = alipay.payV2(info, true);
				Log.i("msp", result.toString());

				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};

		// must call in others thread
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	public void handleResult() {

	}


}
