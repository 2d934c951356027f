package android.support.compat;

public final class R {

    public static final class styleable {

        /**
         * Six attribute ids. The FontFamily_* constants below are positions in this array, so the
         * entry order must match them.
         */
        public static final int[] FontFamily = {2130837631, 2130837632, 2130837633, 2130837634, 2130837635, 2130837636};

        /**
         * The first five entries are framework attribute ids and the rest are app ids, all in
         * ascending order. Inserting or moving one shifts every FontFamilyFont_* index below.
         */
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130837629, 2130837637,
                2130837638, 2130837639, 2130837823};
        /**
         * Each index picks an entry from FontFamilyFont, e.g. FontFamilyFont_font = 5 gives
         * 2130837629.
         */
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        /**
         * These index FontFamily, e.g. FontFamily_fontProviderQuery = 5 gives 2130837636.
         */
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
    }

    /**
     * These static final ints are compile-time constants that get copied into the code using them.
     * Changing a value here does not reach classes already compiled against the old one.
     */
    public static final class id {
        public static final int action_container = 2131165198;
        public static final int action_divider = 2131165200;
        public static final int action_image = 2131165201;
        public static final int action_text = 2131165207;
        public static final int actions = 2131165208;
        public static final int async = 2131165215;
        public static final int blocking = 2131165218;
        public static final int chronometer = 2131165227;
        public static final int forever = 2131165248;
        public static final int icon = 2131165253;
        public static final int icon_group = 2131165254;
        public static final int info = 2131165257;
        public static final int italic = 2131165259;
        public static final int line1 = 2131165262;
        public static final int line3 = 2131165263;
        public static final int normal = 2131165274;
        public static final int notification_background = 2131165275;
        public static final int notification_main_column = 2131165276;
        public static final int notification_main_column_container = 2131165277;
        public static final int right_icon = 2131165288;
        public static final int right_side = 2131165289;
        public static final int tag_transition_group = 2131165323;
        public static final int tag_unhandled_key_event_manager = 2131165324;
        public static final int tag_unhandled_key_listeners = 2131165325;
        public static final int text = 2131165326;
        public static final int text2 = 2131165327;
        public static final int time = 2131165330;
        public static final int title = 2131165331;
    }
}
