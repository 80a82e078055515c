/*
 * Singleton mapping an ad SDK name to its app id; ExpressAdLoader reads the tt entry, and an unset
 * name yields null.
 */
package com.lannevel.union.sdk;

import java.util.HashMap;
import java.util.Map;

public final class AdUnionTool {
    private static final AdUnionTool adTool = new AdUnionTool();
    private final Map<String, String> appIds = new HashMap<>();

    public static AdUnionTool getAdTool() {
        return adTool;
    }

    public String getAppId(String sdk) {
        return appIds.get(sdk);
    }

    public void setAppId(String sdk, String appId) {
        appIds.put(sdk, appId);
    }
}
