// Stand-in for the NetEase captcha SDK (com.netease.nis.captcha): the captcha's settings.
package com.netease.nis.captcha;

import android.content.Context;

public class CaptchaConfiguration {
    final Context context;
    final String captchaId;
    final CaptchaListener listener;
    final boolean touchOutsideDisappear;

    private CaptchaConfiguration(Builder builder, Context context) {
        this.context = context;
        this.captchaId = builder.captchaId;
        this.listener = builder.listener;
        this.touchOutsideDisappear = builder.touchOutsideDisappear;
    }

    public static class Builder {
        private String captchaId;
        private CaptchaListener listener;
        private boolean touchOutsideDisappear = true;

        public Builder captchaId(String captchaId) {
            this.captchaId = captchaId;
            return this;
        }

        public Builder listener(CaptchaListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder touchOutsideDisappear(boolean disappear) {
            this.touchOutsideDisappear = disappear;
            return this;
        }

        /** The stand-in has no web captcha to fall back from. */
        public Builder useDefaultFallback(boolean use) {
            return this;
        }

        /** The stand-in never fails to load, so there is nothing to retry. */
        public Builder failedMaxRetryCount(int count) {
            return this;
        }

        public CaptchaConfiguration build(Context context) {
            return new CaptchaConfiguration(this, context);
        }
    }
}
