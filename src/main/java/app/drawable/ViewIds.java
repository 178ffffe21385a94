/*
 * Maps names of views, tags and attribute choices to int ids held as public static final fields,
 * with no methods and no state beyond these numbers. Most fields get a literal in their
 * declaration, so they are compile-time constants that other classes copy in when they are built.
 * A closing group of blank finals gets its values in the static block at the end, so reading one
 * of those makes this class initialize first. Among the fields with literals, the values rise in
 * step with the name order, with gaps between some neighbours, and the late group slots into that
 * same order by value.
 */
package app.drawable;

/**
 * Every use is a static read such as ViewIds.checkbox. A field with a literal initializer is
 * resolved when the using class is compiled, so changing one of those numbers reaches another
 * class only after that class is rebuilt; reading such a field also never triggers initialization
 * of this class.
 */
public final class ViewIds {
    /**
     * Names sort by character code, so upper-case names like this one come before the lower-case
     * ones, and the ids rise with them: BOTTOM_END 2131361793, BOTTOM_START 2131361794, then
     * TOP_START 2131361805 just before accelerate 2131361807.
     */
    public final static int BOTTOM_END = 2131361793;

    public final static int BOTTOM_START = 2131361794;

    /**
     * Ids are not dense: after BOTTOM_START at 2131361794 this field jumps to 2131361798, and no
     * field here holds the three numbers in between. Adding an offset to one id to reach another,
     * or looping over a numeric range, would land on values that name no field in this class.
     */
    public final static int NO_DEBUG = 2131361798;

    public final static int SHOW_ALL = 2131361800;

    public final static int SHOW_PATH = 2131361801;

    public final static int SHOW_PROGRESS = 2131361802;

    public final static int TOP_END = 2131361804;

    public final static int TOP_START = 2131361805;

    public final static int accelerate = 2131361807;

    public final static int accessibility_action_clickable_span = 2131361808;

    /**
     * The numbered actions are ordered by their names as strings, not by their numbers, so _1 is
     * 2131361810, _10 is 2131361811 and _19 is 2131361820, and only then does _2 follow at
     * 2131361821. An index n therefore does not map to 2131361809 plus n except for n of 0 or 1.
     */
    public final static int accessibility_custom_action_0 = 2131361809;

    public final static int accessibility_custom_action_1 = 2131361810;

    public final static int accessibility_custom_action_10 = 2131361811;

    public final static int accessibility_custom_action_11 = 2131361812;

    public final static int accessibility_custom_action_12 = 2131361813;

    public final static int accessibility_custom_action_13 = 2131361814;

    public final static int accessibility_custom_action_14 = 2131361815;

    public final static int accessibility_custom_action_15 = 2131361816;

    public final static int accessibility_custom_action_16 = 2131361817;

    public final static int accessibility_custom_action_17 = 2131361818;

    public final static int accessibility_custom_action_18 = 2131361819;

    public final static int accessibility_custom_action_19 = 2131361820;

    /**
     * Lands eleven above _1 because _10 through _19 sort between them; code that picks one of
     * these actions by index should map through the names, not through arithmetic on this value.
     */
    public final static int accessibility_custom_action_2 = 2131361821;

    public final static int accessibility_custom_action_20 = 2131361822;

    public final static int accessibility_custom_action_21 = 2131361823;

    public final static int accessibility_custom_action_22 = 2131361824;

    public final static int accessibility_custom_action_23 = 2131361825;

    public final static int accessibility_custom_action_24 = 2131361826;

    public final static int accessibility_custom_action_25 = 2131361827;

    public final static int accessibility_custom_action_26 = 2131361828;

    public final static int accessibility_custom_action_27 = 2131361829;

    public final static int accessibility_custom_action_28 = 2131361830;

    public final static int accessibility_custom_action_29 = 2131361831;

    public final static int accessibility_custom_action_3 = 2131361832;

    public final static int accessibility_custom_action_30 = 2131361833;

    public final static int accessibility_custom_action_31 = 2131361834;

    public final static int accessibility_custom_action_4 = 2131361835;

    public final static int accessibility_custom_action_5 = 2131361836;

