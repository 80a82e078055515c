/*
 * Requests a fill-in ad for a slot from one of two platforms, picked from the SDK name given to
 * loadAd. Results reach the interaction listener through the loader classes. loadAd first marks
 * the strategy as requested, which isRequested reports. loadAdFromPlatform then sets the slot's
 * count, ids and type before calling a loader.
 */
package com.lannevel.union.sdk.adapter;

import android.util.Log;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.union.sdk.AdUnionTool;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionInteractionAd;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.loader.ExpressAdLoader;
import com.lannevel.union.sdk.loader.InteractionAdLoader;

import java.util.List;

public class UnionAdLoader implements UnionAdStrategy {

    private UnionAdSlot slot;
    private UnionInteractionAd.UnionInteractionAdListener listener;
    private boolean requested;

    public UnionAdLoader(UnionAdSlot slot, UnionInteractionAd.UnionInteractionAdListener listener) {
        this.slot = slot;
        this.listener = listener;
    }

    @Override
    public void loadAd(String sdk) {
        requested = true;
        // The name maps to the other platform: "tt" in any case gives "__sdk__gdt", and any other
        // value, null included, gives "__sdk__tt". The name given by the caller still goes on as
        // liquidSdk.
        String formatSdk = "__sdk__tt";
        if ("tt".equalsIgnoreCase(sdk)) {
            formatSdk = "__sdk__gdt";
        }
        loadAdFromPlatform(formatSdk, sdk);
    }

    @Override
    public void loadAdFromPlatform(String sdk, String liquidSdk) {
        // With no slot or no listener, nothing is requested and no callback fires, although loadAd
        // has already set requested.
        if (slot != null && listener != null) {
            Log.d("UAD_LOG", "信息流广告位 " + slot.getSlotId() + " 用 " + sdk + " 补余");
            // 请求平台广告
            slot.setAdCount(1);
            // Only the exact string "__sdk__gdt" takes this branch; anything else goes to the tt
            // path.
            if ("__sdk__gdt".equals(sdk)) {
                slot.setAppId(AdUnionTool.getAdTool().getAppId("gdt"));
                slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "gdt"));
                InteractionAdLoader.loadAd(slot, listener, null, liquidSdk, false);
            } else {
                slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "tt"));
                slot.setSlotType(AdTool.getAdTool().getAdxManager().getSlotType(slot.getSlotId(), "tt"));
                // Slot type 1 uses the interaction express loader, and every other type uses the
                // regular express load.
                if (slot.getSlotType() == 1) {
                    ExpressAdLoader.loadInteractionAd(slot, listener, null, liquidSdk, false);
                } else {
                    ExpressAdLoader.loadAd(slot, listener, null, liquidSdk, false);
                }
            }
        }
    }

    @Override
    public void onRewardVideoLoaded(List<String> landscape, UnionRewardVideoAd ad) {

    }

    @Override
    public void onAdFailed(String message) {

    }

    @Override
    public boolean isRequested() {
        return requested;
    }

    @Override
    public void release() {

    }
}
