/*
 * Requests a gdt interstitial with the slot's own app and unit ids and hands the result to
 * ExpressAdLoader.done under the name gdt, so a failure can back-fill through the strategy.
 */
package com.lannevel.union.sdk.loader;

import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionInteractionAd.UnionInteractionAdListener;
import com.lannevel.union.sdk.adapter.UnionAdStrategy;
import com.qq.e.ads.GDTAdSdk;

public final class InteractionAdLoader {

    public static void loadAd(UnionAdSlot slot, UnionInteractionAdListener listener,
                              UnionAdStrategy strategy, String liquidSdk, boolean preload) {
        ExpressAdLoader.done("gdt", GDTAdSdk.loadInterstitialAD(slot.getAppId(), slot.getUnitId()), listener, strategy);
    }
}