    public final static int accessibility_custom_action_6 = 2131361837;

    public final static int accessibility_custom_action_7 = 2131361838;

    public final static int accessibility_custom_action_8 = 2131361839;

    /**
     * Closes the run of 32 numbered actions, which fills 2131361809 through 2131361840 with no
     * holes; the next field, action_bar, starts at 2131361849.
     */
    public final static int accessibility_custom_action_9 = 2131361840;

    public final static int action_bar = 2131361849;

    public final static int action_bar_activity_content = 2131361850;

    public final static int action_bar_container = 2131361851;

    public final static int action_bar_root = 2131361852;

    public final static int action_bar_spinner = 2131361853;

    public final static int action_bar_subtitle = 2131361854;

    public final static int action_bar_title = 2131361855;

    public final static int action_container = 2131361856;

    public final static int action_context_bar = 2131361857;

    public final static int action_divider = 2131361863;

    public final static int action_image = 2131361866;

    public final static int action_menu_divider = 2131361867;

    public final static int action_menu_presenter = 2131361868;

    public final static int action_mode_bar = 2131361869;

    public final static int action_mode_bar_stub = 2131361870;

    public final static int action_mode_close_button = 2131361871;

    public final static int action_text = 2131361872;

    public final static int actions = 2131361873;

    public final static int activity_chooser_view_content = 2131361875;

    public final static int add = 2131361876;

    public final static int alertTitle = 2131361879;

    public final static int aligned = 2131361880;

    public final static int animateToEnd = 2131361884;

    public final static int animateToStart = 2131361885;

    public final static int asConfigured = 2131361887;

    public final static int async = 2131361888;

    public final static int auto = 2131361889;

    public final static int autoComplete = 2131361890;

    public final static int autoCompleteToEnd = 2131361891;

    public final static int autoCompleteToStart = 2131361892;

    public final static int automatic = 2131361893;

    public final static int back = 2131361894;

    public final static int barrier = 2131361896;

    public final static int baseline = 2131361897;

    public final static int bidirectional = 2131361899;

    public final static int blocking = 2131361900;

    public final static int border_only = 2131361901;

    public final static int bottom = 2131361902;

    public final static int bounce = 2131361906;

    public final static int buttonPanel = 2131361914;

    public final static int calendar_day_circle = 2131361917;

    public final static int calendar_day_icon = 2131361919;

    public final static int calendar_day_item = 2131361920;

    public final static int calendar_day_title = 2131361922;

    public final static int cancel_button = 2131361935;

    /**
     * The blank final caret, set to 2131361943 in the static block, falls between cancel_button at
     * 2131361935 and this field at 2131361944, which is where its name sorts, so the fields
     * declared apart at the end still share the single ordering used here.
     */
    public final static int center = 2131361944;

    public final static int chain = 2131361948;

    public final static int checkbox = 2131361950;

    public final static int checked = 2131361951;

    public final static int chip = 2131361952;

    /**
     * chip, chip1, chip2, chip3 and chip_group take 2131361952 through 2131361956 in a row, since
     * the shorter name comes first and digits sort before the underscore in character code order.
     */
    public final static int chip1 = 2131361953;

    public final static int chip2 = 2131361954;

    public final static int chip3 = 2131361955;

    public final static int chip_group = 2131361956;

    public final static int chronometer = 2131361957;

    public final static int circle_center = 2131361958;

    public final static int circular = 2131361959;

    public final static int clear_text = 2131361961;

    /**
     * Jumps from clear_text at 2131361961 to 2131361973; two of the skipped numbers, 2131361965
     * and 2131361966, belong to collapsed_label and collapsed_label_placeholder, which get them in
     * the static block.
     */
    public final static int confirm_button = 2131361973;

    public final static int container = 2131361975;

    public final static int content = 2131361976;

    public final static int contentPanel = 2131361977;

    public final static int coordinator = 2131361983;

    public final static int cos = 2131361985;

    public final static int custom = 2131361992;

    public final static int customPanel = 2131361993;

    public final static int cut = 2131361994;

    public final static int date_picker_actions = 2131362001;

