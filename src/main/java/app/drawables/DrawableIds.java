/*
 * Holds a fixed table of int identifiers, one per named drawable, that other code reads as
 * constants. Some fields get their value in their declaration, and the rest are blank finals set
 * once in the static block at the end. The two groups behave differently: the first are
 * compile-time constants copied into any class that uses them, while the second are read at run
 * time, only after this class has been initialized. Values rise strictly in declaration order, so
 * no two fields share one.
 */
package app.drawables;

/**
 * The class is final, so it cannot be subclassed, and it declares only static fields, so callers
 * read the table by class name rather than through an instance.
 */
public final class DrawableIds {
    /**
     * Blank final with no initializer here, so the Java rules require the static block to assign
     * it exactly once. Because of that it is not a compile-time constant: it cannot be used as a
     * switch case label, while literal-initialized fields such as the next one can.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;

    /**
     * Initialized with a literal, so javac treats this as a compile-time constant and copies the
     * value into each class that reads it. A change here reaches those classes only once they are
     * recompiled as well.
     */
    public static final int abc_action_bar_item_background_material = 2131230839;

    public static final int abc_btn_borderless_material;

    public static final int abc_btn_check_material;

    public static final int abc_btn_check_material_anim;

    /**
     * Neighbouring names take neighbouring values. The blank final just above is 2131230842, this
     * field is 2131230843, and the next is 2131230844, so inline and static-block fields
     * interleave within one sequence.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230843;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230844;

    public static final int abc_btn_colored_material;

    public static final int abc_btn_default_mtrl_shape;

    public static final int abc_btn_radio_material;

    public static final int abc_btn_radio_material_anim;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230849;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230850;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230851;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230852;

    public static final int abc_cab_background_internal_bg;

    public static final int abc_cab_background_top_material;

    public static final int abc_cab_background_top_mtrl_alpha;

    public static final int abc_control_background_material = 2131230856;

    public static final int abc_dialog_material_background;

    public static final int abc_edit_text_material;

    public static final int abc_ic_ab_back_material = 2131230859;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230860;

    public static final int abc_ic_clear_material = 2131230861;

    public static final int abc_ic_commit_search_api_mtrl_alpha;

    public static final int abc_ic_go_search_api_material = 2131230863;

    public static final int abc_ic_menu_copy_mtrl_am_alpha;

    public static final int abc_ic_menu_cut_mtrl_alpha;

    public static final int abc_ic_menu_overflow_material = 2131230866;

    public static final int abc_ic_menu_paste_mtrl_am_alpha;

    public static final int abc_ic_menu_selectall_mtrl_alpha;

    public static final int abc_ic_menu_share_mtrl_alpha;

    public static final int abc_ic_search_api_material = 2131230870;

    public static final int abc_ic_voice_search_api_material = 2131230871;

    public static final int abc_item_background_holo_dark = 2131230872;

    public static final int abc_item_background_holo_light = 2131230873;

    public static final int abc_list_divider_material = 2131230874;

    public static final int abc_list_divider_mtrl_alpha;

    public static final int abc_list_focused_holo = 2131230876;

    public static final int abc_list_longpressed_holo = 2131230877;

    public static final int abc_list_pressed_holo_dark = 2131230878;

    public static final int abc_list_pressed_holo_light = 2131230879;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230880;

    public static final int abc_list_selector_background_transition_holo_light = 2131230881;

    public static final int abc_list_selector_disabled_holo_dark = 2131230882;

    public static final int abc_list_selector_disabled_holo_light = 2131230883;

    public static final int abc_list_selector_holo_dark = 2131230884;

    public static final int abc_list_selector_holo_light = 2131230885;

    /**
     * Both initialization styles continue the same count here. This field gets 2131230886 in the
     * static block, directly after 2131230885 on the inline field above.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult;

    public static final int abc_popup_background_mtrl_mult;

    public static final int abc_ratingbar_indicator_material;

    public static final int abc_ratingbar_material;

    public static final int abc_ratingbar_small_material;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230891;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230892;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230893;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230894;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230895;

    public static final int abc_seekbar_thumb_material;

    public static final int abc_seekbar_tick_mark_material;

    public static final int abc_seekbar_track_material;

    public static final int abc_spinner_mtrl_am_alpha;

    public static final int abc_spinner_textfield_background_material;

    public static final int abc_star_black_48dp;

    public static final int abc_star_half_black_48dp;

    public static final int abc_switch_thumb_material;

    public static final int abc_switch_track_mtrl_alpha;

    public static final int abc_tab_indicator_material;

    /**
     * This inline value, 2131230906, sits between 2131230905 and 2131230907, which are both
     * assigned in the static block. Moving a field between the two styles must keep its number.
     */
    public static final int abc_tab_indicator_mtrl_alpha = 2131230906;

    public static final int abc_text_cursor_material;

    public static final int abc_text_select_handle_left_mtrl;

    public static final int abc_text_select_handle_middle_mtrl;

    public static final int abc_text_select_handle_right_mtrl;

