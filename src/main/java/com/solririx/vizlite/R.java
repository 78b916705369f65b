package com.solririx.vizlite;

public final class R {
    public static final class anim {
        public static final int grow_fade_in=0x7f040000;
        public static final int grow_from_bottom=0x7f040001;
        public static final int grow_from_top=0x7f040002;
        public static final int push_left_in_interpolation=0x7f040003;
        public static final int rotate=0x7f040004;
        public static final int shrink_fade_out=0x7f040005;
        public static final int shrink_from_bottom=0x7f040006;
        public static final int shrink_from_top=0x7f040007;
    }
    public static final class attr {
        public static final int is_checked=0x7f010000;
        public static final int personality=0x7f010001;
    }
    public static final class color {
        public static final int black=0x7f060002;
        public static final int dark_grey=0x7f060000;
        public static final int light_grey=0x7f060003;
        public static final int white=0x7f060001;
        public static final int widget_blue=0x7f060004;
        public static final int widget_light_blue=0x7f060005;
    }
    public static final class drawable {
        public static final int ab_ic_loading_white=0x7f020000;
        public static final int ab_ic_speach=0x7f020001;
        public static final int action_bar_bg_active=0x7f020002;
        public static final int action_bar_bg_normal2=0x7f020003;
        public static final int action_bar_bg_separator=0x7f020004;
        public static final int action_bar_clear_favs_btn=0x7f020005;
        public static final int action_bar_clear_favs_btn_inactive=0x7f020006;
        public static final int action_bar_email_favs_btn=0x7f020007;
        public static final int action_bar_email_favs_btn_inactive=0x7f020008;
        public static final int action_bar_fav_btn_checked_a=0x7f020009;
        public static final int action_bar_fav_btn_checked_ua=0x7f02000a;
        public static final int action_bar_fav_btn_unchecked_a=0x7f02000b;
        public static final int action_bar_fav_btn_unchecked_ua=0x7f02000c;
        public static final int action_bar_logo=0x7f02000d;
        public static final int action_bar_logo_active=0x7f02000e;
        public static final int action_bar_share_btn=0x7f02000f;
        public static final int actionbar_bg=0x7f020010;
        public static final int actionbar_logo_a=0x7f020011;
        public static final int actionbar_logo_n=0x7f020012;
        public static final int dashboard_btn_bg_active=0x7f020013;
        public static final int dashboard_btn_bg_disabled=0x7f020014;
        public static final int dashboard_btn_bg_normal=0x7f020015;
        public static final int dmf_logo=0x7f020016;
        public static final int facebook_btn_active=0x7f020017;
        public static final int facebook_btn_normal=0x7f020018;
        public static final int facebook_icon=0x7f020019;
        public static final int ic_launcher=0x7f02001a;
        public static final int ic_stat_notify_msg=0x7f02001b;
        public static final int main_bg=0x7f02001c;
        public static final int p_definition_bg=0x7f02001d;
        public static final int p_definition_bg_bottom=0x7f02001e;
        public static final int p_definition_bg_top=0x7f02001f;
        public static final int ps_blue_wave=0x7f020020;
        public static final int ps_handle_normal=0x7f020021;
        public static final int ps_handle_pressed=0x7f020022;
        public static final int ps_promo_buy_btn_a=0x7f020023;
        public static final int ps_promo_buy_btn_n=0x7f020024;
        public static final int ps_promo_header=0x7f020025;
        public static final int ps_roger=0x7f020026;
        public static final int quick_action_arrow=0x7f020027;
        public static final int quick_action_bg=0x7f020028;
        public static final int quick_action_inbody=0x7f020029;
        public static final int repeated_wave_bg=0x7f02002a;
        public static final int roger_6=0x7f02002b;
        public static final int sharing_ic_copy=0x7f02002c;
        public static final int sharing_ic_more=0x7f02002d;
        public static final int splash_screen=0x7f02002e;
        public static final int state_ab_btn=0x7f02002f;
        public static final int state_ab_clear_favs_btn=0x7f020030;
        public static final int state_ab_logo_btn=0x7f020031;
        public static final int state_ab_send_favs_btn=0x7f020032;
        public static final int state_dashboard_btn=0x7f020033;
        public static final int state_isfavourite_box=0x7f020034;
        public static final int state_promo_buy_btn=0x7f020035;
        public static final int state_ps_handle_btn=0x7f020036;
        public static final int state_simple_list_item=0x7f020037;
        public static final int twitter_btn_active=0x7f020038;
        public static final int twitter_btn_normal=0x7f020039;
        public static final int widget_bg=0x7f02003a;
        public static final int widget_bg2=0x7f02003b;
        public static final int widget_bg_bottom=0x7f02003c;
        public static final int widget_bg_top=0x7f02003d;
        public static final int widget_logo=0x7f02003e;
    }
    public static final class id {
        public static final int ab_loading=0x7f080028;
        public static final int action_bar_logo=0x7f080008;
        public static final int aw_copytights=0x7f080005;
        public static final int aw_layout_root=0x7f080002;
        public static final int aw_libraries=0x7f080006;
        public static final int aw_logo=0x7f080003;
        public static final int aw_version=0x7f080004;
        public static final int check=0x7f080001;
        public static final int content=0x7f080011;
        public static final int definition_fragment=0x7f08000e;
        public static final int drawer=0x7f08000f;
        public static final int favourites_fragment=0x7f08000b;
        public static final int fi_menu=0x7f080007;
        public static final int handle=0x7f080010;
        public static final int pd_body_wrapper=0x7f080014;
        public static final int pd_bottom_img=0x7f080013;
        public static final int pd_definition=0x7f080016;
        public static final int pd_display_area=0x7f080012;
        public static final int pd_favourite=0x7f08000c;
        public static final int pd_remove_faves=0x7f08000a;
        public static final int pd_share=0x7f08000d;
        public static final int pd_share_faves=0x7f080009;
        public static final int pd_title=0x7f080015;
        public static final int ps_buy_full_btn=0x7f08001d;
        public static final int ps_feature_list=0x7f08001b;
        public static final int ps_footer=0x7f08001c;
        public static final int ps_holder=0x7f080017;
        public static final int ps_promo_buy_btn=0x7f080019;
        public static final int ps_promo_header=0x7f080018;
        public static final int ps_roger_img=0x7f08001a;
        public static final int qa_buttons_holder=0x7f08001e;
        public static final int qa_copy_btn=0x7f080022;
        public static final int qa_facebook_btn=0x7f080020;
        public static final int qa_others_btn=0x7f080021;
        public static final int qa_popup_arrow=0x7f080023;
        public static final int qa_twitter_btn=0x7f08001f;
        public static final int radio=0x7f080000;
        public static final int tw_iw_body=0x7f080025;
        public static final int tw_iw_cancel_btn=0x7f080027;
        public static final int tw_iw_char_counter=0x7f080024;
        public static final int tw_iw_submit_btn=0x7f080026;
        public static final int web_browser=0x7f080029;
        public static final int widget_logo=0x7f08002a;
        public static final int widget_title=0x7f08002b;
    }
    public static final class layout {
        public static final int about_window=0x7f030000;
        public static final int custom_list_item=0x7f030001;
        public static final int favourite_profanities_activity=0x7f030002;
        public static final int favourite_profanities_fragment=0x7f030003;
        public static final int profanity_definition_activity=0x7f030004;
        public static final int profanity_definition_fragment=0x7f030005;
        public static final int promotional_screen=0x7f030006;
        public static final int quickaction_layout=0x7f030007;
        public static final int splash_screen_activity=0x7f030008;
        public static final int tw_input_window=0x7f030009;
        public static final int twitter_client=0x7f03000a;
        public static final int widget_4_1=0x7f03000b;
    }
    public static final class string {
        public static final int ad_copyright=0x7f07004b;
        public static final int ad_libs=0x7f07004c;
        public static final int app_name=0x7f070003;
        public static final int app_name_version=0x7f070000;
        public static final int app_version=0x7f070001;
        public static final int app_version_number=0x7f070002;
        public static final int empty_list=0x7f070004;
        public static final int fb_dialog_logout=0x7f070022;
        public static final int fb_error_auth=0x7f07001d;
        public static final int fb_error_cancelled=0x7f07001e;
        public static final int fb_msg_error=0x7f070020;
        public static final int fb_msg_posted=0x7f07001f;
        public static final int fb_post_caption=0x7f070021;
        public static final int fi_build_list=0x7f070017;
        public static final int fi_cmenu_remove_item=0x7f070018;
        public static final int fi_delete_fav=0x7f07000a;
        public static final int fi_email_all=0x7f07000d;
        public static final int fi_email_list_header=0x7f07000f;
        public static final int fi_email_subject=0x7f07000e;
        public static final int fi_load_fav=0x7f07000b;
        public static final int fi_load_world_fav=0x7f07000c;
        public static final int fi_local=0x7f070016;
        public static final int fi_remove_all=0x7f070014;
        public static final int fi_remove_no=0x7f070013;
        public static final int fi_remove_yes=0x7f070012;
        public static final int fi_send_email_no=0x7f070011;
        public static final int fi_send_email_yes=0x7f070010;
        public static final int fi_world=0x7f070015;
        public static final int generic_no=0x7f070006;
        public static final int generic_yes=0x7f070005;
        public static final int gs_header=0x7f070038;
        public static final int gs_notification_summary=0x7f07003a;
        public static final int gs_notification_title=0x7f070039;
        public static final int is_loading_items=0x7f070030;
        public static final int nb_title=0x7f07002e;
        public static final int p_about_close=0x7f070048;
        public static final int p_disconnect_facebook=0x7f070049;
        public static final int p_disconnect_twitter=0x7f07004a;
        public static final int p_email_signature=0x7f070045;
        public static final int p_feedback_subject=0x7f070046;
        public static final int p_share_app_msg=0x7f070047;
        public static final int p_submit_email=0x7f070043;
        public static final int p_submit_subject=0x7f070044;
        public static final int p_support_email=0x7f070042;
        public static final int pd_menu_favourites=0x7f070008;
        public static final int pd_menu_pod=0x7f070007;
        public static final int pd_menu_settings=0x7f070009;
        public static final int ps_promo_text=0x7f07004d;
        public static final int qa_copy=0x7f07002d;
        public static final int qa_facebook=0x7f07002b;
        public static final int qa_more=0x7f07002c;
        public static final int qa_twitter=0x7f07002a;
        public static final int s_copied=0x7f07001a;
        public static final int s_other_app=0x7f070019;
        public static final int s_share_the_app=0x7f07001b;
        public static final int s_signature=0x7f07001c;
        public static final int ss_fb_summary_off=0x7f070033;
        public static final int ss_fb_summary_on=0x7f070034;
        public static final int ss_fb_title=0x7f070032;
        public static final int ss_header=0x7f070031;
        public static final int ss_tw_summary_off=0x7f070036;
        public static final int ss_tw_summary_on=0x7f070037;
        public static final int ss_tw_title=0x7f070035;
        public static final int tw_autho_error=0x7f070029;
        public static final int tw_connect_msg=0x7f070023;
        public static final int tw_connected=0x7f070027;
        public static final int tw_connecting=0x7f070028;
        public static final int tw_msg_posted=0x7f070025;
        public static final int tw_posting_error=0x7f070026;
        public static final int tw_posting_msg=0x7f070024;
        public static final int vo_about_title=0x7f070041;
        public static final int vo_header=0x7f07003b;
        public static final int vo_rate_title=0x7f07003f;
        public static final int vo_shareapp_title=0x7f07003e;
        public static final int vo_subscribe_title=0x7f07003d;
        public static final int vo_suggestion_title=0x7f07003c;
        public static final int vo_support_title=0x7f070040;
        public static final int widget_pod=0x7f07002f;
    }
    public static final class style {
        public static final int ActionBarButton=0x7f090003;
        public static final int Animations=0x7f090000;
        public static final int Animations_GrowFromBottom=0x7f090001;
        public static final int Animations_GrowFromTop=0x7f090002;
        public static final int CustomTheme=0x7f090006;
        public static final int EmptyTextView=0x7f090004;
        public static final int TetxWithShadow=0x7f090005;
    }
    public static final class styleable {
        public static final int[] CheckableImageButton = {
            0x7f010000, 0x7f010001
        };
        public static final int CheckableImageButton_is_checked = 0;
        public static final int CheckableImageButton_personality = 1;
    }
    public static final class xml {
        public static final int preferences=0x7f050000;
        public static final int viz_widget_info=0x7f050001;
    }
}
