// Stand-in for the maker's in-app payment service (a billing service, not rebuilt): why an order was not paid.
package com.talratra.guang.base.services.function;

public class BuyError {
    private final int code;
    private final String message;

    public BuyError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
