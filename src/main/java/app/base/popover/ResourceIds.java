/*
 * Holds a flat table of named int identifiers as static final fields of one final class. It has no
 * methods and no instance state, so callers only read ResourceIds.NAME. Most fields are
 * compile-time constants, which the Java compiler copies into each caller's bytecode. Sixteen
 * fields are blank finals that the static block at the end fills, and callers read those at run
 * time once the class is initialized. Declaration order follows the names by character code
 * (digits, then uppercase letters, then underscore, then lowercase letters), and the values rise
 * strictly along that order, so no two fields share a value.
 */
package app.base.popover;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so the compiler's
 * implicit one applies, but an instance would carry nothing of its own because every member is
 * static.
 */
public final class ResourceIds {
  /**
   * Uppercase letters have lower character codes than lowercase ones, so the uppercase names open
   * the table, starting at 2131361793. An initialized static final int like this is a constant
   * variable, so a caller compiled against it keeps 2131361793 in its own class file even if this
   * line later changes, until that caller is recompiled.
   */
  public static final int BOTTOM_END = 2131361793;

  /**
   * Because initialized fields like this one are constant expressions, they may appear as switch
   * case labels or as annotation element values. The sixteen blank finals declared further down
   * may not, since their values exist only after class initialization.
   */
  public static final int BOTTOM_START = 2131361794;

  /**
   * The values 2131361795 through 2131361797 lie between BOTTOM_START (2131361794) and NO_DEBUG
   * (2131361798), but no field in this class takes them. The table is ascending but not
   * contiguous, so no code should step from one value to the next by adding 1.
   */
  public static final int NO_DEBUG = 2131361798;

  public static final int SHOW_ALL = 2131361800;

  public static final int SHOW_PATH = 2131361801;

  public static final int SHOW_PROGRESS = 2131361802;

  public static final int TOP_END = 2131361804;

  public static final int TOP_START = 2131361805;

  /**
   * Lowercase names begin here. accelerate (2131361807) follows TOP_START (2131361805), and
   * 2131361806 is not used by any field in this class.
   */
  public static final int accelerate = 2131361807;

  public static final int accessibility_action_clickable_span = 2131361808;

  /**
   * The numbered suffixes are ordered as text, character by character, not numerically. So _1
   * (2131361810) is followed by _10 through _19 (2131361811 to 2131361820), and only then by _2
   * (2131361821). Computing _0 plus n would give the wrong field: for n = 2, 2131361809 + 2 =
   * 2131361811, which is _10, not _2.
   */
  public static final int accessibility_custom_action_0 = 2131361809;

  public static final int accessibility_custom_action_1 = 2131361810;

  public static final int accessibility_custom_action_10 = 2131361811;

  public static final int accessibility_custom_action_11 = 2131361812;

  public static final int accessibility_custom_action_12 = 2131361813;

  public static final int accessibility_custom_action_13 = 2131361814;

  public static final int accessibility_custom_action_14 = 2131361815;

  public static final int accessibility_custom_action_15 = 2131361816;

  public static final int accessibility_custom_action_16 = 2131361817;

  public static final int accessibility_custom_action_17 = 2131361818;

  public static final int accessibility_custom_action_18 = 2131361819;

  public static final int accessibility_custom_action_19 = 2131361820;

  public static final int accessibility_custom_action_2 = 2131361821;

  public static final int accessibility_custom_action_20 = 2131361822;

  public static final int accessibility_custom_action_21 = 2131361823;

  public static final int accessibility_custom_action_22 = 2131361824;

  public static final int accessibility_custom_action_23 = 2131361825;

  public static final int accessibility_custom_action_24 = 2131361826;

  public static final int accessibility_custom_action_25 = 2131361827;

  public static final int accessibility_custom_action_26 = 2131361828;

  public static final int accessibility_custom_action_27 = 2131361829;

  public static final int accessibility_custom_action_28 = 2131361830;

  public static final int accessibility_custom_action_29 = 2131361831;

  public static final int accessibility_custom_action_3 = 2131361832;

  /**
   * _30 and _31 come right after _3 for the same textual ordering, so the run from _3 (2131361832)
   * to _9 (2131361840) is split by these two entries.
   */
  public static final int accessibility_custom_action_30 = 2131361833;

  public static final int accessibility_custom_action_31 = 2131361834;

  public static final int accessibility_custom_action_4 = 2131361835;

  public static final int accessibility_custom_action_5 = 2131361836;

  public static final int accessibility_custom_action_6 = 2131361837;

  public static final int accessibility_custom_action_7 = 2131361838;

  public static final int accessibility_custom_action_8 = 2131361839;

