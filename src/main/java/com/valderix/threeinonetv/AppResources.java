/*
 * Maps the app's named Android resources to the integer IDs the platform uses to look them up.
 * There is one nested holder class for each resource kind: animations, arrays, colors, dimensions,
 * drawables, fonts, IDs, layouts, menus, mipmaps, navigation graphs, strings, styles and XML
 * files. Callers read a field such as AppResources.layout.activity_main and pass it to an Android
 * API that expects that kind of resource, for example to inflate a layout or load a string. The
 * classes hold nothing but these numbers, and none of them can be instantiated.
 */
package com.valderix.threeinonetv;

/**
 * Serves only as a namespace, and its private constructor, like the one in each nested class,
 * blocks instances. The values in each nested class share that class's high-order prefix, such as
 * 0x7f01 for anim and 0x7f06 for color. Because the prefixes differ, the same name in two classes
 * never yields the same number.
 */
public final class AppResources {

    /**
     * Within each class the values rise as the names sort, but they skip numbers, for instance
     * from 0x7f01000c to 0x7f01001d here. No ID can be found by counting from a neighbour, so
     * always read the field.
     */
    public static final class anim {
        /**
         * Like every field here, it is public static int but not final, so it is not a
         * compile-time constant. It cannot be used as a switch case label or an annotation
         * argument, and the compiler reads it at run time instead of inlining its value.
         */
        public static int alpha_left = 0x7f01000c;
        public static int fade_in_out = 0x7f01001d;
        public static int slide_in_right = 0x7f010032;
        public static int slide_out_left = 0x7f010033;

        private anim() {
        }
    }

    /**
     * Its one entry names a list resource, so the value belongs with array lookups on Resources,
     * not with single-string lookups.
     */
    public static final class array {
        public static int language_list = 0x7f030000;

        private array() {
        }
    }

    /**
     * Color IDs are not colors: an ID such as 0x7f060024 has to go through a call such as
     * ContextCompat.getColor to get the ARGB value for the context's current configuration.
     */
    public static final class color {
        public static int activeContainer = 0x7f06001b;
        public static int activeIconContainer = 0x7f06001c;
        public static int bars = 0x7f060023;
        public static int black = 0x7f060024;
        public static int cardBackground = 0x7f06002f;
        public static int dark_orange = 0x7f06003f;
        public static int error = 0x7f06006a;
        public static int ic_launcher_background = 0x7f060071;
        public static int inactive = 0x7f060072;
        public static int logo_background = 0x7f060073;
        public static int phosphorous = 0x7f060301;
        public static int primary = 0x7f060302;
        public static int primaryContainer = 0x7f060303;
        public static int screenBackground = 0x7f06030e;
        public static int secondaryContainer = 0x7f06030f;
        public static int splashBackground = 0x7f060314;
        public static int white = 0x7f06031d;

        private color() {
        }
    }

    /**
     * An ID here goes to a call such as Resources.getDimensionPixelSize, which converts the stored
     * size to pixels for the current display; the ID itself says nothing about the size.
     */
    public static final class dimen {
        public static int huge_space = 0x7f07009a;
        public static int large_space = 0x7f07009e;
        public static int large_text = 0x7f07009f;
        public static int medium_space = 0x7f070243;
        public static int medium_text = 0x7f070244;
        public static int settings_icon_size = 0x7f070319;
        public static int small_space = 0x7f07031b;
        public static int small_text = 0x7f07031c;
        public static int tiny_space = 0x7f070324;
        public static int upper_small_text = 0x7f07032d;
        public static int xlarge_space = 0x7f07032e;
        public static int xlarge_text = 0x7f07032f;

        private dimen() {
        }
    }

