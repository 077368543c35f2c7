/*
 * Maps names to integer identifiers in the same layout as the drawable table. Twelve fields are
 * set inline as compile-time constants. Eight are blank finals assigned in the static block, so
 * other classes read those eight at run time after this class initializes. Values range from
 * 2130837504 to 2130837529, with none used twice.
 */
package app.resource;

public final class MotionResourceIds {
  public static final int design_appbar_state_list_animator = 2130837504;
  /**
   * Blank final, assigned 2130837505 in the static block. That is the value right after
   * design_appbar_state_list_animator above.
   */
  public static final int design_fab_hide_motion_spec;
  public static final int design_fab_show_motion_spec;
  /**
   * Values skip from 2130837506 to 2130837513 here, so neighbouring values cannot be computed from
   * one another.
   */
  public static final int linear_indeterminate_line1_head_interpolator = 2130837513;
  public static final int linear_indeterminate_line1_tail_interpolator = 2130837514;
  public static final int linear_indeterminate_line2_head_interpolator = 2130837515;
  public static final int linear_indeterminate_line2_tail_interpolator = 2130837516;
  public static final int mtrl_btn_state_list_anim = 2130837517;
  public static final int mtrl_btn_unelevated_state_list_anim = 2130837518;
  public static final int mtrl_card_state_list_anim = 2130837519;
  public static final int mtrl_chip_state_list_anim = 2130837520;
  public static final int mtrl_extended_fab_change_size_collapse_motion_spec;
  public static final int mtrl_extended_fab_change_size_expand_motion_spec;
  public static final int mtrl_extended_fab_hide_motion_spec;
  public static final int mtrl_extended_fab_show_motion_spec;
  public static final int mtrl_extended_fab_state_list_animator = 2130837525;
  public static final int mtrl_fab_hide_motion_spec = 2130837526;
  public static final int mtrl_fab_show_motion_spec = 2130837527;
  public static final int mtrl_fab_transformation_sheet_collapse_spec;
  public static final int mtrl_fab_transformation_sheet_expand_spec;

  static {
    // Each blank final above must be assigned exactly once here. None of these lines reads another
    // field, so reordering them changes nothing.
    design_fab_hide_motion_spec = 2130837505;
    design_fab_show_motion_spec = 2130837506;
    mtrl_extended_fab_change_size_collapse_motion_spec = 2130837521;
    mtrl_extended_fab_change_size_expand_motion_spec = 2130837522;
    mtrl_extended_fab_hide_motion_spec = 2130837523;
    mtrl_extended_fab_show_motion_spec = 2130837524;
    mtrl_fab_transformation_sheet_collapse_spec = 2130837528;
    mtrl_fab_transformation_sheet_expand_spec = 2130837529;
  }
}