  public static final int accessibility_custom_action_9 = 2131361840;

  /**
   * The character '0' has a lower code than '_', so action0 (2131361843) precedes the action_bar
   * group. The values 2131361841 and 2131361842 are skipped.
   */
  public static final int action0 = 2131361843;

  public static final int action_bar = 2131361849;

  public static final int action_bar_activity_content = 2131361850;

  public static final int action_bar_container = 2131361851;

  public static final int action_bar_root = 2131361852;

  public static final int action_bar_spinner = 2131361853;

  public static final int action_bar_subtitle = 2131361854;

  public static final int action_bar_title = 2131361855;

  public static final int action_container = 2131361856;

  public static final int action_context_bar = 2131361857;

  /**
   * The value jumps from action_context_bar (2131361857) to action_divider (2131361863), leaving
   * 2131361858 to 2131361862 unassigned here.
   */
  public static final int action_divider = 2131361863;

  public static final int action_image = 2131361866;

  public static final int action_menu_divider = 2131361867;

  public static final int action_menu_presenter = 2131361868;

  public static final int action_mode_bar = 2131361869;

  public static final int action_mode_bar_stub = 2131361870;

  public static final int action_mode_close_button = 2131361871;

  public static final int action_text = 2131361872;

  public static final int actions = 2131361873;

  public static final int active_switch = 2131361874;

  public static final int activity_chooser_view_content = 2131361875;

  public static final int add = 2131361876;

  public static final int adjust_height = 2131361877;

  public static final int adjust_width = 2131361878;

  public static final int alertTitle = 2131361879;

  public static final int aligned = 2131361880;

  public static final int am_pm_text = 2131361883;

  public static final int animateToEnd = 2131361884;

  public static final int animateToStart = 2131361885;

  public static final int arrow = 2131361886;

  public static final int asConfigured = 2131361887;

  public static final int async = 2131361888;

  public static final int auto = 2131361889;

  /**
   * Shorter prefixes sort first: auto (2131361889), then autoComplete (2131361890), then
   * autoCompleteToEnd and autoCompleteToStart. This keeps each extension just above the name it
   * extends.
   */
  public static final int autoComplete = 2131361890;

  public static final int autoCompleteToEnd = 2131361891;

  public static final int autoCompleteToStart = 2131361892;

  public static final int automatic = 2131361893;

  public static final int back = 2131361894;

  public static final int background_guideline = 2131361895;

  public static final int barrier = 2131361896;

  public static final int baseline = 2131361897;

  public static final int bidirectional = 2131361899;

  public static final int blocking = 2131361900;

  public static final int border_only = 2131361901;

  public static final int bottom = 2131361902;

  public static final int bottom_button = 2131361903;

  public static final int bottom_overlay = 2131361904;

  public static final int bottom_sheet_drag_handle = 2131361905;

  public static final int bounce = 2131361906;

  public static final int box_count = 2131361907;

  public static final int browser_actions_header_text = 2131361908;

  public static final int browser_actions_menu_item_icon = 2131361909;

  public static final int browser_actions_menu_item_text = 2131361910;

  public static final int browser_actions_menu_items = 2131361911;

  public static final int browser_actions_menu_view = 2131361912;

  public static final int button = 2131361913;

  /**
   * 'P' sorts before '_' and after lowercase-free prefixes, so buttonPanel (2131361914) follows
   * button (2131361913) directly. The blank final calendar, which takes 2131361915, comes next.
   */
  public static final int buttonPanel = 2131361914;

  /**
   * Blank final, with no value here, so it is not a constant variable. The static block sets it to
   * 2131361915, which sits between buttonPanel (2131361914) and calendar_circle_view (2131361916)
   * and keeps the ascending order unbroken. Each read goes through the field at run time, and the
   * first one triggers initialization of this class.
   */
  public static final int calendar;

  public static final int calendar_circle_view = 2131361916;

  public static final int calendar_day_circle = 2131361917;

  public static final int calendar_day_corner_icon = 2131361918;

  public static final int calendar_day_icon = 2131361919;

  public static final int calendar_day_item = 2131361920;

  public static final int calendar_day_subtitle = 2131361921;

  public static final int calendar_day_title = 2131361922;

  /**
   * Also left blank and set to 2131361923 in the static block, which fills the slot between
   * calendar_day_title (2131361922) and calendar_header_1 (2131361924).
   */
  public static final int calendar_divider;

  /**
   * calendar_header_1 to calendar_header_7 hold the seven consecutive values 2131361924 to
   * 2131361930. Header i therefore currently equals calendar_header_1 + (i - 1); for example, i =
   * 7 gives 2131361924 + 6 = 2131361930.
   */
  public static final int calendar_header_1 = 2131361924;