    public static final int abc_textfield_activated_mtrl_alpha;

    public static final int abc_textfield_default_mtrl_alpha;

    public static final int abc_textfield_search_activated_mtrl_alpha;

    public static final int abc_textfield_search_default_mtrl_alpha;

    public static final int abc_textfield_search_material;

    /**
     * Ends the first unbroken run, which covers 2131230838 through 2131230916. The next field
     * jumps to 2131230927, so code must not derive one identifier by adding an offset to another
     * across such a gap.
     */
    public static final int abc_vector_test = 2131230916;

    /**
     * Starts a second run, 2131230927 through 2131230934, in which each field is initialized
     * inline.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230927;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230928;

    public static final int btn_checkbox_unchecked_mtrl = 2131230929;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230930;

    public static final int btn_radio_off_mtrl = 2131230931;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230932;

    public static final int btn_radio_on_mtrl = 2131230933;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230934;

    /**
     * Another gap precedes this field, whose value 2131231076 opens a run of twelve values ending
     * at 2131231087.
     */
    public static final int notification_action_background = 2131231076;

    public static final int notification_bg = 2131231077;

    public static final int notification_bg_low = 2131231078;

    public static final int notification_bg_low_normal = 2131231079;

    public static final int notification_bg_low_pressed = 2131231080;

    public static final int notification_bg_normal = 2131231081;

    public static final int notification_bg_normal_pressed = 2131231082;

    public static final int notification_icon_background = 2131231083;

    public static final int notification_template_icon_bg = 2131231084;

    public static final int notification_template_icon_low_bg = 2131231085;

    public static final int notification_tile_bg = 2131231086;

    public static final int notify_panel_notification_icon_bg = 2131231087;

    /**
     * The last two identifiers, 2131231111 and 2131231112, follow one more gap and are both inline
     * constants.
     */
    public static final int tooltip_frame_dark = 2131231111;

    public static final int tooltip_frame_light = 2131231112;

    static {
        // Runs once, when the class is first initialized, and assigns every blank final declared
        // above. Reading one of these fields triggers that initialization, whereas reading an
        // inline constant does not. Each value must keep its field's place in the ascending order;
        // for example, 2131230838 here sits just below 2131230839 on the second field.
        abc_ab_share_pack_mtrl_alpha = 2131230838;
        abc_btn_borderless_material = 2131230840;
        abc_btn_check_material = 2131230841;
        abc_btn_check_material_anim = 2131230842;
        abc_btn_colored_material = 2131230845;
        abc_btn_default_mtrl_shape = 2131230846;
        abc_btn_radio_material = 2131230847;
        abc_btn_radio_material_anim = 2131230848;
        abc_cab_background_internal_bg = 2131230853;
        abc_cab_background_top_material = 2131230854;
        abc_cab_background_top_mtrl_alpha = 2131230855;
        abc_dialog_material_background = 2131230857;
        abc_edit_text_material = 2131230858;
        abc_ic_commit_search_api_mtrl_alpha = 2131230862;
        abc_ic_menu_copy_mtrl_am_alpha = 2131230864;
        abc_ic_menu_cut_mtrl_alpha = 2131230865;
        abc_ic_menu_paste_mtrl_am_alpha = 2131230867;
        abc_ic_menu_selectall_mtrl_alpha = 2131230868;
        abc_ic_menu_share_mtrl_alpha = 2131230869;
        abc_list_divider_mtrl_alpha = 2131230875;
        abc_menu_hardkey_panel_mtrl_mult = 2131230886;
        abc_popup_background_mtrl_mult = 2131230887;
        abc_ratingbar_indicator_material = 2131230888;
        abc_ratingbar_material = 2131230889;
        abc_ratingbar_small_material = 2131230890;
        abc_seekbar_thumb_material = 2131230896;
        abc_seekbar_tick_mark_material = 2131230897;
        abc_seekbar_track_material = 2131230898;
        abc_spinner_mtrl_am_alpha = 2131230899;
        abc_spinner_textfield_background_material = 2131230900;
        abc_star_black_48dp = 2131230901;
        abc_star_half_black_48dp = 2131230902;
        abc_switch_thumb_material = 2131230903;
        abc_switch_track_mtrl_alpha = 2131230904;
        abc_tab_indicator_material = 2131230905;
        abc_text_cursor_material = 2131230907;
        abc_text_select_handle_left_mtrl = 2131230908;
        abc_text_select_handle_middle_mtrl = 2131230909;
        abc_text_select_handle_right_mtrl = 2131230910;
        abc_textfield_activated_mtrl_alpha = 2131230911;
        abc_textfield_default_mtrl_alpha = 2131230912;
        abc_textfield_search_activated_mtrl_alpha = 2131230913;
        abc_textfield_search_default_mtrl_alpha = 2131230914;
        // Last assignment of the block. Leaving out any line here, or assigning a field twice,
        // would fail compilation, because every blank final must be set exactly once.
        abc_textfield_search_material = 2131230915;
    }
}