    /**
     * Names repeat across classes with different numbers: drawable.language is 0x7f0800bc,
     * id.language is 0x7f0a010a and string.language is 0x7f14006f. The class qualifier therefore
     * decides which resource a lookup reaches.
     */
    public static final class drawable {
        public static int about_us = 0x7f080077;
        public static int app_logo = 0x7f080078;
        public static int arrow_back = 0x7f080079;
        public static int back_button_selector = 0x7f08007c;
        public static int circle_shape = 0x7f080085;
        public static int facebook = 0x7f0800a0;
        public static int header_background = 0x7f0800a3;
        public static int ic_channel = 0x7f0800ab;
        public static int ic_match = 0x7f0800b2;
        public static int ic_mic = 0x7f0800b3;
        public static int ic_tv = 0x7f0800b9;
        public static int join_us = 0x7f0800bb;
        public static int language = 0x7f0800bc;
        public static int outline_refresh = 0x7f080105;
        public static int premium_feature = 0x7f080106;
        public static int privacy_policy = 0x7f080107;
        public static int saudi_arabia_flag = 0x7f080108;
        public static int settings = 0x7f080109;
        public static int spain_flag = 0x7f08010a;
        public static int splash_screen_icon = 0x7f08010b;
        public static int tab_selector = 0x7f08010c;
        public static int united_states_flag = 0x7f080110;
        public static int whatsapp = 0x7f080111;

        private drawable() {
        }
    }

    /**
     * The nine font IDs run without gaps from 0x7f090000 to 0x7f090008, six for one name prefix
     * and three for the other.
     */
    public static final class font {
        public static int oswald_bold = 0x7f090000;
        public static int oswald_extra_light = 0x7f090001;
        public static int oswald_light = 0x7f090002;
        public static int oswald_medium = 0x7f090003;
        public static int oswald_regular = 0x7f090004;
        public static int oswald_semi_bold = 0x7f090005;
        public static int rh_zak_bold = 0x7f090006;
        public static int rh_zak_regular = 0x7f090007;
        public static int rh_zak_thin = 0x7f090008;

        private font() {
        }
    }

    /**
     * Each action_ entry joins two destination names, and both appear here as their own entries.
     * For example, action_channelsGroupsFragment_to_channelsFragment pairs channelsGroupsFragment
     * (0x7f0a0080) with channelsFragment (0x7f0a007f).
     */
    public static final class id {
        public static int aboutApp = 0x7f0a000e;
        /**
         * Action IDs are passed to navigation calls such as NavController.navigate, which follows
         * the action from the current destination.
         */
        public static int action_channelsGroupsFragment_to_channelsFragment = 0x7f0a003b;
        public static int action_settingsFragment_to_informationFragment = 0x7f0a0045;
        public static int action_settingsFragment_to_joinUsFragment = 0x7f0a0046;
        public static int action_settingsFragment_to_languageFragment = 0x7f0a0047;
        public static int action_settingsFragment_to_premiumFeaturesFragment = 0x7f0a0048;
        public static int appIcon = 0x7f0a0059;
        public static int app_bar_layout = 0x7f0a005a;
        public static int bottom_navigation_bar = 0x7f0a0069;
        public static int card = 0x7f0a0072;
        public static int card_layout = 0x7f0a0073;
        public static int channel_image = 0x7f0a007d;
        public static int channel_name = 0x7f0a007e;
        public static int channelsFragment = 0x7f0a007f;
        public static int channelsGroupsFragment = 0x7f0a0080;
        public static int commentator_image = 0x7f0a008c;
        public static int commentator_name = 0x7f0a008d;
        public static int constraint_layout = 0x7f0a0091;
        public static int cup_image = 0x7f0a009b;
        public static int cup_name = 0x7f0a009c;
        public static int data = 0x7f0a00a2;
        public static int empty_state_message = 0x7f0a00c9;
        public static int facebook_group_ar = 0x7f0a00d1;
        public static int facebook_group_es = 0x7f0a00d2;
        public static int fragment_container = 0x7f0a00e1;
        public static int horizontal_divider = 0x7f0a00f3;
        public static int icon = 0x7f0a00f5;
        public static int image = 0x7f0a00fb;
        public static int informationFragment = 0x7f0a0100;
        public static int joinUs = 0x7f0a0105;
        public static int joinUsFragment = 0x7f0a0106;
        public static int language = 0x7f0a010a;
        public static int languageFragment = 0x7f0a010b;
        public static int linear_layout = 0x7f0a0114;
        public static int live_status_view = 0x7f0a0117;
        /**
         * id.main_nav (0x7f0a011b) and navigation.main_nav (0x7f110000) share a name but differ in
         * value, so swapping them hands an API the wrong kind of resource.
         */
        public static int main_nav = 0x7f0a011b;
        public static int match_status = 0x7f0a0120;
        public static int match_status_layout = 0x7f0a0121;
        public static int matchesFragment = 0x7f0a0122;
        public static int name = 0x7f0a015a;
        public static int note = 0x7f0a016c;
        public static int phone_number = 0x7f0a018f;
        public static int premiumFeature = 0x7f0a0193;
        public static int premiumFeaturesFragment = 0x7f0a0194;
        public static int privacyPolicy = 0x7f0a0196;
        public static int progress_bar = 0x7f0a0197;
        public static int purchase_note = 0x7f0a019a;
        public static int recycler_view = 0x7f0a019e;
        public static int save_button = 0x7f0a01a8;
        public static int score_or_time = 0x7f0a01ad;
        public static int score_or_time_card = 0x7f0a01ae;
        public static int settingsFragment = 0x7f0a01c2;
        public static int swipeRefreshLayout = 0x7f0a01ec;
        public static int tab_layout = 0x7f0a01ee;
        public static int team_left_image = 0x7f0a01fc;
        public static int team_left_name = 0x7f0a01fd;
        public static int team_right_image = 0x7f0a01fe;
        public static int team_right_name = 0x7f0a01ff;
        public static int text_input_auto_complete = 0x7f0a0207;
        public static int text_input_layout = 0x7f0a020a;
        public static int title = 0x7f0a0213;
        public static int top_app_bar = 0x7f0a0219;
        public static int top_horizontal_divider = 0x7f0a021a;
        public static int vertical_divider = 0x7f0a0229;

