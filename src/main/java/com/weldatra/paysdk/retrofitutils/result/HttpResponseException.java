/*
 * Carries a readable error message together with the error that caused it.
 */
package com.weldatra.paysdk.retrofitutils.result;

public class HttpResponseException extends Exception {

    public HttpResponseException(String message, Throwable cause) {
        super(message, cause);
    }
}
