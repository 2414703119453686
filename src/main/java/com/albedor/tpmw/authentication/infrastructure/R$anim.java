package com.albedor.tpmw.authentication.infrastructure;

/**
 * Each field holds an Android resource id in the form 0xPPTTEEEE: package byte, type byte, then a
 * 16-bit entry index. In this class every id has type byte 0x01, so all of them name entries of
 * one resource type. The fields are static but not final. Java therefore does not fold them into
 * callers as constants, and each use reads the current field value at run time.
 */
public final class R$anim {

    /**
     * Worked example: 0x7f010000 splits into package 0x7f, type 0x01 and entry 0x0000. The first
     * entry has index zero, so a valid id is never 0 even at the start of a table.
     */
    public static int abc_fade_in = 0x7f010000;
    public static int abc_fade_out = 0x7f010001;
    public static int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static int abc_popup_enter = 0x7f010003;
    public static int abc_popup_exit = 0x7f010004;
    public static int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static int abc_slide_in_bottom = 0x7f010006;
    public static int abc_slide_in_top = 0x7f010007;
    public static int abc_slide_out_bottom = 0x7f010008;
    public static int abc_slide_out_top = 0x7f010009;
    /**
     * Entry 0x000a is decimal 10. Ids here run in steps of one in name order, but callers should
     * read the field rather than compute neighbours from it.
     */
    public static int abc_tooltip_enter = 0x7f01000a;
    public static int abc_tooltip_exit = 0x7f01000b;
    public static int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000c;
    public static int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01000d;
    public static int btn_checkbox_to_checked_icon_null_animation = 0x7f01000e;
    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f01000f;
    public static int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010010;
    public static int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010011;
    public static int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010012;
    public static int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010013;
    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010014;
    public static int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010015;
    public static int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010016;
    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010017;
    public static int design_bottom_sheet_slide_in = 0x7f010018;
    public static int design_bottom_sheet_slide_out = 0x7f010019;
    public static int design_snackbar_in = 0x7f01001a;
    public static int design_snackbar_out = 0x7f01001b;
    public static int fragment_fast_out_extra_slow_in = 0x7f01001c;
    public static int linear_indeterminate_line1_head_interpolator = 0x7f01001d;
    public static int linear_indeterminate_line1_tail_interpolator = 0x7f01001e;
    public static int linear_indeterminate_line2_head_interpolator = 0x7f01001f;
    public static int linear_indeterminate_line2_tail_interpolator = 0x7f010020;
    public static int m3_bottom_sheet_slide_in = 0x7f010021;
    public static int m3_bottom_sheet_slide_out = 0x7f010022;
    public static int m3_motion_fade_enter = 0x7f010023;
    public static int m3_motion_fade_exit = 0x7f010024;
    public static int m3_side_sheet_enter_from_left = 0x7f010025;
    public static int m3_side_sheet_enter_from_right = 0x7f010026;
    public static int m3_side_sheet_exit_to_left = 0x7f010027;
    public static int m3_side_sheet_exit_to_right = 0x7f010028;
    public static int mtrl_bottom_sheet_slide_in = 0x7f010029;
    public static int mtrl_bottom_sheet_slide_out = 0x7f01002a;
    /**
     * Highest entry in this class is 0x002b, which is 43, giving 44 ids from 0x0000 to 0x002b
     * inclusive.
     */
    public static int mtrl_card_lowers_interpolator = 0x7f01002b;
}