  public static final int calendar_header_2 = 2131361925;

  public static final int calendar_header_3 = 2131361926;

  public static final int calendar_header_4 = 2131361927;

  public static final int calendar_header_5 = 2131361928;

  public static final int calendar_header_6 = 2131361929;

  public static final int calendar_header_7 = 2131361930;

  /**
   * This blank final and the next two receive 2131361931, 2131361932 and 2131361933 in the static
   * block. That run continues the header values without a gap and ends just below cancel_action
   * (2131361934).
   */
  public static final int calendar_header_label_grid;

  /**
   * Set to 2131361932 by the static block, one above calendar_header_label_grid.
   */
  public static final int calendar_header_wrapper;

  /**
   * Set to 2131361933 by the static block, the last value before cancel_action.
   */
  public static final int calendar_recycler_view;

  public static final int cancel_action = 2131361934;

  public static final int cancel_button = 2131361935;

  public static final int card_description = 2131361936;

  public static final int card_image = 2131361937;

  public static final int card_stack_view = 2131361938;

  public static final int card_subtitle = 2131361939;

  public static final int card_swipe_count = 2131361940;

  public static final int card_swipe_instructions = 2131361941;

  public static final int card_title = 2131361942;

  public static final int caret = 2131361943;

  public static final int center = 2131361944;

  /**
   * center is 2131361944 and this entry is 2131361947, so 2131361945 and 2131361946 have no field
   * here.
   */
  public static final int centered_content_card_container = 2131361947;

  public static final int chain = 2131361948;

  public static final int checkbox = 2131361950;

  public static final int checked = 2131361951;

  public static final int chip = 2131361952;

  /**
   * Digits sort before '_', so chip1 to chip3 (2131361953 to 2131361955) fall between chip
   * (2131361952) and chip_group (2131361956).
   */
  public static final int chip1 = 2131361953;

  public static final int chip2 = 2131361954;

  public static final int chip3 = 2131361955;

  public static final int chip_group = 2131361956;

  public static final int chronometer = 2131361957;

  public static final int circle_center = 2131361958;

  public static final int circular = 2131361959;

  public static final int clear_button = 2131361960;

  public static final int clear_text = 2131361961;

  public static final int collapsed_label = 2131361965;

  public static final int collapsed_label_placeholder = 2131361966;

  public static final int com_facebook_device_auth_instructions = 2131361967;

  public static final int com_facebook_fragment_container = 2131361968;

  public static final int com_facebook_login_fragment_progress_bar = 2131361969;

  public static final int com_facebook_smart_instructions_0 = 2131361970;

  public static final int com_facebook_smart_instructions_or = 2131361971;

  public static final int confetti = 2131361972;

  public static final int confirm_button = 2131361973;

  public static final int confirmation_code = 2131361974;

  public static final int container = 2131361975;

  public static final int content = 2131361976;

  /**
   * 'P' (code 80) sorts before '_' (code 95), so contentPanel (2131361977) comes ahead of
   * content_card_container (2131361978) even though it reads as a longer name.
   */
  public static final int contentPanel = 2131361977;

  public static final int content_card_container = 2131361978;

  public static final int content_container = 2131361979;

  public static final int content_subtitle = 2131361980;

  public static final int content_title = 2131361981;

  public static final int content_title_layout = 2131361982;

  public static final int coordinator = 2131361983;

  /**
   * Blank final set to 2131361984 in the static block, between coordinator (2131361983) and cos
   * (2131361985).
   */
  public static final int coordinator_layout;

  public static final int cos = 2131361985;

  /**
   * cos is 2131361985 and custom is 2131361992, so the six values from 2131361986 to 2131361991
   * are unused by this class.
   */
  public static final int custom = 2131361992;

  public static final int customPanel = 2131361993;

  public static final int cut = 2131361994;

  public static final int dark = 2131361995;

  public static final int date_description_date_view = 2131361999;

  public static final int date_picker = 2131362000;

  public static final int date_picker_actions = 2131362001;

  public static final int date_separator = 2131362002;

  public static final int day_select_container = 2131362003;

  public static final int day_select_text = 2131362004;

  public static final int day_selection_row_container = 2131362005;

  public static final int day_text = 2131362006;

  public static final int decelerate = 2131362008;

  public static final int decelerateAndComplete = 2131362009;

  public static final int decor_content_parent = 2131362010;

  public static final int decrement_stepper = 2131362011;

  public static final int default_activity_button = 2131362012;

  public static final int deltaRelative = 2131362013;

