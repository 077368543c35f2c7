/*
 * Maps names to fixed integer identifiers, one public static final int per name, with no methods
 * or instance state. Most fields get their value inline, which makes them compile-time constants
 * that the compiler copies into any class that reads them. Seven fields are declared blank and set
 * in the static block at the end, so they are not constants in that sense: other classes read them
 * at run time, and the first read runs this class's initializer. Values rise in the same order as
 * the names, and no two fields share a value.
 */
package app.resource;

/**
 * Holds only static fields and has no instance state, so an instance would carry no data.
 */
public final class DrawableResourceIds {
  /**
   * An inline initializer makes this field and every other field set on its declaration line a
   * constant expression, usable as a switch case label or annotation value. Because the number is
   * copied into each class that reads it, a changed value reaches those classes only after they
   * are recompiled.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230838;
  public static final int abc_action_bar_item_background_material = 2131230839;
  public static final int abc_btn_borderless_material = 2131230840;
  public static final int abc_btn_check_material = 2131230841;
  public static final int abc_btn_check_material_anim = 2131230842;
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230843;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230844;
  public static final int abc_btn_colored_material = 2131230845;
  public static final int abc_btn_default_mtrl_shape = 2131230846;
  public static final int abc_btn_radio_material = 2131230847;
  public static final int abc_btn_radio_material_anim = 2131230848;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230849;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230850;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230851;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230852;
  public static final int abc_cab_background_internal_bg = 2131230853;
  public static final int abc_cab_background_top_material = 2131230854;
  public static final int abc_cab_background_top_mtrl_alpha = 2131230855;
  public static final int abc_control_background_material = 2131230856;
  public static final int abc_dialog_material_background = 2131230857;
  public static final int abc_edit_text_material = 2131230858;
  public static final int abc_ic_ab_back_material = 2131230859;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230860;
  public static final int abc_ic_clear_material = 2131230861;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230862;
  public static final int abc_ic_go_search_api_material = 2131230863;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230864;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230865;
  public static final int abc_ic_menu_overflow_material = 2131230866;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230867;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230868;
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230869;
  public static final int abc_ic_search_api_material = 2131230870;
  public static final int abc_ic_voice_search_api_material = 2131230871;
  public static final int abc_item_background_holo_dark = 2131230872;
  public static final int abc_item_background_holo_light = 2131230873;
  public static final int abc_list_divider_material = 2131230874;
  public static final int abc_list_divider_mtrl_alpha = 2131230875;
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
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230886;
  public static final int abc_popup_background_mtrl_mult = 2131230887;
  public static final int abc_ratingbar_indicator_material = 2131230888;
  public static final int abc_ratingbar_material = 2131230889;
  public static final int abc_ratingbar_small_material = 2131230890;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230891;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230892;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230893;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230894;
  public static final int abc_scrubber_track_mtrl_alpha = 2131230895;
  public static final int abc_seekbar_thumb_material = 2131230896;
  public static final int abc_seekbar_tick_mark_material = 2131230897;
  public static final int abc_seekbar_track_material = 2131230898;
  public static final int abc_spinner_mtrl_am_alpha = 2131230899;
  public static final int abc_spinner_textfield_background_material = 2131230900;
  /**
   * The values jump from 2131230900 to 2131230903 here, and from 2131230907 to 2131230911 a few
   * fields below, so one field's value cannot be derived from a neighbour's by adding an offset.
   * Look each one up by name.
   */
  public static final int abc_switch_thumb_material = 2131230903;
  public static final int abc_switch_track_mtrl_alpha = 2131230904;
  public static final int abc_tab_indicator_material = 2131230905;
  public static final int abc_tab_indicator_mtrl_alpha = 2131230906;
  public static final int abc_text_cursor_material = 2131230907;
  public static final int abc_textfield_activated_mtrl_alpha = 2131230911;
  public static final int abc_textfield_default_mtrl_alpha = 2131230912;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230913;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230914;
  public static final int abc_textfield_search_material = 2131230915;
  public static final int abc_vector_test = 2131230916;
  public static final int avd_hide_password = 2131230922;
  public static final int avd_show_password = 2131230923;
  public static final int btn_checkbox_checked_mtrl = 2131230927;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230928;
  public static final int btn_checkbox_unchecked_mtrl = 2131230929;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230930;
  public static final int btn_radio_off_mtrl = 2131230931;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230932;
  public static final int btn_radio_on_mtrl = 2131230933;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230934;
  /**
   * Blank final, given 2131230963 in the static block below. It is not a constant expression, so
   * it cannot be a case label, and other classes read it through the field after initialization.
   * The value sits between 2131230934 above and 2131230964 below, keeping the ascending order.
   */
  public static final int design_bottom_navigation_item_background;
  public static final int design_fab_background = 2131230964;
  public static final int design_ic_visibility = 2131230965;
  public static final int design_ic_visibility_off = 2131230966;
  /**
   * Blank as well, later set to 2131230967. That fills the slot between design_ic_visibility_off
   * at 2131230966 and design_snackbar_background at 2131230968.
   */
  public static final int design_password_eye;
  public static final int design_snackbar_background = 2131230968;
  public static final int ic_clock_black_24dp = 2131230978;
  public static final int ic_keyboard_black_24dp = 2131230982;
  public static final int ic_mtrl_checked_circle = 2131230989;
  public static final int ic_mtrl_chip_checked_black = 2131230990;
  public static final int ic_mtrl_chip_checked_circle = 2131230991;
  public static final int ic_mtrl_chip_close_circle = 2131230992;
  public static final int material_cursor_drawable = 2131231050;
  /**
   * Set later to 2131231051, between material_cursor_drawable at 2131231050 and
   * material_ic_clear_black_24dp at 2131231052.
   */
  public static final int material_ic_calendar_black_24dp;
  public static final int material_ic_clear_black_24dp = 2131231052;
  /**
   * Set later to 2131231053, so the run 2131231050 to 2131231059 has no gaps even though two of
   * its members are blank finals.
   */
  public static final int material_ic_edit_black_24dp;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231054;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231055;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231056;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231057;
  public static final int material_ic_menu_arrow_down_black_24dp = 2131231058;
  public static final int material_ic_menu_arrow_up_black_24dp = 2131231059;
  public static final int mtrl_dialog_background = 2131231062;
  /**
   * Set later to 2131231063, just after mtrl_dialog_background at 2131231062.
   */
  public static final int mtrl_dropdown_arrow;
  public static final int mtrl_ic_arrow_drop_down = 2131231064;
  public static final int mtrl_ic_arrow_drop_up = 2131231065;
  /**
   * Set later to 2131231066, between the arrow drop up at 2131231065 and mtrl_ic_error at
   * 2131231067.
   */
  public static final int mtrl_ic_cancel;
  public static final int mtrl_ic_error = 2131231067;
  public static final int mtrl_popupmenu_background = 2131231068;
  public static final int mtrl_popupmenu_background_dark = 2131231069;
  public static final int mtrl_tabs_default_indicator = 2131231070;
  /**
   * Set later to 2131231071, one past mtrl_tabs_default_indicator at 2131231070.
   */
  public static final int navigation_empty_icon;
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
  public static final int test_custom_background = 2131231100;
  public static final int tooltip_frame_dark = 2131231111;
  /**
   * Last field, with the class's highest value. The class spans 2131230838 at the top to
   * 2131231112 here.
   */
  public static final int tooltip_frame_light = 2131231112;

  static {
    // Java requires each blank static final to be assigned exactly once before this initializer
    // finishes. Deleting any of these seven lines, or assigning a field twice, is a compile error.
    // No assignment reads another field, so their order does not matter.
    design_bottom_navigation_item_background = 2131230963;
    design_password_eye = 2131230967;
    material_ic_calendar_black_24dp = 2131231051;
    material_ic_edit_black_24dp = 2131231053;
    mtrl_dropdown_arrow = 2131231063;
    mtrl_ic_cancel = 2131231066;
    navigation_empty_icon = 2131231071;
  }
}
