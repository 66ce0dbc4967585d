package zendesk.core;

public final class R {

  private R() {
  }

  public static final class attr {
    public static int alpha = 2130968636;
    public static int font = 2130969224;
    public static int fontProviderAuthority = 2130969226;
    public static int fontProviderCerts = 2130969227;
    public static int fontProviderFetchStrategy = 2130969229;
    public static int fontProviderFetchTimeout = 2130969230;
    public static int fontProviderPackage = 2130969231;
    public static int fontProviderQuery = 2130969232;
    public static int fontStyle = 2130969234;
    public static int fontVariationSettings = 2130969235;
    public static int fontWeight = 2130969236;
    public static int ttcIndex = 2130970288;

    private attr() {
    }
  }

  public static final class color {
    public static int notification_action_color_filter = 2131100845;
    public static int notification_icon_bg_color = 2131100846;
    public static int ripple_material_light = 2131101247;
    public static int secondary_text_default_material_light = 2131101261;

    private color() {
    }
  }

  public static final class dimen {
    public static int compat_button_inset_horizontal_material = 2131165277;
    public static int compat_button_inset_vertical_material = 2131165278;
    public static int compat_button_padding_horizontal_material = 2131165279;
    public static int compat_button_padding_vertical_material = 2131165280;
    public static int compat_control_corner_material = 2131165281;
    public static int compat_notification_large_icon_max_height = 2131165282;
    public static int compat_notification_large_icon_max_width = 2131165283;
    public static int notification_action_icon_size = 2131166326;
    public static int notification_action_text_size = 2131166327;
    public static int notification_big_circle_margin = 2131166328;
    public static int notification_content_margin_start = 2131166329;
    public static int notification_large_icon_height = 2131166330;
    public static int notification_large_icon_width = 2131166331;
    public static int notification_main_column_padding_top = 2131166332;
    public static int notification_media_narrow_margin = 2131166333;
    public static int notification_right_icon_size = 2131166334;
    public static int notification_right_side_padding_top = 2131166335;
    public static int notification_small_icon_background_padding = 2131166336;
    public static int notification_small_icon_size_as_large = 2131166337;
    public static int notification_subtext_size = 2131166338;
    public static int notification_top_pad = 2131166339;
    public static int notification_top_pad_large_text = 2131166340;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int notification_action_background = 2131231746;
    public static int notification_bg = 2131231747;
    public static int notification_bg_low = 2131231748;
    public static int notification_bg_low_normal = 2131231749;
    public static int notification_bg_low_pressed = 2131231750;
    public static int notification_bg_normal = 2131231751;
    public static int notification_bg_normal_pressed = 2131231752;
    public static int notification_icon_background = 2131231753;
    public static int notification_template_icon_bg = 2131231755;
    public static int notification_template_icon_low_bg = 2131231756;
    public static int notification_tile_bg = 2131231757;
    public static int notify_panel_notification_icon_bg = 2131231758;

    private drawable() {
    }
  }

  public static final class id {
    public static int action_container = 2131427485;
    public static int action_divider = 2131427487;
    public static int action_image = 2131427534;
    public static int action_text = 2131427564;
    public static int actions = 2131427570;
    public static int async = 2131427648;
    public static int blocking = 2131427722;
    public static int chronometer = 2131427959;
    public static int forever = 2131428281;
    public static int icon = 2131428419;
    public static int icon_group = 2131428423;
    public static int info = 2131428454;
    public static int italic = 2131428508;
    public static int line1 = 2131428729;
    public static int line3 = 2131428730;
    public static int normal = 2131428918;
    public static int notification_background = 2131428924;
    public static int notification_main_column = 2131428926;
    public static int notification_main_column_container = 2131428927;
    public static int right_icon = 2131429362;
    public static int right_side = 2131429364;
    public static int tag_transition_group = 2131429691;
    public static int tag_unhandled_key_event_manager = 2131429692;
    public static int tag_unhandled_key_listeners = 2131429693;
    public static int text = 2131429705;
    public static int text2 = 2131429706;
    public static int time = 2131429734;
    public static int title = 2131429737;