  /**
   * Blank final set to 2131362014 in the static block, directly after deltaRelative (2131362013)
   * and before design_menu_item_action_area (2131362015).
   */
  public static final int design_bottom_sheet;

  public static final int design_menu_item_action_area = 2131362015;

  public static final int design_menu_item_action_area_stub = 2131362016;

  public static final int design_menu_item_text = 2131362017;

  public static final int design_navigation_view = 2131362018;

  public static final int dialog_button = 2131362019;

  /**
   * dialog_button (2131362019) to dismiss_button (2131362025) skips five values.
   */
  public static final int dismiss_button = 2131362025;

  public static final int dragDown = 2131362026;

  public static final int dragEnd = 2131362027;

  public static final int dragLeft = 2131362028;

  public static final int dragRight = 2131362029;

  public static final int dragStart = 2131362030;

  public static final int dragUp = 2131362031;

  public static final int dropdown_menu = 2131362032;

  public static final int easeIn = 2131362033;

  public static final int easeInOut = 2131362034;

  public static final int easeOut = 2131362035;

  public static final int edit_query = 2131362036;

  public static final int edit_text = 2131362037;

  public static final int end = 2131362038;

  public static final int end_button = 2131362039;

  public static final int end_continuation_background = 2131362040;

  public static final int end_date_text = 2131362041;

  public static final int end_padder = 2131362042;

  public static final int epoxy_model_group_child_container = 2131362045;

  public static final int epoxy_recycler_view_child_initial_size_id = 2131362046;

  public static final int epoxy_saved_view_style = 2131362047;

  public static final int epoxy_touch_helper_selection_status = 2131362048;

  /**
   * Blank final set to 2131362049 in the static block, between epoxy_touch_helper_selection_status
   * (2131362048) and epoxy_visibility_tracker (2131362050).
   */
  public static final int epoxy_view_binder;

  public static final int epoxy_visibility_tracker = 2131362050;

  public static final int expand_activities_button = 2131362052;

  public static final int expand_row_content = 2131362053;

  public static final int expanded_label = 2131362054;

  public static final int expanded_label_placeholder = 2131362055;

  public static final int expanded_menu = 2131362056;

  public static final int fade = 2131362057;

  public static final int fill = 2131362058;

  public static final int filled = 2131362061;

  public static final int fixed = 2131362063;

  public static final int flip = 2131362064;

  public static final int flipper_widget_background = 2131362065;

  public static final int flipper_widget_calendar_day_container = 2131362066;

  public static final int flipper_widget_create_habit_button = 2131362067;

  public static final int flipper_widget_create_habit_item = 2131362068;

  public static final int flipper_widget_create_habit_title = 2131362069;

  public static final int flipper_widget_flipper = 2131362070;

  public static final int flipper_widget_item_title = 2131362071;

  public static final int flipper_widget_left_arrow = 2131362072;

  public static final int flipper_widget_right_arrow = 2131362073;

  public static final int flipper_widget_toolbar = 2131362074;

  public static final int flipper_widget_update_button = 2131362075;

  public static final int flipper_widget_update_item = 2131362076;

  public static final int flipper_widget_update_title = 2131362077;

  public static final int flipper_widget_upgrade_button = 2131362078;

  public static final int flipper_widget_upgrade_item = 2131362079;

  public static final int flipper_widget_upgrade_title = 2131362080;

  public static final int floating = 2131362081;

  /**
   * Blank final set to 2131362082 in the static block. footer_content, an ordinary constant at
   * 2131362083, sits between it and the blank final footer_stub (2131362084), so constants and
   * blank finals alternate within this run.
   */
  public static final int footer;

  public static final int footer_content = 2131362083;

  /**
   * Blank final set to 2131362084 in the static block, two above footer.
   */
  public static final int footer_stub;

  public static final int forever = 2131362085;

  public static final int fragment_container_view_tag = 2131362086;

  public static final int ghost_view = 2131362088;

  public static final int ghost_view_holder = 2131362089;

  public static final int gone = 2131362090;

  public static final int group_divider = 2131362093;

  public static final int guideline = 2131362095;

  public static final int habit_card_day_mark_layout = 2131362096;

  public static final int habit_card_day_view = 2131362097;

  public static final int habit_flipper_widget_item = 2131362098;

  public static final int habit_list_widget_create_habit_item = 2131362099;

  public static final int habit_list_widget_item = 2131362100;

  public static final int habit_list_widget_update_item = 2131362101;

  public static final int habit_list_widget_upgrade_item = 2131362102;

  public static final int hardware = 2131362105;

  /**
   * Blank final set to 2131362106 in the static block, between hardware (2131362105) and
   * header_title (2131362107).
   */
  public static final int header;

  public static final int header_title = 2131362107;

