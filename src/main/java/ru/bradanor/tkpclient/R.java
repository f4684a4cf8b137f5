package ru.bradanor.tkpclient;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int background_color_chip_state_list = 2131099677;

    public static int black_overlay = 2131099683;

    public static int bottom_nav_color = 2131099684;

    public static int colorAccent = 2131099703;

    public static int colorAccentSecondary = 2131099704;

    public static int colorAccent_0 = 2131099705;

    public static int colorAccent_1 = 2131099706;

    public static int colorAccent_12 = 2131099707;

    public static int colorAccent_16 = 2131099708;

    public static int colorAccent_26 = 2131099709;

    public static int colorAccent_54 = 2131099710;

    public static int colorAccent_8 = 2131099711;

    public static int colorBlueCircle = 2131099712;

    public static int colorBlueDotTint = 2131099713;

    public static int colorButtonActiveTint = 2131099714;

    public static int colorButtonInactiveTint = 2131099715;

    public static int colorCardsBackground = 2131099716;

    public static int colorChipBackground = 2131099717;

    public static int colorCommonBackground = 2131099718;

    public static int colorCommonBackgroundWhite = 2131099719;

    public static int colorDebtTransactionText = 2131099720;

    public static int colorFakeShadowBackground = 2131099721;

    public static int colorFontTickets = 2131099722;

    public static int colorGrayLine = 2131099723;

    public static int colorGrayText = 2131099724;

    public static int colorGrayTextLine = 2131099725;

    public static int colorGreenDotTint = 2131099726;

    public static int colorMonth = 2131099727;

    public static int colorNavigationItemActiveTint = 2131099728;

    public static int colorNavigationItemInactiveTint = 2131099729;

    public static int colorOrangeCircle = 2131099730;

    public static int colorPrimary = 2131099731;

    public static int colorPrimaryHalfTransparent = 2131099732;

    public static int colorRedDotTint = 2131099733;

    public static int colorSecondary = 2131099734;

    public static int colorSelectedMiddle = 2131099735;

    public static int colorSelectedMiddleNoAlpha = 2131099736;

    public static int colorTextBlack = 2131099737;

    public static int colorTextBlackBlack = 2131099738;

    public static int colorTextCaptionGray = 2131099739;

    public static int colorTextGray = 2131099740;

    public static int colorTextPositive = 2131099741;

    public static int colorTextRed = 2131099742;

    public static int colorTextWhite = 2131099743;

    public static int colorTicketsRemainDaysGray = 2131099744;

    public static int colorTicketsRemainDaysRed = 2131099745;

    public static int colorTitleFont = 2131099746;

    public static int colorTransparent = 2131099747;

    public static int disabled_black = 2131099805;

    public static int green_check = 2131099810;

    public static int ic_launcher_background = 2131099813;

    public static int light_blue_600 = 2131099814;

    public static int light_blue_900 = 2131099815;

    public static int light_blue_A200 = 2131099816;

    public static int light_blue_A400 = 2131099817;

    public static int merge_accounts_login_back = 2131100421;

    public static int merge_accounts_login_color = 2131100422;

    public static int pin_background = 2131100481;

    public static int sber_inactive = 2131100492;

    public static int snackbar_background = 2131100497;

    public static int text_color_chip_state_list = 2131100504;

    public static int vpnMode = 2131100507;
  }

  public static final class dimen {
    private dimen() {}

    public static int activeTicketStartMargin = 2131165265;

    public static int activeTicketTopMargin = 2131165266;

    public static int chip_margin = 2131165273;

    public static int chip_spacing = 2131165274;

    public static int design_bottom_navigation_active_text_size = 2131165289;

    public static int design_bottom_navigation_height = 2131165291;

    public static int design_bottom_navigation_text_size = 2131165298;

    public static int dialog_card_margin_top = 2131165334;

    public static int fragChipEndPadding = 2131165341;

    public static int fragChipMinHeight = 2131165342;

    public static int fragChipStartPadding = 2131165343;

    public static int fragChipTextSize = 2131165344;

    public static int keyboard_height = 2131165355;

    public static int pin_edit_height = 2131166024;

    public static int pin_edit_width = 2131166025;

    public static int tripDetailsStartMargin = 2131166045;

    public static int tripDetailsTopMargin = 2131166046;

    public static int welcome_button_padding = 2131166047;
  }

  public static final class drawable {
    private drawable() {}

    public static int agreement_checkbox = 2131231015;

    public static int background_input_field = 2131231018;

    public static int background_pin_code_keyboard_button = 2131231019;

    public static int bankcard_block_new = 2131231020;

    public static int bg_dialog_result_error = 2131231021;

    public static int bg_dialog_result_succeed = 2131231022;

    public static int bg_spinner_down_arrow = 2131231023;

    public static int button_background = 2131231032;

    public static int button_background_auth = 2131231033;

    public static int button_background_auth_disabled = 2131231034;

    public static int button_background_auth_disabled_small_radius = 2131231035;

    public static int button_background_auth_disabled_v2 = 2131231036;

    public static int button_background_auth_selector = 2131231037;

    public static int button_background_auth_selector_small_radius_blue = 2131231038;

    public static int button_background_auth_selector_v2 = 2131231039;

    public static int button_background_auth_small_radius = 2131231040;

    public static int button_background_auth_v2 = 2131231041;

    public static int button_background_cancel_selector = 2131231042;

    public static int button_background_disabled = 2131231043;

    public static int button_background_selector = 2131231044;

    public static int calendar_reset_button = 2131231045;

    public static int card_background_blue = 2131231046;

    public static int card_background_gray = 2131231047;

    public static int card_background_green = 2131231048;

    public static int card_background_red = 2131231049;

    public static int card_background_transport = 2131231050;

    public static int card_background_transport_blocked = 2131231051;

    public static int card_background_yellow = 2131231052;

    public static int cell_currrent = 2131231053;

    public static int cell_end = 2131231054;

    public static int cell_end2 = 2131231055;

    public static int cell_single_select = 2131231056;

    public static int cell_start = 2131231057;

    public static int cell_start2 = 2131231058;

    public static int close = 2131231059;

    public static int date_underline = 2131231079;

    public static int dialog_bubble = 2131231085;

    public static int done = 2131231086;

    public static int edit_bank_card_name = 2131231088;

    public static int etk = 2131231089;

    public static int etkblock = 2131231090;

    public static int etkpensioner = 2131231091;

    public static int etkpensionerblock = 2131231092;

    public static int etkschool = 2131231093;

    public static int etkschoolblock = 2131231094;

    public static int etkstudent = 2131231095;

    public static int etkstudentblock = 2131231096;

    public static int forgot_password_reset = 2131231099;

    public static int ic_add_black_24dp = 2131231102;

    public static int ic_add_card_white = 2131231103;

    public static int ic_agreement_checked = 2131231104;

    public static int ic_agreement_unchecked = 2131231105;

    public static int ic_aorr_logo = 2131231109;

    public static int ic_arrow = 2131231110;

    public static int ic_arrow_back = 2131231111;

    public static int ic_arrow_down = 2131231113;

    public static int ic_arrow_drop_down_black_24dp = 2131231114;

    public static int ic_arrow_forward_white_24dp = 2131231115;

    public static int ic_arrow_right = 2131231116;

    public static int ic_arrow_right_small = 2131231117;

    public static int ic_arrow_tickets = 2131231118;

    public static int ic_baseline_arrow_drop_down_24 = 2131231119;

    public static int ic_baseline_content_copy_24 = 2131231120;

    public static int ic_baseline_delete_outline_24 = 2131231121;

    public static int ic_baseline_fingerprint_24 = 2131231122;

    public static int ic_boy = 2131231123;

    public static int ic_boy2 = 2131231124;

    public static int ic_button_background_cancel = 2131231125;

    public static int ic_button_background_cancel_disabled = 2131231126;

    public static int ic_check_icon = 2131231133;

    public static int ic_circle_empty_black_24dp = 2131231134;

    public static int ic_circle_filled_black_24dp = 2131231135;

    public static int ic_close_cross = 2131231138;

    public static int ic_close_icon = 2131231139;

    public static int ic_credit_card = 2131231140;

    public static int ic_crop_square_black_24dp = 2131231141;

    public static int ic_down_arrow_grey = 2131231142;

    public static int ic_eye_closed = 2131231143;

    public static int ic_eye_open = 2131231144;

    public static int ic_icon_rub = 2131231145;

    public static int ic_icon_star = 2131231146;

    public static int ic_info_circle_outline = 2131231147;

    public static int ic_input_pin_back_button = 2131231148;

    public static int ic_input_rectangle = 2131231149;

    public static int ic_input_rectangle_gray = 2131231150;

    public static int ic_launcher_background = 2131231152;

    public static int ic_launcher_foreground = 2131231153;

    public static int ic_line = 2131231154;

    public static int ic_lock = 2131231155;

    public static int ic_maestro_back = 2131231159;

    public static int ic_merge_accs_pass_back = 2131231160;

    public static int ic_mobile = 2131231161;

    public static int ic_nfc = 2131231166;

    public static int ic_offline_mode = 2131231167;

    public static int ic_oval = 2131231168;

    public static int ic_paysystem_maestro_128 = 2131231169;

    public static int ic_paysystem_maestro_128_32x32 = 2131231170;

    public static int ic_paysystem_maestro_128_32x32_v2 = 2131231171;

    public static int ic_paysystem_maestro_4x = 2131231172;

    public static int ic_paysystem_mastercard_128 = 2131231173;

    public static int ic_paysystem_mastercard_128_32x32 = 2131231174;

    public static int ic_paysystem_mastercard_128_32x32_v2 = 2131231175;

    public static int ic_paysystem_mastercard_4x = 2131231176;

    public static int ic_paysystem_mir_128 = 2131231177;

    public static int ic_paysystem_mir_128_32x32 = 2131231178;

    public static int ic_paysystem_transport_128 = 2131231179;

    public static int ic_paysystem_transport_128_32x32 = 2131231180;

    public static int ic_paysystem_visa_128 = 2131231181;

    public static int ic_paysystem_visa_128_32x32 = 2131231182;

    public static int ic_plus = 2131231183;

    public static int ic_plus_fat = 2131231184;

    public static int ic_plus_fat_new = 2131231185;

    public static int ic_profile_navigation_item = 2131231186;

    public static int ic_red_cross = 2131231187;

    public static int ic_reload = 2131231188;

    public static int ic_result_fail = 2131231189;

    public static int ic_result_ok = 2131231190;

    public static int ic_scan_card = 2131231191;

    public static int ic_tariffs_navigation_item = 2131231193;

    public static int ic_ticket_cards_back_white = 2131231194;

    public static int ic_ticket_promo_background = 2131231195;

    public static int ic_tickets_navigation_item = 2131231196;

    public static int ic_tickets_new_card = 2131231197;

    public static int ic_tickets_payment_system_background = 2131231198;

    public static int ic_trips_navigation_item = 2131231199;

    public static int ic_user = 2131231200;

    public static int ic_vpn_mode = 2131231201;

    public static int ic_welcome_background_page1 = 2131231202;

    public static int ic_welcome_background_page2 = 2131231203;

    public static int ic_welcome_background_page3 = 2131231204;

    public static int ic_welcome_background_page4 = 2131231205;

    public static int ic_welcome_foreground_page1 = 2131231206;

    public static int ic_welcome_foreground_page2 = 2131231207;

    public static int ic_welcome_foreground_page3 = 2131231208;

    public static int ic_welcome_foreground_page4 = 2131231209;

    public static int new_cc_32x32 = 2131231281;

    public static int rectangle_pin_shadow = 2131231310;

    public static int rectangle_shadow = 2131231311;

    public static int recycler_view_divider = 2131231312;

    public static int register_background = 2131231313;

    public static int sel = 2131231314;

    public static int shadow = 2131231315;

    public static int shadow2 = 2131231316;

    public static int shadow_113720 = 2131231317;

    public static int shadow_114530 = 2131231318;

    public static int shadow_184116 = 2131231319;

    public static int shadow_215130 = 2131231320;

    public static int shadow_215339 = 2131231321;

    public static int shadow_215339v2 = 2131231322;

    public static int shadow_pincode = 2131231323;

    public static int tab_color_selector = 2131231326;

    public static int tab_color_selector2 = 2131231327;

    public static int tab_left = 2131231328;

    public static int tab_right = 2131231329;

    public static int tab_selected_bg = 2131231330;

    public static int tab_unselected_bg = 2131231331;

    public static int test1 = 2131231332;

    public static int underbutton_line_blue = 2131231336;

    public static int underbutton_line_grey = 2131231337;

    public static int widget_round_2 = 2131231338;
  }

  public static final class font {
    private font() {}

    public static int roboto_medium_mono = 2131296256;
  }

  public static final class id {
    private id() {}

    public static int about_card = 2131361806;

    public static int about_first_line = 2131361807;

    public static int about_header = 2131361808;

    public static int about_image_button = 2131361809;

    public static int about_image_security = 2131361810;

    public static int about_layout = 2131361811;

    public static int about_second_line = 2131361812;

    public static int activeTicketsTitle = 2131361870;

    public static int activeTicketsTitleTxt = 2131361871;

    public static int activeTicketsUnderline = 2131361872;

    public static int addCardBlock = 2131361875;

    public static int addCardButton = 2131361876;

    public static int addCardImageView = 2131361877;

    public static int add_new_card_btn = 2131361878;

    public static int additionalCaptionTextView = 2131361879;

    public static int agreementCheckBox = 2131361882;

    public static int agreementCheckBox2 = 2131361883;

    public static int agreementInputLayout = 2131361884;

    public static int amountInputEditText = 2131361891;

    public static int amountInputLayout = 2131361892;

    public static int amountTextView = 2131361893;

    public static int appCompatImageView = 2131361899;

    public static int appCompatImageView2 = 2131361900;

    public static int appCompatImageView3 = 2131361901;

    public static int appCompatImageView4 = 2131361902;

    public static int appCompatImageView5 = 2131361903;

    public static int appCompatImageView6 = 2131361904;

    public static int appCompatImageView7 = 2131361905;

    public static int appCompatTextView = 2131361906;

    public static int appCompatTextView2 = 2131361907;

    public static int appCompatTextView3 = 2131361908;

    public static int archiveTicketsTitle = 2131361910;

    public static int archiveTicketsTitleTxt = 2131361911;

    public static int archiveTicketsUnderline = 2131361912;

    public static int arrowBack = 2131361913;

    public static int assignCardButton = 2131361915;

    public static int assignCardRecyclerView = 2131361916;

    public static int authButton = 2131361918;

    public static int backLayout = 2131361924;

    public static int backToTickets = 2131361925;

    public static int balanceTextView = 2131361926;

    public static int bankLogoImageView = 2131361927;

    public static int bank_card = 2131361928;

    public static int bank_card_image_button = 2131361929;

    public static int barrier2 = 2131361931;

    public static int barrier_1 = 2131361932;

    public static int benefit_name_lbl = 2131361937;

    public static int benefit_name_val = 2131361938;

    public static int blockProgressBar = 2131361940;

    public static int blockProgressBarCenter = 2131361941;

    public static int blockedCardCardView = 2131361942;

    public static int buildNumberTextView = 2131361954;

    public static int button_cancel = 2131361956;

    public static int button_reset = 2131361957;

    public static int buttonsBlock = 2131361958;

    public static int buyTicketButton = 2131361959;

    public static int buyTicketsHeader = 2131361960;

    public static int buyTickets_card = 2131361961;

    public static int calendarHeader = 2131361963;

    public static int cancelLink = 2131361965;

    public static int cardAddNfcButton = 2131361968;

    public static int cardBackgroundImageView = 2131361969;

    public static int cardLayout = 2131361970;

    public static int cardListRecyclerView = 2131361971;

    public static int cardListRootViewPager = 2131361972;

    public static int cardLogoImageView = 2131361973;

    public static int cardNameInputEditText = 2131361974;

    public static int cardNameInputLayout = 2131361975;

    public static int cardNameTextView = 2131361976;

    public static int cardName_InputEditText = 2131361977;

    public static int cardName_InputLayout = 2131361978;

    public static int cardNumberInputEditText = 2131361979;

    public static int cardNumberInputLayout = 2131361980;

    public static int cardNumberTextView = 2131361981;

    public static int cardPan = 2131361982;

    public static int cardScanButton = 2131361983;

    public static int cardSelectedRadioButton = 2131361984;

    public static int cardSocialBenefits = 2131361985;

    public static int cardTypeImageView = 2131361986;

    public static int cardTypeImageViewBack = 2131361987;

    public static int card_firs_line = 2131361988;

    public static int card_header = 2131361989;

    public static int card_lbl = 2131361990;

    public static int card_pic = 2131361991;

    public static int card_second_line = 2131361992;

    public static int card_type_lbl = 2131361993;

    public static int card_type_val = 2131361994;

    public static int card_val = 2131361995;

    public static int cardsLoading = 2131361996;

    public static int cardsWithTicketsRecyclerView = 2131361997;

    public static int carrier_lbl = 2131361998;

    public static int carrier_val = 2131361999;

    public static int changeNo = 2131362009;

    public static int changePasswordLinkTextView = 2131362010;

    public static int changeYes = 2131362011;

    public static int checkBox = 2131362012;

    public static int checkBox1Text = 2131362013;

    public static int checkBox2 = 2131362014;

    public static int checkBox2Text = 2131362015;

    public static int cheque_lbl = 2131362018;

    public static int cheque_lbl_2 = 2131362019;

    public static int cheque_lbl_3 = 2131362020;

    public static int cheque_lbl_4 = 2131362021;

    public static int cheque_val = 2131362022;

    public static int cheque_val2 = 2131362023;

    public static int cheque_val3 = 2131362024;

    public static int cheque_val4 = 2131362025;

    public static int chipDates = 2131362026;

    public static int chipMonth = 2131362027;

    public static int chipWeek = 2131362028;

    public static int chipps = 2131362029;

    public static int closeCross = 2131362036;

    public static int commonCardBlock = 2131362039;

    public static int confirmButton = 2131362041;

    public static int confirmPasswordInputEditText = 2131362042;

    public static int confirmPasswordInputLayout = 2131362043;

    public static int confirmationCodeInputEditText = 2131362045;

    public static int confirmationCodeInputLayout = 2131362046;

    public static int confirmationCodeResendLink = 2131362047;

    public static int container = 2131362049;

    public static int contentTextView = 2131362052;

    public static int coordinatorLayout = 2131362058;

    public static int copyNumberImageView = 2131362059;

    public static int currentCardTicketsList = 2131362065;

    public static int cvcInputEditText = 2131362070;

    public static int cvcInputLayout = 2131362071;

    public static int day_layout = 2131362077;

    public static int defaultActionBar = 2131362082;

    public static int deleteAccountButton = 2131362085;

    public static int deleteCardImageView = 2131362086;

    public static int deleteDialog = 2131362087;

    public static int delete_no = 2131362088;

    public static int delete_warning = 2131362089;

    public static int delete_yes = 2131362090;

    public static int discountCapTextView = 2131362105;

    public static int discountTextView = 2131362106;

    public static int discount_lbl = 2131362107;

    public static int discount_val = 2131362108;

    public static int dismissButton = 2131362110;

    public static int divider = 2131362111;

    public static int dotImageView = 2131362113;

    public static int dotsIndicator = 2131362114;

    public static int edittextText = 2131362131;

    public static int emptyDotImageView = 2131362134;

    public static int endTimeTextView = 2131362138;

    public static int enter_lbl = 2131362143;

    public static int enter_val = 2131362144;

    public static int error_icon = 2131362145;

    public static int etk_number = 2131362146;

    public static int exFourCalendar = 2131362147;

    public static int exFourDayText = 2131362148;

    public static int exFourHeaderText = 2131362149;

    public static int exFourRoundBgView = 2131362150;

    public static int exitDialog = 2131362151;

    public static int exit_lbl = 2131362153;

    public static int exit_no = 2131362154;

    public static int exit_val = 2131362155;

    public static int exit_warning = 2131362156;

    public static int exit_yes = 2131362157;

    public static int expandCardImageView = 2131362158;

    public static int expireDateInputEditText = 2131362161;

    public static int expireDateInputLayout = 2131362162;

    public static int expireDateTextView = 2131362163;

    public static int expiredToTextView = 2131362164;

    public static int filledDotImageView = 2131362170;

    public static int forLine = 2131362185;

    public static int fragment_placeholder = 2131362188;

    public static int fromTextView = 2131362189;

    public static int fromTextViewWrapper = 2131362190;

    public static int gap = 2131362193;

    public static int guideline = 2131362203;

    public static int guideline2 = 2131362204;

    public static int header = 2131362205;

    public static int hideProlongTicketButton = 2131362207;

    public static int icon = 2131362215;

    public static int imageButtonEdit = 2131362222;

    public static int imageButton_close = 2131362223;

    public static int imageButton_done = 2131362224;

    public static int imageView = 2131362225;

    public static int imageView2 = 2131362226;

    public static int imageView3 = 2131362227;

    public static int imageView5 = 2131362228;

    public static int inputPinCodeError = 2131362233;

    public static int input_phone_or_id = 2131362234;

    public static int isSocial = 2131362238;

    public static int lastPlus = 2131362264;

    public static int layout_for_edit = 2131362266;

    public static int legendLayout = 2131362272;

    public static int legendText1 = 2131362273;

    public static int legendText2 = 2131362274;

    public static int legendText3 = 2131362275;

    public static int legendText4 = 2131362276;

    public static int legendText5 = 2131362277;

    public static int legendText6 = 2131362278;

    public static int legendText7 = 2131362279;

    public static int line1 = 2131362282;

    public static int line2 = 2131362283;

    public static int line3 = 2131362284;

    public static int line4 = 2131362285;

    public static int line5 = 2131362286;

    public static int linearLayout = 2131362288;

    public static int llContainer = 2131362292;

    public static int loginEditText = 2131362295;

    public static int loginInputEditText = 2131362296;

    public static int logo = 2131362298;

    public static int logoutButton = 2131362299;

    public static int mainBottomNavigationView = 2131362302;

    public static int mainLayout = 2131362303;

    public static int message = 2131362348;

    public static int minMaxTextView = 2131362350;

    public static int mobileLayout = 2131362352;

    public static int mobile_card = 2131362353;

    public static int mobile_header = 2131362354;

    public static int mobile_image = 2131362355;

    public static int mobile_image_button = 2131362356;

    public static int mobile_toSite = 2131362357;

    public static int myTicketsCardView = 2131362389;

    public static int myTicketsHeader = 2131362390;

    public static int name1 = 2131362391;

    public static int nameCard = 2131362392;

    public static int navigationProfile = 2131362395;

    public static int navigationTariffs = 2131362396;

    public static int navigationTickets = 2131362397;

    public static int navigationTrips = 2131362398;

    public static int needBenefitBlock = 2131362406;

    public static int needBenefitCaptionName = 2131362407;

    public static int needBenefitName = 2131362408;

    public static int needBenefitNameHint = 2131362409;

    public static int nestedScroll = 2131362410;

    public static int netBanner = 2131362411;

    public static int newBankCardSelectedLayout = 2131362415;

    public static int newBankCardSelectedRadioButton = 2131362416;

    public static int newTicketsList = 2131362417;

    public static int newTransportCardSelectedLayout = 2131362418;

    public static int newTransportCardSelectedRadioButton = 2131362419;

    public static int nextPageWelcomeButton = 2131362420;

    public static int noCardAddedTextView = 2131362421;

    public static int noItemsTextView = 2131362422;

    public static int noMoreAsk = 2131362423;

    public static int noNetBanner = 2131362424;

    public static int noRegionSelectedInProfileTextView = 2131362425;

    public static int noTicketsTextView = 2131362428;

    public static int nominal = 2131362429;

    public static int numberKeyboard = 2131362436;

    public static int offlineToast = 2131362438;

    public static int oldPasswordInputEditText = 2131362439;

    public static int oldPasswordInputLayout = 2131362440;

    public static int orLine1 = 2131362459;

    public static int orLine2 = 2131362460;

    public static int org = 2131362461;

    public static int parentLayout = 2131362469;

    public static int parentLayout2 = 2131362470;

    public static int passRestrictions = 2131362474;

    public static int passVisibility = 2131362475;

    public static int passwordInputEditText = 2131362476;

    public static int passwordInputLayout = 2131362477;

    public static int paymentAmount = 2131362481;

    public static int paymentDate = 2131362482;

    public static int paymentType_lbl = 2131362483;

    public static int paymentType_val = 2131362484;

    public static int paymentWebView = 2131362485;

    public static int paymentsLoading = 2131362486;

    public static int paymentsRecyclerView = 2131362487;

    public static int paymentsTitle = 2131362488;

    public static int paymentsTitleTxt = 2131362489;

    public static int paymentsUnderline = 2131362490;

    public static int pinCaption = 2131362495;

    public static int pinCodeInputEditText = 2131362496;

    public static int pinCodeOk = 2131362497;

    public static int plane_lbl = 2131362498;

    public static int plane_val = 2131362499;

    public static int policyLinksTextView = 2131362500;

    public static int policyLinksTextView2 = 2131362501;

    public static int priceTypeNameTextView = 2131362505;

    public static int proezd_layout = 2131362506;

    public static int proezdnoy_lbl = 2131362507;

    public static int proezdnoy_val = 2131362508;

    public static int profileLayout = 2131362509;

    public static int profileRegionSelectorTextView = 2131362510;

    public static int profileRegionSelectorWrapper = 2131362511;

    public static int profileRegionSelectorWrapperTickets = 2131362512;

    public static int profile_card = 2131362513;

    public static int profile_first_line = 2131362514;

    public static int profile_header = 2131362515;

    public static int profile_icon = 2131362516;

    public static int profile_image_button = 2131362517;

    public static int profile_number = 2131362518;

    public static int profile_second_line = 2131362519;

    public static int prolongTicketButton = 2131362522;

    public static int qqqq = 2131362523;

    public static int refillSubmitButton = 2131362528;

    public static int refillTransportCardButton = 2131362529;

    public static int regionSelectorSpinner = 2131362530;

    public static int regionSelectorWrapperTickets = 2131362531;

    public static int regionTextView = 2131362532;

    public static int registerButton = 2131362533;

    public static int relativeLayout = 2131362534;

    public static int remainDateTextView = 2131362535;

    public static int reset = 2131362537;

    public static int resetPinCodeLink = 2131362538;

    public static int restorePasswordLink = 2131362539;

    public static int resultTextView = 2131362540;

    public static int result_scroll = 2131362541;

    public static int rootCardView = 2131362549;

    public static int routePriceListRecyclerView = 2131362551;

    public static int routeTextView = 2131362552;

    public static int routeTitleTextView = 2131362553;

    public static int route_lbl = 2131362554;

    public static int route_val = 2131362555;

    public static int routesFromStopSelectorTextView = 2131362556;

    public static int routesFromStopSelectorWrapper = 2131362557;

    public static int routesRecyclerView = 2131362558;

    public static int routesRegionSelectorTextView = 2131362559;

    public static int routesRegionSelectorWrapper = 2131362560;

    public static int routesToStopSelectorTextView = 2131362561;

    public static int routesToStopSelectorWrapper = 2131362562;

    public static int rubLayout = 2131362565;

    public static int save = 2131362566;

    public static int saveCode = 2131362567;

    public static int sberIdButton = 2131362571;

    public static int searchDialogItemLayout = 2131362580;

    public static int searchDialogItemTextView = 2131362581;

    public static int searchItemRecyclerView = 2131362582;

    public static int searchItemSearchView = 2131362583;

    public static int securityLayout = 2131362594;

    public static int security_card = 2131362595;

    public static int security_first_line = 2131362596;

    public static int security_header = 2131362597;

    public static int security_image = 2131362598;

    public static int security_image_button = 2131362599;

    public static int security_second_line = 2131362600;

    public static int selectCardTypeButton = 2131362601;

    public static int selectedDateEnd = 2131362604;

    public static int selectedDateStart = 2131362605;

    public static int setPinCodeTitle = 2131362607;

    public static int setRegionButton = 2131362608;

    public static int showAllTextView = 2131362612;

    public static int showPDButton = 2131362615;

    public static int skipWelcomeTextView = 2131362619;

    public static int smsCaption = 2131362624;

    public static int startTimeTextView = 2131362646;

    public static int status_lbl = 2131362653;

    public static int status_val = 2131362654;

    public static int subtitle = 2131362659;

    public static int swiperefresh = 2131362662;

    public static int tarif_lbl = 2131362677;

    public static int tarif_val = 2131362678;

    public static int terminal_lbl = 2131362679;

    public static int terminal_val = 2131362680;

    public static int textView = 2131362688;

    public static int textView2 = 2131362689;

    public static int textView3 = 2131362690;

    public static int textView4 = 2131362691;

    public static int textView5 = 2131362692;

    public static int textView6 = 2131362693;

    public static int textView7 = 2131362694;

    public static int ticketActionLayout = 2131362705;

    public static int ticketButtonsLayout = 2131362706;

    public static int ticketCounter = 2131362707;

    public static int ticketImage = 2131362708;

    public static int ticketInfoLayout = 2131362709;

    public static int ticketInfoSecondaryTextView = 2131362710;

    public static int ticketInfoTextView = 2131362711;

    public static int ticketLayout = 2131362712;

    public static int ticketLayoutExpandProgress = 2131362713;

    public static int ticketTypeAmountTextView = 2131362714;

    public static int ticketTypeCaptionTextView = 2131362715;

    public static int ticketTypeDiscountTextView = 2131362716;

    public static int ticketTypePeriodTextView = 2131362717;

    public static int ticketTypeSingleNominalTextView = 2131362718;

    public static int ticketTypeTabsWrapper = 2131362719;

    public static int ticketTypeTitleTextView = 2131362720;

    public static int ticketTypesRecyclerView = 2131362721;

    public static int ticketTypesRecyclerView2 = 2131362722;

    public static int ticketTypesTabLayout = 2131362723;

    public static int ticketTypesViewPager = 2131362724;

    public static int ticket_number = 2131362725;

    public static int ticket_type = 2131362726;

    public static int ticketsCardView = 2131362727;

    public static int ticketsDisabledTextView = 2131362728;

    public static int ticketsListProgress = 2131362729;

    public static int ticketsRV = 2131362730;

    public static int ticketsRecyclerView = 2131362731;

    public static int ticketsRegionSelectorTextView = 2131362732;

    public static int ticketsScroll = 2131362733;

    public static int tickets_card = 2131362734;

    public static int tickets_image_button = 2131362735;

    public static int tickets_image_button_rub = 2131362736;

    public static int tickets_imageview1 = 2131362737;

    public static int tickets_imageview2 = 2131362738;

    public static int tickets_second_line = 2131362739;

    public static int tickets_second_line_rub = 2131362740;

    public static int tickets_third_line_rub = 2131362741;

    public static int title = 2131362743;

    public static int titleTextView = 2131362745;

    public static int title_main = 2131362746;

    public static int title_user_already_exist = 2131362748;

    public static int toTextView = 2131362749;

    public static int toTextViewWrapper = 2131362750;

    public static int transportCardNumberInputEditText = 2131362762;

    public static int transportCardNumberInputLayout = 2131362763;

    public static int tripDateTextView = 2131362765;

    public static int tripTimeTextView = 2131362766;

    public static int trip_lbl = 2131362767;

    public static int trip_val = 2131362768;

    public static int tripsAndPays = 2131362769;

    public static int tripsRecyclerView = 2131362770;

    public static int tripsTitle = 2131362771;

    public static int tripsTitleTxt = 2131362772;

    public static int tripsUnderline = 2131362773;

    public static int tv_about = 2131362774;

    public static int tv_card = 2131362775;

    public static int tv_mobile = 2131362776;

    public static int tv_profile = 2131362777;

    public static int tv_rub = 2131362778;

    public static int tv_security = 2131362779;

    public static int tv_ticket = 2131362780;

    public static int uiBlockerCardListLayout = 2131362781;

    public static int uiBlockerLayout = 2131362782;

    public static int unblockCardTextView = 2131362783;

    public static int useBiometricSensorSwitch = 2131362789;

    public static int useBiometricSensorWrapper = 2131362790;

    public static int valueTextView = 2131362792;

    public static int value_lbl = 2131362793;

    public static int value_val = 2131362794;

    public static int vehicle_type_lbl = 2131362795;

    public static int vehicle_type_val = 2131362796;

    public static int versionTextView = 2131362797;

    public static int viewPager = 2131362800;

    public static int welcomBottomWrapper = 2131362809;

    public static int welcomeBoy = 2131362810;

    public static int welcomeImageBackgroundView = 2131362811;

    public static int welcomeImageView = 2131362812;

    public static int welcomeSubTitleTextView = 2131362813;

    public static int welcomeTitleTextView = 2131362814;

    public static int welcomeViewPager = 2131362815;

    public static int writeoff_lbl = 2131362834;

    public static int writeoff_val = 2131362835;

    public static int wtiteoff_lbl = 2131362836;
  }

  public static final class layout {
    private layout() {}

    public static int activity_main_v2 = 2131558428;

    public static int calendar_day = 2131558431;

    public static int calendar_header = 2131558432;

    public static int days = 2131558434;

    public static int dialog_fragment_nfc_scanning = 2131558450;

    public static int dialog_fragment_search_item = 2131558451;

    public static int dialog_region_selector = 2131558452;

    public static int etk_main = 2131558454;

    public static int fragment_add_card = 2131558456;

    public static int fragment_add_card_root = 2131558457;

    public static int fragment_add_transport_card = 2131558458;

    public static int fragment_add_transport_card_activate_by_cvc = 2131558459;

    public static int fragment_auth_v2_authorize = 2131558460;

    public static int fragment_auth_v2_authorize_restore_confirm = 2131558461;

    public static int fragment_auth_v2_authorize_restore_set_password = 2131558462;

    public static int fragment_auth_v2_input_phone_number = 2131558463;

    public static int fragment_auth_v2_input_pin_code = 2131558464;

    public static int fragment_auth_v2_input_sms_code = 2131558465;

    public static int fragment_auth_v2_input_sms_code_register = 2131558466;

    public static int fragment_auth_v2_login_phone = 2131558467;

    public static int fragment_auth_v2_login_sber = 2131558468;

    public static int fragment_auth_v2_register = 2131558469;

    public static int fragment_auth_v2_register_confirm = 2131558470;

    public static int fragment_auth_v2_set_pin_code = 2131558471;

    public static int fragment_buy_ticket = 2131558472;

    public static int fragment_calendar_two = 2131558473;

    public static int fragment_card_list_root = 2131558474;

    public static int fragment_card_list_v2 = 2131558475;

    public static int fragment_change_password = 2131558476;

    public static int fragment_cheque_details = 2131558477;

    public static int fragment_delete_account = 2131558478;

    public static int fragment_exit_account = 2131558479;

    public static int fragment_forgot_password = 2131558480;

    public static int fragment_full_screen_error_fragmen_for_web_view = 2131558481;

    public static int fragment_logout = 2131558482;

    public static int fragment_merge_accounts_1 = 2131558483;

    public static int fragment_merge_accounts_2 = 2131558484;

    public static int fragment_merge_accounts_3 = 2131558485;

    public static int fragment_merge_accounts_4 = 2131558486;

    public static int fragment_merge_accounts_5 = 2131558487;

    public static int fragment_merge_accounts_6 = 2131558488;

    public static int fragment_merge_accounts_7 = 2131558489;

    public static int fragment_no_auth = 2131558490;

    public static int fragment_no_conection = 2131558491;

    public static int fragment_no_refill = 2131558492;

    public static int fragment_payment_webview = 2131558493;

    public static int fragment_profile = 2131558494;

    public static int fragment_refill_succeed_navigation = 2131558495;

    public static int fragment_refill_transport_card = 2131558496;

    public static int fragment_reset_password = 2131558497;

    public static int fragment_result_delete = 2131558498;

    public static int fragment_result_error = 2131558499;

    public static int fragment_result_error2 = 2131558500;

    public static int fragment_result_inactive = 2131558501;

    public static int fragment_result_succeed = 2131558502;

    public static int fragment_result_unauth = 2131558503;

    public static int fragment_routes = 2131558504;

    public static int fragment_show_card_benefits = 2131558505;

    public static int fragment_sms_error = 2131558506;

    public static int fragment_ticket_assign_card = 2131558507;

    public static int fragment_tickets = 2131558508;

    public static int fragment_tickets_v2 = 2131558509;

    public static int fragment_trip_details = 2131558510;

    public static int fragment_vpn_error = 2131558511;

    public static int fragment_welcome_item = 2131558512;

    public static int fragment_welcome_root = 2131558513;

    public static int listitem_add_card_view = 2131558516;

    public static int listitem_card_payments_history = 2131558517;

    public static int listitem_card_ticket_view = 2131558518;

    public static int listitem_card_view = 2131558519;

    public static int listitem_profile_card = 2131558520;

    public static int listitem_route = 2131558521;

    public static int listitem_route_price = 2131558522;

    public static int listitem_search_dialog_item = 2131558523;

    public static int listitem_ticket_assign_card = 2131558524;

    public static int listitem_ticket_benefits = 2131558525;

    public static int listitem_ticket_type = 2131558526;

    public static int listitem_ticket_type_group = 2131558527;

    public static int listitem_tickets_card = 2131558528;

    public static int listitem_transport_card_view = 2131558529;

    public static int listitem_trip_expand_footer = 2131558530;

    public static int listitem_trip_fixed_view = 2131558531;

    public static int listitem_trip_from_to_view = 2131558532;

    public static int listitem_trip_group_header = 2131558533;

    public static int listitem_trip_no_trips_footer = 2131558534;

    public static int listitem_trip_spinner = 2131558535;

    public static int offline_mode_tab = 2131558613;

    public static int test = 2131558620;
  }

  public static final class menu {
    private menu() {}

    public static int navigation = 2131689472;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131755008;

    public static int ic_launcher_round = 2131755009;
  }

  public static final class plurals {
    private plurals() {}

    public static int numberOfDaysAvailable = 2131820545;

    public static int numberOfTripsAvailable = 2131820546;
  }

  public static final class raw {
    private raw() {}

    public static int bank_appearance = 2131886080;

    public static int bank_cardnumbers = 2131886081;

    public static int root = 2131886084;

    public static int russian_trusted_root_ca = 2131886085;

    public static int russian_trusted_sub_ca = 2131886086;

    public static int sber_ca_root_ext = 2131886087;

    public static int sub = 2131886088;
  }

  public static final class string {
    private string() {}

    public static int add_bank_card_header = 2131951643;

    public static int add_card_ad = 2131951644;

    public static int add_card_card_holder_hint = 2131951645;

    public static int add_card_card_holder_is_empty_validator = 2131951646;

    public static int add_card_card_name_hint = 2131951647;

    public static int add_card_card_name_is_empty_validator = 2131951648;

    public static int add_card_card_number_hint = 2131951649;

    public static int add_card_card_number_is_empty_validator = 2131951650;

    public static int add_card_card_number_is_not_full_validator = 2131951651;

    public static int add_card_card_number_is_wrong_bank = 2131951652;

    public static int add_card_card_number_is_wrong_validator = 2131951653;

    public static int add_card_cvc_hint = 2131951654;

    public static int add_card_cvc_is_empty_validator = 2131951655;

    public static int add_card_cvc_is_not_full_validator = 2131951656;

    public static int add_card_cvvcvc_hint = 2131951657;

    public static int add_card_dialog_wrong_input_message = 2131951658;

    public static int add_card_expire_date_expired_validator = 2131951659;

    public static int add_card_expire_date_hint = 2131951660;

    public static int add_card_expire_date_is_empty_validator = 2131951661;

    public static int add_card_expire_date_is_not_full_validator = 2131951662;

    public static int add_card_result_caption_failed = 2131951663;

    public static int add_card_result_message_failed = 2131951664;

    public static int add_card_result_message_succeed = 2131951665;

    public static int add_card_root_bank_card_option = 2131951666;

    public static int add_card_root_submit_button = 2131951667;

    public static int add_card_root_title = 2131951668;

    public static int add_card_root_transport_card_option = 2131951669;

    public static int add_card_scan_by_camera_button_text = 2131951670;

    public static int add_card_scan_by_nfc_button_text = 2131951671;

    public static int add_card_submit_button_text = 2131951672;

    public static int add_card_submit_button_text2 = 2131951673;

    public static int add_card_title = 2131951674;

    public static int add_card_title2 = 2131951675;

    public static int add_card_transport_card_number_is_not_valid_validator = 2131951676;

    public static int add_transport_card_cvc_confirm_title = 2131951677;

    public static int add_transport_card_result_message_already_linked = 2131951678;

    public static int add_transport_card_result_message_succeed = 2131951679;

    public static int add_transport_card_result_message_succeed2 = 2131951680;

    public static int add_transport_card_title = 2131951681;

    public static int app_name = 2131951683;

    public static int arow_back_text = 2131951685;

    public static int assign_card_purchase_cvv_input_message = 2131951686;

    public static int assign_card_purchase_error_message = 2131951687;

    public static int assign_card_purchase_error_message2 = 2131951688;

    public static int assign_card_purchase_success_message = 2131951689;

    public static int assign_card_title = 2131951690;

    public static int auth_authorize_restore_set_password_subtitle = 2131951691;

    public static int auth_authorize_restore_title = 2131951692;

    public static int auth_authorize_title = 2131951693;

    public static int auth_dialog_wrong_input_message = 2131951694;

    public static int auth_login_hint = 2131951695;

    public static int auth_no_network_message = 2131951696;

    public static int auth_no_network_message2 = 2131951697;

    public static int auth_password_hint = 2131951698;

    public static int auth_phone_check_title = 2131951699;

    public static int auth_phone_check_title2 = 2131951700;

    public static int auth_register_confirm_subtitle = 2131951701;

    public static int auth_register_subtitle = 2131951702;

    public static int auth_register_title = 2131951703;

    public static int auth_restore_password_button = 2131951704;

    public static int auth_submit_button = 2131951705;

    public static int auth_tab_title = 2131951706;

    public static int auth_wrong_login_password_message = 2131951707;

    public static int buy_ticket_assign_card_submit_button = 2131951717;

    public static int buy_ticket_assign_card_title = 2131951718;

    public static int buy_ticket_assign_card_title2 = 2131951719;

    public static int buy_ticket_confirm_dialog_template = 2131951720;

    public static int buy_ticket_confirm_dialog_title = 2131951721;

    public static int buy_ticket_dialog_title = 2131951722;

    public static int buy_ticket_discount = 2131951723;

    public static int buy_ticket_discount_caption = 2131951724;

    public static int buy_ticket_duration2 = 2131951725;

    public static int buy_ticket_duration_caption = 2131951726;

    public static int buy_ticket_duration_caption2 = 2131951727;

    public static int buy_ticket_fail_dialog_already_assigned = 2131951728;

    public static int buy_ticket_fail_dialog_no_cards = 2131951729;

    public static int buy_ticket_fail_dialog_no_suitable_cards_template = 2131951730;

    public static int buy_ticket_fail_dialog_no_suitable_cards_template2 = 2131951731;

    public static int buy_ticket_fail_dialog_not_available_for_blocked_card = 2131951732;

    public static int buy_ticket_need_benefit = 2131951733;

    public static int buy_ticket_net_eror = 2131951734;

    public static int buy_ticket_nominal_caption = 2131951735;

    public static int buy_ticket_operation_buy = 2131951736;

    public static int buy_ticket_operation_prolong = 2131951737;

    public static int buy_ticket_submit_button = 2131951738;

    public static int buy_ticket_title = 2131951739;

    public static int calendar_reset = 2131951740;

    public static int calendar_show = 2131951741;

    public static int caption_card = 2131951749;

    public static int caption_carrier = 2131951750;

    public static int caption_cheque = 2131951751;

    public static int caption_discount = 2131951752;

    public static int caption_enter = 2131951753;

    public static int caption_exit = 2131951754;

    public static int caption_fiscal_cheque_1 = 2131951755;

    public static int caption_fiscal_cheque_2 = 2131951756;

    public static int caption_fiscal_cheque_3 = 2131951757;

    public static int caption_fiscal_cheque_4 = 2131951758;

    public static int caption_payment_type = 2131951759;

    public static int caption_plane = 2131951760;

    public static int caption_price = 2131951761;

    public static int caption_status = 2131951762;

    public static int caption_tariff = 2131951763;

    public static int caption_terminal = 2131951764;

    public static int caption_trip = 2131951765;

    public static int caption_trip2 = 2131951766;

    public static int caption_trip_number = 2131951767;

    public static int caption_write_off = 2131951768;

    public static int card_benefits_title = 2131951769;

    public static int card_details_benefit_name = 2131951770;

    public static int card_details_card_type = 2131951771;

    public static int card_details_card_type_atm = 2131951772;

    public static int card_details_card_type_trans = 2131951773;

    public static int card_details_proezdnoy_type = 2131951774;

    public static int card_details_proezdnoy_type2 = 2131951775;

    public static int card_exists = 2131951776;

    public static int card_existsTwo = 2131951777;

    public static int card_list_balance = 2131951778;

    public static int card_list_benefit_card = 2131951779;

    public static int card_list_blocked_popup_caption = 2131951780;

    public static int card_list_blocked_popup_title = 2131951781;

    public static int card_list_item_tickets_one_template = 2131951782;

    public static int card_list_item_tickets_some_template = 2131951783;

    public static int card_list_new_card_placeholder_text = 2131951784;

    public static int card_list_payments_block_title = 2131951785;

    public static int card_list_refill_transport_card_ready = 2131951786;

    public static int card_list_refill_transport_card_title = 2131951787;

    public static int card_list_tickets_block_title = 2131951788;

    public static int card_list_tickets_empty_placeholder_caption = 2131951789;

    public static int card_list_tickets_empty_placeholder_title = 2131951790;

    public static int card_list_trips_block_title = 2131951791;

    public static int card_list_trips_no_trips = 2131951792;

    public static int card_list_trips_show_all_button = 2131951793;

    public static int card_list_unblock_button = 2131951794;

    public static int card_list_unblock_button2 = 2131951795;

    public static int card_list_unlock_dialog_failed_message = 2131951796;

    public static int card_list_unlock_dialog_succeed_message = 2131951797;

    public static int card_list_unlock_dialog_title = 2131951798;

    public static int card_name_hint = 2131951799;

    public static int card_ticket_cancelled = 2131951800;

    public static int card_ticket_ended = 2131951801;

    public static int card_ticket_expire_date_template = 2131951802;

    public static int card_ticket_initial_balance_template = 2131951803;

    public static int cardsUpdateText = 2131951804;

    public static int change_password_message = 2131951805;

    public static int cheque_details_title = 2131951809;

    public static int cheque_link = 2131951810;

    public static int chipDate = 2131951811;

    public static int chipMonth = 2131951812;

    public static int chipWeek = 2131951813;

    public static int choose_dates = 2131951814;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951816;

    public static int common_unexpected_error = 2131951835;

    public static int confirm_cancel_button = 2131951836;

    public static int confirm_confirmation_code_hint = 2131951837;

    public static int confirm_pin_code_error_message = 2131951839;

    public static int confirm_pin_code_title = 2131951840;

    public static int confirm_resend_code_button = 2131951841;

    public static int confirm_resend_code_countdown_template = 2131951842;

    public static int confirm_submit_button = 2131951843;

    public static int confirm_submit_button2 = 2131951844;

    public static int confirm_wrong_code_validator = 2131951845;

    public static int cvc_text = 2131951848;

    public static int default_error_header = 2131951849;

    public static int default_web_client_id = 2131951851;

    public static int delete_account_error_message = 2131951852;

    public static int delete_account_message = 2131951853;

    public static int delete_account_success_message = 2131951854;

    public static int delete_account_yes = 2131951855;

    public static int dialog_close_button = 2131951857;

    public static int dialog_default_error_text = 2131951858;

    public static int dialog_error_title = 2131951859;

    public static int dialog_no_button = 2131951860;

    public static int dialog_positive_button = 2131951861;

    public static int dialog_region_selector_apply_button = 2131951862;

    public static int dialog_region_selector_dismiss_button = 2131951863;

    public static int dialog_region_selector_title = 2131951864;

    public static int dialog_wrong_old_password_text = 2131951865;

    public static int dialog_yes_button = 2131951866;

    public static int dummy_button = 2131951867;

    public static int dummy_content = 2131951868;

    public static int endDateTxt = 2131951869;

    public static int exit_account_message = 2131951877;

    public static int exit_account_yes = 2131951878;

    public static int exit_app = 2131951879;

    public static int exit_confirm = 2131951880;

    public static int firebase_database_url = 2131951900;

    public static int fiscal_link = 2131951901;

    public static int gcm_defaultSenderId = 2131951902;

    public static int google_api_key = 2131951906;

    public static int google_app_id = 2131951907;

    public static int google_crash_reporting_api_key = 2131951908;

    public static int google_storage_bucket = 2131951909;

    public static int hello_blank_fragment = 2131951910;

    public static int input_phone_hint = 2131951913;

    public static int input_phone_hint7 = 2131951914;

    public static int input_phone_or = 2131951915;

    public static int input_pin_biometric_cancel = 2131951916;

    public static int input_pin_biometric_title = 2131951917;

    public static int input_pin_code_error_message_many_template = 2131951918;

    public static int input_pin_code_error_message_one_template = 2131951919;

    public static int input_pin_code_error_message_some_template = 2131951920;

    public static int input_pin_code_title = 2131951921;

    public static int input_pin_reset_dialog_message = 2131951922;

    public static int input_pin_reset_dialog_title = 2131951923;

    public static int l0_msg = 2131951925;

    public static int l1_msg = 2131951926;

    public static int l2_msg = 2131951927;

    public static int l3_msg = 2131951928;

    public static int l4_msg = 2131951929;

    public static int l5_msg = 2131951930;

    public static int merge_accounts_close = 2131951972;

    public static int merge_accounts_dontshow = 2131951973;

    public static int merge_accounts_message_phone = 2131951974;

    public static int merge_accounts_message_phone2 = 2131951975;

    public static int merge_accounts_message_phone_fail = 2131951976;

    public static int merge_accounts_message_sber = 2131951977;

    public static int merge_accounts_message_sber2 = 2131951978;

    public static int merge_accounts_message_sber_fail = 2131951979;

    public static int merge_accounts_message_sber_success = 2131951980;

    public static int merge_accounts_skip = 2131951981;

    public static int merge_accounts_yes = 2131951982;

    public static int my_site_key = 2131952045;

    public static int network_available = 2131952048;

    public static int newCardName = 2131952049;

    public static int nfc_dialog_card_scan_tip = 2131952050;

    public static int offline_mode = 2131952061;

    public static int pay_less = 2131952067;

    public static int payment_amount = 2131952068;

    public static int paymenttype_msg = 2131952069;

    public static int period_description_first_trip_template = 2131952070;

    public static int period_description_fixed_period_template = 2131952071;

    public static int period_description_purchase_template = 2131952072;

    public static int profile_about_build_number = 2131952073;

    public static int profile_about_title = 2131952074;

    public static int profile_about_version_number = 2131952075;

    public static int profile_cards_no_cards_placeholder = 2131952076;

    public static int profile_cards_title = 2131952077;

    public static int profile_change_password_link = 2131952078;

    public static int profile_delete_account_button = 2131952079;

    public static int profile_delete_card_button = 2131952080;

    public static int profile_delete_card_dialog_message_template = 2131952081;

    public static int profile_delete_card_dialog_title = 2131952082;

    public static int profile_login_hint = 2131952083;

    public static int profile_logout_button = 2131952084;

    public static int profile_masked_card_template = 2131952085;

    public static int profile_number_to_clipboard_hint = 2131952086;

    public static int profile_profile_title = 2131952087;

    public static int profile_region_hint = 2131952088;

    public static int profile_region_no_region_spinner_value = 2131952089;

    public static int profile_security_title = 2131952090;

    public static int profile_show_agreement_button = 2131952091;

    public static int profile_support_email_title = 2131952092;

    public static int profile_support_phone_title = 2131952093;

    public static int profile_support_title = 2131952094;

    public static int profile_use_biometric_link = 2131952095;

    public static int project_id = 2131952096;

    public static int refill_card_amount_hint = 2131952097;

    public static int refill_card_min_max_templates = 2131952098;

    public static int refill_card_payment_error_message = 2131952099;

    public static int refill_card_payment_error_message2 = 2131952100;

    public static int refill_card_purchase_error_message = 2131952101;

    public static int refill_card_purchase_succeed = 2131952102;

    public static int refill_card_purchase_succeed2 = 2131952103;

    public static int refill_card_submit_button = 2131952104;

    public static int refill_card_submit_button_next = 2131952105;

    public static int refill_card_title = 2131952106;

    public static int refresh_401 = 2131952107;

    public static int register_account_already_exists_validator = 2131952108;

    public static int register_confirm_password_hint = 2131952109;

    public static int register_confirm_password_is_different_validator = 2131952110;

    public static int register_confirm_password_is_empty_validator = 2131952111;

    public static int register_confirmation_code_is_empty_validator = 2131952112;

    public static int register_dialog_wrong_input_message = 2131952113;

    public static int register_no_agreement_checked_validator = 2131952114;

    public static int register_password_hint = 2131952115;

    public static int register_phone_number_hint = 2131952116;

    public static int register_policy_links = 2131952117;

    public static int register_policy_links2 = 2131952118;

    public static int register_policy_links3 = 2131952119;

    public static int register_policy_links4 = 2131952120;

    public static int register_submit_button = 2131952121;

    public static int register_submit_button2 = 2131952122;

    public static int register_tab_title = 2131952123;

    public static int register_unexpected_error = 2131952124;

    public static int reset_password_confirm_button = 2131952125;

    public static int reset_password_error_message = 2131952126;

    public static int reset_password_error_message2 = 2131952127;

    public static int reset_password_error_message3 = 2131952128;

    public static int reset_password_new_password_hint = 2131952129;

    public static int reset_password_old_password_hint = 2131952130;

    public static int reset_password_repeat_new_password_hint = 2131952131;

    public static int reset_password_succeed_message = 2131952132;

    public static int reset_password_title = 2131952133;

    public static int restore_password_cancel_button = 2131952134;

    public static int restore_password_caption = 2131952135;

    public static int restore_password_confirm_password_hint = 2131952136;

    public static int restore_password_confirmation_code_hint = 2131952137;

    public static int restore_password_dialog_wrong_input_message = 2131952138;

    public static int restore_password_password_hint = 2131952139;

    public static int restore_password_resend_code_button = 2131952140;

    public static int restore_password_submit_button = 2131952141;

    public static int restore_password_submit_button2 = 2131952142;

    public static int restore_password_wrong_code_validator = 2131952143;

    public static int result_acc_delete_message = 2131952144;

    public static int result_unauth_message = 2131952145;

    public static int result_unauth_message2 = 2131952146;

    public static int routes_from_stop_hint = 2131952147;

    public static int routes_no_items_placeholder = 2131952148;

    public static int routes_no_stop_spinner_value = 2131952149;

    public static int routes_price_by_card = 2131952150;

    public static int routes_price_by_cash = 2131952151;

    public static int routes_region_hint = 2131952152;

    public static int routes_title = 2131952153;

    public static int routes_to_stop_hint = 2131952154;

    public static int sbol_not_found = 2131952157;

    public static int set_pin_code_caption = 2131952163;

    public static int set_pin_code_title = 2131952164;

    public static int sms_confirm_text = 2131952167;

    public static int sms_error_text = 2131952168;

    public static int sms_error_textResult = 2131952169;

    public static int something_wrong = 2131952170;

    public static int startDateTxt = 2131952171;

    public static int status_msg = 2131952173;

    public static int test_color_str = 2131952175;

    public static int text_go_to = 2131952176;

    public static int ticketAvailableTo = 2131952177;

    public static int ticket_num = 2131952178;

    public static int ticket_purchase_fail = 2131952179;

    public static int ticket_type_days_left_many_template = 2131952180;

    public static int ticket_type_days_left_one_template = 2131952181;

    public static int ticket_type_days_left_some_template = 2131952182;

    public static int ticket_type_days_many_template = 2131952183;

    public static int ticket_type_days_one_template = 2131952184;

    public static int ticket_type_days_some_template = 2131952185;

    public static int ticket_type_hide_button = 2131952186;

    public static int ticket_type_months_many_template = 2131952187;

    public static int ticket_type_months_one_template = 2131952188;

    public static int ticket_type_months_some_template = 2131952189;

    public static int ticket_type_prolong_button = 2131952190;

    public static int ticket_type_tab_name_benefit = 2131952191;

    public static int ticket_type_tab_name_benefit2 = 2131952192;

    public static int ticket_type_tab_name_period = 2131952193;

    public static int ticket_type_tab_name_quantity = 2131952194;

    public static int ticket_type_trips_left_many_template = 2131952195;

    public static int ticket_type_trips_left_one_template = 2131952196;

    public static int ticket_type_trips_left_some_template = 2131952197;

    public static int ticket_type_trips_many_template = 2131952198;

    public static int ticket_type_trips_one_template = 2131952199;

    public static int ticket_type_trips_some_template = 2131952200;

    public static int tickets_active_title = 2131952201;

    public static int tickets_archive_title = 2131952202;

    public static int tickets_benefit_hint = 2131952203;

    public static int tickets_buy_ticket_title = 2131952204;

    public static int tickets_disabled_placeholder = 2131952205;

    public static int tickets_my_tickets_title = 2131952206;

    public static int tickets_no_archive_tickets_placeholder = 2131952207;

    public static int tickets_no_card_placeholder = 2131952208;

    public static int tickets_no_region_placeholder = 2131952209;

    public static int tickets_no_tickets_placeholder = 2131952210;

    public static int title_activity_calendar_fullscreen = 2131952211;

    public static int today = 2131952212;

    public static int trip_details_title = 2131952213;

    public static int unauthorized_text = 2131952214;

    public static int user_already_registered = 2131952222;

    public static int user_not_registered = 2131952223;

    public static int vpn_alert = 2131952224;

    public static int vpn_error = 2131952225;

    public static int vpn_mode = 2131952226;

    public static int welcome_button_begin = 2131952227;

    public static int welcome_button_continue = 2131952228;

    public static int welcome_button_skip = 2131952229;

    public static int welcome_screen_page1_caption = 2131952230;

    public static int welcome_screen_page1_title = 2131952231;

    public static int welcome_screen_page2_caption = 2131952232;

    public static int welcome_screen_page2_title = 2131952233;

    public static int welcome_screen_page3_caption = 2131952234;

    public static int welcome_screen_page3_title = 2131952235;

    public static int welcome_screen_page4_caption = 2131952236;

    public static int welcome_screen_page4_title = 2131952237;

    public static int yesterday = 2131952243;
  }

  public static final class style {
    private style() {}

    public static int AddCardButton = 2132017152;

    public static int AddCardButton_v2 = 2132017153;

    public static int AddCardButton_v3 = 2132017154;

    public static int AddCardButton_v4 = 2132017155;

    public static int AddCardButton_v5 = 2132017156;

    public static int AddCardButton_v6 = 2132017157;

    public static int AppTheme = 2132017169;

    public static int AttachmentFullScreenDialog = 2132017170;

    public static int AuthButton = 2132017171;

    public static int AuthLink = 2132017172;

    public static int AuthLogo = 2132017173;

    public static int AuthScreenCaption = 2132017174;

    public static int AuthScreenHeader = 2132017175;

    public static int BasicText = 2132017452;

    public static int BottomNavigationView = 2132017453;

    public static int BottomNavigationView_Active = 2132017454;

    public static int CancelButton_v2 = 2132017455;

    public static int CancelButton_v3 = 2132017456;

    public static int CardCaptionText = 2132017457;

    public static int CardViewButton = 2132017461;

    public static int CardViewListBase = 2132017462;

    public static int CardViewListInner = 2132017463;

    public static int CardViewListOuter = 2132017464;

    public static int CardViewListRecyclerView = 2132017465;

    public static int CheckB = 2132017466;

    public static int CommonBlock = 2132017467;

    public static int CommonButton = 2132017468;

    public static int DotImageViewBase = 2132017469;

    public static int EmptyDotImageView = 2132017470;

    public static int FilledDotImageView = 2132017471;

    public static int InputFieldTitle = 2132017472;

    public static int LoginButtonThemeOverlay = 2132017473;

    public static int LoginButtonThemeOverlay_v2 = 2132017474;

    public static int LoginButtonThemeOverlay_v3 = 2132017475;

    public static int LoginButtonThemeOverlay_v4 = 2132017476;

    public static int LoginButtonThemeOverlay_v5 = 2132017477;

    public static int MyActionBar = 2132017512;

    public static int MyCustomEditTextStyle = 2132017513;

    public static int MyCustomTextInputStyle = 2132017514;

    public static int NoActionBar = 2132017515;

    public static int OtherButtonThemeOverlay = 2132017516;

    public static int RefillButtonThemeOverlay = 2132017533;

    public static int RefillButtonThemeOverlay_V2 = 2132017534;

    public static int RoutesSelectorArrow = 2132017535;

    public static int RoutesSelectorTextView = 2132017536;

    public static int RoutesSelectorWrapper = 2132017537;

    public static int TKP_Chip_Choice = 2132017617;

    public static int TabTextAppearance = 2132017618;

    public static int TextBlock = 2132017744;

    public static int TextViewCardNumber = 2132017745;

    public static int TextViewCardNumberRobotoMono = 2132017746;

    public static int TextViewHeader = 2132017747;

    public static int TextViewPrimaryHeader = 2132017748;

    public static int TextViewPrimaryHeaderUnderline = 2132017749;

    public static int TripInfoText = 2132017967;

    public static int WelcomeScreenCaption = 2132017968;

    public static int WelcomeScreenHeader = 2132017969;

    public static int Widget_AppTheme_ActionBar_Fullscreen = 2132018044;

    public static int Widget_AppTheme_ButtonBar_Fullscreen = 2132018045;

    public static int Widget_App_ButtonStyle = 2132017970;

    public static int Widget_BottomNavigationView = 2132018046;

    public static int inputCommon = 2132018351;

    public static int inputCommon_V2 = 2132018352;

    public static int inputCommon_V3 = 2132018353;

    public static int tab_text = 2132018356;
  }

  public static final class xml {
    private xml() {}

    public static int appcenter_backup_rule = 2132148224;

    public static int network_security_config = 2132148227;

    public static int nfc_tech_filter = 2132148228;
  }
}
