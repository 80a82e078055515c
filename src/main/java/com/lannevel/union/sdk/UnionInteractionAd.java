/*
 * Loaded ad naming the SDK that filled it, delivered through onAdLoaded; a failure arrives as a
 * message instead.
 */
package com.lannevel.union.sdk;

public class UnionInteractionAd {
    private final String sdk;

    public UnionInteractionAd(String sdk) {
        this.sdk = sdk;
    }

    public String getSdk() {
        return sdk;
    }

    public interface UnionInteractionAdListener {
        void onAdLoaded(UnionInteractionAd ad);

        void onAdFailed(String message);
    }
}
