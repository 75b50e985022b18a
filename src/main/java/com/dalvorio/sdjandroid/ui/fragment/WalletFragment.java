/*
 * Shows the user's wallet. On binding it asks the host to refresh its stock figures, fills the
 * hatched and stock-value lines from UserConfig, and then posts to the wallet endpoint to write
 * the balance, stock value, frozen value and price from the reply. It listens on EventBus from
 * onCreate until onDestroy. A price event rewrites the price and the UserConfig-based lines. The
 * stock-value line has two writers, the server reply and refrestUi, so whichever runs last is what
 * shows.
 */
package com.dalvorio.sdjandroid.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.common.fragmtn.BaseFragment;
import com.dalvorio.sdjandroid.common.utils.CommonUtil;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.UserConfig;
import com.dalvorio.sdjandroid.model.responbean.WalletResponBean;
import com.dalvorio.sdjandroid.present.Router;
import com.dalvorio.sdjandroid.present.ipresent.IRefraFramentUi;
import com.dalvorio.sdjandroid.present.ipresent.IRefrest;
import com.dalvorio.sdjandroid.present.ipresent.IonemuniteRequestRefrest;
import com.gallavik.btmandroid.core.net.RequestClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * The wallet tab (fragment 1004): balance, lightning held and frozen and today's price from
 * /api/v1/wallet/index; the price, the hatched lightning and its value follow the host's stock
 * figures and its polled price (event 111111).
 */
public class WalletFragment extends BaseFragment implements IRefraFramentUi, IonemuniteRequestRefrest {
    public static String TAG = "4";
    /**
     * Host callback set through setMainActivity. It may never be set, so every use checks it for
     * null first.
     */
    IRefrest mIRefrest;
    TextView balanceTxt;
    TextView stockValueTxt;
    TextView freezeTxt;
    TextView priceTxt;
    TextView hatchedTxt;

    /**
     * Must be called before the view is bound, or the first open will not ask the host to refresh.
     */
    public void setMainActivity(IRefrest refrest) {
        mIRefrest = refrest;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration follows the fragment's lifetime, not its view's, so events can arrive
        // before onBindView has found the views.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // The priceTxt null check drops price events that come before the views are bound, so
        // nothing touches a missing view.
        if (event.pos == 111111 && priceTxt != null) {
            priceTxt.setText(CommonUtil.getDecimalFormattwo().format(UserConfig.getInstance().today_stock_price));
            // The host's polled figures may have changed along with the price, so the hatched and
            // stock-value lines are redrawn from UserConfig too.
            refrestUi(false);
        }
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_wallet;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        balanceTxt = view.findViewById(R.id.wallet_balance_txt);
        stockValueTxt = view.findViewById(R.id.wallet_stock_value_txt);
        freezeTxt = view.findViewById(R.id.wallet_freeze_txt);
        priceTxt = view.findViewById(R.id.wallet_price_txt);
        hatchedTxt = view.findViewById(R.id.wallet_hatched_txt);
        // Both routes start from getActivity(), which is set while the fragment is attached and
        // its buttons can be clicked.
        view.findViewById(R.id.wallet_withdraw_txt).setOnClickListener(v -> Router.route("/app/withdrawDepositActivity", getActivity()));
        view.findViewById(R.id.wallet_balance_log_txt).setOnClickListener(v -> Router.route("/app/BalanceActivity", getActivity()));
        // Pulls the host's stock figures too, so the hatched line is filled on the first open.
        view.findViewById(R.id.wallet_refresh_txt).setOnClickListener(v -> {
            if (mIRefrest != null) {
                mIRefrest.reFrest();
            }
            updateMsg();
        });
        // Asks the host for fresh stock figures, while the next line shows whatever UserConfig
        // already holds, so the screen is never blank while the requests run.
        if (mIRefrest != null) {
            mIRefrest.reFrest();
        }
        refrestUi(false);
        updateMsg();
    }

    public void updateMsg() {
        // The call is handed to addCall. The reply arrives on the main thread, so the views can be
        // set directly.
        addCall(RequestClient.builder()
                .url("/api/v1/wallet/index")
                .loader(getActivity(), false)
                .success((response, url, time) -> {
                    try {
                        WalletResponBean resp = DataConverter.getSingleBean(response, WalletResponBean.class);
                        // Only code 0 with data updates the screen. Any other code, or views not
                        // yet bound, leaves the old text.
                        if (resp.code == 0 && resp.data != null && balanceTxt != null) {
                            balanceTxt.setText(resp.data.balance);
                            stockValueTxt.setText(resp.data.stock_value);
                            freezeTxt.setText(resp.data.freeze_value);
                            priceTxt.setText(resp.data.today_stock_price);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                })
                .build()
                .post());
    }

    @Override
    public void refrestUi(boolean isTimingUpdate) {
        // hatchedTxt and stockValueTxt are bound together in onBindView, so this one check covers
        // both.
        if (hatchedTxt != null) {
            hatchedTxt.setText(CommonUtil.getDecimalFormatVelua().format(UserConfig.getInstance().hatched));
            stockValueTxt.setText(CommonUtil.getDecimalFormatVelua().format(UserConfig.getInstance().stock_value));
        }
    }

    @Override
    public void onemuniteRequestRefrest() {
        updateMsg();
    }
}
