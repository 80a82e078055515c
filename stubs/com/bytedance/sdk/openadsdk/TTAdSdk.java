// Stand-in for the tt ad SDK, an ad service that no registry serves: it answers with an ad when the
// app id and the unit id are set, and fails with a message otherwise.
package com.bytedance.sdk.openadsdk;

import android.text.TextUtils;

public final class TTAdSdk {

    public interface ExpressAdListener {
        void onExpressAdLoad();

        void onError(String message);
    }

    public static void loadExpressAd(String appId, String codeId, ExpressAdListener listener) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(codeId)) {
            listener.onError("tt: no app id or code id");
        } else {
            listener.onExpressAdLoad();
        }
    }
}
