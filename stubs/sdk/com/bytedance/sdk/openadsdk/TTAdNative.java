// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): every load hands over a plain ad, which plays to its end when shown.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.Collections;
import java.util.List;

public class TTAdNative {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    /** Hands the listener a reward video on the main thread, as a finished load would: loaded, then cached. */
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        main.post(() -> {
            listener.onRewardVideoAdLoad(new PlainRewardVideoAd(slot));
            listener.onRewardVideoCached();
        });
    }

    /** Hands the listener one banner, whose render gives a plain view of the slot's size. */
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        main.post(() -> listener.onNativeExpressAdLoad(Collections.singletonList(new PlainExpressAd(slot))));
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    /** A video that is watched to its end at once: shown, completed, its reward verified, closed. */
    private static class PlainRewardVideoAd implements TTRewardVideoAd {
        private final AdSlot slot;
        private RewardAdInteractionListener listener;

        PlainRewardVideoAd(AdSlot slot) {
            this.slot = slot;
        }

        @Override
        public void setShowDownLoadBar(boolean show) {
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        /** Nothing is downloaded from a plain ad. */
        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            if (listener == null) {
                return;
            }
            listener.onAdShow();
            listener.onVideoComplete();
            listener.onRewardVerify(true, slot.getRewardAmount(), slot.getRewardName());
            listener.onAdClose();
        }
    }

    /** A banner that renders as a plain view and offers no download. */
    private class PlainExpressAd implements TTNativeExpressAd {
        private final AdSlot slot;
        private ExpressAdInteractionListener listener;

        PlainExpressAd(AdSlot slot) {
            this.slot = slot;
        }

        @Override
        public int getInteractionType() {
            return 0;
        }

        @Override
        public void setSlideIntervalTime(int millis) {
        }

        @Override
        public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public void render() {
            if (listener != null) {
                listener.onRenderSuccess(new View(context), slot.getExpressViewWidth(), slot.getExpressViewHeight());
            }
        }

        @Override
        public void destroy() {
        }
    }
}
