/*
 * Maps each drawable name to a fixed int identifier, one public static final field per name, with
 * no methods and no mutable state. Names are listed in alphabetical order and their values rise
 * strictly with that order, from 2131230753 up to 2131231059, so no two fields share a value,
 * although the sequence has gaps. Most fields have literal initializers and are compile-time
 * constants, while the two fields near the end get their values in the static block and are read
 * from this class at run time.
 */
package app.base.popover;

/**
 * Asks for warnings on the whole class to be suppressed; it changes neither the values nor how
 * callers read them.
 */
@SuppressWarnings("ALL")
public final class DrawableIds {
    /**
     * Because the initializer is a constant expression, every class that reads this field compiles
     * the number into its own bytecode, so a changed value reaches those callers only after they
     * are recompiled. Unless a step is noted below, each entry is one higher than the one before
     * it, e.g. 2131230753 here and 2131230754 on the next field.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230753;

    public static final int abc_action_bar_item_background_material = 2131230754;

    public static final int abc_btn_borderless_material = 2131230755;

    public static final int abc_btn_check_material = 2131230756;

    public static final int abc_btn_check_material_anim = 2131230757;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230758;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230759;

    public static final int abc_btn_colored_material = 2131230760;

    public static final int abc_btn_default_mtrl_shape = 2131230761;

    public static final int abc_btn_radio_material = 2131230762;

    public static final int abc_btn_radio_material_anim = 2131230763;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230764;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230765;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230766;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230767;

    public static final int abc_cab_background_internal_bg = 2131230768;

    public static final int abc_cab_background_top_material = 2131230769;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230770;

    public static final int abc_control_background_material = 2131230771;

    public static final int abc_dialog_material_background = 2131230772;

    public static final int abc_edit_text_material = 2131230773;

    public static final int abc_ic_ab_back_material = 2131230774;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230775;

    public static final int abc_ic_clear_material = 2131230776;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230777;

    public static final int abc_ic_go_search_api_material = 2131230778;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230779;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230780;

    public static final int abc_ic_menu_overflow_material = 2131230781;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230782;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230783;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230784;

    public static final int abc_ic_search_api_material = 2131230785;

    public static final int abc_ic_star_black_16dp = 2131230786;

    public static final int abc_ic_star_black_36dp = 2131230787;

    public static final int abc_ic_star_black_48dp = 2131230788;

    public static final int abc_ic_star_half_black_16dp = 2131230789;

    public static final int abc_ic_star_half_black_36dp = 2131230790;

    public static final int abc_ic_star_half_black_48dp = 2131230791;

    public static final int abc_ic_voice_search_api_material = 2131230792;

    public static final int abc_item_background_holo_dark = 2131230793;

    public static final int abc_item_background_holo_light = 2131230794;

    public static final int abc_list_divider_material = 2131230795;

    public static final int abc_list_divider_mtrl_alpha = 2131230796;

    public static final int abc_list_focused_holo = 2131230797;

    public static final int abc_list_longpressed_holo = 2131230798;

    public static final int abc_list_pressed_holo_dark = 2131230799;

    public static final int abc_list_pressed_holo_light = 2131230800;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230801;

    public static final int abc_list_selector_background_transition_holo_light = 2131230802;

    public static final int abc_list_selector_disabled_holo_dark = 2131230803;

    public static final int abc_list_selector_disabled_holo_light = 2131230804;

    public static final int abc_list_selector_holo_dark = 2131230805;

    public static final int abc_list_selector_holo_light = 2131230806;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230807;

    public static final int abc_popup_background_mtrl_mult = 2131230808;

    public static final int abc_ratingbar_indicator_material = 2131230809;

    public static final int abc_ratingbar_material = 2131230810;

    public static final int abc_ratingbar_small_material = 2131230811;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230812;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230813;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230814;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230815;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230816;

    public static final int abc_seekbar_thumb_material = 2131230817;

    public static final int abc_seekbar_tick_mark_material = 2131230818;

    public static final int abc_seekbar_track_material = 2131230819;

    public static final int abc_spinner_mtrl_am_alpha = 2131230820;

    public static final int abc_spinner_textfield_background_material = 2131230821;

    public static final int abc_switch_thumb_material = 2131230822;

    public static final int abc_switch_track_mtrl_alpha = 2131230823;

    public static final int abc_tab_indicator_material = 2131230824;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230825;

    public static final int abc_text_cursor_material = 2131230826;

    public static final int abc_text_select_handle_left_mtrl_dark = 2131230827;

    public static final int abc_text_select_handle_left_mtrl_light = 2131230828;

    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230829;

    public static final int abc_text_select_handle_middle_mtrl_light = 2131230830;

    public static final int abc_text_select_handle_right_mtrl_dark = 2131230831;

    public static final int abc_text_select_handle_right_mtrl_light = 2131230832;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230833;

    public static final int abc_textfield_default_mtrl_alpha = 2131230834;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230835;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230836;

    public static final int abc_textfield_search_material = 2131230837;

    public static final int abc_vector_test = 2131230838;

    public static final int account_creation = 2131230839;

    public static final int app_widget_large_preview = 2131230840;

    public static final int app_widget_medium_preview = 2131230841;

    public static final int avd_hide_password = 2131230842;

    public static final int avd_show_password = 2131230843;

    public static final int btn_checkbox_checked_mtrl = 2131230844;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230845;

    public static final int btn_checkbox_unchecked_mtrl = 2131230846;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230847;

    public static final int btn_radio_off_mtrl = 2131230848;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230849;

    public static final int btn_radio_on_mtrl = 2131230850;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230851;

    public static final int calendar_day_background_active = 2131230852;

    public static final int calendar_day_background_active_dark = 2131230853;

    public static final int calendar_day_background_active_light = 2131230854;

    public static final int calendar_day_background_complete = 2131230855;

    public static final int calendar_day_background_complete_active = 2131230856;

    public static final int calendar_day_background_complete_active_dark = 2131230857;

    public static final int calendar_day_background_complete_active_light = 2131230858;

    public static final int calendar_day_background_miss = 2131230859;

    public static final int calendar_day_background_miss_active = 2131230860;

    public static final int calendar_day_background_miss_active_dark = 2131230861;

    public static final int calendar_day_background_miss_active_light = 2131230862;

    public static final int calendar_day_background_range_end = 2131230863;

    public static final int calendar_day_background_range_end_rounded = 2131230864;

    public static final int calendar_day_background_range_start = 2131230865;

    public static final int calendar_day_background_range_start_rounded = 2131230866;

    public static final int calendar_day_background_selected = 2131230867;

    public static final int calendar_day_background_streak_end = 2131230868;

    public static final int calendar_day_background_streak_end_rounded = 2131230869;

    public static final int calendar_day_background_streak_start = 2131230870;

    public static final int calendar_day_background_streak_start_rounded = 2131230871;

    public static final int calendar_day_circle_background = 2131230872;

    public static final int calendar_day_streak = 2131230873;

    public static final int com_facebook_auth_dialog_background = 2131230874;

    public static final int com_facebook_auth_dialog_cancel_background = 2131230875;

    public static final int com_facebook_auth_dialog_header_background = 2131230876;

    public static final int com_facebook_button_background = 2131230877;

    public static final int com_facebook_button_icon = 2131230878;

    public static final int com_facebook_button_like_background = 2131230879;

    public static final int com_facebook_button_like_icon_selected = 2131230880;

    public static final int com_facebook_button_send_background = 2131230881;

    public static final int com_facebook_button_send_icon_blue = 2131230882;

    public static final int com_facebook_button_send_icon_white = 2131230883;

    public static final int com_facebook_close = 2131230884;

    public static final int com_facebook_favicon_blue = 2131230885;

    public static final int com_facebook_send_button_icon = 2131230886;

    public static final int common_full_open_on_phone = 2131230887;

    public static final int common_google_signin_btn_icon_dark = 2131230888;

    public static final int common_google_signin_btn_icon_dark_focused = 2131230889;

    public static final int common_google_signin_btn_icon_dark_normal = 2131230890;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230891;

    public static final int common_google_signin_btn_icon_disabled = 2131230892;

    public static final int common_google_signin_btn_icon_light = 2131230893;

    public static final int common_google_signin_btn_icon_light_focused = 2131230894;

    public static final int common_google_signin_btn_icon_light_normal = 2131230895;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131230896;

    public static final int common_google_signin_btn_text_dark = 2131230897;

    public static final int common_google_signin_btn_text_dark_focused = 2131230898;

    public static final int common_google_signin_btn_text_dark_normal = 2131230899;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131230900;

    public static final int common_google_signin_btn_text_disabled = 2131230901;

    public static final int common_google_signin_btn_text_light = 2131230902;

    public static final int common_google_signin_btn_text_light_focused = 2131230903;

    public static final int common_google_signin_btn_text_light_normal = 2131230904;

    public static final int common_google_signin_btn_text_light_normal_background = 2131230905;

    public static final int design_bottom_navigation_item_background = 2131230906;

    public static final int design_fab_background = 2131230907;

    public static final int design_ic_visibility = 2131230908;

    public static final int design_ic_visibility_off = 2131230909;

    public static final int design_password_eye = 2131230910;

    public static final int design_snackbar_background = 2131230911;

    public static final int divider_item_background = 2131230912;

    public static final int empty = 2131230913;

    public static final int facebook_logo = 2131230914;

    public static final int footer_background_top_divider = 2131230915;

    public static final int google_logo = 2131230916;

    public static final int googleg_disabled_color_18 = 2131230917;

    public static final int googleg_standard_color_18 = 2131230918;

    public static final int habit_day_types = 2131230919;

    public static final int habit_type_everyday = 2131230920;

    public static final int habit_type_num_days_per_week = 2131230921;

    public static final int habit_type_specific_days = 2131230922;

    /**
     * habit_type_specific_days is 2131230922 and this is 2131230924, so no field holds 2131230923.
     * Code must look an ID up by its name and never derive it by adding an offset to a neighbour's
     * value.
     */
    public static final int ic_account_settings = 2131230924;

