// Stand-in for the User Messaging Platform's com.google.android.ump.FormError (UMP, not served here).
package com.google.android.ump;

public class FormError {
    private final String message;

    /**
     * In this stub the error code is dropped, unlike UMP's FormError, which keeps it.
     */
    public FormError(int errorCode, String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public interface ErrorCode {
        int INVALID_OPERATION = 3;
    }
}
