package org.cocos2dx.javascript;

import com.taltanix.sdk.design.generate_r.DynamicR;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int anim_none = DynamicR.getIdentifier("anim_none", "anim", 12);

        private anim() {
        }
    }

    public static final class color {
        public static final int wanfeng_splash_background = DynamicR.getIdentifier("wanfeng_splash_background", "color", -59);

        private color() {
        }
    }

    public static final class id {
        public static final int player_container_id = DynamicR.getIdentifier("player_container_id", "id", -48);

        private id() {
        }
    }

    public static final class string {
        public static final int af_dev_key = DynamicR.getIdentifier("af_dev_key", "string", 27);
        public static final int com_twitter_sdk_android_CONSUMER_KEY = DynamicR.getIdentifier("com_twitter_sdk_android_CONSUMER_KEY", "string", 56);
        public static final int com_twitter_sdk_android_CONSUMER_SECRET = DynamicR.getIdentifier("com_twitter_sdk_android_CONSUMER_SECRET", "string", 57);
        public static final int done = DynamicR.getIdentifier("done", "string", 92);
        public static final int engine_ui_cocos2dx_version = DynamicR.getIdentifier("engine_ui_cocos2dx_version", "string", 94);
        public static final int facebook_app_id = DynamicR.getIdentifier("facebook_app_id", "string", 99);
        public static final int facebook_client_token = DynamicR.getIdentifier("facebook_client_token", "string", 100);
        public static final int go = DynamicR.getIdentifier("go", "string", 106);
        public static final int google_login_web_client_id = DynamicR.getIdentifier("google_login_web_client_id", "string", 107);
        public static final int google_pay_key = DynamicR.getIdentifier("google_pay_key", "string", 108);
        public static final int next = DynamicR.getIdentifier("next", "string", 13);
        public static final int onestore_pay_key = DynamicR.getIdentifier("onestore_pay_key", "string", 19);
        public static final int samsung_operation_mode = DynamicR.getIdentifier("samsung_operation_mode", "string", 61);
        public static final int search = DynamicR.getIdentifier("search", "string", 62);
        public static final int send = DynamicR.getIdentifier("send", "string", 64);
        public static final int ulu_env = DynamicR.getIdentifier("ulu_env", "string", 82);
        public static final int ulu_is_google_recommend = DynamicR.getIdentifier("ulu_is_google_recommend", "string", 83);
        public static final int ulu_kakao_shareurl = DynamicR.getIdentifier("ulu_kakao_shareurl", "string", 84);
        public static final int ulu_share_fb_on = DynamicR.getIdentifier("ulu_share_fb_on", "string", 85);
        public static final int ulu_share_ins_on = DynamicR.getIdentifier("ulu_share_ins_on", "string", 86);
        public static final int ulu_share_kakao_on = DynamicR.getIdentifier("ulu_share_kakao_on", "string", 87);
        public static final int ulu_share_twitter_on = DynamicR.getIdentifier("ulu_share_twitter_on", "string", 88);

        private string() {
        }
    }

    public static final class style {
        public static final int GameAppTheme = DynamicR.getIdentifier("GameAppTheme", "style", 31);
        public static final int LaunchTheme = DynamicR.getIdentifier("LaunchTheme", "style", 32);

        private style() {
        }
    }
}