  public static final int high = 2131362109;

  public static final int home = 2131362110;

  public static final int honorRequest = 2131362112;

  public static final int icon = 2131362113;

  public static final int icon_group = 2131362114;

  public static final int icon_only = 2131362115;

  public static final int icon_text_pairs_layout = 2131362116;

  public static final int ignore = 2131362118;

  public static final int ignoreRequest = 2131362119;

  public static final int image = 2131362120;

  public static final int incoming = 2131362121;

  public static final int increment_stepper = 2131362122;

  public static final int indicator_tabs = 2131362123;

  public static final int info = 2131362124;

  public static final int inline = 2131362125;

  public static final int input = 2131362126;

  public static final int invisible = 2131362127;

  public static final int italic = 2131362128;

  public static final int item_touch_helper_previous_elevation = 2131362129;

  public static final int jumpToEnd = 2131362130;

  public static final int jumpToStart = 2131362131;

  public static final int labeled = 2131362132;

  /**
   * 'L' sorts before '_', so largeLabel (2131362133) precedes large_widget_new_habit_icon
   * (2131362134).
   */
  public static final int largeLabel = 2131362133;

  public static final int large_widget_new_habit_icon = 2131362134;

  public static final int layout = 2131362135;

  public static final int leading_content = 2131362136;

  public static final int left = 2131362137;

  public static final int left_card = 2131362138;

  public static final int left_overlay = 2131362139;

  public static final int light = 2131362140;

  /**
   * Digits sort before letters, so line1 (2131362141) and line3 (2131362142) come before linear
   * (2131362143). There is no line2 field, and line3 is only one above line1.
   */
  public static final int line1 = 2131362141;

  public static final int line3 = 2131362142;

  public static final int linear = 2131362143;

  /**
   * 'M' sorts before '_', so listMode (2131362144) comes ahead of list_item (2131362145).
   */
  public static final int listMode = 2131362144;

  public static final int list_item = 2131362145;

  public static final int list_widget_background = 2131362146;

  public static final int list_widget_calendar_day_container = 2131362147;

  public static final int list_widget_create_habit_button = 2131362148;

  public static final int list_widget_create_habit_title = 2131362149;

  public static final int list_widget_item_title = 2131362150;

  public static final int list_widget_listview = 2131362151;

  public static final int list_widget_logo = 2131362152;

  public static final int list_widget_new_habit_wrapper = 2131362153;

  public static final int list_widget_update_button = 2131362154;

  public static final int list_widget_update_title = 2131362155;

  public static final int list_widget_upgrade_button = 2131362156;

  public static final int list_widget_upgrade_title = 2131362157;

  public static final int loading_animation_view = 2131362158;

  public static final int lottie_layer_name = 2131362159;

  public static final int mainContainer = 2131362160;

  public static final int masked = 2131362161;

  public static final int material_clock_display = 2131362162;

  public static final int material_clock_face = 2131362163;

  public static final int material_clock_hand = 2131362164;

  public static final int material_clock_period_am_button = 2131362165;

  public static final int material_clock_period_pm_button = 2131362166;

  public static final int material_clock_period_toggle = 2131362167;

  public static final int material_hour_text_input = 2131362168;

  public static final int material_hour_tv = 2131362169;

  public static final int material_label = 2131362170;

  public static final int material_minute_text_input = 2131362171;

  public static final int material_minute_tv = 2131362172;

  public static final int material_textinput_timepicker = 2131362173;

  public static final int material_timepicker_cancel_button = 2131362174;

  public static final int material_timepicker_container = 2131362175;

  public static final int material_timepicker_edit_text = 2131362176;

  public static final int material_timepicker_mode_button = 2131362177;

  public static final int material_timepicker_ok_button = 2131362178;

  public static final int material_timepicker_view = 2131362179;

  public static final int material_value_index = 2131362180;

  public static final int media_actions = 2131362181;

  public static final int menu = 2131362182;

  public static final int message = 2131362187;

  public static final int middle = 2131362188;

  public static final int middle_button = 2131362189;

  public static final int middle_guideline = 2131362190;

  public static final int mini = 2131362191;

  /**
   * Blank final set to 2131362192 in the static block, between mini (2131362191) and
   * modal_content_container (2131362193).
   */
  public static final int modal_container;

  public static final int modal_content_container = 2131362193;

  public static final int modal_footer = 2131362194;

  public static final int month_grid = 2131362195;

  public static final int month_navigation_bar = 2131362196;

  public static final int month_navigation_fragment_toggle = 2131362197;

  public static final int month_navigation_next = 2131362198;

  public static final int month_navigation_previous = 2131362199;

