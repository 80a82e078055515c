// Stand-in for the gdt ad SDK, an ad service that no registry serves: it answers with an
// interstitial when the app id and the unit id are set, and fails with a message otherwise.
package com.qq.e.ads;

import android.text.TextUtils;

public final class GDTAdSdk {

    public interface InterstitialADListener {
        void onADReceive();

        void onNoAD(String message);
    }

    public static void loadInterstitialAD(String appId, String posId, InterstitialADListener listener) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
            listener.onNoAD("gdt: no app id or pos id");
        } else {
            listener.onADReceive();
        }
    }
}
