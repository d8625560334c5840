package com.solvalin.accompaniment;

/**
 * Drawable resource ids. Values rise with the names but have gaps, e.g. aar_ic_stop = 2131230735
 * then aic_close_36dp = 2131230815. Never reach one id by adding an offset to another.
 */
public final class R$drawable {
    public static int a_zoom_in = 2131230727;
    public static int a_zoom_out = 2131230728;
    public static int aar_ic_check = 2131230729;
    public static int aar_ic_clear = 2131230730;
    public static int aar_ic_pause = 2131230731;
    public static int aar_ic_play = 2131230732;
    public static int aar_ic_rec = 2131230733;
    public static int aar_ic_restart = 2131230734;
    public static int aar_ic_stop = 2131230735;
    public static int aic_close_36dp = 2131230815;
    public static int background_blue = 2131230818;
    public static int background_circle_red = 2131230819;
    public static int background_circle_write = 2131230820;
    public static int background_pay_blue = 2131230821;
    public static int background_splash = 2131230822;
    public static int background_tab_select = 2131230823;
    public static int background_write = 2131230824;
    public static int background_write_fillet_top = 2131230825;
    public static int backgroup_blue_line = 2131230826;
    public static int backgroup_dgary = 2131230827;
    public static int backgroup_gary = 2131230828;
    public static int backgroup_gary_line = 2131230829;
    public static int backgroup_orange = 2131230830;
    public static int checked = 2131230841;
    public static int delete_r_36 = 2131230842;
    public static int ic_baseline_account_circle_24 = 2131230851;
    public static int ic_baseline_addchart_24 = 2131230852;
    public static int ic_baseline_apps_24 = 2131230853;
    public static int ic_baseline_arrow_forward_ios_24 = 2131230854;
    public static int ic_baseline_campaign_24 = 2131230855;
    public static int ic_baseline_close_24 = 2131230856;
    public static int ic_baseline_delete_outline_24 = 2131230857;
    public static int ic_baseline_delete_outline_blue = 2131230858;
    public static int ic_baseline_expand_less_24 = 2131230859;
    public static int ic_baseline_expand_more_24 = 2131230860;
    public static int ic_baseline_help_outline_24 = 2131230861;
    public static int ic_baseline_more_vert_24 = 2131230862;
    public static int ic_baseline_rate_review_24 = 2131230863;
    public static int ic_baseline_replay_24 = 2131230864;
    public static int ic_baseline_save_24 = 2131230865;
    public static int ic_baseline_volume_off_24 = 2131230866;
    public static int ic_baseline_volume_up_24 = 2131230867;
    public static int ic_check_36dp = 2131230868;
    public static int ic_launcher_background = 2131230871;
    public static int ic_launcher_foreground = 2131230872;
    public static int ic_round_add_circle_outline_24 = 2131230877;
    public static int ic_round_delete_sweep_24 = 2131230878;
    public static int ic_round_folder_open_24 = 2131230879;
    public static int ic_round_rate_review_24 = 2131230880;
    public static int ic_sharp_house_24 = 2131230881;
    public static int ic_sharp_screen_share_24 = 2131230882;
    /**
     * im_play also exists in R$id with a different value (2131296544 there, 2131230883 here). The
     * class qualifier picks the resource, not the name.
     */
    public static int im_play = 2131230883;
    public static int im_stop = 2131230884;
    public static int img_right = 2131230885;
    public static int line_shape = 2131230886;
    public static int list_play = 2131230887;
    public static int pause_circle = 2131230922;
    public static int play_circle_filled = 2131230928;
    public static int radiobutton_background = 2131230929;
    public static int radiobutton_background_checked = 2131230930;
    public static int radiobutton_background_unchecked = 2131230931;
    public static int rename_24 = 2131230932;
    public static int seach_cursor = 2131230933;
    public static int selector_text_color = 2131230934;
    public static int share_36 = 2131230935;
    /**
     * uncheck is far from checked (2131231096 vs 2131230841). Any pairing of the two must name
     * both fields.
     */
    public static int uncheck = 2131231096;

    private R$drawable() {
    }
}