  public static final int month_title = 2131362200;

  public static final int motion_base = 2131362201;

  public static final int mtrl_calendar_day_selector_frame = 2131362202;

  public static final int mtrl_calendar_days_of_week = 2131362203;

  public static final int mtrl_calendar_frame = 2131362204;

  public static final int mtrl_calendar_main_pane = 2131362205;

  public static final int mtrl_calendar_months = 2131362206;

  public static final int mtrl_calendar_selection_frame = 2131362207;

  public static final int mtrl_calendar_text_input_frame = 2131362208;

  public static final int mtrl_calendar_year_selector_frame = 2131362209;

  public static final int mtrl_card_checked_layer_id = 2131362210;

  public static final int mtrl_child_content_container = 2131362211;

  public static final int mtrl_internal_children_alpha_tag = 2131362212;

  public static final int mtrl_motion_snapshot_view = 2131362213;

  public static final int mtrl_picker_fullscreen = 2131362214;

  public static final int mtrl_picker_header = 2131362215;

  public static final int mtrl_picker_header_selection_text = 2131362216;

  public static final int mtrl_picker_header_title_and_selection = 2131362217;

  public static final int mtrl_picker_header_toggle = 2131362218;

  public static final int mtrl_picker_text_input_date = 2131362219;

  public static final int mtrl_picker_text_input_range_end = 2131362220;

  public static final int mtrl_picker_text_input_range_start = 2131362221;

  public static final int mtrl_picker_title_text = 2131362222;

  public static final int multiply = 2131362223;

  public static final int mvrx_container = 2131362224;

  /**
   * 'B' sorts before '_', so navButtonContainer (2131362225) precedes nav_controller_view_tag
   * (2131362226).
   */
  public static final int navButtonContainer = 2131362225;

  public static final int nav_controller_view_tag = 2131362226;

  public static final int nav_host_fragment_container = 2131362231;

  public static final int navigation_header_container = 2131362232;

  public static final int new_habit_text = 2131362234;

  public static final int none = 2131362236;

  public static final int normal = 2131362237;

  public static final int notification_background = 2131362238;

  public static final int notification_main_column = 2131362239;

  public static final int notification_main_column_container = 2131362240;

  public static final int off = 2131362241;

  public static final int on = 2131362242;

  public static final int open_graph = 2131362243;

  public static final int open_sans = 2131362244;

  public static final int open_sans_bold = 2131362245;

  public static final int open_sans_semibold = 2131362246;

  public static final int outgoing = 2131362247;

  public static final int outline = 2131362248;

  public static final int packed = 2131362249;

  public static final int page = 2131362250;

  public static final int parallax = 2131362251;

  public static final int parent = 2131362252;

  /**
   * parentPanel, parentRelative and parent_matrix (2131362253 to 2131362255) follow 'P' < 'R' <
   * '_', all after parent (2131362252).
   */
  public static final int parentPanel = 2131362253;

  public static final int parentRelative = 2131362254;

  public static final int parent_matrix = 2131362255;

  public static final int paris_tag_view_style = 2131362256;

  public static final int password_toggle = 2131362257;

  public static final int path = 2131362258;

  public static final int pathRelative = 2131362259;

  public static final int percent = 2131362261;

  public static final int pin = 2131362262;

  public static final int popover_container = 2131362263;

  public static final int position = 2131362264;

  public static final int postLayout = 2131362265;

  public static final int price_disclaimer = 2131362266;

  public static final int price_text = 2131362267;

  public static final int primary = 2131362268;

  public static final int primary_button = 2131362269;

  public static final int progress_bar = 2131362270;

  public static final int progress_circular = 2131362271;

  public static final int progress_horizontal = 2131362272;

  public static final int radio = 2131362273;

  public static final int radio_button = 2131362274;

  public static final int rectangles = 2131362276;

  /**
   * Blank final set to 2131362277 in the static block. rectangles is 2131362276 and restart is
   * 2131362279, so 2131362278 is unused.
   */
  public static final int recycler_view;

  public static final int restart = 2131362279;

  public static final int reverse = 2131362280;

  public static final int reverseSawtooth = 2131362281;

  public static final int right = 2131362282;

  public static final int right_card = 2131362283;

  public static final int right_icon = 2131362284;

  public static final int right_overlay = 2131362285;

  public static final int right_side = 2131362286;

  public static final int rounded = 2131362287;

  public static final int row_index_key = 2131362288;

  public static final int save_button = 2131362289;

  public static final int save_non_transition_alpha = 2131362290;

  public static final int save_overlay_view = 2131362291;

  public static final int sawtooth = 2131362292;

  public static final int scale = 2131362293;

