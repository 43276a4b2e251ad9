package thinkingdata.analytics.login_time;

import com.taltanix.sdk.design.generate_r.DynamicR;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int thinkingdata_analytics_login_time_version = DynamicR.getIdentifier("thinkingdata_analytics_login_time_version", "string", 69);

        private string() {
        }
    }
}