    public final static int day_text = 2131362006;

    public final static int decelerate = 2131362008;

    public final static int decelerateAndComplete = 2131362009;

    public final static int decor_content_parent = 2131362010;

    public final static int default_activity_button = 2131362012;

    public final static int deltaRelative = 2131362013;

    public final static int design_bottom_sheet = 2131362014;

    public final static int design_menu_item_action_area = 2131362015;

    public final static int design_menu_item_action_area_stub = 2131362016;

    public final static int design_menu_item_text = 2131362017;

    public final static int design_navigation_view = 2131362018;

    public final static int dialog_button = 2131362019;

    /**
     * Between dialog_button at 2131362019 and this field at 2131362026 sits the blank final
     * dismiss_button at 2131362025, because dismiss sorts after dialog and before dragDown.
     */
    public final static int dragDown = 2131362026;

    public final static int dragEnd = 2131362027;

    public final static int dragLeft = 2131362028;

    public final static int dragRight = 2131362029;

    public final static int dragStart = 2131362030;

    public final static int dragUp = 2131362031;

    public final static int dropdown_menu = 2131362032;

    public final static int easeIn = 2131362033;

    public final static int easeInOut = 2131362034;

    public final static int easeOut = 2131362035;

    public final static int edit_query = 2131362036;

    /**
     * The blank final edit_text, given 2131362037 in the static block, fills the single number
     * between edit_query at 2131362036 and this field at 2131362038, since the letter q sorts
     * before t.
     */
    public final static int end = 2131362038;

    public final static int end_continuation_background = 2131362040;

    /**
     * A field with a literal initializer, like this one, is a constant variable, so it may serve
     * as a case label in a switch on an int id or as an annotation value; the blank finals at the
     * end of the class cannot be used in either place.
     */
    public final static int epoxy_model_group_child_container = 2131362045;

    public final static int epoxy_recycler_view_child_initial_size_id = 2131362046;

    public final static int epoxy_saved_view_style = 2131362047;

    public final static int epoxy_touch_helper_selection_status = 2131362048;

    public final static int epoxy_visibility_tracker = 2131362050;

    public final static int expand_activities_button = 2131362052;

    /**
     * expand_activities_button at 2131362052 and this field at 2131362056 leave room for
     * expanded_label and expanded_label_placeholder at 2131362054 and 2131362055, both assigned in
     * the static block.
     */
    public final static int expanded_menu = 2131362056;

    public final static int fade = 2131362057;

    public final static int fill = 2131362058;

    public final static int filled = 2131362061;

    public final static int fixed = 2131362063;

    public final static int flip = 2131362064;

    /**
     * The flipper_widget_ fields run without a gap from 2131362065 here to 2131362080 for
     * flipper_widget_upgrade_title, one number per name in sort order; such runs are local and do
     * not make the whole table contiguous.
     */
    public final static int flipper_widget_background = 2131362065;

    public final static int flipper_widget_calendar_day_container = 2131362066;

    public final static int flipper_widget_create_habit_button = 2131362067;

    public final static int flipper_widget_create_habit_item = 2131362068;

    public final static int flipper_widget_create_habit_title = 2131362069;

    public final static int flipper_widget_flipper = 2131362070;

    public final static int flipper_widget_item_title = 2131362071;

    public final static int flipper_widget_left_arrow = 2131362072;

    public final static int flipper_widget_right_arrow = 2131362073;

    public final static int flipper_widget_toolbar = 2131362074;

    public final static int flipper_widget_update_button = 2131362075;

    public final static int flipper_widget_update_item = 2131362076;

    public final static int flipper_widget_update_title = 2131362077;

    public final static int flipper_widget_upgrade_button = 2131362078;

    public final static int flipper_widget_upgrade_item = 2131362079;

    public final static int flipper_widget_upgrade_title = 2131362080;

    public final static int floating = 2131362081;

    public final static int forever = 2131362085;

    public final static int fragment_container_view_tag = 2131362086;

    public final static int ghost_view = 2131362088;

    public final static int ghost_view_holder = 2131362089;

    public final static int gone = 2131362090;

