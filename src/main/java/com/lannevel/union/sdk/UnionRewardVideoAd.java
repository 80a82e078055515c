/*
 * Holds no state; it only types the ad passed to onRewardVideoLoaded.
 */
package com.lannevel.union.sdk;

public class UnionRewardVideoAd {
}
