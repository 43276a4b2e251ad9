package org.cocos2dx.lib1;

import com.taltanix.sdk.design.generate_r.DynamicR;

public final class R {
    private R() {
    }

    public static final class string {
        public static int done = 2131689564;
        public static int go = 2131689578;
        public static int next = 2131689741;
        public static int search = 2131689790;
        public static int send = 2131689792;

        static {
            done = DynamicR.getIdentifier("done", "string", 92);
            go = DynamicR.getIdentifier("go", "string", 106);
            next = DynamicR.getIdentifier("next", "string", 13);
            search = DynamicR.getIdentifier("search", "string", 62);
            send = DynamicR.getIdentifier("send", "string", 64);
        }

        private string() {
        }
    }
}
