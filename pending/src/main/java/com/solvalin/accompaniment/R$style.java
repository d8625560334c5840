package com.solvalin.accompaniment;

public final class R$style {
    /**
     * Style ids for themes and dialogs, keyed by the int value. The names only matter where this
     * class is read.
     */
    public static int AppTheme = 2131886092;
    public static int BottomDialog_Animation = 2131886313;
    public static int BottomSheetDialog = 2131886314;
    public static int DialogTheme = 2131886323;
    public static int HomeTheme = 2131886334;
    public static int SplashTheme = 2131886402;
    public static int TextOverCount = 2131886504;
    public static int Toolbar_TitleText = 2131886634;
    public static int bottomSheetStyleWrapper = 2131886836;
    public static int dialog_bottom_full = 2131886839;

    private R$style() {
    }
}