        private id() {
        }
    }

    /**
     * Each value is passed to inflation, such as setContentView or LayoutInflater.inflate, to
     * build the view tree that layout describes.
     */
    public static final class layout {
        public static int activity_main = 0x7f0d001c;
        public static int fragment_channels = 0x7f0d002d;
        public static int fragment_channels_groups = 0x7f0d002e;
        public static int fragment_information = 0x7f0d002f;
        public static int fragment_join_us = 0x7f0d0030;
        public static int fragment_language = 0x7f0d0031;
        public static int fragment_matches = 0x7f0d0032;
        public static int fragment_premium_features = 0x7f0d0033;
        public static int fragment_settings = 0x7f0d0034;
        public static int item_channels = 0x7f0d0037;
        public static int item_matches = 0x7f0d0038;
        public static int item_settings = 0x7f0d0039;
        public static int simple_list_item = 0x7f0d0076;

        private layout() {
        }
    }

    /**
     * Menu IDs are inflated with MenuInflater, which fills a Menu with the items the resource
     * defines.
     */
    public static final class menu {
        public static int nav_bar_menu = 0x7f0f0000;
        public static int top_bar_menu = 0x7f0f0001;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f100000;
        public static int ic_launcher_foreground = 0x7f100001;
        public static int ic_launcher_round = 0x7f100002;

        private mipmap() {
        }
    }

    /**
     * Holds the graph resource itself, as opposed to the entry with the same name in id.
     */
    public static final class navigation {
        public static int main_nav = 0x7f110000;

        private navigation() {
        }
    }

