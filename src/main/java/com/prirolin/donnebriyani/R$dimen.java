package com.prirolin.donnebriyani;

/**
 * Holds only public static final int fields set from literals, so each one is a compile-time
 * constant. The compiler copies the number into every class that reads it. A class compiled
 * against an older value keeps that old number until it is itself recompiled. The constants can
 * also serve as case labels in a switch. The class is final, so it cannot be subclassed. It
 * declares no constructor and no methods, so creating an instance gives nothing beyond the static
 * fields.
 */
public final class R$dimen {
    /**
     * Listing order matches neither the numbers nor a simple name sort. Total_margintop is
     * 2131361795, yet it sits above PageDescriptionTextSize (2131361793) and PageTitleTextSize
     * (2131361794). Look a value up by field name, never by its position in this list.
     */
    public static final int Total_margintop = 2131361795;
    /**
     * With abc_alert_dialog_button_bar_height (2131361792), this field and the next two complete a
     * block of four consecutive numbers, 2131361792 to 2131361795. That block is split across two
     * places in this listing.
     */
    public static final int PageDescriptionTextSize = 2131361793;
    public static final int PageTitleTextSize = 2131361794;
    public static final int abc_action_bar_default_height_material = 2131362128;
    public static final int abc_action_bar_default_padding_end_material = 2131362141;
    public static final int abc_action_bar_default_padding_start_material = 2131362142;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131362166;
    public static final int abc_action_bar_overflow_padding_end_material = 2131362167;
    public static final int abc_action_bar_overflow_padding_start_material = 2131362168;
    public static final int abc_action_bar_progress_bar_size = 2131362129;
    public static final int abc_action_bar_stacked_max_height = 2131362169;
    public static final int abc_action_bar_stacked_tab_max_width = 2131362170;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131362171;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131362172;
    public static final int abc_action_button_min_height_material = 2131362173;
    public static final int abc_action_button_min_width_material = 2131362174;
    public static final int abc_action_button_min_width_overflow_material = 2131362175;
    public static final int abc_alert_dialog_button_bar_height = 2131361792;
    public static final int abc_button_inset_horizontal_material = 2131362176;
    public static final int abc_button_inset_vertical_material = 2131362177;
    public static final int abc_button_padding_horizontal_material = 2131362178;
    public static final int abc_button_padding_vertical_material = 2131362179;
    public static final int abc_config_prefDialogWidth = 2131362132;
    public static final int abc_control_corner_material = 2131362180;
    public static final int abc_control_inset_material = 2131362181;
    public static final int abc_control_padding_material = 2131362182;
    public static final int abc_dialog_fixed_height_major = 2131362133;
    public static final int abc_dialog_fixed_height_minor = 2131362134;
    public static final int abc_dialog_fixed_width_major = 2131362135;
    public static final int abc_dialog_fixed_width_minor = 2131362136;
    public static final int abc_dialog_list_padding_vertical_material = 2131362183;
    public static final int abc_dialog_min_width_major = 2131362137;
    public static final int abc_dialog_min_width_minor = 2131362138;
    public static final int abc_dialog_padding_material = 2131362184;
    public static final int abc_dialog_padding_top_material = 2131362185;
    public static final int abc_disabled_alpha_material_dark = 2131362186;
    public static final int abc_disabled_alpha_material_light = 2131362187;
    public static final int abc_dropdownitem_icon_width = 2131362188;
    public static final int abc_dropdownitem_text_padding_left = 2131362189;
    public static final int abc_dropdownitem_text_padding_right = 2131362190;
    public static final int abc_edit_text_inset_bottom_material = 2131362191;
    public static final int abc_edit_text_inset_horizontal_material = 2131362192;
    public static final int abc_edit_text_inset_top_material = 2131362193;
    public static final int abc_floating_window_z = 2131362194;
    public static final int abc_list_item_padding_horizontal_material = 2131362195;
    public static final int abc_panel_menu_list_width = 2131362196;
    public static final int abc_search_view_preferred_width = 2131362197;
    public static final int abc_search_view_text_min_width = 2131362139;
    public static final int abc_seekbar_track_background_height_material = 2131362198;
    public static final int abc_seekbar_track_progress_height_material = 2131362199;
    public static final int abc_select_dialog_padding_start_material = 2131362200;
    /**
     * The abc_switch_padding value, 2131362161, sits next to design_navigation_padding_top_default
     * (2131362162) and add_btn_ht_main (2131362163). It does not sit next to the abc_ fields
     * around it in the file.
     */
    public static final int abc_switch_padding = 2131362161;
    public static final int abc_text_size_body_1_material = 2131362201;
    public static final int abc_text_size_body_2_material = 2131362202;
    public static final int abc_text_size_button_material = 2131362203;
    public static final int abc_text_size_caption_material = 2131362204;
    public static final int abc_text_size_display_1_material = 2131362205;
    public static final int abc_text_size_display_2_material = 2131362206;
    public static final int abc_text_size_display_3_material = 2131362207;
    public static final int abc_text_size_display_4_material = 2131362208;
    public static final int abc_text_size_headline_material = 2131362209;
    public static final int abc_text_size_large_material = 2131362210;
    public static final int abc_text_size_medium_material = 2131362211;
    public static final int abc_text_size_menu_material = 2131362212;
    public static final int abc_text_size_small_material = 2131362213;
    public static final int abc_text_size_subhead_material = 2131362214;
    /**
     * The two toolbar text sizes hold 2131362130 and 2131362131, far below their neighbours at
     * 2131362214 and 2131362215. A name's alphabetical place says nothing about the size of its
     * number.
     */
    public static final int abc_text_size_subtitle_material_toolbar = 2131362130;
    public static final int abc_text_size_title_material = 2131362215;
    public static final int abc_text_size_title_material_toolbar = 2131362131;
    public static final int add_Cart_hgt = 2131362216;
    public static final int back_img = 2131362217;
    public static final int back_linear_height = 2131362218;
    public static final int back_linear_width = 2131362219;
    public static final int cardview_compat_inset_shadow = 2131362220;
    public static final int cardview_default_elevation = 2131362221;
    public static final int cardview_default_radius = 2131362222;
    public static final int cart_text_mar_rgt = 2131362223;
    public static final int com_facebook_auth_dialog_corner_radius = 2131362224;
    public static final int com_facebook_auth_dialog_corner_radius_oversized = 2131362225;
    public static final int com_facebook_button_corner_radius = 2131362226;
    public static final int com_facebook_likeboxcountview_border_radius = 2131362227;
    public static final int com_facebook_likeboxcountview_border_width = 2131362228;
    public static final int com_facebook_likeboxcountview_caret_height = 2131362229;
    public static final int com_facebook_likeboxcountview_caret_width = 2131362230;
    public static final int com_facebook_likeboxcountview_text_padding = 2131362231;
    public static final int com_facebook_likeboxcountview_text_size = 2131362232;
    public static final int com_facebook_likeview_edge_padding = 2131362233;
    public static final int com_facebook_likeview_internal_padding = 2131362234;
    public static final int com_facebook_likeview_text_size = 2131362235;
    public static final int com_facebook_profilepictureview_preset_size_large = 2131362236;
    public static final int com_facebook_profilepictureview_preset_size_normal = 2131362237;
    public static final int com_facebook_profilepictureview_preset_size_small = 2131362238;
    public static final int com_facebook_share_button_compound_drawable_padding = 2131362239;
    public static final int com_facebook_share_button_padding_bottom = 2131362240;
    public static final int com_facebook_share_button_padding_left = 2131362241;
    public static final int com_facebook_share_button_padding_right = 2131362242;
    public static final int com_facebook_share_button_padding_top = 2131362243;
    public static final int com_facebook_share_button_text_size = 2131362244;
    public static final int com_facebook_tooltip_horizontal_padding = 2131362245;
    public static final int cpv_default_thickness = 2131362246;
    public static final int crt_text_mar_top = 2131362247;
    public static final int crt_txtsize = 2131362248;
    public static final int design_appbar_elevation = 2131362249;
    public static final int design_fab_border_width = 2131362250;
    public static final int design_fab_content_size = 2131362251;
    public static final int design_fab_elevation = 2131362252;
    public static final int design_fab_size_mini = 2131362253;
    public static final int design_fab_size_normal = 2131362254;
    public static final int design_fab_translation_z_pressed = 2131362255;
    public static final int design_navigation_elevation = 2131362256;
    public static final int design_navigation_icon_padding = 2131362257;
    public static final int design_navigation_icon_size = 2131362258;
    public static final int design_navigation_max_width = 2131362259;
    public static final int design_navigation_padding_bottom = 2131362260;
    public static final int design_navigation_padding_top_default = 2131362162;
    public static final int design_navigation_separator_vertical_padding = 2131362261;
    /**
     * At 2131362144 this value breaks the run. The neighbour above,
     * design_navigation_separator_vertical_padding, is 2131362261, and design_snackbar_elevation
     * two lines down picks up at 2131362262. The lower-numbered snackbar entries therefore use up
     * none of the run's numbers.
     */
    public static final int design_snackbar_action_inline_max_width = 2131362144;
    public static final int design_snackbar_background_corner_radius = 2131362145;
    public static final int design_snackbar_elevation = 2131362262;
    public static final int design_snackbar_extra_spacing_horizontal = 2131362146;
    public static final int design_snackbar_max_width = 2131362147;
    public static final int design_snackbar_min_width = 2131362148;
    public static final int design_snackbar_padding_horizontal = 2131362263;
    public static final int design_snackbar_padding_vertical = 2131362264;
    public static final int design_snackbar_padding_vertical_2lines = 2131362149;
    public static final int design_snackbar_text_size = 2131362265;
    public static final int design_tab_max_width = 2131362266;
    public static final int design_tab_scrollable_min_width = 2131362150;
    public static final int design_tab_text_size = 2131362267;
    public static final int design_tab_text_size_2line = 2131362268;
    public static final int disabled_alpha_material_dark = 2131362269;
    public static final int disabled_alpha_material_light = 2131362270;
    public static final int equal_mar_top = 2131362151;
    public static final int global_margin_all = 2131362271;
    public static final int highlight_alpha_material_colored = 2131362272;
    public static final int highlight_alpha_material_dark = 2131362273;
    public static final int highlight_alpha_material_light = 2131362274;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131362275;
    /**
     * These two fields are listed in the opposite order to their numbers. margin_cart_right is
     * 2131362277 and mar_top_dec is 2131362276. Reordering lines in this class does not change any
     * value.
     */
    public static final int margin_cart_right = 2131362277;
    public static final int mar_top_dec = 2131362276;
    public static final int mm_up_arrow_margin = 2131362278;
    public static final int notification_large_icon_height = 2131362279;
    public static final int notification_large_icon_width = 2131362280;
    public static final int notification_subtext_size = 2131362281;
    public static final int pdt_image_mar_top = 2131362282;
    public static final int price_padding_left = 2131362153;
    public static final int product_cost_text_width = 2131362154;
    public static final int product_desc_text_width = 2131362155;
    public static final int product_image_height = 2131362283;
    public static final int product_image_width = 2131362284;
    public static final int product_img_height = 2131362156;
    public static final int product_text_size = 2131362285;
    public static final int product_total_text_width = 2131362157;
    public static final int productlist_height = 2131362286;
    public static final int search_size = 2131362287;
    public static final int sidemenu_img_height = 2131362288;
    public static final int sidemenu_txt = 2131362289;
    public static final int sliding_menu_holo_drk_lst_padding = 2131362290;
    public static final int sliding_menu_holo_lght_lst_height = 2131362291;
    public static final int sliding_menu_holo_lght_lst_padding = 2131362292;
    public static final int sliding_menu_list_padding = 2131362293;
    public static final int sliding_menu_offset = 2131362294;
    public static final int slogan_txt_ht = 2131362158;
    public static final int subbanner_height = 2131362295;
    public static final int subtitle_text_size = 2131362296;
    public static final int termstextsize = 2131362159;
    public static final int text_padding_abt_us = 2131362160;
    public static final int title_text_size = 2131362297;
    /**
     * Holds the largest value in the class. The trailing underscore is part of the field name, and
     * any reference must spell it exactly.
     */
    public static final int total_left_ = 2131362298;
    public static final int checkout_margin_plus_btn = 2131362143;
    public static final int abc_action_bar_content_inset_material = 2131362140;
    public static final int about_us_mar_left = 2131361796;
    public static final int about_us_mar_rgt = 2131361797;
    public static final int about_us_mar_top = 2131361798;
    public static final int abt_us_padding = 2131361799;
    public static final int abt_us_spacing = 2131361800;
    public static final int abt_us_text_link = 2131361801;
    public static final int abt_us_text_pwdby = 2131361802;
    public static final int abtusht = 2131361803;
    public static final int accnt_stngs_edttxt_margin = 2131361804;
    public static final int account_setting_mar_rgt = 2131361805;
    public static final int activity_horizontal_margin = 2131361806;
    public static final int activity_vertical_margin = 2131361807;
    public static final int add_add_button_ht = 2131361808;
    public static final int add_btn_ht = 2131361809;
    /**
     * add_btn_ht_main is 2131362163 and does not take a number from this run. add_btn_ht just
     * above is 2131361809 and add_btn_mar_rgt just below is 2131361810, consecutive values with no
     * room left between them.
     */
    public static final int add_btn_ht_main = 2131362163;
    public static final int add_btn_mar_rgt = 2131361810;
    public static final int add_btn_mar_top = 2131361811;
    public static final int add_btn_mar_top_main = 2131361812;
    public static final int add_btn_width = 2131361813;
    /**
     * add_btn_width_main, at 2131362164, follows the same pattern as add_btn_ht_main. The run
     * moves straight from add_btn_width (2131361813) to add_ons_img (2131361814).
     */
    public static final int add_btn_width_main = 2131362164;
    public static final int add_ons_img = 2131361814;
    public static final int add_ons_marginright = 2131361815;
    public static final int add_sub_mar_botm = 2131361816;
    public static final int add_sub_mar_rgt = 2131361817;
    public static final int add_sub_mar_right = 2131361818;
    public static final int add_sub_mar_top = 2131361819;
    public static final int add_sub_padding_botm = 2131361820;
    public static final int address1_text = 2131361821;
    public static final int address_view_height = 2131361822;
    public static final int aie_checkout_adp_rl_margin = 2131361823;
    public static final int aie_checkout_adp_view_height = 2131361824;
    public static final int aie_progress_bar_wdt = 2131361825;
    public static final int app_edttxt_txtsz = 2131361826;
    public static final int app_name_mar_left = 2131361827;
    public static final int app_name_mar_top = 2131361828;
    public static final int apply_height = 2131361829;
    public static final int back_bt_left = 2131361830;
    public static final int back_btn_dimen = 2131361831;
    public static final int back_btn_mar_lft = 2131361832;
    public static final int back_button_arrow = 2131361833;
    public static final int back_search_padding = 2131361834;
    public static final int banner_height = 2131361835;
    public static final int btn_submit_margintop = 2131361836;
    public static final int call_button_mar_top = 2131361837;
    public static final int car_top = 2131361838;
    public static final int card_history_order = 2131361839;
    public static final int cart_card_height = 2131361840;
    public static final int cart_desc_txt_size = 2131361841;
    public static final int cart_img_bg = 2131361842;
    public static final int cart_margin = 2131361843;
    public static final int cart_text_margin = 2131361844;
    public static final int cart_toolbar_img = 2131361845;
    public static final int cart_txt_mar_rgt = 2131361846;
    public static final int cart_txt_mar_top = 2131361847;
    public static final int cart_txt_marbott = 2131361848;
    public static final int cart_txt_top = 2131361849;
    public static final int cate_bottom_paddin = 2131361850;
    public static final int category_img_height = 2131361851;
    public static final int category_img_width = 2131361852;
    public static final int category_text_size = 2131361853;
    /**
     * chechout_cart_marginleft (2131361854) is a separate field from the checkout_ entries below
     * it, starting with 2131361855. The name is used as it stands, and a lookup under the other
     * spelling will not find this value.
     */
    public static final int chechout_cart_marginleft = 2131361854;
    public static final int checkout_btn_height = 2131361855;
    public static final int checkout_btn_marginright = 2131361856;
    public static final int checkout_btn_width = 2131361857;
    public static final int checkout_cart_margintop = 2131361858;
    public static final int checkout_margin_left = 2131361859;
    public static final int checkout_margin_top = 2131361860;
    public static final int checkout_pdt_ht = 2131361861;
    public static final int checkout_txtvw_marginbottom = 2131361862;
    public static final int checkout_vw_ln_height = 2131361863;
    public static final int checkout_vw_ln_margintop = 2131361864;
    public static final int commaon_top = 2131361865;
    public static final int continue_height = 2131361866;
    public static final int continue_text = 2131361867;
    public static final int cusname_margin_top = 2131361868;
    public static final int del_size = 2131361869;
    public static final int deliadree_ht = 2131361870;
    public static final int delivari_edtxt_paddingbottom = 2131361871;
    public static final int delivari_edtxt_paddingleft = 2131361872;
    public static final int delivary_edtxt_margintop = 2131361873;
    public static final int delivary_img = 2131361874;
    public static final int delivary_navigation_img = 2131361875;
    public static final int delivary_txt_paddingbottom = 2131361876;
    public static final int delivary_txtvw_marginleft = 2131361877;
    public static final int delivary_txtvw_margintop = 2131361878;
    public static final int delivary_vwline_width = 2131361879;
    public static final int desc_txt_size = 2131361880;
    /**
     * description_img is 2131362165, one above add_btn_width_main. The run goes from desc_txt_size
     * (2131361880) to edit_textsize (2131361881) with no gap.
     */
    public static final int description_img = 2131362165;
    public static final int edit_textsize = 2131361881;
    public static final int edittxt_marginleft = 2131361882;
    public static final int edittxt_marginright = 2131361883;
    public static final int edittxt_margintop = 2131361884;
    public static final int equal_size = 2131361885;
    public static final int extralarge_txt_size = 2131361886;
    public static final int extramediumdesc_txt_size = 2131361887;
    public static final int feebak_commt_ht = 2131361888;
    public static final int filter_btn_width = 2131361889;
    public static final int filter_clse_imgsize = 2131361890;
    public static final int filter_imgsize = 2131361891;
    public static final int filter_layout_height = 2131361892;
    public static final int filter_layout_margintop = 2131361893;
    public static final int filter_nonveg_rd_btn_marginright = 2131361894;
    public static final int filter_nonveg_rd_btn_margintop = 2131361895;
    public static final int filter_veg_rd_btn_marginleft = 2131361896;
    public static final int first_margintop = 2131361897;
    public static final int global_marginbottom = 2131361898;
    public static final int global_marginleft = 2131361899;
    public static final int global_marginright = 2131361900;
    public static final int global_margintop = 2131361901;
    public static final int globalbtn_marginbottom = 2131361902;
    public static final int globalbtn_margingright = 2131361903;
    public static final int globalbtn_marginleft = 2131361904;
    public static final int headin_margin_top = 2131361905;
    public static final int heading_top = 2131361906;
    public static final int hint_prfile_textsize = 2131361907;
    public static final int hme_toolbar = 2131361908;
    public static final int homescreen_bell_imgheight = 2131361909;
    public static final int homescreen_bell_imgwidth = 2131361910;
    public static final int homescreen_logo_imgwidth = 2131361911;
    public static final int image_ht = 2131361912;
    public static final int image_magin = 2131361913;
    public static final int image_magin_rgt = 2131361914;
    public static final int indicator_hight = 2131361915;
    public static final int items_mar_top = 2131361916;
    public static final int largr_txt_size = 2131361917;
    public static final int layout_mar_top = 2131361918;
    public static final int loc_ht = 2131361919;
    public static final int loc_wid = 2131361920;
    public static final int location_img = 2131361921;
    public static final int logo_ht = 2131361922;
    public static final int logo_mar_bottom = 2131361923;
    public static final int logo_width = 2131361924;
    public static final int main_page_item_width = 2131361925;
    public static final int makepayment1_margin = 2131361926;
    public static final int makepayment3_apply_edtxtheight = 2131361927;
    /**
     * makepayment3_apply_edtxtheight (2131361927) and makepayment3_apply_edtxtht (2131361928) are
     * two distinct constants with near-identical names. Swapping one for the other still compiles
     * but reads the other value.
     */
    public static final int makepayment3_apply_edtxtht = 2131361928;
    public static final int makepayment3_apply_edtxtwidth = 2131361929;
    public static final int makepayment3_apply_txtvw_marginleft = 2131361930;
    public static final int makepayment3_date_edtxt_paddingleft = 2131361931;
    public static final int makepayment3_date_imgwidth = 2131361932;
    public static final int makepayment3_layout_height = 2131361933;
    public static final int makepayment3_rlayout_height = 2131361934;
    public static final int makepayment3_time_edtxt_paddingleft = 2131361935;
    public static final int makepayment3_vwln_height = 2131361936;
    public static final int makepayment3_vwln_width = 2131361937;
    public static final int makepayment_rdbtn_marginleft = 2131361938;
    /**
     * mar_bot_abtus is 2131362152 and stays outside the run. mar_bot_nw on the next line carries
     * on at 2131361939, straight after makepayment_rdbtn_marginleft at 2131361938.
     */
    public static final int mar_bot_abtus = 2131362152;
    public static final int mar_bot_nw = 2131361939;
    public static final int mar_bott = 2131361940;
    public static final int mar_left_orderconf = 2131361941;
    public static final int mar_left_six = 2131361942;
    public static final int mar_left_slider = 2131361943;
    public static final int mar_rgt = 2131361944;
    public static final int mar_rgt_abtus = 2131361945;
    public static final int mar_top = 2131361946;
    public static final int mar_top_add = 2131361947;
    public static final int mar_top_link = 2131361948;
    public static final int mar_top_otp_btn = 2131361949;
    public static final int mar_top_reg_text = 2131361950;
    public static final int mar_top_ten = 2131361951;
    public static final int marbotcal = 2131361952;
    public static final int margin_end = 2131361953;
    public static final int margin_left = 2131361954;
    public static final int margin_left_add_address = 2131361955;
    public static final int margin_left_add_sub = 2131361956;
    public static final int margin_rgt_add_address = 2131361957;
    public static final int margin_top_searchbar = 2131361958;
    public static final int marginright = 2131361959;
    public static final int marginrt_oc = 2131361960;
    public static final int marginrt_oc_qty = 2131361961;
    /**
     * The sizes in these names are not the stored values. margins_2dp holds 2131361962 and
     * margins_4dp holds 2131361963. Code needing a measurement must not treat either int as a
     * length.
     */
    public static final int margins_2dp = 2131361962;
    public static final int margins_4dp = 2131361963;
    public static final int margintop_backbtn = 2131361964;
    public static final int margintop_cart = 2131361965;
    public static final int martop_pwdby = 2131361966;
    public static final int martopcal = 2131361967;
    public static final int mediumdesc_txt_size = 2131361968;
    public static final int mediumdesc_txt_size1 = 2131361969;
    public static final int menu_add_sub_img = 2131361970;
    public static final int menu_product_imgheight = 2131361971;
    public static final int menu_veg_img = 2131361972;
    /**
     * minus_margin_left (2131361973) and minus_marginleft (2131361974) differ only by an
     * underscore, yet they are separate constants with different values.
     */
    public static final int minus_margin_left = 2131361973;
    public static final int minus_marginleft = 2131361974;
    public static final int mob_no_text = 2131361975;
    public static final int mortoplink = 2131361976;
    public static final int my_orders_btn_height = 2131361977;
    public static final int my_orders_imgheight = 2131361978;
    public static final int my_orders_imgwidth = 2131361979;
    public static final int my_orders_marginleft = 2131361980;
    public static final int name_ht = 2131361981;
    public static final int notification_card_height = 2131361982;
    public static final int notification_card_width = 2131361983;
    public static final int num_margin_left = 2131361984;
    public static final int numb_txtvw_marginright = 2131361985;
    public static final int order_confm_rgt = 2131361986;
    /**
     * Numbers follow the character order of the names, not the numeric suffixes. order_history10
     * to order_history13 (2131361988 to 2131361991) fall between order_history1 (2131361987) and
     * order_history2 (2131361992). So order_history2 is 5 above order_history1, not 1 above it.
     */
    public static final int order_history1 = 2131361987;
    public static final int order_history10 = 2131361988;
    public static final int order_history11 = 2131361989;
    public static final int order_history12 = 2131361990;
    public static final int order_history13 = 2131361991;
    public static final int order_history2 = 2131361992;
    public static final int order_history3 = 2131361993;
    public static final int order_history4 = 2131361994;
    public static final int order_history5 = 2131361995;
    public static final int order_history6 = 2131361996;
    public static final int order_history7 = 2131361997;
    public static final int order_history8 = 2131361998;
    public static final int order_history9 = 2131361999;
    public static final int order_new_mar_lft = 2131362000;
    public static final int order_status1_layout_margin = 2131362001;
    public static final int order_status_delvry_imgwidth = 2131362002;
    public static final int order_status_img2height = 2131362003;
    public static final int order_status_imgheight = 2131362004;
    public static final int order_status_imgwidth = 2131362005;
    public static final int order_status_txtvw_marginleft = 2131362006;
    public static final int order_status_vw_margintop = 2131362007;
    public static final int order_status_vw_width = 2131362008;
    /**
     * With single-digit suffixes, character order and numeric order agree. orderhistory_list1
     * through orderhistory_list4 hold 2131362009 through 2131362012, one apart in the same order.
     */
    public static final int orderhistory_list1 = 2131362009;
    public static final int orderhistory_list2 = 2131362010;
    public static final int orderhistory_list3 = 2131362011;
    public static final int orderhistory_list4 = 2131362012;
    public static final int padd_bot = 2131362013;
    public static final int pdt_im_ht = 2131362014;
    public static final int pdt_image_margin_rgt = 2131362015;
    public static final int pdt_image_margin_top = 2131362016;
    public static final int pdt_imgg = 2131362017;
    public static final int pdt_name_margin_left = 2131362018;
    public static final int pdt_name_margin_top = 2131362019;
    public static final int pdt_price_marBottom = 2131362020;
    /**
     * pdt_price_mar_left (2131362021) and pdt_price_marleft (2131362022) are two different fields.
     * pdt_price_marBottom just above holds 2131362020, and its capital letter is part of the name.
     */
    public static final int pdt_price_mar_left = 2131362021;
    public static final int pdt_price_marleft = 2131362022;
    public static final int plus_imge_hieght = 2131362023;
    public static final int plus_imge_width = 2131362024;
    public static final int plus_minus_img_size = 2131362025;
    public static final int pr_mar_top = 2131362026;
    public static final int price_margin_left = 2131362027;
    public static final int price_margin_start = 2131362028;
    public static final int price_rgt = 2131362029;
    public static final int product_equal_margin = 2131362030;
    public static final int product_list_imageView_height = 2131362031;
    public static final int product_list_imageView_margin = 2131362032;
    public static final int product_list_imageView_width = 2131362033;
    public static final int product_list_product_prize_margin_top = 2131362034;
    public static final int product_name_marginbottom = 2131362035;
    public static final int product_name_margintop = 2131362036;
    public static final int product_price_margintop = 2131362037;
    public static final int product_qty_marginleft = 2131362038;
    public static final int product_qty_margintop = 2131362039;
    public static final int product_textsize = 2131362040;
    public static final int product_total = 2131362041;
    public static final int product_weight_margintop = 2131362042;
    public static final int productname_rgt = 2131362043;
    public static final int profile_email_marginbottom = 2131362044;
    public static final int profile_imgheight = 2131362045;
    public static final int profile_imgwidth = 2131362046;
    public static final int profile_mar_top = 2131362047;
    public static final int profile_marginbottom = 2131362048;
    public static final int profile_marginleft = 2131362049;
    public static final int profile_mobile_marginbottom = 2131362050;
    public static final int profile_padd_left = 2131362051;
    public static final int profile_user_marginbottom = 2131362052;
    public static final int promo_edittext_width = 2131362053;
    public static final int promo_text_width = 2131362054;
    public static final int promocode_hight = 2131362055;
    public static final int promocode_text_left = 2131362056;
    public static final int qty_padding = 2131362057;
    public static final int qty_rgt = 2131362058;
    public static final int qty_txtvw_left = 2131362059;
    public static final int quan_mar_bot_nw = 2131362060;
    public static final int quan_mar_left = 2131362061;
    public static final int quan_mar_strt = 2131362062;
    public static final int recyclr_addr_height = 2131362063;
    public static final int reg_edt_box_ht = 2131362064;
    public static final int reg_edttxt_padding = 2131362065;
    public static final int register_btn_mar_top = 2131362066;
    public static final int rel2ht = 2131362067;
    public static final int rel_wid = 2131362068;
    /**
     * reorder_btn_hight (2131362069) and reorder_btn_ht (2131362070) are separate constants. The
     * spellings stand as written, and each needs its own reference.
     */
    public static final int reorder_btn_hight = 2131362069;
    public static final int reorder_btn_ht = 2131362070;
    public static final int reorder_btn_width = 2131362071;
    public static final int scrollview_paddingbottom = 2131362072;
    public static final int search_bar_dimen = 2131362073;
    public static final int search_bar_drawbl_paddin = 2131362074;
    public static final int search_bar_elevation = 2131362075;
    public static final int search_bar_height = 2131362076;
    public static final int search_bar_mar_left = 2131362077;
    public static final int search_bar_mar_rgt = 2131362078;
    public static final int search_bar_mar_top = 2131362079;
    public static final int search_margin = 2131362080;
    public static final int search_margin_top = 2131362081;
    public static final int search_pdts_txt_siz = 2131362082;
    public static final int search_tool_height = 2131362083;
    public static final int search_tool_mar_top = 2131362084;
    public static final int search_view_width = 2131362085;
    public static final int ser_op = 2131362086;
    public static final int sidebar_applystore = 2131362087;
    public static final int sidebar_width = 2131362088;
    public static final int sidemenu_img = 2131362089;
    public static final int sidemenu_txt_size = 2131362090;
    public static final int small_imgheight = 2131362091;
    public static final int small_imgwidth = 2131362092;
    public static final int smalldesc_txt_size = 2131362093;
    public static final int splsh_margin_bottom = 2131362094;
    public static final int splsh_margin_lt_rt = 2131362095;
    public static final int splsh_margin_top = 2131362096;
    public static final int sub_add_mar_rgt = 2131362097;
    public static final int sub_textsize = 2131362098;
    public static final int sub_total_ht = 2131362099;
    public static final int submit_btn_height = 2131362100;
    public static final int subtitle_txt_size = 2131362101;
    public static final int support_weight = 2131362102;
    public static final int sym_mar_rgt = 2131362103;
    public static final int tabs_padding = 2131362104;
    public static final int tabs_paddingright = 2131362105;
    public static final int text_left_margin = 2131362106;
    public static final int text_marginleft = 2131362107;
    public static final int text_margintop = 2131362108;
    public static final int textsize = 2131362109;
    public static final int textsize_nw = 2131362110;
    public static final int textsize_seacrh = 2131362111;
    public static final int title_txt_size = 2131362112;
    public static final int to_mar_rgt = 2131362113;
    public static final int total_margin = 2131362114;
    public static final int total_prc_mar_top = 2131362115;
    public static final int totl_rgt = 2131362116;
    public static final int txt_vw_margintop = 2131362117;
    public static final int vegsymht = 2131362118;
    public static final int vegsymwdt = 2131362119;
    public static final int view_hieht = 2131362120;
    public static final int view_ht = 2131362121;
    public static final int view_margin_top = 2131362122;
    public static final int view_width = 2131362123;
    public static final int width = 2131362124;
    public static final int width_of_icon = 2131362125;
    public static final int width_of_search = 2131362126;
    public static final int width_oredr = 2131362127;
}
