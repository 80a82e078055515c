package com.lannevel.union.sdk.loader;

import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionInteractionAd;
import com.lannevel.union.sdk.adapter.UnionAdStrategy;
import com.qq.e.ads.GDTAdSdk;

/**
 * Loads gdt interstitials with the slot's app id and unit id.
 */
public final class InteractionAdLoader {

    public static void loadAd(UnionAdSlot slot, final UnionInteractionAd.UnionInteractionAdListener listener,
                              final UnionAdStrategy strategy, String liquidSdk, boolean preload) {
        GDTAdSdk.loadInterstitialAD(slot.getAppId(), slot.getUnitId(), new GDTAdSdk.InterstitialADListener() {
            @Override
            public void onADReceive() {
                listener.onAdLoaded(new UnionInteractionAd("gdt"));
            }

            @Override
            public void onNoAD(String message) {
                ExpressAdLoader.onFailed("gdt", message, listener, strategy);
            }
        });
    }
}
