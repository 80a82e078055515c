package com.lannevel.adx.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * A slot's unit id and slot type on each platform, as the app registers them.
 */
public final class AdxManager {
    private final Map<String, String> unitIds = new HashMap<>();
    private final Map<String, Integer> slotTypes = new HashMap<>();

    public void setAdUnit(String slotId, String sdk, String unitId, int slotType) {
        unitIds.put(slotId + "/" + sdk, unitId);
        slotTypes.put(slotId + "/" + sdk, slotType);
    }

    public String getAdUnitId(String slotId, String sdk) {
        return unitIds.get(slotId + "/" + sdk);
    }

    public int getSlotType(String slotId, String sdk) {
        Integer slotType = slotTypes.get(slotId + "/" + sdk);
        return slotType == null ? 0 : slotType;
    }
}
