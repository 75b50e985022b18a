// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): the "not interested" dialog of a loaded ad.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    void showDislikeDialog();

    void setDislikeInteractionCallback(DislikeInteractionCallback callback);

    interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();
    }
}
