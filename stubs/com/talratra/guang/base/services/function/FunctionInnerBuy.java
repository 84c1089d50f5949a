// Stand-in for the maker's in-app payment service (a billing service, not rebuilt): every order answers unpaid.
// x(activity, payMode, order, onSuccess, onFail) hands onFail a BuyError naming the commodity; onSuccess is never
// called, and this stand-in offers nothing that makes an order paid.
package com.talratra.guang.base.services.function;

import android.app.Activity;

public class FunctionInnerBuy {
    public static final int CODE_UNPAID = -1;

    /** An order: commodity id, count and optional extra (which no unpaid answer names). */
    public static class b {
        private String commodityId = "";
        private int count;

        public b e(String commodityId) {
            this.commodityId = commodityId;
            return this;
        }

        public b f(int count) {
            this.count = count;
            return this;
        }

        public b g(String extra) {
            return this;
        }
    }

    /** A paid order. */
    public static class c {
        private final String orderId;

        public c(String orderId) {
            this.orderId = orderId;
        }

        public String b() {
            return orderId;
        }
    }

    public interface OnSuccess {
        void onSuccess(c result);
    }

    public interface OnFail {
        void onFail(BuyError error);
    }

    public void x(Activity activity, int payMode, b order, OnSuccess onSuccess, OnFail onFail) {
        onFail.onFail(new BuyError(CODE_UNPAID, "unpaid: " + order.count + " x " + order.commodityId));
    }
}
