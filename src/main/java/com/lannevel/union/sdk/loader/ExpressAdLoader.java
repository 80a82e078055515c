/*
 * Requests tt express ads and passes each load result, including gdt ones from
 * InteractionAdLoader, through done. Both public methods ignore liquidSdk and preload; only their
 * log label differs.
 */
package com.lannevel.union.sdk.loader;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.lannevel.union.sdk.AdUnionTool;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionInteractionAd;
import com.lannevel.union.sdk.UnionInteractionAd.UnionInteractionAdListener;
import com.lannevel.union.sdk.adapter.UnionAdStrategy;

public final class ExpressAdLoader {

    public static void loadAd(UnionAdSlot slot, UnionInteractionAdListener listener,
                              UnionAdStrategy strategy, String liquidSdk, boolean preload) {
        load(slot, listener, strategy, "express ad");
    }

    public static void loadInteractionAd(UnionAdSlot slot, UnionInteractionAdListener listener,
                                         UnionAdStrategy strategy, String liquidSdk, boolean preload) {
        load(slot, listener, strategy, "express interaction ad");
    }

    private static void load(UnionAdSlot slot, UnionInteractionAdListener listener, UnionAdStrategy strategy, String kind) {
        // The app id comes from AdUnionTool's tt entry, not from the slot; a null result means the
        // ad filled, and anything else is the failure message.
        String error = TTAdSdk.loadExpressAd(AdUnionTool.getAdTool().getAppId("tt"), slot.getUnitId());
        if (error == null) {
            Log.d("UAD_LOG", "tt " + kind + " loaded for " + slot.getSlotId());
        }
        done("tt", error, listener, strategy);
    }

    // On a failure, a strategy that has not requested yet back-fills; else the listener is told.
    static void done(String sdk, String error, UnionInteractionAdListener listener, UnionAdStrategy strategy) {
        // listener must be non-null on both the success path and the final failure path.
        if (error == null) {
            listener.onAdLoaded(new UnionInteractionAd(sdk));
        } else if (strategy != null && !strategy.isRequested()) {
            strategy.loadAd(sdk);
        } else {
            listener.onAdFailed(error);
        }
    }
}