    public static final int ic_add = 2131230925;

    public static final int ic_add_alarm = 2131230926;

    public static final int ic_add_circle = 2131230927;

    public static final int ic_add_dark = 2131230928;

    public static final int ic_add_light = 2131230929;

    public static final int ic_alarm = 2131230930;

    /**
     * ic_alarm is 2131230930 and this is 2131230932, a step of two, so adjacent names need not
     * hold adjacent values.
     */
    public static final int ic_alarm_outlined = 2131230932;

    public static final int ic_android = 2131230933;

    public static final int ic_back = 2131230934;

    public static final int ic_back_caret_dark = 2131230935;

    public static final int ic_back_caret_light = 2131230936;

    public static final int ic_beta = 2131230937;

    /**
     * Follows ic_beta at 2131230937, so the step here is two and 2131230938 is unused.
     */
    public static final int ic_check = 2131230939;

    public static final int ic_check_circle = 2131230940;

    public static final int ic_clock_black_24dp = 2131230941;

    /**
     * ic_clock_black_24dp is 2131230941, so this value skips 2131230942.
     */
    public static final int ic_delete = 2131230943;

    /**
     * Two above ic_delete (2131230943), skipping 2131230944.
     */
    public static final int ic_end_date = 2131230945;

    public static final int ic_error = 2131230946;

