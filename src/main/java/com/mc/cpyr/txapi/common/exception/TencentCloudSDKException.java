/*
 * Defines a checked exception that carries a request id and an error code alongside its message.
 * Omitted values default to empty strings, and toString joins labels with the code, the message
 * and the id.
 */
package com.mc.cpyr.txapi.common.exception;

import app.strings.StringDecoder;

public class TencentCloudSDKException extends Exception {

    private static final long serialVersionUID = 1L;

    private String requestId;

    private String errorCode;

    public TencentCloudSDKException(String message) {
        // Chains to the two-argument constructor, so the request id becomes "" and, through the
        // next chain, so does the error code.
        this(message, "");
    }

    public TencentCloudSDKException(String message, String requestId) {
        this(message, requestId, "");
    }

    public TencentCloudSDKException(String message, String requestId, String errorCode) {
        super(message);
        this.requestId = requestId;
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    public String getRequestId() {
        return this.requestId;
    }

    @Override
    public String toString() {
        // The parts are joined in a fixed order: a label, the error code, a label, getMessage(), a
        // label, then the request id.
        return StringDecoder.decodeText(new byte[]{}, 176) + getErrorCode() + app.common.text.codec.bytes.StringCodec.decode(new byte[]{}, 71) + getMessage() + app.common.text.codec.bytes.StringCodec.decode(new byte[]{}, 193) + getRequestId();
    }
}
