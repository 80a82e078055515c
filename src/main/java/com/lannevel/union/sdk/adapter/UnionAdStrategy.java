/*
 * Load strategy for a slot; ExpressAdLoader.done calls loadAd to back-fill after a failure, but
 * only while isRequested is false.
 */
package com.lannevel.union.sdk.adapter;

import com.lannevel.union.sdk.UnionRewardVideoAd;

import java.util.List;

public interface UnionAdStrategy {
    void loadAd(String sdk);

    void loadAdFromPlatform(String sdk, String liquidSdk);

    void onRewardVideoLoaded(List<String> landscape, UnionRewardVideoAd ad);

    void onAdFailed(String message);

    boolean isRequested();

    void release();
}
