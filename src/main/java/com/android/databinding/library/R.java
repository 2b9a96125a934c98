package com.android.databinding.library;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int async = 2131361837;
        public static final int blocking = 2131361847;
        public static final int chronometer = 2131361877;
        public static final int dataBinding = 2131361908;
        public static final int forever = 2131361966;
        public static final int icon = 2131361987;
        public static final int icon_group = 2131361988;
        public static final int info = 2131362006;
        public static final int italic = 2131362009;
        public static final int line1 = 2131362061;
        public static final int line3 = 2131362062;
        public static final int normal = 2131362166;
        public static final int right_icon = 2131362237;
        public static final int right_side = 2131362238;
        public static final int text = 2131362317;
        public static final int text2 = 2131362318;
        public static final int time = 2131362331;
        public static final int title = 2131362333;
        public static final int action_container = 2131361815;
        public static final int action_divider = 2131361817;
        public static final int action_image = 2131361818;
        public static final int action_text = 2131361824;
        public static final int actions = 2131361825;
        public static final int notification_background = 2131362167;
        public static final int notification_main_column = 2131362168;
        public static final int notification_main_column_container = 2131362169;

        private id() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231135;
        public static final int notification_bg = 2131231136;
        public static final int notification_bg_low = 2131231137;
        public static final int notification_bg_low_normal = 2131231138;
        public static final int notification_bg_low_pressed = 2131231139;
        public static final int notification_bg_normal = 2131231140;
        public static final int notification_bg_normal_pressed = 2131231141;
        public static final int notification_icon_background = 2131231142;
        public static final int notification_template_icon_bg = 2131231143;
        public static final int notification_template_icon_low_bg = 2131231144;
        public static final int notification_tile_bg = 2131231145;
        public static final int notify_panel_notification_icon_bg = 2131231146;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165286;
        public static final int compat_button_inset_vertical_material = 2131165287;
        public static final int compat_button_padding_horizontal_material = 2131165288;
        public static final int compat_button_padding_vertical_material = 2131165289;
        public static final int compat_control_corner_material = 2131165290;
        public static final int notification_action_icon_size = 2131165467;
        public static final int notification_action_text_size = 2131165468;
        public static final int notification_big_circle_margin = 2131165469;
        public static final int notification_content_margin_start = 2131165470;
        public static final int notification_large_icon_height = 2131165471;
        public static final int notification_large_icon_width = 2131165472;
        public static final int notification_main_column_padding_top = 2131165473;
        public static final int notification_media_narrow_margin = 2131165474;
        public static final int notification_right_icon_size = 2131165475;
        public static final int notification_right_side_padding_top = 2131165476;
        public static final int notification_small_icon_background_padding = 2131165477;
        public static final int notification_small_icon_size_as_large = 2131165478;
        public static final int notification_subtext_size = 2131165479;
        public static final int notification_top_pad = 2131165480;
        public static final int notification_top_pad_large_text = 2131165481;

        private dimen() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099866;
        public static final int notification_icon_bg_color = 2131099867;
        public static final int ripple_material_light = 2131099894;
        public static final int secondary_text_default_material_light = 2131099896;

        private color() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131821139;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131886394;
        public static final int TextAppearance_Compat_Notification_Info = 2131886395;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131886397;
        public static final int TextAppearance_Compat_Notification_Time = 2131886400;
        public static final int TextAppearance_Compat_Notification_Title = 2131886402;
        public static final int Widget_Compat_NotificationActionContainer = 2131886573;
        public static final int Widget_Compat_NotificationActionText = 2131886574;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = {2130968840, 2130968841, 2130968842, 2130968843, 2130968844, 2130968845};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968838, 2130968846, 2130968847, 2130968848, 2130969411};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;

        private styleable() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131427344;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131558611;
        public static final int notification_action_tombstone = 2131558612;
        public static final int notification_template_custom_big = 2131558619;
        public static final int notification_template_icon_group = 2131558620;
        public static final int notification_template_part_chronometer = 2131558624;
        public static final int notification_template_part_time = 2131558625;

        private layout() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    public static final class attr {
        public static final int font = 2130968838;
        public static final int fontProviderAuthority = 2130968840;
        public static final int fontProviderCerts = 2130968841;
        public static final int fontProviderFetchStrategy = 2130968842;
        public static final int fontProviderFetchTimeout = 2130968843;
        public static final int fontProviderPackage = 2130968844;
        public static final int fontProviderQuery = 2130968845;
        public static final int fontStyle = 2130968846;
        public static final int fontWeight = 2130968848;

        private attr() {
        }
    }
}
