// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): the ad slot a load asks for.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private final String codeId;
    private final float expressViewWidth;
    private final float expressViewHeight;

    private AdSlot(String codeId, float expressViewWidth, float expressViewHeight) {
        this.codeId = codeId;
        this.expressViewWidth = expressViewWidth;
        this.expressViewHeight = expressViewHeight;
    }

    public String getCodeId() {
        return codeId;
    }

    public float getExpressViewWidth() {
        return expressViewWidth;
    }

    public float getExpressViewHeight() {
        return expressViewHeight;
    }

    /** The reward a watched video of this slot grants: the app's slots name none, so none. */
    public int getRewardAmount() {
        return 0;
    }

    public String getRewardName() {
        return "";
    }

    public static class Builder {
        private String codeId;
        private float expressViewWidth;
        private float expressViewHeight;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        /**
         * This and the following setters up to build store nothing in this stub, while the SDK's
         * AdSlot keeps each value for the load to use.
         */
        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            expressViewWidth = width;
            expressViewHeight = height;
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setMediaExtra(String extra) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(codeId, expressViewWidth, expressViewHeight);
        }
    }
}
