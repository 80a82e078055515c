package com.lannevel.union.sdk.loader;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.lannevel.union.sdk.AdUnionTool;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionInteractionAd;
import com.lannevel.union.sdk.adapter.UnionAdStrategy;

/**
 * Loads tt express ads. tt's app id is set once for the app, so it is read from AdUnionTool.
 */
public final class ExpressAdLoader {

    public static void loadAd(UnionAdSlot slot, UnionInteractionAd.UnionInteractionAdListener listener,
                              UnionAdStrategy strategy, String liquidSdk, boolean preload) {
        load(slot, listener, strategy, "express ad");
    }

    public static void loadInteractionAd(UnionAdSlot slot, UnionInteractionAd.UnionInteractionAdListener listener,
                                         UnionAdStrategy strategy, String liquidSdk, boolean preload) {
        load(slot, listener, strategy, "express interaction ad");
    }

    private static void load(final UnionAdSlot slot, final UnionInteractionAd.UnionInteractionAdListener listener,
                             final UnionAdStrategy strategy, final String kind) {
        TTAdSdk.loadExpressAd(AdUnionTool.getAdTool().getAppId("tt"), slot.getUnitId(), new TTAdSdk.ExpressAdListener() {
            @Override
            public void onExpressAdLoad() {
                Log.d("UAD_LOG", "tt " + kind + " loaded for " + slot.getSlotId());
                listener.onAdLoaded(new UnionInteractionAd("tt"));
            }

            @Override
            public void onError(String message) {
                onFailed("tt", message, listener, strategy);
            }
        });
    }

    // A strategy that has not requested yet back-fills from the other platform; else the listener is told.
    static void onFailed(String sdk, String message, UnionInteractionAd.UnionInteractionAdListener listener,
                         UnionAdStrategy strategy) {
        if (strategy != null && !strategy.isRequested()) {
            strategy.loadAd(sdk);
        } else {
            listener.onAdFailed(message);
        }
    }
}
