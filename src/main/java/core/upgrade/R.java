package core.upgrade;

import com.taltanix.sdk.design.generate_r.DynamicR;

public final class R {

    private R() {
    }

    public static final class string {

        private string() {
        }

        public static final int core_upgrade_version = DynamicR.getIdentifier("core_upgrade_version", "string", 78);
    }
}
