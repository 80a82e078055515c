/*
 * Splash ad contract: callers fetch its view and attach a download listener and an interaction
 * listener that hears shows, clicks and skips.
 */
package com.lannevel.adx.sdk;

import android.view.View;

public interface LiquidSplashAd {
    String getExtraInfo();

    int getType();

    String getUuid();

    View getView();

    void setDownloadListener(LiquidAdDownloadListener downloadListener);

    void setInteractionListener(InteractionListener interactionListener);

    interface InteractionListener {
        void onAdShow(View view);

        void onAdClick(View view);

        void onAdSkip();
    }
}
