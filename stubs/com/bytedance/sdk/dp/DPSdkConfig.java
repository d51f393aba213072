// Stand-in for the ByteDance content (DP) SDK configuration, which is not served here.
package com.bytedance.sdk.dp;

public final class DPSdkConfig {
    private final InitListener initListener;

    private DPSdkConfig(InitListener initListener) {
        this.initListener = initListener;
    }

    public InitListener getInitListener() {
        return initListener;
    }

    public interface InitListener {
        void onInitComplete(boolean success);
    }

    public static final class Builder {
        private InitListener initListener;

        /**
         * This flag is ignored in this stub, as is needInitAppLog's, while the ByteDance SDK's
         * builder keeps both for init.
         */
        public Builder debug(boolean debug) {
            return this;
        }

        public Builder needInitAppLog(boolean need) {
            return this;
        }

        public Builder initListener(InitListener listener) {
            this.initListener = listener;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(initListener);
        }
    }
}