    public final static int group_divider = 2131362093;

    public final static int guideline = 2131362095;

    /**
     * This field and the four habit_list_widget_ fields after it take 2131362098 through
     * 2131362102 in a row.
     */
    public final static int habit_flipper_widget_item = 2131362098;

    public final static int habit_list_widget_create_habit_item = 2131362099;

    public final static int habit_list_widget_item = 2131362100;

    public final static int habit_list_widget_update_item = 2131362101;

    public final static int habit_list_widget_upgrade_item = 2131362102;

    public final static int hardware = 2131362105;

    public final static int header_title = 2131362107;

    public final static int high = 2131362109;

    public final static int home = 2131362110;

    public final static int honorRequest = 2131362112;

    public final static int icon = 2131362113;

    public final static int icon_group = 2131362114;

    public final static int ignore = 2131362118;

    public final static int ignoreRequest = 2131362119;

    public final static int image = 2131362120;

    public final static int incoming = 2131362121;

    public final static int info = 2131362124;

    public final static int invisible = 2131362127;

    public final static int italic = 2131362128;

    public final static int item_touch_helper_previous_elevation = 2131362129;

    public final static int jumpToEnd = 2131362130;

    public final static int jumpToStart = 2131362131;

    public final static int labeled = 2131362132;

    public final static int largeLabel = 2131362133;

    public final static int large_widget_new_habit_icon = 2131362134;

    public final static int layout = 2131362135;

    public final static int left = 2131362137;

    public final static int line1 = 2131362141;

    public final static int line3 = 2131362142;

    public final static int linear = 2131362143;

    public final static int listMode = 2131362144;

    public final static int list_item = 2131362145;

    /**
     * The twelve list_widget_ fields take 2131362146 through 2131362157 with no holes, matching
     * their name order.
     */
    public final static int list_widget_background = 2131362146;

    public final static int list_widget_calendar_day_container = 2131362147;

    public final static int list_widget_create_habit_button = 2131362148;

    public final static int list_widget_create_habit_title = 2131362149;

    public final static int list_widget_item_title = 2131362150;

    public final static int list_widget_listview = 2131362151;

    public final static int list_widget_logo = 2131362152;

    public final static int list_widget_new_habit_wrapper = 2131362153;

    public final static int list_widget_update_button = 2131362154;

    public final static int list_widget_update_title = 2131362155;

    public final static int list_widget_upgrade_button = 2131362156;

    public final static int list_widget_upgrade_title = 2131362157;

    public final static int lottie_layer_name = 2131362159;

    /**
     * The blank final mainContainer, assigned 2131362160, sits between lottie_layer_name at
     * 2131362159 and this field at 2131362161, since mainContainer sorts after lottie and before
     * masked.
     */
    public final static int masked = 2131362161;

    /**
     * The material_ fields from here to material_value_index take 2131362162 through 2131362180,
     * nineteen names on nineteen consecutive numbers.
     */
    public final static int material_clock_display = 2131362162;

    public final static int material_clock_face = 2131362163;

    public final static int material_clock_hand = 2131362164;

    public final static int material_clock_period_am_button = 2131362165;

    public final static int material_clock_period_pm_button = 2131362166;

    public final static int material_clock_period_toggle = 2131362167;

    public final static int material_hour_text_input = 2131362168;

    public final static int material_hour_tv = 2131362169;

    public final static int material_label = 2131362170;

    public final static int material_minute_text_input = 2131362171;

    public final static int material_minute_tv = 2131362172;

    public final static int material_textinput_timepicker = 2131362173;

    public final static int material_timepicker_cancel_button = 2131362174;

    public final static int material_timepicker_container = 2131362175;

    public final static int material_timepicker_edit_text = 2131362176;

    public final static int material_timepicker_mode_button = 2131362177;

    public final static int material_timepicker_ok_button = 2131362178;

    public final static int material_timepicker_view = 2131362179;

    public final static int material_value_index = 2131362180;

    public final static int menu = 2131362182;

    public final static int message = 2131362187;

    public final static int middle = 2131362188;

    public final static int mini = 2131362191;

