/*
 * Receives WeChat Pay results: onCreate hands the launching Intent to the SDK, which calls onResp.
 * For pay responses, errCode 0 posts events built from the static payType, -1 shows a failure
 * toast, and the activity finishes. payType is then reset to 0 for any response, so it must be set
 * before the result arrives.
 */
package com.gallavik.topspeed.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.dalvorio.sdjandroid.SdjApplication;
import com.dalvorio.sdjandroid.common.utils.OutPut;
import com.dalvorio.sdjandroid.ui.fragment.HenhouseFragment;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	public static final int BUYRICH = 2;
	public static final int EXCHANGE = 1006;

	public static int payType;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SdjApplication.api.handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// 5: 微信支付的回调
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			// Values are joined with no separator, so errCode -2 and payType 2 print onResp---22.
			OutPut.printl("onResp--" + resp.errCode + payType);
			if (resp.errCode == 0) {
				postMessage(payType);
			} else if (resp.errCode == -1){
				Toast.makeText(this,"支付失败",Toast.LENGTH_SHORT).show();
			}
			finish();
		}
		payType = 0;
	}

	public void postMessage(int type) {
		// Three events go out in order: the given type, then type 5, then a
		// HenhouseFragment.EventBean with type 879846.
		EventBus.getDefault().post(new PayEventBean(type));
		EventBus.getDefault().post(new PayEventBean(5));
		HenhouseFragment.EventBean bean = new HenhouseFragment.EventBean();
		bean.type = 879846;
		EventBus.getDefault().post(bean);
	}

	public static class PayEventBean {
		public int type;

		public PayEventBean(int type) {
			this.type = type;
		}
	}
}
