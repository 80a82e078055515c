/*
 * Request for one slot: the id is fixed, while the app id, unit id and slot type are set later, as
 * the test's loader does.
 */
package com.lannevel.union.sdk;

public class UnionAdSlot {
    private final String slotId;
    private int adCount;
    private String appId;
    /**
     * ExpressAdLoader reads only this and takes the app id from AdUnionTool; InteractionAdLoader
     * reads it together with getAppId.
     */
    private String unitId;
    private int slotType;

    public UnionAdSlot(String slotId) {
        this.slotId = slotId;
    }

    public String getSlotId() {
        return slotId;
    }

    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public int getSlotType() {
        return slotType;
    }

    public void setSlotType(int slotType) {
        this.slotType = slotType;
    }
}
