/*
 * Table of named int constants, one per string entry, that code uses in place of literal ids.
 * Every field is public static final, and the class holds no state or behavior beyond these
 * values. Most fields are initialised inline, but app_name and close get their values in the
 * static block. That difference changes how other classes read those two fields.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class StringResIds {

    /**
     * The ids rise in declaration order but jump between groups, so a value cannot be inferred
     * from the one before it. Each value must be kept exactly as written.
     */
    public static final int abc_action_bar_home_description = 2131886082;
    public static final int abc_action_bar_up_description = 2131886083;
    public static final int abc_action_menu_overflow_description = 2131886084;
    public static final int abc_action_mode_done = 2131886085;
    public static final int abc_activity_chooser_view_see_all = 2131886086;
    public static final int abc_activitychooserview_choose_application = 2131886087;
    public static final int abc_capital_off = 2131886088;
    public static final int abc_capital_on = 2131886089;
    public static final int abc_menu_alt_shortcut_label = 2131886090;
    public static final int abc_menu_ctrl_shortcut_label = 2131886091;
    public static final int abc_menu_delete_shortcut_label = 2131886092;
    public static final int abc_menu_enter_shortcut_label = 2131886093;
    public static final int abc_menu_function_shortcut_label = 2131886094;
    public static final int abc_menu_meta_shortcut_label = 2131886095;
    public static final int abc_menu_shift_shortcut_label = 2131886096;
    public static final int abc_menu_space_shortcut_label = 2131886097;
    public static final int abc_menu_sym_shortcut_label = 2131886098;
    public static final int abc_prepend_shortcut_label = 2131886099;
    public static final int abc_search_hint = 2131886100;
    public static final int abc_searchview_description_clear = 2131886101;
    public static final int abc_searchview_description_query = 2131886102;
    public static final int abc_searchview_description_search = 2131886103;
    public static final int abc_searchview_description_submit = 2131886104;
    public static final int abc_searchview_description_voice = 2131886105;
    public static final int abc_shareactionprovider_share_with = 2131886106;
    public static final int abc_shareactionprovider_share_with_application = 2131886107;
    public static final int abc_toolbar_collapse_description = 2131886108;
    /**
     * An inline literal makes the field a compile-time constant. Java copies its value into every
     * class that reads it, so a change here reaches those classes only after they are recompiled
     * too.
     */
    public static final int accept = 2131886109;
    /**
     * Declared with no initializer, so this is a blank final. The static block must assign it
     * exactly once; the compiler rejects the class if that assignment is removed or repeated.
     */
    public static final int app_name;
    public static final int appbar_scrolling_view_behavior = 2131886186;
    public static final int bottom_sheet_behavior = 2131886201;
    public static final int character_counter_content_description = 2131886233;
    public static final int character_counter_overflowed_content_description = 2131886234;
    public static final int character_counter_pattern = 2131886235;
    public static final int chip_text = 2131886236;
    public static final int clear_text_end_icon_content_description = 2131886237;
    /**
     * Like app_name, close is not a constant expression. Other classes read it at run time, after
     * StringResIds is initialised, and it cannot be used as a switch case label or an annotation
     * value.
     */
    public static final int close;
    public static final int common_google_play_services_unknown_issue = 2131886252;
    public static final int dialog_prompt_msg = 2131886284;
    public static final int email_no_installed = 2131886312;
    public static final int error_icon_content_description = 2131886319;
    public static final int exposed_dropdown_menu_content_description = 2131886376;
    public static final int fab_transformation_scrim_behavior = 2131886377;
    public static final int fab_transformation_sheet_behavior = 2131886378;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886407;
    public static final int icon_content_description = 2131886424;
    public static final int install_google_play = 2131886426;
    /**
     * Names that share a prefix sit in one run of consecutive values, as md_back_label through
     * md_storage_perm_error do.
     */
    public static final int md_back_label = 2131886518;
    public static final int md_cancel_label = 2131886519;
    public static final int md_choose_label = 2131886520;
    public static final int md_custom_label = 2131886521;
    public static final int md_done_label = 2131886522;
    public static final int md_error_label = 2131886523;
    public static final int md_presets_label = 2131886524;
    public static final int md_storage_perm_error = 2131886525;
    public static final int mtrl_badge_numberless_content_description = 2131886530;
    public static final int mtrl_chip_close_icon_content_description = 2131886531;
    /**
     * Values within a prefix group are not always consecutive. This one is two above
     * mtrl_chip_close_icon_content_description, so a gap between neighbours is normal here.
     */
    public static final int mtrl_exceed_max_badge_number_suffix = 2131886533;
    public static final int mtrl_picker_a11y_next_month = 2131886534;
    public static final int mtrl_picker_a11y_prev_month = 2131886535;
    public static final int mtrl_picker_announce_current_selection = 2131886536;
    public static final int mtrl_picker_cancel = 2131886537;
    public static final int mtrl_picker_confirm = 2131886538;
    public static final int mtrl_picker_date_header_selected = 2131886539;
    public static final int mtrl_picker_date_header_title = 2131886540;
    public static final int mtrl_picker_date_header_unselected = 2131886541;
    public static final int mtrl_picker_day_of_week_column_header = 2131886542;
    public static final int mtrl_picker_invalid_format = 2131886543;
    public static final int mtrl_picker_invalid_format_example = 2131886544;
    public static final int mtrl_picker_invalid_format_use = 2131886545;
    public static final int mtrl_picker_invalid_range = 2131886546;
    public static final int mtrl_picker_navigate_to_year_description = 2131886547;
    public static final int mtrl_picker_out_of_range = 2131886548;
    public static final int mtrl_picker_range_header_only_end_selected = 2131886549;
    public static final int mtrl_picker_range_header_only_start_selected = 2131886550;
    public static final int mtrl_picker_range_header_selected = 2131886551;
    public static final int mtrl_picker_range_header_title = 2131886552;
    public static final int mtrl_picker_range_header_unselected = 2131886553;
    public static final int mtrl_picker_save = 2131886554;
    public static final int mtrl_picker_text_input_date_hint = 2131886555;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886556;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886557;
    public static final int mtrl_picker_text_input_day_abbr = 2131886558;
    public static final int mtrl_picker_text_input_month_abbr = 2131886559;
    public static final int mtrl_picker_text_input_year_abbr = 2131886560;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886561;
    public static final int mtrl_picker_toggle_to_day_selection = 2131886562;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886563;
    public static final int mtrl_picker_toggle_to_year_selection = 2131886564;
    /**
     * Unprefixed names are spread across the range with wide gaps between them, so neighbours in
     * this list are not neighbours in value.
     */
    public static final int new_folder = 2131886573;
    public static final int no = 2131886575;
    public static final int no_thanks = 2131886580;
    public static final int password_toggle_content_description = 2131886602;
    public static final int path_password_eye = 2131886604;
    public static final int path_password_eye_mask_strike_through = 2131886605;
    public static final int path_password_eye_mask_visible = 2131886606;
    public static final int path_password_strike_through = 2131886607;
    public static final int policy = 2131886634;
    public static final int rate_content = 2131886640;
    public static final int rate_title = 2131886642;
    public static final int ratestars = 2131886643;
    public static final int search_menu_title = 2131886660;
    public static final int status_bar_notification_info_overflow = 2131886689;
    public static final int terms = 2131886698;
    public static final int welcome = 2131886880;
    public static final int yessure = 2131886883;

    static {
        // The static block runs once, when the class is initialised, for example on the first
        // run-time read of app_name or close. Reads of the inline constants from other classes are
        // compiled in and do not trigger it.
        app_name = 2131886185;
        close = 2131886238;
    }
}
