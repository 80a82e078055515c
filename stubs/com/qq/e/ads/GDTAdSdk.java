// Stand-in for the gdt ad SDK, which no registry serves: it fills (returns null) when the app id and
// the unit id are set, and otherwise returns the failure's message.
package com.qq.e.ads;

import android.text.TextUtils;

public final class GDTAdSdk {

    public static String loadInterstitialAD(String appId, String posId) {
        return TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId) ? "gdt: no app id or pos id" : null;
    }
}
