/*
 * Polls the server for new-item counts and broadcasts the result over EventBus. getMsgRemind posts
 * the request, and its callback raises a newOrder event when there are orders, stores the new
 * message count on UserConfig, and then raises a newMsg event.
 */
package com.dalvorio.sdjandroid.present;

import com.dalvorio.sdjandroid.MainActivity;
import com.dalvorio.sdjandroid.common.DataConverter;
import com.dalvorio.sdjandroid.model.MessageEvent;
import com.dalvorio.sdjandroid.model.UserConfig;
import com.dalvorio.sdjandroid.model.responbean.NewTipsResp;
import com.gallavik.btmandroid.core.app.EvenBusId;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class NewMsgRemindPresent {

    public static void getMsgRemind() {
        RequestClient.builder()
                .url("/api/v2/index/newTips")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response, String tag, long response_time) {
                        try {
                            NewTipsResp singleBean = DataConverter.getSingleBean(response, NewTipsResp.class);
                            // Non-zero codes are ignored, so no events are posted.
                            if (singleBean.code == 0) {
                                // Only a positive order count raises the order event; zero raises
                                // nothing.
                                if (singleBean.data.new_order > 0) {
                                    EventBus.getDefault().post(new MessageEvent<>(MainActivity.newOrder,"自定义modle"));
                                }
                                // The count is stored before the event is posted, so listeners
                                // that read UserConfig see the new value.
                                UserConfig.getInstance().new_notification=singleBean.data.new_msg;
                                EventBus.getDefault().post(new MessageEvent<>(EvenBusId.newMsg.ordinal(),"自定义modle"));
                            }
                        } catch (JSONException pE) {
                            // A body that cannot be parsed is only printed, and no events are
                            // posted.
                            pE.printStackTrace();
                        }
                    }
                }).build().post();
    }
}
