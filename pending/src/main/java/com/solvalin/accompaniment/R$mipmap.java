package com.solvalin.accompaniment;

/**
 * Mipmap resource ids. The values have gaps, e.g. left_music = 2131623968 then login_icon =
 * 2131623971. No id is reachable by arithmetic from another.
 */
public final class R$mipmap {
    public static int agreement_top = 2131623936;
    public static int app_icon_200 = 2131623937;
    public static int audio = 2131623938;
    public static int audio_circle = 2131623939;
    public static int bg_audio_bule = 2131623940;
    public static int bottom_cut = 2131623941;
    public static int bottom_deldet = 2131623942;
    public static int bottom_merge = 2131623943;
    public static int bottom_mix = 2131623944;
    public static int bottom_zhuan = 2131623945;
    public static int close = 2131623946;
    public static int dia_success = 2131623947;
    public static int empty = 2131623948;
    /**
     * help1 .. help8 run 2131623949 .. 2131623956 with no gap, but that holds only for the values
     * shown. An array of the eight fields is the dependable way to step through them.
     */
    public static int help1 = 2131623949;
    public static int help2 = 2131623950;
    public static int help3 = 2131623951;
    public static int help4 = 2131623952;
    public static int help5 = 2131623953;
    public static int help6 = 2131623954;
    public static int help7 = 2131623955;
    public static int help8 = 2131623956;
    public static int ic_app = 2131623957;
    public static int ic_launcher = 2131623958;
    public static int ic_launcher_round = 2131623959;
    public static int icon_ali_pay = 2131623960;
    public static int icon_cursor = 2131623961;
    public static int icon_free = 2131623962;
    public static int icon_thumb = 2131623963;
    public static int icon_wechat_pay = 2131623964;
    public static int image_avatar = 2131623965;
    public static int item_select = 2131623966;
    public static int item_unselect = 2131623967;
    public static int left_music = 2131623968;
    public static int login_icon = 2131623971;
    public static int login_wx = 2131623972;
    public static int pay1 = 2131623973;
    public static int pay2 = 2131623974;
    public static int pay3 = 2131623975;
    public static int pay_cut = 2131623976;
    public static int pay_go = 2131623977;
    public static int pay_selected = 2131623978;
    public static int pay_unselect = 2131623979;
    public static int pay_way_selected = 2131623980;
    public static int pay_way_unselect = 2131623981;
    public static int person_feedback = 2131623982;
    public static int person_kf = 2131623983;
    public static int person_policy = 2131623984;
    public static int person_protocol = 2131623985;
    public static int person_signout = 2131623986;
    public static int person_src1 = 2131623987;
    public static int person_top = 2131623988;
    public static int person_userbg = 2131623989;
    public static int person_vip_bg = 2131623990;
    public static int person_vip_text = 2131623991;
    public static int person_works = 2131623992;
    public static int play_img = 2131623993;
    public static int qubei = 2131623994;
    public static int quren = 2131623995;
    public static int right_music = 2131623996;
    public static int sp_bg = 2131624004;
    public static int sp_name = 2131624005;
    public static int sp_text = 2131624006;
    public static int sp_tt = 2131624007;
    public static int splash_text = 2131624008;
    public static int splash_top = 2131624009;
    public static int stop = 2131624010;
    public static int tiao = 2131624011;
    public static int tihuan = 2131624012;
    public static int time_add = 2131624013;
    public static int time_reduce = 2131624014;
    public static int tiyin = 2131624015;
    /**
     * Name order puts tools_bg10 (2131624017) between tools_bg1 (2131624016) and tools_bg2
     * (2131624018). A loop using tools_bg1 + i gets bg10 for i = 1 and is off by one after that.
     */
    public static int tools_bg1 = 2131624016;
    public static int tools_bg10 = 2131624017;
    public static int tools_bg2 = 2131624018;
    public static int tools_bg3 = 2131624019;
    public static int tools_bg4 = 2131624020;
    public static int tools_bg5 = 2131624021;
    public static int tools_bg6 = 2131624022;
    public static int tools_bg7 = 2131624023;
    public static int tools_bg8 = 2131624024;
    public static int tools_bg9 = 2131624025;
    public static int tools_bs = 2131624026;
    public static int tools_cj = 2131624027;
    public static int tools_jz = 2131624028;
    public static int tools_top = 2131624029;
    public static int tools_tq = 2131624030;
    public static int vip_top = 2131624031;
    public static int work_share = 2131624032;
    public static int xiaoyin = 2131624033;

    private R$mipmap() {
    }
}
