// Stand-in for the tt ad SDK, which no registry serves: it fills (returns null) when the app id and
// the unit id are set, and otherwise returns the failure's message.
package com.bytedance.sdk.openadsdk;

import android.text.TextUtils;

public final class TTAdSdk {

    public static String loadExpressAd(String appId, String codeId) {
        return TextUtils.isEmpty(appId) || TextUtils.isEmpty(codeId) ? "tt: no app id or code id" : null;
    }
}