  public static final int screen = 2131362294;

  /**
   * 'I' and 'V' sort before lowercase 'a', so scrollIndicatorDown, scrollIndicatorUp and
   * scrollView (2131362296 to 2131362298) come before scrollable (2131362299).
   */
  public static final int scrollIndicatorDown = 2131362296;

  public static final int scrollIndicatorUp = 2131362297;

  public static final int scrollView = 2131362298;

  public static final int scrollable = 2131362299;

  public static final int search_badge = 2131362300;

  public static final int search_bar = 2131362301;

  public static final int search_button = 2131362302;

  public static final int search_close_btn = 2131362303;

  public static final int search_edit_frame = 2131362304;

  public static final int search_go_btn = 2131362305;

  public static final int search_mag_icon = 2131362306;

  public static final int search_plate = 2131362307;

  public static final int search_src_text = 2131362308;

  public static final int search_voice_btn = 2131362309;

  public static final int secondary = 2131362310;

  public static final int secondary_button = 2131362311;

  public static final int select_dialog_listview = 2131362312;

  public static final int selected = 2131362313;

  public static final int selection_type = 2131362314;

  /**
   * Blank final set to 2131362316 in the static block. selection_type is 2131362314 and shortcut
   * is 2131362317, so 2131362315 is unused.
   */
  public static final int seven_weeks_loader;

  public static final int shortcut = 2131362317;

  public static final int sin = 2131362322;

  public static final int slide = 2131362324;

  public static final int smallLabel = 2131362325;

  public static final int snackbar_action = 2131362326;

  public static final int snackbar_text = 2131362327;

  public static final int software = 2131362330;

  public static final int source_serif = 2131362331;

  public static final int source_serif_bold = 2131362332;

  public static final int source_serif_semibold = 2131362333;

  public static final int spacer = 2131362334;

  public static final int spline = 2131362335;

  public static final int split_action_bar = 2131362336;

  public static final int spread = 2131362337;

  public static final int spread_inside = 2131362338;

  public static final int square = 2131362339;

  public static final int src_atop = 2131362340;

  public static final int src_in = 2131362341;

  public static final int src_over = 2131362342;

  public static final int standard = 2131362343;

  /**
   * startHorizontal and startVertical sort ahead of start_button because uppercase letters sort
   * before '_'. staticLayout follows start_date_text because 'r' sorts before 't' at the fourth
   * character.
   */
  public static final int start = 2131362344;

  public static final int startHorizontal = 2131362345;

  public static final int startVertical = 2131362346;

  public static final int start_button = 2131362347;

  public static final int start_continuation_background = 2131362348;

  public static final int start_date_text = 2131362349;

  public static final int staticLayout = 2131362350;

  public static final int staticPostLayout = 2131362351;

  public static final int status_bar_latest_event_content = 2131362352;

  public static final int stop = 2131362353;

  public static final int stretch = 2131362354;

  public static final int submenuarrow = 2131362355;

  public static final int submit_area = 2131362356;

  public static final int subtitle = 2131362357;

  public static final int swipe_card_container = 2131362358;

  public static final int switch_row_subtitle = 2131362359;

  public static final int switch_row_switch = 2131362360;

  public static final int switch_row_title = 2131362361;

  public static final int tabMode = 2131362362;

  public static final int tab_icon = 2131362363;

  public static final int tab_title = 2131362364;

  public static final int tag_accessibility_actions = 2131362365;

  public static final int tag_accessibility_clickable_spans = 2131362366;

  public static final int tag_accessibility_heading = 2131362367;

  public static final int tag_accessibility_pane_title = 2131362368;

  public static final int tag_screen_reader_focusable = 2131362369;

  public static final int tag_transition_group = 2131362370;

  public static final int tag_unhandled_key_event_manager = 2131362371;

  public static final int tag_unhandled_key_listeners = 2131362372;

  public static final int tertiary = 2131362373;

  public static final int test_checkbox_android_button_tint = 2131362374;

  public static final int test_checkbox_app_button_tint = 2131362375;

  public static final int test_radiobutton_android_button_tint = 2131362376;

  public static final int test_radiobutton_app_button_tint = 2131362377;

  public static final int text = 2131362378;

  /**
   * '2' sorts before 'S', so text2 (2131362379) comes before textSpacerNoButtons (2131362381), and
   * 2131362380 lies unused between them.
   */
  public static final int text2 = 2131362379;

  public static final int textSpacerNoButtons = 2131362381;

  public static final int textSpacerNoTitle = 2131362382;

  public static final int text_container = 2131362385;

  public static final int text_input_end_icon = 2131362386;

  public static final int text_input_start_icon = 2131362387;

