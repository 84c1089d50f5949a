// Stand-in for the iQIYI ad SDK (not served): an ad request, made with its builder.
package com.mcto.sspsdk;

public class QyAdSlot {
    private final String codeId;
    private final QyBannerStyle bannerStyle;
    private final boolean supportNegativeFeedback;

    private QyAdSlot(Builder builder) {
        this.codeId = builder.codeId;
        this.bannerStyle = builder.bannerStyle;
        this.supportNegativeFeedback = builder.supportNegativeFeedback;
    }

    public static Builder newQyBannerAdSlot() {
        return new Builder();
    }

    @Override
    public String toString() {
        return "QyAdSlot{codeId=" + codeId + ", bannerStyle=" + bannerStyle
                + ", supportNegativeFeedback=" + supportNegativeFeedback + "}";
    }

    public static class Builder {
        private String codeId;
        private QyBannerStyle bannerStyle;
        private boolean supportNegativeFeedback;

        Builder() {
        }

        public Builder codeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder bannerStyle(QyBannerStyle bannerStyle) {
            this.bannerStyle = bannerStyle;
            return this;
        }

        public Builder supportNegativeFeedback(boolean support) {
            this.supportNegativeFeedback = support;
            return this;
        }

        public QyAdSlot build() {
            return new QyAdSlot(this);
        }
    }
}