    public static final int ic_expand = 2131230947;

    /**
     * ic_expand is 2131230947, so the step is two here as well.
     */
    public static final int ic_feedback = 2131230949;

    public static final int ic_feedback_outline = 2131230950;

    /**
     * Comes two after ic_feedback_outline (2131230950).
     */
    public static final int ic_fire = 2131230952;

    public static final int ic_home = 2131230953;

    /**
     * ic_home is 2131230953 and this is 2131230955, another step of two.
     */
    public static final int ic_info_outlined = 2131230955;

    public static final int ic_keyboard_black_24dp = 2131230956;

    /**
     * Two above ic_keyboard_black_24dp (2131230956).
     */
    public static final int ic_menu = 2131230958;

    public static final int ic_mtrl_checked_circle = 2131230959;

    public static final int ic_mtrl_chip_checked_black = 2131230960;

    public static final int ic_mtrl_chip_checked_circle = 2131230961;

    public static final int ic_mtrl_chip_close_circle = 2131230962;

    public static final int ic_next = 2131230963;

    public static final int ic_next_caret_dark = 2131230964;

    public static final int ic_next_caret_light = 2131230965;

    /**
     * ic_next_caret_light is 2131230965, so 2131230966 belongs to no field.
     */
    public static final int ic_note = 2131230967;

    public static final int ic_overflow = 2131230968;

    /**
     * ic_overflow is 2131230968 and this is 2131230971, a step of three that leaves 2131230969 and
     * 2131230970 unused.
     */
    public static final int ic_remove_circle = 2131230971;

    /**
     * Two above ic_remove_circle (2131230971).
     */
    public static final int ic_settings_outline = 2131230973;

    /**
     * ic_settings_outline is 2131230973, so this is a step of three.
     */
    public static final int ic_skip = 2131230976;

    public static final int ic_skip_dark = 2131230977;

    public static final int ic_skip_light = 2131230978;

    public static final int ic_star = 2131230979;

    public static final int ic_statistics = 2131230980;

    /**
     * ic_statistics is 2131230980, so this also follows a step of three.
     */
    public static final int ic_time = 2131230983;

    public static final int ic_trophy = 2131230984;

    /**
     * ic_trophy is 2131230984 and this is 2131230989, a step of five and the widest in the class.
     */
    public static final int ic_x = 2131230989;

    public static final int icon_button_background = 2131230990;

    public static final int icon_button_circle = 2131230991;

    public static final int icon_button_circle_card_background = 2131230992;

    public static final int material_ic_calendar_black_24dp = 2131230993;

    public static final int material_ic_clear_black_24dp = 2131230994;

    public static final int material_ic_edit_black_24dp = 2131230995;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131230996;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131230997;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131230998;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131230999;

    public static final int mtrl_dialog_background = 2131231000;

