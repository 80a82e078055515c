/*
 * Callback that receives the link of a download an ad click has just queued.
 */
package com.lannevel.adx.sdk;

public interface LiquidAdDownloadListener {
    void onDownloadStart(String url);
}
