package com.solvalin.accompaniment;

/**
 * Each value must equal its entry in R$styleable, e.g. epvTextSize = 2130968936 is
 * EasyPickerView[6].
 */
public final class R$attr {
    public static int alignOnlyOneLine = 2130968619;
    public static int epvMaxShowNum = 2130968930;
    public static int epvRecycleMode = 2130968931;
    public static int epvTextColor = 2130968932;
    public static int epvTextMaxScale = 2130968933;
    public static int epvTextMinAlpha = 2130968934;
    public static int epvTextPadding = 2130968935;
    public static int epvTextSize = 2130968936;

    private R$attr() {
    }
}