    public final static int month_grid = 2131362195;

    public final static int month_navigation_bar = 2131362196;

    public final static int month_navigation_fragment_toggle = 2131362197;

    public final static int month_navigation_next = 2131362198;

    public final static int month_navigation_previous = 2131362199;

    public final static int month_title = 2131362200;

    /**
     * From this field through multiply, 23 names hold 2131362201 through 2131362223 with no holes,
     * so the mtrl_ fields in between rise one at a time in name order.
     */
    public final static int motion_base = 2131362201;

    public final static int mtrl_calendar_day_selector_frame = 2131362202;

    public final static int mtrl_calendar_days_of_week = 2131362203;

    public final static int mtrl_calendar_frame = 2131362204;

    public final static int mtrl_calendar_main_pane = 2131362205;

    public final static int mtrl_calendar_months = 2131362206;

    public final static int mtrl_calendar_selection_frame = 2131362207;

    public final static int mtrl_calendar_text_input_frame = 2131362208;

    public final static int mtrl_calendar_year_selector_frame = 2131362209;

    public final static int mtrl_card_checked_layer_id = 2131362210;

    public final static int mtrl_child_content_container = 2131362211;

    public final static int mtrl_internal_children_alpha_tag = 2131362212;

    public final static int mtrl_motion_snapshot_view = 2131362213;

    public final static int mtrl_picker_fullscreen = 2131362214;

    public final static int mtrl_picker_header = 2131362215;

    public final static int mtrl_picker_header_selection_text = 2131362216;

    public final static int mtrl_picker_header_title_and_selection = 2131362217;

    public final static int mtrl_picker_header_toggle = 2131362218;

    public final static int mtrl_picker_text_input_date = 2131362219;

    public final static int mtrl_picker_text_input_range_end = 2131362220;

    public final static int mtrl_picker_text_input_range_start = 2131362221;

    public final static int mtrl_picker_title_text = 2131362222;

    public final static int multiply = 2131362223;

    /**
     * Jumps from multiply at 2131362223 to 2131362232; the blank final navButtonContainer at
     * 2131362225 lies in that gap, because an upper-case B sorts before a lower-case i.
     */
    public final static int navigation_header_container = 2131362232;

    public final static int new_habit_text = 2131362234;

    public final static int none = 2131362236;

    public final static int normal = 2131362237;

    public final static int notification_background = 2131362238;

    public final static int notification_main_column = 2131362239;

    public final static int notification_main_column_container = 2131362240;

    public final static int off = 2131362241;

    public final static int on = 2131362242;

    public final static int open_sans = 2131362244;

    public final static int open_sans_bold = 2131362245;

    public final static int open_sans_semibold = 2131362246;

    public final static int outgoing = 2131362247;

    public final static int outline = 2131362248;

    public final static int packed = 2131362249;

    public final static int parallax = 2131362251;

    public final static int parent = 2131362252;

    public final static int parentPanel = 2131362253;

    public final static int parentRelative = 2131362254;

    public final static int parent_matrix = 2131362255;

    public final static int paris_tag_view_style = 2131362256;

    public final static int password_toggle = 2131362257;

    public final static int path = 2131362258;

    public final static int pathRelative = 2131362259;

    public final static int percent = 2131362261;

    public final static int pin = 2131362262;

    /**
     * The blank final popover_container, set to 2131362263, fills the gap between pin at
     * 2131362262 and this field at 2131362264.
     */
    public final static int position = 2131362264;

    public final static int postLayout = 2131362265;

    public final static int primary = 2131362268;

    /**
     * primary at 2131362268 and this field at 2131362271 bracket the blank final primary_button at
     * 2131362269.
     */
    public final static int progress_circular = 2131362271;

    public final static int progress_horizontal = 2131362272;

    public final static int radio = 2131362273;

    public final static int rectangles = 2131362276;

    public final static int restart = 2131362279;

    public final static int reverse = 2131362280;

    public final static int reverseSawtooth = 2131362281;

    public final static int right = 2131362282;

    public final static int right_icon = 2131362284;

    public final static int right_side = 2131362286;

    public final static int rounded = 2131362287;

