/* Stand-in for the TaurusX ad SDK (an ad service, not the real SDK): why a load failed. */
package com.taurusx.ads.core.api.listener;

public class AdError {
    public static final int NOT_INITIALIZED = 1;
    public static final int INVALID_REQUEST = 2;
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }
}