    private id() {
    }
  }

  public static final class integer {
    public static int status_bar_notification_info_maxnum = 2131492951;

    private integer() {
    }
  }

  public static final class layout {
    public static int notification_action = 2131624414;
    public static int notification_action_tombstone = 2131624415;
    public static int notification_template_custom_big = 2131624422;
    public static int notification_template_icon_group = 2131624423;
    public static int notification_template_part_chronometer = 2131624427;
    public static int notification_template_part_time = 2131624428;

    private layout() {
    }
  }

  public static final class string {
    public static int status_bar_notification_info_overflow = 2132083776;

    private string() {
    }
  }

  public static final class style {
    public static int TextAppearance_Compat_Notification = 2132148871;
    public static int TextAppearance_Compat_Notification_Info = 2132148872;
    public static int TextAppearance_Compat_Notification_Line2 = 2132148874;
    public static int TextAppearance_Compat_Notification_Time = 2132148877;
    public static int TextAppearance_Compat_Notification_Title = 2132148879;
    public static int Widget_Compat_NotificationActionContainer = 2132149263;
    public static int Widget_Compat_NotificationActionText = 2132149264;

    private style() {
    }
  }

  public static final class styleable {
    public static int ColorStateListItem_alpha = 3;
    public static int ColorStateListItem_android_alpha = 1;
    public static int ColorStateListItem_android_color = 0;
    public static int ColorStateListItem_android_lStar = 2;
    public static int ColorStateListItem_lStar = 4;
    public static int FontFamilyFont_android_font = 0;
    public static int FontFamilyFont_android_fontStyle = 2;
    public static int FontFamilyFont_android_fontVariationSettings = 4;
    public static int FontFamilyFont_android_fontWeight = 1;
    public static int FontFamilyFont_android_ttcIndex = 3;
    public static int FontFamilyFont_font = 5;
    public static int FontFamilyFont_fontStyle = 6;
    public static int FontFamilyFont_fontVariationSettings = 7;
    public static int FontFamilyFont_fontWeight = 8;
    public static int FontFamilyFont_ttcIndex = 9;
    public static int FontFamily_fontProviderAuthority = 0;
    public static int FontFamily_fontProviderCerts = 1;
    public static int FontFamily_fontProviderFallbackQuery = 2;
    public static int FontFamily_fontProviderFetchStrategy = 3;
    public static int FontFamily_fontProviderFetchTimeout = 4;
    public static int FontFamily_fontProviderPackage = 5;
    public static int FontFamily_fontProviderQuery = 6;
    public static int FontFamily_fontProviderSystemFontFamily = 7;
    public static int GradientColorItem_android_color = 0;
    public static int GradientColorItem_android_offset = 1;
    public static int GradientColor_android_centerColor = 7;
    public static int GradientColor_android_centerX = 3;
    public static int GradientColor_android_centerY = 4;
    public static int GradientColor_android_endColor = 1;
    public static int GradientColor_android_endX = 10;
    public static int GradientColor_android_endY = 11;
    public static int GradientColor_android_gradientRadius = 5;
    public static int GradientColor_android_startColor = 0;
    public static int GradientColor_android_startX = 8;
    public static int GradientColor_android_startY = 9;
    public static int GradientColor_android_tileMode = 6;
    public static int GradientColor_android_type = 2;
    public static int[] ColorStateListItem = { 16843173, 16843551, 16844359, 2130968636, 2130969387 };
    public static int[] FontFamily = { 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233 };
    public static int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969224, 2130969234, 2130969235, 2130969236, 2130970288 };
    public static int[] GradientColor = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
    public static int[] GradientColorItem = { 16843173, 16844052 };

    private styleable() {
    }
  }

  public static final class xml {
    public static int zendesk_user_attachments = 2132279315;

    private xml() {
    }
  }
}
