/*
 * Holds named int ids for drawable resources as public static final fields of a class that is
 * never instantiated or given state here. Callers read a field to get an id; nothing in this class
 * looks ids up or checks them. Most fields are compile-time constants, so other classes copy their
 * values in at compile time. Five are blank finals set by the static block when this class
 * initializes, and those are read at run time. Taken in name order, the values climb by one, apart
 * from the jumps noted below.
 */
package app.resources;

/**
 * Drawable resource ids
 */
public final class DrawableIds {

    /**
     * Lowest value in the class, 0x7F070006; every id here shares the upper half 0x7F07, and only
     * the low 16 bits differ between fields.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7F070006;
    public static final int abc_action_bar_item_background_material = 0x7F070007;
    public static final int abc_btn_borderless_material = 0x7F070008;
    public static final int abc_btn_check_material = 0x7F070009;
    /**
     * Each animated variant sits one above its plain name, here 0x7F070009 to 0x7F07000A, because
     * ids follow the name order.
     */
    public static final int abc_btn_check_material_anim = 0x7F07000A;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7F07000B;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7F07000C;
    public static final int abc_btn_colored_material = 0x7F07000D;
    public static final int abc_btn_default_mtrl_shape = 0x7F07000E;
    public static final int abc_btn_radio_material = 0x7F07000F;
    public static final int abc_btn_radio_material_anim = 0x7F070010;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7F070011;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7F070012;
    /**
     * Names carrying frame numbers, such as 00001 and 00012, are distinct ids whose values follow
     * name order, not the digits in the name.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7F070013;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7F070014;
    public static final int abc_cab_background_internal_bg = 0x7F070015;
    public static final int abc_cab_background_top_material = 0x7F070016;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7F070017;
    public static final int abc_control_background_material = 0x7F070018;
    public static final int abc_dialog_material_background = 0x7F070019;
    public static final int abc_edit_text_material = 0x7F07001A;
    public static final int abc_ic_ab_back_material = 0x7F07001B;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7F07001C;
    public static final int abc_ic_clear_material = 0x7F07001D;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7F07001E;
    public static final int abc_ic_go_search_api_material = 0x7F07001F;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7F070020;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7F070021;
    public static final int abc_ic_menu_overflow_material = 0x7F070022;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7F070023;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7F070024;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7F070025;
    public static final int abc_ic_search_api_material = 0x7F070026;
    /**
     * The three sizes of each icon hold consecutive ids, 0x7F070027 to 0x7F070029, with no space
     * left between them.
     */
    public static final int abc_ic_star_black_16dp = 0x7F070027;
    public static final int abc_ic_star_black_36dp = 0x7F070028;
    public static final int abc_ic_star_black_48dp = 0x7F070029;
    public static final int abc_ic_star_half_black_16dp = 0x7F07002A;
    public static final int abc_ic_star_half_black_36dp = 0x7F07002B;
    public static final int abc_ic_star_half_black_48dp = 0x7F07002C;
    public static final int abc_ic_voice_search_api_material = 0x7F07002D;
    public static final int abc_item_background_holo_dark = 0x7F07002E;
    public static final int abc_item_background_holo_light = 0x7F07002F;
    public static final int abc_list_divider_material = 0x7F070030;
    public static final int abc_list_divider_mtrl_alpha = 0x7F070031;
    public static final int abc_list_focused_holo = 0x7F070032;
    public static final int abc_list_longpressed_holo = 0x7F070033;
    public static final int abc_list_pressed_holo_dark = 0x7F070034;
    public static final int abc_list_pressed_holo_light = 0x7F070035;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7F070036;
    public static final int abc_list_selector_background_transition_holo_light = 0x7F070037;
    public static final int abc_list_selector_disabled_holo_dark = 0x7F070038;
    public static final int abc_list_selector_disabled_holo_light = 0x7F070039;
    public static final int abc_list_selector_holo_dark = 0x7F07003A;
    public static final int abc_list_selector_holo_light = 0x7F07003B;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7F07003C;
    public static final int abc_popup_background_mtrl_mult = 0x7F07003D;
    public static final int abc_ratingbar_indicator_material = 0x7F07003E;
    public static final int abc_ratingbar_material = 0x7F07003F;
    public static final int abc_ratingbar_small_material = 0x7F070040;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7F070041;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7F070042;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7F070043;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7F070044;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7F070045;
    public static final int abc_seekbar_thumb_material = 0x7F070046;
    public static final int abc_seekbar_tick_mark_material = 0x7F070047;
    public static final int abc_seekbar_track_material = 0x7F070048;
    public static final int abc_spinner_mtrl_am_alpha = 0x7F070049;
    public static final int abc_spinner_textfield_background_material = 0x7F07004A;
    public static final int abc_switch_thumb_material = 0x7F07004B;
    public static final int abc_switch_track_mtrl_alpha = 0x7F07004C;
    public static final int abc_tab_indicator_material = 0x7F07004D;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7F07004E;
    public static final int abc_text_cursor_material = 0x7F07004F;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7F070050;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7F070051;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7F070052;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7F070053;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7F070054;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7F070055;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7F070056;
    public static final int abc_textfield_default_mtrl_alpha = 0x7F070057;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7F070058;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7F070059;
    public static final int abc_textfield_search_material = 0x7F07005A;
    /**
     * Holds 0x7F07005B and takes part in the same run as its neighbours; it is read like any other
     * field.
     */
    public static final int abc_vector_test = 0x7F07005B;
    public static final int avd_hide_password = 0x7F07005C;
    public static final int avd_show_password = 0x7F07005D;
    public static final int btn_checkbox_checked_mtrl = 0x7F07005E;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7F07005F;
    public static final int btn_checkbox_unchecked_mtrl = 0x7F070060;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7F070061;
    public static final int btn_radio_off_mtrl = 0x7F070062;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7F070063;
    public static final int btn_radio_on_mtrl = 0x7F070064;
    /**
     * Ends the first unbroken run: 0x7F070006 through 0x7F070065 gives 96 values for the 96 fields
     * declared up to here.
     */
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7F070065;
    /**
     * Jumps from 0x7F070065 to 0x7F070090, so no field in this class holds 0x7F070066 through
     * 0x7F07008F.
     */
    public static final int design_fab_background = 0x7F070090;
    public static final int design_ic_visibility = 0x7F070091;
    public static final int design_ic_visibility_off = 0x7F070092;
    /**
     * Blank final with no initializer; its value 0x7F070093 comes from the static block and fills
     * the slot between 0x7F070092 and 0x7F070094. Because it is not a constant expression, it
     * cannot be a switch case label or an annotation value.
     */
    public static final int design_password_eye;
    public static final int design_snackbar_background = 0x7F070094;
    /**
     * Jumps from 0x7F070094 to 0x7F07009B, leaving 0x7F070095 through 0x7F07009A unassigned in
     * this class.
     */
    public static final int ic_clock_black_24dp = 0x7F07009B;
    public static final int ic_keyboard_black_24dp = 0x7F07009C;
    public static final int ic_mtrl_checked_circle = 0x7F07009D;
    public static final int ic_mtrl_chip_checked_black = 0x7F07009E;
    public static final int ic_mtrl_chip_checked_circle = 0x7F07009F;
    public static final int ic_mtrl_chip_close_circle = 0x7F0700A0;
    /**
     * Jumps from 0x7F0700A0 to 0x7F0700A4; the following ten fields then run unbroken up to
     * 0x7F0700AD.
     */
    public static final int material_cursor_drawable = 0x7F0700A4;
    public static final int material_ic_calendar_black_24dp = 0x7F0700A5;
    public static final int material_ic_clear_black_24dp = 0x7F0700A6;
    public static final int material_ic_edit_black_24dp = 0x7F0700A7;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7F0700A8;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7F0700A9;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7F0700AA;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7F0700AB;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7F0700AC;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7F0700AD;
    /**
     * Jumps from 0x7F0700AD to 0x7F0700B7. From here to notify_panel_notification_icon_bg the
     * values run unbroken, with the static block supplying four of them.
     */
    public static final int mtrl_dialog_background = 0x7F0700B7;
    /**
     * Set to 0x7F0700B8 during class initialization. Code reading it before this class has
     * initialized would see 0, but the JVM runs the static block before the first read from
     * another class.
     */
    public static final int mtrl_dropdown_arrow;
    public static final int mtrl_ic_arrow_drop_down;
    /**
     * Stays a compile-time constant, even though both neighbours, 0x7F0700B9 and 0x7F0700BB, are
     * assigned in the static block.
     */
    public static final int mtrl_ic_arrow_drop_up = 0x7F0700BA;
    /**
     * Blank final; without the assignment in the static block the class would not compile, since a
     * static final field must be definitely assigned before initialization ends.
     */
    public static final int mtrl_ic_cancel;
    public static final int mtrl_ic_error = 0x7F0700BC;
    public static final int mtrl_navigation_bar_item_background = 0x7F0700BD;
    public static final int mtrl_popupmenu_background = 0x7F0700BE;
    public static final int mtrl_popupmenu_background_dark = 0x7F0700BF;
    public static final int mtrl_tabs_default_indicator = 0x7F0700C0;
    /**
     * Gets 0x7F0700C1, the slot between mtrl_tabs_default_indicator at 0x7F0700C0 and
     * notification_action_background at 0x7F0700C2.
     */
    public static final int navigation_empty_icon;
    public static final int notification_action_background = 0x7F0700C2;
    public static final int notification_bg = 0x7F0700C3;
    public static final int notification_bg_low = 0x7F0700C4;
    public static final int notification_bg_low_normal = 0x7F0700C5;
    public static final int notification_bg_low_pressed = 0x7F0700C6;
    public static final int notification_bg_normal = 0x7F0700C7;
    public static final int notification_bg_normal_pressed = 0x7F0700C8;
    public static final int notification_icon_background = 0x7F0700C9;
    public static final int notification_template_icon_bg = 0x7F0700CA;
    public static final int notification_template_icon_low_bg = 0x7F0700CB;
    public static final int notification_tile_bg = 0x7F0700CC;
    /**
     * Ends the run that began at 0x7F0700B7: 23 fields for 23 values through 0x7F0700CD.
     */
    public static final int notify_panel_notification_icon_bg = 0x7F0700CD;
    /**
     * Jumps from 0x7F0700CD to 0x7F0700D0, skipping 0x7F0700CE and 0x7F0700CF.
     */
    public static final int test_custom_background = 0x7F0700D0;
    public static final int tooltip_frame_dark = 0x7F0700D1;
    /**
     * Highest value in the class, 0x7F0700D2; all values are distinct, so an id maps back to at
     * most one field name here.
     */
    public static final int tooltip_frame_light = 0x7F0700D2;

    // Assigned at class initialization, so these are not compile-time constants
    static {
        // Each assignment here runs once, when the class initializes; a second assignment to any
        // of these fields would be a compile error because they are final.
        design_password_eye = 0x7F070093;
        mtrl_dropdown_arrow = 0x7F0700B8;
        mtrl_ic_arrow_drop_down = 0x7F0700B9;
        mtrl_ic_cancel = 0x7F0700BB;
        // Last of the five runtime assignments. Any field added here instead of at its declaration
        // also stops being inlined by other classes, so callers pick up a changed value without
        // being recompiled.
        navigation_empty_icon = 0x7F0700C1;
    }
}
