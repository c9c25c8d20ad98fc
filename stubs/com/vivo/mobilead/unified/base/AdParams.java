// Stand-in for the vivo ad SDK's ad request parameters, which no registry serves.
package com.vivo.mobilead.unified.base;

public class AdParams {
    public static class Builder {
        public Builder(String positionId) {
        }

        public Builder setFetchTimeout(int timeout) {
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            return this;
        }

        /**
         * Ignores every argument, which the SDK's builder keeps.
         */
        public AdParams build() {
            return new AdParams();
        }
    }
}
