package com.solvalin.accompaniment;

public final class R$styleable {
    /**
     * Attribute arrays and their index constants. Each index names a position in its array, and
     * the value there must match R$attr. Example: EasyPickerView_epvTextMinAlpha = 4 reads
     * EasyPickerView[4], which is 2130968934, equal to R$attr.epvTextMinAlpha. Reordering the
     * array without changing the indexes makes lookups read the wrong attribute.
     */
    public static int[] AlignTextView = {2130968619};
    public static int AlignTextView_alignOnlyOneLine = 0;
    public static int[] EasyPickerView = {2130968930, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936};
    public static int EasyPickerView_epvMaxShowNum = 0;
    public static int EasyPickerView_epvRecycleMode = 1;
    public static int EasyPickerView_epvTextColor = 2;
    public static int EasyPickerView_epvTextMaxScale = 3;
    public static int EasyPickerView_epvTextMinAlpha = 4;
    public static int EasyPickerView_epvTextPadding = 5;
    public static int EasyPickerView_epvTextSize = 6;

    private R$styleable() {
    }
}
