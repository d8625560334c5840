package com.solvalin.accompaniment;

/**
 * View ids. They are static but not final, so they cannot be switch case labels. Click and
 * checked-change handlers must compare them with if/else chains. Each id is distinct, so a match
 * on one never hits another.
 */
public final class R$id {
    public static int AppBarLayout = 2131296257;
    public static int BgSeek = 2131296264;
    /**
     * Format_aac .. Format_wav are different ids from the lowercase aac .. wav below (2131296267
     * vs 2131296281 for aac). A checked-radio lookup must compare against the ids of the layout in
     * use, or it never matches.
     */
    public static int Format_aac = 2131296267;
    public static int Format_flac = 2131296268;
    public static int Format_m4a = 2131296269;
    public static int Format_mp3 = 2131296270;
    public static int Format_wav = 2131296271;
    public static int aac = 2131296281;
    public static int action_search = 2131296336;
    public static int action_select = 2131296337;
    public static int agreen = 2131296342;
    public static int alipay_select = 2131296345;
    public static int audioDeldet = 2131296355;
    public static int audioFormat = 2131296356;
    public static int audioName = 2131296357;
    public static int audioRename = 2131296358;
    public static int audioShare = 2131296359;
    public static int audioSize = 2131296360;
    public static int audioText = 2131296361;
    public static int audioTime = 2131296362;
    public static int audio_edit_view = 2131296363;
    public static int avi = 2131296368;
    public static int bannerContainer = 2131296372;
    public static int bottom_navigation_bar = 2131296381;
    public static int btSave = 2131296389;
    public static int change_end_time = 2131296402;
    public static int change_start_time = 2131296403;
    public static int danChuAdd = 2131296435;
    public static int danChuSub = 2131296436;
    public static int danRuAdd = 2131296437;
    public static int danRuSub = 2131296438;
    /**
     * epv_1 .. epv_3 happen to be consecutive (2131296482 .. 2131296484). Nothing here guarantees
     * that, so refer to each field by name.
     */
    public static int epv_1 = 2131296482;
    public static int epv_2 = 2131296483;
    public static int epv_3 = 2131296484;
    public static int flac = 2131296500;
    public static int formatMp3 = 2131296504;
    public static int formatWav = 2131296505;
    /**
     * The order follows the names, not the numbers they carry. hz8 = 2131296528 is the largest of
     * the five, so comparing ids says nothing about the rates behind them.
     */
    public static int hz16 = 2131296524;
    public static int hz22 = 2131296525;
    public static int hz32 = 2131296526;
    public static int hz44 = 2131296527;
    public static int hz8 = 2131296528;
    public static int im1 = 2131296534;
    public static int imAddAudio = 2131296535;
    public static int imAudio = 2131296536;
    public static int imAudioSet = 2131296537;
    public static int imLook = 2131296538;
    public static int imPlayVideo = 2131296539;
    public static int imRePlayVideo = 2131296540;
    public static int im_close = 2131296541;
    public static int im_end_add = 2131296542;
    public static int im_end_reduce = 2131296543;
    /**
     * Same name as R$drawable.im_play but a different value. Passing this one to a drawable lookup
     * does not find the icon.
     */
    public static int im_play = 2131296544;
    public static int im_select = 2131296545;
    public static int im_start_add = 2131296546;
    public static int im_start_reduce = 2131296547;
    public static int input_text = 2131296552;
    public static int layout_audio_edit = 2131296569;
    public static int llBg = 2131296580;
    public static int m4a = 2131296588;
    public static int mp3 = 2131296629;
    public static int payXY = 2131296685;
    public static int playingTime = 2131296693;
    public static int recyclerview = 2131296707;
    public static int rgFormat = 2131296710;
    public static int rgHz = 2131296711;
    public static int rg_voice = 2131296712;
    public static int rl_alipay = 2131296717;
    public static int rl_item = 2131296718;
    public static int rl_wechat = 2131296719;
    public static int saveVideoAddAuido = 2131296722;
    public static int sb_voice_step = 2131296726;
    public static int sb_volume = 2131296727;
    public static int seekAudio = 2131296745;
    public static int seekBar = 2131296746;
    public static int seekPitch = 2131296747;
    public static int seekStep = 2131296748;
    public static int seekVideo = 2131296749;
    public static int seekVoice = 2131296750;
    public static int splash_container = 2131296777;
    public static int tabLayoutMain = 2131296800;
    public static int toolbar = 2131296843;
    public static int totalTime = 2131296846;
    public static int tvBgVoice = 2131296876;
    public static int tvContent = 2131296877;
    public static int tvDuration = 2131296878;
    public static int tvLook = 2131296879;
    public static int tvMsg = 2131296880;
    /**
     * tvName, tv_name and viewName are three separate ids (2131296881, 2131296898, 2131296955).
     * findViewById only matches the one declared in the inflated layout.
     */
    public static int tvName = 2131296881;
    public static int tvNumber = 2131296882;
    public static int tvPitch = 2131296883;
    public static int tvSize = 2131296884;
    public static int tvStep = 2131296885;
    public static int tvTime = 2131296886;
    public static int tvTitle = 2131296887;
    public static int tvVoice = 2131296888;
    public static int tv_currentPosition_time = 2131296894;
    public static int tv_end_time = 2131296896;
    public static int tv_name = 2131296898;
    public static int tv_number = 2131296899;
    public static int tv_say = 2131296903;
    public static int tv_select_time = 2131296904;
    public static int tv_start_time = 2131296905;
    public static int tv_title = 2131296906;
    public static int tv_video_audio = 2131296907;
    public static int tv_voice_step = 2131296908;
    public static int tv_voice_volume = 2131296909;
    public static int tv_ys = 2131296910;
    public static int tvshowTimes = 2131296911;
    public static int unagreen = 2131296912;
    public static int videoPlayer = 2131296919;
    public static int videoText = 2131296920;
    public static int videoView = 2131296921;
    public static int viewASeek = 2131296922;
    public static int viewAli = 2131296923;
    public static int viewAudioBan = 2131296924;
    public static int viewAudioChange = 2131296925;
    public static int viewAlbeTia = 2131296926;
    public static int viewAudioFormat = 2131296927;
    public static int viewBannerContainer = 2131296928;
    public static int viewBottomEndTime = 2131296929;
    public static int viewBottomName = 2131296930;
    public static int viewBottomPlay = 2131296931;
    public static int viewBottomSave = 2131296932;
    public static int viewBottomSeek = 2131296933;
    public static int viewBottomStartTime = 2131296934;
    public static int viewCancel = 2131296935;
    public static int viewCheck = 2131296936;
    public static int viewClick = 2131296937;
    public static int viewClose = 2131296938;
    public static int viewConfirm = 2131296939;
    public static int viewDanChu = 2131296940;
    public static int viewDanRu = 2131296941;
    public static int viewDeal = 2131296942;
    public static int viewDelete = 2131296943;
    public static int viewElse = 2131296944;
    public static int viewFeed = 2131296945;
    public static int viewFvipName = 2131296946;
    public static int viewIm = 2131296947;
    public static int viewImg = 2131296948;
    public static int viewInfo = 2131296949;
    public static int viewList = 2131296950;
    public static int viewLogin = 2131296951;
    public static int viewMake = 2131296952;
    public static int viewMsg = 2131296953;
    public static int viewMultiple = 2131296954;
    public static int viewName = 2131296955;
    public static int viewNumber = 2131296956;
    /**
     * viewPager_ and view_pager are distinct (2131296957 vs 2131297003). Use the one the layout
     * declares.
     */
    public static int viewPager_ = 2131296957;
    public static int viewPay = 2131296958;
    public static int viewPayStart = 2131296959;
    public static int viewPayStartB = 2131296960;
    public static int viewPersonImg = 2131296961;
    public static int viewPersonName = 2131296962;
    public static int viewPolicy = 2131296963;
    public static int viewQq = 2131296964;
    public static int viewReName = 2131296965;
    public static int viewRecyclerView = 2131296966;
    public static int viewReview = 2131296967;
    public static int viewSave = 2131296968;
    public static int viewSelect = 2131296969;
    public static int viewSet = 2131296970;
    public static int viewSetEndTime = 2131296971;
    public static int viewSetStartTime = 2131296972;
    public static int viewShare = 2131296973;
    public static int viewStartName = 2131296974;
    public static int viewStartPrice = 2131296975;
    public static int viewStartPriceYuan = 2131296976;
    public static int viewStartTopName = 2131296977;
    public static int viewSubmit = 2131296978;
    public static int viewText = 2131296979;
    public static int viewTopClose = 2131296980;
    public static int viewTopEndTime = 2131296981;
    public static int viewTopName = 2131296982;
    public static int viewTopPlay = 2131296983;
    public static int viewTopSave = 2131296984;
    public static int viewTopSeek = 2131296985;
    public static int viewTopStartTime = 2131296986;
    public static int viewVSeek = 2131296987;
    public static int viewVideoBan = 2131296988;
    public static int viewVideoBei = 2131296989;
    public static int viewVideoNoAudio = 2131296990;
    public static int viewVideoRen = 2131296991;
    public static int viewVideoTiAudio = 2131296992;
    public static int viewVideoToAudio = 2131296993;
    public static int viewVoice = 2131296994;
    public static int viewVoiceA = 2131296995;
    public static int viewVoiceV = 2131296996;
    public static int viewWeb = 2131296997;
    public static int viewWechat = 2131296998;
    public static int view_Feedback = 2131296999;
    public static int view_Logout = 2131297000;
    public static int view_buy_vip = 2131297001;
    /**
     * The sequence skips 2131297002 after view_buy_vip. Ids are not dense, so no array may be
     * indexed by id minus a base.
     */
    public static int view_pager = 2131297003;
    public static int view_policy = 2131297004;
    public static int view_protocol = 2131297005;
    public static int view_signOut = 2131297006;
    public static int voiceMan = 2131297014;
    public static int voiceWoman = 2131297015;
    public static int voiceXiaoYao = 2131297016;
    public static int voiceYaYa = 2131297017;
    public static int wav = 2131297018;
    public static int wechat_select = 2131297019;

    private R$id() {
    }
}