    /**
     * Each entry resolves to text in the locale of the context that looks it up. MyApp builds that
     * locale from the languageKey preference, so getString(AppResources.string.today) follows the
     * stored language.
     */
    public static final class string {
        public static int about_app = 0x7f14001b;
        public static int about_app_data = 0x7f14001c;
        public static int api_failure_dialog_message = 0x7f14001e;
        public static int api_failure_dialog_negative_button = 0x7f14001f;
        public static int api_failure_dialog_positive_button = 0x7f140020;
        public static int api_failure_dialog_title = 0x7f140021;
        public static int app_name = 0x7f140022;
        public static int attention = 0x7f140024;
        public static int channels = 0x7f140032;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f140037;
        public static int didnot_start = 0x7f14004b;
        public static int download_player_dialog_message = 0x7f14004c;
        public static int download_player_dialog_negative_button = 0x7f14004d;
        public static int download_player_dialog_positive_button = 0x7f14004e;
        public static int download_player_dialog_title = 0x7f14004f;
        public static int ended = 0x7f140050;
        public static int facebook_group_ar = 0x7f140056;
        public static int facebook_group_es = 0x7f140057;
        public static int facebook_not_found = 0x7f140058;
        public static int feature_four = 0x7f140059;
        public static int feature_one = 0x7f14005a;
        public static int feature_three = 0x7f14005b;
        public static int feature_two = 0x7f14005c;
        public static int fetch_channels_error = 0x7f14005d;
        public static int firebase_database_url = 0x7f14005e;
        public static int force_update_dialog_message = 0x7f14005f;
        public static int force_update_dialog_negative_button = 0x7f140060;
        public static int force_update_dialog_positive_button = 0x7f140061;
        public static int force_update_dialog_title = 0x7f140062;
        public static int force_update_exception = 0x7f140063;
        public static int gcm_defaultSenderId = 0x7f140064;
        public static int google_api_key = 0x7f140065;
        public static int google_app_id = 0x7f140066;
        public static int google_crash_reporting_api_key = 0x7f140067;
        public static int google_storage_bucket = 0x7f140068;
        public static int internet_connection_lost = 0x7f14006b;
        public static int join_us = 0x7f14006d;
        public static int join_us_data = 0x7f14006e;
        public static int language = 0x7f14006f;
        public static int leave = 0x7f140070;
        public static int live = 0x7f140071;
        public static int matches = 0x7f140082;
        public static int no_matches_available = 0x7f1400d9;
        public static int premium_feature = 0x7f1400df;
        public static int privacy_policy = 0x7f1400e0;
        public static int privacy_policy_data = 0x7f1400e1;
        public static int project_id = 0x7f1400e2;
        public static int purchase_note = 0x7f1400e3;
        public static int save = 0x7f1400e4;
        public static int score = 0x7f1400e5;
        public static int score_divider = 0x7f1400e6;
        public static int settings = 0x7f1400eb;
        public static int starts_soon = 0x7f1400ee;
        public static int stream_error = 0x7f1400f0;
        public static int today = 0x7f1400f1;
        public static int tomorrow = 0x7f1400f2;
        public static int unknown = 0x7f1400f3;
        public static int unlock_premium_features = 0x7f1400f4;
        public static int yesterday = 0x7f1400f5;

        private string() {
        }
    }

    /**
     * Style IDs are passed to theme and style APIs, such as setTheme or a dialog constructor that
     * takes a theme ID.
     */
    public static final class style {
        /**
         * The double underscore is part of the identifier and must be written exactly as it
         * stands.
         */
        public static int Base_Theme__3IN1TV = 0x7f15007b;
        public static int BottomNavBarStyle = 0x7f150127;
        public static int BottomNavigationView = 0x7f150128;
        public static int CustomAlertDialogTheme = 0x7f15012c;
        public static int Theme_AppSplash = 0x7f15022c;
        public static int Theme__3IN1TV = 0x7f150280;

        private style() {
        }
    }

    /**
     * These two entries name XML resources, read through calls such as Resources.getXml.
     */
    public static final class xml {
        public static int backup_rules = 0x7f170000;
        public static int data_extraction_rules = 0x7f170001;

        private xml() {
        }
    }

    private AppResources() {
    }
}
