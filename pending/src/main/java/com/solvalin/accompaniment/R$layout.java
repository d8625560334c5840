package com.solvalin.accompaniment;

/**
 * Layout resource ids for inflation. Like the other holders, the fields are not constants and
 * cannot be switch labels.
 */
public final class R$layout {
    public static int activity_agreement = 2131492892;
    public static int activity_audio_accompany = 2131492893;
    public static int activity_audio_adjust = 2131492894;
    public static int activity_audio_bell = 2131492895;
    public static int activity_audio_cut = 2131492896;
    public static int activity_audio_format = 2131492897;
    public static int activity_audio_list = 2131492898;
    public static int activity_audio_list2 = 2131492899;
    public static int activity_audio_play = 2131492900;
    public static int activity_audio_rate = 2131492901;
    public static int activity_audition = 2131492902;
    public static int activity_feed_back = 2131492903;
    public static int activity_help = 2131492904;
    public static int activity_login = 2131492905;
    public static int activity_main = 2131492906;
    /**
     * activity_main2 and activity_audio_list2 are separate layouts from activity_main and
     * activity_audio_list, each with its own id. A view id found in one need not exist in the
     * other.
     */
    public static int activity_main2 = 2131492907;
    public static int activity_pay = 2131492908;
    public static int activity_splash = 2131492909;
    public static int activity_third_party = 2131492910;
    public static int activity_video_acc_audio = 2131492911;
    public static int activity_video_add_audio = 2131492912;
    public static int activity_video_cbei = 2131492913;
    public static int activity_video_clear_audio = 2131492914;
    public static int activity_video_cren = 2131492915;
    public static int activity_video_extract_audio = 2131492916;
    public static int activity_video_list = 2131492917;
    public static int activity_video_play = 2131492918;
    public static int activity_wxentry = 2131492919;
    public static int activity_wxpay_entry = 2131492920;
    /**
     * Values jump from 2131492920 to 2131492939 here. No code may derive a dialog layout id from
     * an activity layout id.
     */
    public static int dialog_audition = 2131492939;
    public static int dialog_bottom = 2131492940;
    public static int dialog_confirm = 2131492941;
    public static int dialog_hint = 2131492942;
    public static int dialog_load = 2131492943;
    public static int dialog_payway = 2131492944;
    public static int dialog_rename = 2131492945;
    public static int dialog_secrecy = 2131492946;
    public static int dialog_sett = 2131492947;
    public static int dialog_time = 2131492948;
    public static int dialog_video_voice = 2131492949;
    public static int dialog_vip = 2131492950;
    /**
     * empty is also a mipmap name. This layout id (2131492951) differs from R$mipmap.empty
     * (2131623948), so inflate with this one only.
     */
    public static int empty = 2131492951;
    public static int food = 2131492953;
    public static int fragment_files_list = 2131492954;
    public static int fragment_folder_list = 2131492955;
    public static int fragment_media_list = 2131492956;
    public static int fragment_mine = 2131492957;
    public static int fragment_tools = 2131492958;
    public static int fragment_works = 2131492959;
    public static int item_audio = 2131492960;
    public static int item_audio_multi = 2131492961;
    public static int item_audio_work = 2131492962;
    public static int item_clips = 2131492963;
    public static int item_merge = 2131492964;
    public static int item_text = 2131492965;
    public static int item_video = 2131492966;
    public static int item_vips = 2131492967;

    private R$layout() {
    }
}