    public final static int row_index_key = 2131362288;

    public final static int save_non_transition_alpha = 2131362290;

    public final static int save_overlay_view = 2131362291;

    public final static int sawtooth = 2131362292;

    public final static int scale = 2131362293;

    public final static int screen = 2131362294;

    public final static int scrollIndicatorDown = 2131362296;

    public final static int scrollIndicatorUp = 2131362297;

    public final static int scrollView = 2131362298;

    public final static int scrollable = 2131362299;

    public final static int search_badge = 2131362300;

    public final static int search_bar = 2131362301;

    public final static int search_button = 2131362302;

    public final static int search_close_btn = 2131362303;

    public final static int search_edit_frame = 2131362304;

    public final static int search_go_btn = 2131362305;

    public final static int search_mag_icon = 2131362306;

    public final static int search_plate = 2131362307;

    public final static int search_src_text = 2131362308;

    public final static int search_voice_btn = 2131362309;

    public final static int secondary = 2131362310;

    /**
     * The blank final secondary_button at 2131362311 sits between secondary at 2131362310 and this
     * field at 2131362312.
     */
    public final static int select_dialog_listview = 2131362312;

    public final static int selected = 2131362313;

    public final static int selection_type = 2131362314;

    public final static int shortcut = 2131362317;

    public final static int sin = 2131362322;

    public final static int slide = 2131362324;

    public final static int smallLabel = 2131362325;

    public final static int snackbar_action = 2131362326;

    public final static int snackbar_text = 2131362327;

    public final static int software = 2131362330;

    public final static int source_serif = 2131362331;

    public final static int source_serif_bold = 2131362332;

    public final static int source_serif_semibold = 2131362333;

    public final static int spacer = 2131362334;

    public final static int spline = 2131362335;

    public final static int split_action_bar = 2131362336;

    public final static int spread = 2131362337;

    public final static int spread_inside = 2131362338;

    public final static int square = 2131362339;

    public final static int src_atop = 2131362340;

    public final static int src_in = 2131362341;

    public final static int src_over = 2131362342;

    public final static int standard = 2131362343;

    public final static int start = 2131362344;

    public final static int startHorizontal = 2131362345;

    public final static int startVertical = 2131362346;

    public final static int start_continuation_background = 2131362348;

    public final static int staticLayout = 2131362350;

    public final static int staticPostLayout = 2131362351;

    public final static int stop = 2131362353;

    public final static int stretch = 2131362354;

    public final static int submenuarrow = 2131362355;

    public final static int submit_area = 2131362356;

    public final static int subtitle = 2131362357;

    public final static int tabMode = 2131362362;

    /**
     * tabMode at 2131362362 comes before the blank finals tab_icon at 2131362363 and tab_title at
     * 2131362364 because an upper-case M sorts before the underscore; this field follows at
     * 2131362365.
     */
    public final static int tag_accessibility_actions = 2131362365;

    public final static int tag_accessibility_clickable_spans = 2131362366;

    public final static int tag_accessibility_heading = 2131362367;

    public final static int tag_accessibility_pane_title = 2131362368;

    public final static int tag_screen_reader_focusable = 2131362369;

    public final static int tag_transition_group = 2131362370;

    public final static int tag_unhandled_key_event_manager = 2131362371;

    public final static int tag_unhandled_key_listeners = 2131362372;

    public final static int tertiary = 2131362373;

    public final static int test_checkbox_android_button_tint = 2131362374;

    public final static int test_checkbox_app_button_tint = 2131362375;

    public final static int test_radiobutton_android_button_tint = 2131362376;

    public final static int test_radiobutton_app_button_tint = 2131362377;

    public final static int text = 2131362378;

    public final static int text2 = 2131362379;

    public final static int textSpacerNoButtons = 2131362381;

    public final static int textSpacerNoTitle = 2131362382;

    public final static int text_input_end_icon = 2131362386;

    public final static int text_input_start_icon = 2131362387;

    /**
     * The blank final text_view at 2131362388 falls between text_input_start_icon at 2131362387
     * and this field at 2131362389, since the underscore in text_view sorts before the i in
     * textinput.
     */
    public final static int textinput_counter = 2131362389;