  /**
   * '_' (code 95) sorts before 'i' (code 105), so text_view (2131362388) precedes the textinput_
   * group starting at 2131362389.
   */
  public static final int text_view = 2131362388;

  public static final int textinput_counter = 2131362389;

  public static final int textinput_error = 2131362390;

  public static final int textinput_helper_text = 2131362391;

  public static final int textinput_placeholder = 2131362392;

  public static final int textinput_prefix_text = 2131362393;

  public static final int textinput_suffix_text = 2131362394;

  public static final int time = 2131362395;

  /**
   * Blank final set to 2131362396 in the static block, between time (2131362395) and time_wrapper
   * (2131362397).
   */
  public static final int time_picker;

  public static final int time_wrapper = 2131362397;

  public static final int title = 2131362398;

  public static final int titleContainer = 2131362399;

  public static final int titleDividerNoCustom = 2131362400;

  public static final int title_container = 2131362401;

  public static final int title_layout = 2131362402;

  public static final int title_template = 2131362403;

  public static final int today_text = 2131362404;

  /**
   * Blank final set to 2131362406 in the static block. today_text is 2131362404 and top is
   * 2131362408, so 2131362405 and 2131362407 have no field.
   */
  public static final int toolbar;

  public static final int top = 2131362408;

  public static final int topPanel = 2131362409;

  public static final int top_button = 2131362410;

  public static final int top_overlay = 2131362411;

  public static final int touch_outside = 2131362412;

  public static final int trailingViewContainer = 2131362413;

  public static final int transition_current_scene = 2131362416;

  public static final int transition_layout_save = 2131362417;

  public static final int transition_position = 2131362418;

  public static final int transition_scene_layoutid_cache = 2131362419;

  public static final int transition_transform = 2131362420;

  public static final int triangle = 2131362421;

  public static final int unchecked = 2131362422;

  public static final int uniform = 2131362423;

  public static final int unknown = 2131362424;

  public static final int unlabeled = 2131362425;

  public static final int up = 2131362426;

  public static final int update_today_button = 2131362427;

  public static final int value_text = 2131362431;

  public static final int vertical_divider = 2131362432;

  public static final int view_model_state_saving_id = 2131362433;

  public static final int view_offset_helper = 2131362434;

  public static final int visible = 2131362435;

  public static final int visible_removing_fragment_view_tag = 2131362436;

  public static final int wide = 2131362437;

  public static final int widget_toolbar = 2131362438;

  /**
   * withinBounds follows widget_toolbar because 'd' sorts before 't' at the fourth character.
   * 2131362439 lies unused between them.
   */
  public static final int withinBounds = 2131362440;

  /**
   * '_' sorts before 'p', so wrap_content (2131362442) sits between wrap (2131362441) and wrapper
   * (2131362443).
   */
  public static final int wrap = 2131362441;

  public static final int wrap_content = 2131362442;

  public static final int wrapper = 2131362443;

  public static final int x = 2131362444;

  /**
   * This is the largest value in the table. With BOTTOM_END at 2131361793, the values span
   * 2131362445 - 2131361793 = 652.
   */
  public static final int zero_corner_chip = 2131362445;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // Java requires each blank static final to be assigned exactly once by the time class
    // initialization completes, and this block assigns each of the sixteen once. Only a read made
    // while this class is still initializing, from the same thread, could see the default 0
    // instead of these values.
    calendar = 2131361915;
    // Changing a value in this block takes effect for callers without recompiling them, because
    // they read the field at run time. This is unlike the initialized fields above, whose values
    // callers hold as copies.
    calendar_divider = 2131361923;
    calendar_header_label_grid = 2131361931;
    calendar_header_wrapper = 2131361932;
    calendar_recycler_view = 2131361933;
    // 2131361984 keeps coordinator_layout between coordinator (2131361983) and cos (2131361985),
    // so the declaration order still matches the numeric order.
    coordinator_layout = 2131361984;
    design_bottom_sheet = 2131362014;
    epoxy_view_binder = 2131362049;
    // footer and footer_stub differ by 2 here. The skipped 2131362083 belongs to the initialized
    // field footer_content.
    footer = 2131362082;
    footer_stub = 2131362084;
    header = 2131362106;
    modal_container = 2131362192;
    // recycler_view takes 2131362277, one above rectangles, which keeps it below restart
    // (2131362279).
    recycler_view = 2131362277;
    seven_weeks_loader = 2131362316;
    time_picker = 2131362396;
    // toolbar takes 2131362406, the last assignment in the block. It stays between today_text
    // (2131362404) and top (2131362408) in the ascending sequence.
    toolbar = 2131362406;
  }
}
