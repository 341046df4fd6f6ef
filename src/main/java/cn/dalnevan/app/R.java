package cn.dalnevan.app;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black = 2131099688;

    public static int purple_200 = 2131100576;

    public static int purple_500 = 2131100577;

    public static int purple_700 = 2131100578;

    public static int teal_200 = 2131100602;

    public static int teal_700 = 2131100603;

    public static int theme_color = 2131100610;

    public static int white = 2131100661;
  }

  public static final class drawable {
    private drawable() {}

    public static int account_checkbox_checked = 2131230839;

    public static int account_checkbox_selector = 2131230840;

    public static int account_checkbox_unchecked = 2131230841;

    public static int bg_my = 2131230848;

    public static int btn_close_black = 2131230854;

    public static int btn_saoma_white = 2131230859;

    public static int btn_scan_album = 2131230860;

    public static int btn_scan_myma = 2131230861;

    public static int guanyuwomen = 2131231074;

    public static int ic_chuangjianqun = 2131231085;

    public static int ic_erweima = 2131231091;

    public static int ic_jiaqun = 2131231092;

    public static int ic_saoyisao = 2131231109;

    public static int ic_scan_qr_code_back = 2131231110;

    public static int ic_tianjiahaoyou = 2131231113;

    public static int ic_title_bar_back = 2131231114;

    public static int icon_arrowr_gray = 2131231126;

    public static int icon_my_account = 2131231127;

    public static int icon_my_setting = 2131231128;

    public static int icon_myma = 2131231129;

    public static int phone_ic = 2131231216;

    public static int pwd_ic = 2131231290;

    public static int tabbar01 = 2131231307;

    public static int tabbar01_pre = 2131231308;

    public static int tabbar02 = 2131231309;

    public static int tabbar02_pre = 2131231310;

    public static int tabbar03 = 2131231311;

    public static int tabbar03_pre = 2131231312;

    public static int tio_add_icon_main = 2131231315;

    public static int welcome_bg = 2131231409;

    public static int welcome_bg_new = 2131231410;

    public static int welcome_icon = 2131231411;

    public static int xianlu = 2131231412;

    public static int yinsishezhi = 2131231413;

    public static int zhanghuanquan = 2131231414;
  }

  public static final class id {
    private id() {}

    public static int cbPrivacyAgreement = 2131296433;

    public static int checkBox = 2131296461;

    public static int clContent = 2131296468;

    public static int etInput = 2131296615;

    public static int etInputId = 2131296616;

    public static int etInputNewPwd = 2131296617;

    public static int etInputNewPwdAgain = 2131296618;

    public static int etInputOriginalPwd = 2131296619;

    public static int etInputPwd = 2131296620;

    public static int etInputUserAccount = 2131296621;

    public static int flAvatar = 2131296663;

    public static int flClearCache = 2131296664;

    public static int flPhone = 2131296665;

    public static int flSignature = 2131296666;

    public static int flTitle = 2131296667;

    public static int flUserName = 2131296668;

    public static int flVersionCheck = 2131296669;

    public static int ivAvatar = 2131296874;

    public static int ivBack = 2131296875;

    public static int ivCode = 2131296877;

    public static int ivIcon = 2131296879;

    public static int ivIconRight = 2131296880;

    public static int ivQrcode = 2131296884;

    public static int ivRight = 2131296885;

    public static int ivScan = 2131296886;

    public static int ivUserInfoArrowR = 2131296887;

    public static int llAboutUs = 2131296937;

    public static int llAccountSafe = 2131296938;

    public static int llAgreement = 2131296939;

    public static int llBottom = 2131296940;

    public static int llGotoRegister = 2131296941;

    public static int llHostSwitch = 2131296942;

    public static int llPrivacySet = 2131296943;

    public static int llSet = 2131296944;

    public static int llUserInfo = 2131296945;

    public static int mainFrameLayout = 2131296975;

    public static int myHeader = 2131297093;

    public static int myHeaderSmail = 2131297094;

    public static int myMenuRecyclerView = 2131297095;

    public static int preview = 2131297204;

    public static int rv = 2131297301;

    public static int rvTab = 2131297302;

    public static int sbCheck = 2131297307;

    public static int sbMsg = 2131297308;

    public static int titleBar = 2131297477;

    public static int topBg = 2131297487;

    public static int tvAgainNewPwdTitle = 2131297504;

    public static int tvAgree = 2131297505;

    public static int tvAlbum = 2131297506;

    public static int tvAppName = 2131297508;

    public static int tvAvatarTitle = 2131297509;

    public static int tvBtnStatus = 2131297510;

    public static int tvCacheSize = 2131297511;

    public static int tvCacheSizeTitle = 2131297512;

    public static int tvCancel = 2131297515;

    public static int tvCheck = 2131297516;

    public static int tvCode = 2131297518;

    public static int tvContent = 2131297519;

    public static int tvContext = 2131297520;

    public static int tvCopy = 2131297521;

    public static int tvDetermine = 2131297522;

    public static int tvErrorPwdTips = 2131297523;

    public static int tvGetNewHosts = 2131297524;

    public static int tvGoRegisterTitle = 2131297525;

    public static int tvHello = 2131297526;

    public static int tvHoAccountTitle = 2131297527;

    public static int tvId = 2131297528;

    public static int tvIdTitle = 2131297529;

    public static int tvLeftBtn = 2131297531;

    public static int tvLink1 = 2131297532;

    public static int tvLink2 = 2131297533;

    public static int tvLink3 = 2131297534;

    public static int tvLogOffAccount = 2131297535;

    public static int tvLoginOut = 2131297536;

    public static int tvModifyPwd = 2131297537;

    public static int tvName = 2131297539;

    public static int tvNewPwdTitle = 2131297540;

    public static int tvNickName = 2131297541;

    public static int tvNumber = 2131297542;

    public static int tvOriginalPwdTitle = 2131297543;

    public static int tvPrivacyPolicy = 2131297545;

    public static int tvReadAndAgree = 2131297546;

    public static int tvRefuse = 2131297547;

    public static int tvRight = 2131297548;

    public static int tvRightBtn = 2131297549;

    public static int tvSava = 2131297551;

    public static int tvSave = 2131297552;

    public static int tvSignature = 2131297553;

    public static int tvSignatureTitle = 2131297554;

    public static int tvTime = 2131297555;

    public static int tvTip = 2131297556;

    public static int tvTips = 2131297557;

    public static int tvTitle = 2131297558;

    public static int tvUserAgreement = 2131297559;

    public static int tvUserNameTitle = 2131297560;

    public static int tvVersion = 2131297562;

    public static int tvVersionTitle = 2131297563;

    public static int unreadView = 2131297612;

    public static int vUserInfo = 2131297632;

    public static int webView = 2131297677;
  }

  public static final class layout {
    private layout() {}

    public static int act_account_security = 2131492909;

    public static int act_enterprise_config = 2131492910;

    public static int act_host_switch = 2131492911;

    public static int act_login = 2131492912;

    public static int act_main = 2131492913;

    public static int act_modify_pwd = 2131492914;

    public static int act_my_qr_code = 2131492915;

    public static int act_privacy_set = 2131492916;

    public static int act_qr_code_decoder = 2131492917;

    public static int act_regis = 2131492918;

    public static int act_setting = 2131492919;

    public static int act_user_info = 2131492920;

    public static int act_web = 2131492921;

    public static int act_welecome = 2131492922;

    public static int adp_host_switch = 2131492928;

    public static int adp_main_tab_item = 2131492929;

    public static int dialog_currency = 2131493035;

    public static int dialog_log_off_account = 2131493043;

    public static int dialog_modify_userinfo = 2131493045;

    public static int dialog_privacy = 2131493046;

    public static int fm_profile = 2131493047;

    public static int item_menu = 2131493073;

    public static int popup_menu = 2131493148;

    public static int view_title = 2131493222;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131689473;
  }

  public static final class raw {
    private raw() {}

    public static int success = 2131820547;
  }

  public static final class string {
    private string() {}

    public static int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2131886473;

    public static int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131886474;

    public static int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131886475;

    public static int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2131886476;

    public static int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131886477;

    public static int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131886478;

    public static int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 2131886479;

    public static int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131886480;

    public static int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 2131886481;

    public static int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2131886482;

    public static int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131886483;

    public static int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131886484;

    public static int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 2131886485;

    public static int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131886486;

    public static int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131886487;

    public static int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131886488;

    public static int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131886489;

    public static int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131886490;

    public static int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131886491;

    public static int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2131886492;

    public static int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2131886493;

    public static int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2131886494;

    public static int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131886495;

    public static int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131886496;

    public static int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131886497;

    public static int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131886498;

    public static int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131886499;

    public static int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131886500;

    public static int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131886501;

    public static int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131886502;

    public static int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131886503;

    public static int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131886504;

    public static int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131886505;

    public static int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131886506;

    public static int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131886507;

    public static int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131886508;

    public static int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2131886509;

    public static int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131886510;

    public static int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2131886511;

    public static int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131886512;

    public static int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131886513;

    public static int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2131886514;

    public static int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131886515;

    public static int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131886516;

    public static int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 2131886517;

    public static int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2131886518;

    public static int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131886519;

    public static int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131886520;

    public static int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131886521;

    public static int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131886522;

    public static int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131886523;

    public static int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131886524;

    public static int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 2131886525;

    public static int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131886526;

    public static int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131886527;

    public static int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2131886528;

    public static int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 2131886529;

    public static int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131886530;

    public static int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2131886531;

    public static int agc_plugin_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2131886532;

    public static int agc_plugin_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131886533;

    public static int agc_plugin_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131886534;

    public static int agc_plugin_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2131886535;

    public static int agc_plugin_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131886536;

    public static int agc_plugin_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131886537;

    public static int agc_plugin_20C39C427C0DC45EDDE623F1961B39EF8692D82E13D5C53E83B87FE9C2545BE3 = 2131886538;

    public static int agc_plugin_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131886539;

    public static int agc_plugin_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 2131886540;

    public static int agc_plugin_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2131886541;

    public static int agc_plugin_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131886542;

    public static int agc_plugin_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131886543;

    public static int agc_plugin_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 2131886544;

    public static int agc_plugin_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131886545;

    public static int agc_plugin_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131886546;

    public static int agc_plugin_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131886547;

    public static int agc_plugin_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131886548;

    public static int agc_plugin_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131886549;

    public static int agc_plugin_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131886550;

    public static int agc_plugin_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2131886551;

    public static int agc_plugin_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2131886552;

    public static int agc_plugin_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2131886553;

    public static int agc_plugin_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131886554;

    public static int agc_plugin_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131886555;

    public static int agc_plugin_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131886556;

    public static int agc_plugin_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131886557;

    public static int agc_plugin_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131886558;

    public static int agc_plugin_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131886559;

    public static int agc_plugin_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131886560;

    public static int agc_plugin_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131886561;

    public static int agc_plugin_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131886562;

    public static int agc_plugin_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131886563;

    public static int agc_plugin_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131886564;

    public static int agc_plugin_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131886565;

    public static int agc_plugin_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131886566;

    public static int agc_plugin_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131886567;

    public static int agc_plugin_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2131886568;

    public static int agc_plugin_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131886569;

    public static int agc_plugin_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2131886570;

    public static int agc_plugin_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131886571;

    public static int agc_plugin_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131886572;

    public static int agc_plugin_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2131886573;

    public static int agc_plugin_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131886574;

    public static int agc_plugin_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131886575;

    public static int agc_plugin_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2131886576;

    public static int agc_plugin_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131886577;

    public static int agc_plugin_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131886578;

    public static int agc_plugin_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131886579;

    public static int agc_plugin_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131886580;

    public static int agc_plugin_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131886581;

    public static int agc_plugin_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131886582;

    public static int agc_plugin_DA2F073E06F78938166F247273729DFE465BF7E46105C13CE7CC651047BF0CA4 = 2131886583;

    public static int agc_plugin_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131886584;

    public static int agc_plugin_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131886585;

    public static int agc_plugin_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2131886586;

    public static int agc_plugin_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131886587;

    public static int agc_plugin_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2131886588;

    public static int app_enterprise_id = 2131886591;

    public static int app_name = 2131886592;
  }

  public static final class style {
    private style() {}

    public static int SwitchButtonStyle = 2131952045;

    public static int Theme_QiLiao = 2131952282;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2132082688;

    public static int data_extraction_rules = 2132082689;
  }
}
