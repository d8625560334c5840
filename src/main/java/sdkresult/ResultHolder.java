package sdkresult;

/**
 * The payment result handed back to the caller of the pay flow.
 */
public final class ResultHolder {
    public static String result;

    private ResultHolder() {
    }

    /** The result of a pay flow the user left: cancelled (6001). */
    public static String defaultResult() {
        return "resultStatus={6001};memo={用户取消};result={}";
    }
}
