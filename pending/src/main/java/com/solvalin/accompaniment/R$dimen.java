package com.solvalin.accompaniment;

/**
 * Dimension resource ids. A value here is a key, not a size, so it must be resolved through
 * resources before use as pixels.
 */
public final class R$dimen {
    public static int aar_bubble_size = 2131165184;
    public static int aar_footer_height = 2131165185;
    public static int aar_wave_height = 2131165186;
    public static int activity_horizontal_margin = 2131165269;
    public static int activity_vertical_margin = 2131165270;
    public static int cursor_width = 2131165292;
    public static int fab_margin = 2131165347;
    public static int item_dish_circle_size = 2131165376;
    public static int list_item_spacing = 2131165380;
    public static int list_item_spacing_half = 2131165381;
    public static int nav_header_height = 2131165594;
    public static int nav_header_vertical_spacing = 2131165595;
    public static int stroke_width = 2131165630;
    public static int thumb_width = 2131165636;

    private R$dimen() {
    }
}
