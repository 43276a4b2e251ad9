/*
 * Defines the privacy-agreement contract: a proxy supplies a PrivacyInfo, whose agreePrivacy
 * reports the user's choice through Callback.
 */
package fusion.lm.communal.utils;

import android.app.Activity;

public interface IChannelProxy {

    PrivacyInfo getProxy();

    interface PrivacyInfo{
        void agreePrivacy(Activity context, Callback callback);
    }
    interface Callback{
        void onPrivacyAgree();

        void onPrivacyRefuse();
    }
}
