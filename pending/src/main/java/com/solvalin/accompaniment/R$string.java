package com.solvalin.accompaniment;

public final class R$string {
    /**
     * String resource ids. The int is a lookup key, not the text itself.
     */
    public static int app_name = 2131820575;
    public static int dialog_edit = 2131820589;
    public static int hello_blank_fragment = 2131820594;

    private R$string() {
    }
}