    public static final int mtrl_dropdown_arrow = 2131231001;

    public static final int mtrl_ic_arrow_drop_down = 2131231002;

    public static final int mtrl_ic_arrow_drop_up = 2131231003;

    public static final int mtrl_ic_cancel = 2131231004;

    public static final int mtrl_ic_error = 2131231005;

    public static final int mtrl_popupmenu_background = 2131231006;

    public static final int mtrl_popupmenu_background_dark = 2131231007;

    public static final int mtrl_tabs_default_indicator = 2131231008;

    public static final int navigation_empty_icon = 2131231009;

    public static final int notification_action_background = 2131231010;

    public static final int notification_bg = 2131231011;

    public static final int notification_bg_low = 2131231012;

    public static final int notification_bg_low_normal = 2131231013;

    public static final int notification_bg_low_pressed = 2131231014;

    public static final int notification_bg_normal = 2131231015;

    public static final int notification_bg_normal_pressed = 2131231016;

    public static final int notification_icon_background = 2131231017;

    public static final int notification_template_icon_bg = 2131231018;

    public static final int notification_template_icon_low_bg = 2131231019;

    public static final int notification_tile_bg = 2131231020;

    public static final int notify_panel_notification_icon_bg = 2131231021;

    /**
     * The trailing underscore is needed because null is a reserved literal in Java and cannot be
     * used as an identifier.
     */
    public static final int null_ = 2131231022;

    public static final int reminders = 2131231023;

    public static final int selected_item_background = 2131231024;

    public static final int selected_item_background_brand = 2131231025;

    public static final int seven_weeks_button_background = 2131231026;

    public static final int seven_weeks_button_background_rounded = 2131231027;

    public static final int seven_weeks_image_button = 2131231028;

    public static final int seven_weeks_input_default_background_success = 2131231029;

    /**
     * The step from 2131231029 to 2131231032 is filled by seven_weeks_logo (2131231030) and
     * seven_weeks_logo_gold (2131231031), which are assigned in the static block below. Together
     * they give the seven_weeks_ names an unbroken run of values from 2131231026 to 2131231032.
     */
    public static final int seven_weeks_progress_bar = 2131231032;

    public static final int shape_bottom_sheet_background_rounded = 2131231033;

    public static final int shape_drag_handle = 2131231034;

    /**
     * shape_drag_handle is 2131231034, so this value skips 2131231035.
     */
    public static final int success_large = 2131231036;

    public static final int swipe_card_row_count_background = 2131231037;

    public static final int switch_thumb = 2131231038;

    public static final int switch_thumb_checked = 2131231039;

    public static final int switch_thumb_disabled = 2131231040;

    public static final int switch_thumb_unchecked = 2131231041;

    public static final int switch_track = 2131231042;

    public static final int test_custom_background = 2131231043;

    public static final int tooltip_frame_dark = 2131231044;

    public static final int tooltip_frame_light = 2131231045;

    public static final int twitter_logo = 2131231046;

    public static final int upgrade_add_time = 2131231047;

    public static final int upgrade_calendar = 2131231048;

    public static final int upgrade_unlock = 2131231049;

    public static final int upgrade_widgets = 2131231050;

    public static final int widget_background_bottom_divider_dark = 2131231051;

    public static final int widget_background_bottom_divider_light = 2131231052;

    public static final int widget_background_dark = 2131231053;

    public static final int widget_background_light = 2131231054;

    public static final int widget_button_background_create = 2131231055;

    public static final int widget_button_background_update = 2131231056;

    public static final int widget_button_background_upgrade = 2131231057;

    public static final int widget_selected_day_background_dark = 2131231058;

    /**
     * The highest value in the class, 2131231059. Appending a name after it in alphabetical order
     * would take the next number only if the ascending pattern is kept.
     */
    public static final int widget_selected_day_background_light = 2131231059;

    /**
     * This is a blank final with no initializer, so it is not a constant expression. Each read
     * loads it from this class at run time, which first runs the static block, and it cannot be
     * used as a switch case label or an annotation argument.
     */
    public static final int seven_weeks_logo;

    /**
     * Same treatment as seven_weeks_logo, holding the value one above it.
     */
    public static final int seven_weeks_logo_gold;

    // Assigned at class initialization so the values are not inlined as compile-time constants
    static {
        // 2131231030 falls between seven_weeks_input_default_background_success (2131231029) and
        // seven_weeks_progress_bar (2131231032), matching where the name sorts alphabetically.
        // Java requires each blank final static to be assigned exactly once in this block,
        // otherwise the class fails to compile.
        seven_weeks_logo = 2131231030;
        // One above seven_weeks_logo. Unlike the literal-initialized fields, a change to this
        // value reaches callers without recompiling them.
        seven_weeks_logo_gold = 2131231031;
    }
}
