/*
 * Maps each slot and SDK pair, joined as slotId/sdk (s1 and tt give s1/tt), to a unit id and a
 * slot type.
 */
package com.lannevel.adx.sdk;

import java.util.HashMap;
import java.util.Map;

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
        // An unset pair gives type 0, while getAdUnitId gives null.
        return slotTypes.getOrDefault(slotId + "/" + sdk, 0);
    }
}
