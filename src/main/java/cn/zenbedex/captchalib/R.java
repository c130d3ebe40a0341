package cn.zenbedex.captchalib;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int tdTextSize = 2130969358;

        private attr() {
        }
    }

    public static final class color {
        public static final int td_bn_dynamic = 2131100024;
        public static final int td_bn_static_bottom = 2131100025;
        public static final int td_bn_static_top = 2131100026;
        public static final int td_src_text = 2131100027;
        public static final int td_stroke = 2131100028;
        public static final int td_text = 2131100029;

        private color() {
        }
    }

    public static final class drawable {
        public static final int button_normal = 2131230965;
        public static final int button_using = 2131230966;
        public static final int td_checkok = 2131231301;
        public static final int td_icon = 2131231302;
        public static final int td_loading = 2131231303;
        public static final int td_remove = 2131231304;

        private drawable() {
        }
    }

    public static final class id {
        public static final int img = 2131297264;
        public static final int textview = 2131297888;
        public static final int unbindimage = 2131297938;
        public static final int unbindtext = 2131297939;

        private id() {
        }
    }

    public static final class layout {
        public static final int buttonview = 2131492949;
        public static final int td_simpledialog = 2131493172;

        private layout() {
        }
    }

    public static final class string {
        public static final int td_analyse = 2131755372;
        public static final int td_analyse_cr = 2131755373;
        public static final int td_analyse_en = 2131755374;
        public static final int td_analyse_jp = 2131755375;
        public static final int td_analyse_zh = 2131755376;
        public static final int td_click = 2131755377;
        public static final int td_network_error = 2131755378;
        public static final int td_pass = 2131755379;
        public static final int td_try2much = 2131755380;
        public static final int td_unknow = 2131755381;

        private string() {
        }
    }

    public static final class styleable {
        public static final int TDButton_tdTextSize = 0;
        public static final int[] TDButton = new int[]{2130969358};

        private styleable() {
        }
    }
}
