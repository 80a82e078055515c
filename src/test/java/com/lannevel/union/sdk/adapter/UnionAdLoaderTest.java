/*
 * Tests UnionAdLoader's switch to the other platform and the back-fill after a failed gdt load;
 * the class is the listener and logs each outcome in events.
 */
package com.lannevel.union.sdk.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.union.sdk.AdUnionTool;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionInteractionAd;
import com.lannevel.union.sdk.loader.InteractionAdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnionAdLoaderTest implements UnionInteractionAd.UnionInteractionAdListener {
    private String events = "";

    public void onAdLoaded(UnionInteractionAd ad) { events += ad.getSdk() + " "; }
    public void onAdFailed(String message) { events += "failed "; }

    /**
     * Fills the shared registries; ttType 0 leaves the tt unit null, and any other value makes it
     * tt- plus the slot id.
     */
    private UnionAdSlot slot(String slotId, String gdtUnit, int ttType) {
        AdUnionTool.getAdTool().setAppId("gdt", "gdt-app");
        AdUnionTool.getAdTool().setAppId("tt", "tt-app");
        AdTool.getAdTool().getAdxManager().setAdUnit(slotId, "gdt", gdtUnit, 0);
        AdTool.getAdTool().getAdxManager().setAdUnit(slotId, "tt", ttType == 0 ? null : "tt-" + slotId, ttType);
        return new UnionAdSlot(slotId);
    }

    @Test
    public void backFillsFromTheOtherPlatform() {
        UnionAdSlot slot = slot("s1", "gdt-unit", 1);
        UnionAdLoader loader = new UnionAdLoader(slot, this);
        loader.loadAd("tt");
        // Requesting tt fills from gdt, so the slot now carries the gdt app id and unit id.
        assertEquals("true gdt-app gdt-unit", loader.isRequested() + " " + slot.getAppId() + " " + slot.getUnitId());
        loader.loadAd("gdt");
        // The tt slot type picks the loader: 1 gives an interaction express ad and 2 a plain
        // express ad, as the logs check.
        new UnionAdLoader(slot("s2", null, 2), this).loadAd("gdt");
        String logs = ShadowLog.getLogsForTag("UAD_LOG").toString();
        assertTrue(logs.contains("tt express interaction ad loaded for s1") && logs.contains("tt express ad loaded for s2"));
        // Type 0 leaves no tt unit, so TTAdSdk fails and the listener hears failed.
        new UnionAdLoader(slot("s3", "gdt-unit", 0), this).loadAd("gdt");
        assertEquals("gdt tt tt failed ", events);
    }

    @Test
    public void failedLoadBackFillsThroughItsStrategy() {
        UnionAdSlot slot = slot("s4", null, 2);
        // The fresh slot has no gdt ids, so GDTAdSdk fails and the unrequested loader back-fills
        // from tt.
        InteractionAdLoader.loadAd(slot, this, new UnionAdLoader(slot, this), null, false);
        assertEquals("tt ", events);
    }
}
