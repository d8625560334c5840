package com.solvalin.accompaniment;

public final class R$menu {
    /**
     * Menu resource id, used as an inflater key rather than as a view id.
     */
    public static int menu_select_file = 2131558400;

    private R$menu() {
    }
}