    public final static int textinput_error = 2131362390;

    public final static int textinput_helper_text = 2131362391;

    public final static int textinput_placeholder = 2131362392;

    public final static int textinput_prefix_text = 2131362393;

    public final static int textinput_suffix_text = 2131362394;

    public final static int time = 2131362395;

    /**
     * time at 2131362395 and this field at 2131362400 leave room for the blank finals title at
     * 2131362398 and titleContainer at 2131362399, which sort ahead of titleDividerNoCustom by
     * their next letters.
     */
    public final static int titleDividerNoCustom = 2131362400;

    public final static int title_template = 2131362403;

    public final static int top = 2131362408;

    public final static int topPanel = 2131362409;

    public final static int touch_outside = 2131362412;

    /**
     * The blank final trailingViewContainer, set to 2131362413, sits between touch_outside at
     * 2131362412 and this field at 2131362416.
     */
    public final static int transition_current_scene = 2131362416;

    public final static int transition_layout_save = 2131362417;

    public final static int transition_position = 2131362418;

    public final static int transition_scene_layoutid_cache = 2131362419;

    public final static int transition_transform = 2131362420;

    public final static int triangle = 2131362421;

    public final static int unchecked = 2131362422;

    public final static int uniform = 2131362423;

    public final static int unlabeled = 2131362425;

    public final static int up = 2131362426;

    /**
     * The blank final vertical_divider at 2131362432 falls just below this field at 2131362433,
     * after the preceding field at 2131362426.
     */
    public final static int view_model_state_saving_id = 2131362433;

    public final static int view_offset_helper = 2131362434;

    public final static int visible = 2131362435;

    public final static int visible_removing_fragment_view_tag = 2131362436;

    public final static int widget_toolbar = 2131362438;

    public final static int withinBounds = 2131362440;

    public final static int wrap = 2131362441;

    public final static int wrap_content = 2131362442;

    public final static int x = 2131362444;

    /**
     * Holds the largest value among the fields with literals, 2131362445, which is below
     * Integer.MAX_VALUE of 2147483647, so the ids here stay positive and compare correctly as
     * plain int values.
     */
    public final static int zero_corner_chip = 2131362445;

    /**
     * This and the fields after it are blank finals: each must be assigned exactly once in the
     * static block, and none is a constant expression, so another class reading one triggers this
     * class's initialization and gets the value at run time rather than a copy made when it was
     * built.
     */
    public final static int caret;

    public final static int collapsed_label;

    public final static int collapsed_label_placeholder;

    public final static int dismiss_button;

    public final static int edit_text;

    public final static int expanded_label;

    public final static int expanded_label_placeholder;

    public final static int mainContainer;

    public final static int modal_content_container;

    public final static int modal_footer;

    public final static int navButtonContainer;

    public final static int popover_container;

    public final static int primary_button;

    public final static int secondary_button;

    public final static int tab_icon;

    public final static int tab_title;

    public final static int text_view;

    public final static int title;

    public final static int titleContainer;

    public final static int trailingViewContainer;

    public final static int vertical_divider;

    static {
        // Each blank final declared above is assigned here exactly once; leaving one out or
        // assigning one twice fails to compile. The order of these lines does not matter, because
        // no assignment reads another field.
        caret = 2131361943;
        collapsed_label = 2131361965;
        collapsed_label_placeholder = 2131361966;
        dismiss_button = 2131362025;
        edit_text = 2131362037;
        expanded_label = 2131362054;
        expanded_label_placeholder = 2131362055;
        mainContainer = 2131362160;
        modal_content_container = 2131362193;
        modal_footer = 2131362194;
        navButtonContainer = 2131362225;
        popover_container = 2131362263;
        primary_button = 2131362269;
        secondary_button = 2131362311;
        tab_icon = 2131362363;
        tab_title = 2131362364;
        text_view = 2131362388;
        title = 2131362398;
        titleContainer = 2131362399;
        trailingViewContainer = 2131362413;
        vertical_divider = 2131362432;
    }
}
