// Stand-in for the GDT ads SDK (com.qq.e, not served): the error a failed load reports.
package com.qq.e.comm.util;

public class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /** The no-fill error every stand-in load reports. */
    public static AdError noFill() {
        return new AdError(5004, "没有广告");
    }

    /** Runs r on the main thread, as the SDK delivers its callbacks. */
    public static void onMain(Runnable r) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(r);
    }
}
