/*
 * Checks that a bid carries native assets and acts on a click on one asset, either downloading or
 * opening its link.
 */
package com.lannevel.adx.sdk.ad;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lannevel.adx.sdk.LiquidAdDownloadListener;
import com.lannevel.adx.sdk.entity.AdItem;
import com.lannevel.adx.sdk.tracker.LiquidAdTracker;

public final class AdUtils {

    public static boolean isValid(AdItem.Bid bid) {
        return bid.getAdmnative() != null && bid.getAdmnative().getAssets() != null
                && !bid.getAdmnative().getAssets().isEmpty();
    }

    /**
     * Form of isValid that accepts null, since isValid dereferences the bid directly.
     */
    public static boolean isSdkAd(AdItem.Bid bid) {
        return null != bid && isValid(bid);
    }

    public static void adClick(View view, AdItem.Bid bid, int index, LiquidAdDownloadListener downloadListener) {
        LiquidAdTracker.click(bid);
        // index must fall within the asset list.
        String link = bid.getAdmnative().getAssets().get(index).getLink();
        Context context = view.getContext();
        // Action 2 queues the link with DownloadManager and tells the listener; any other action
        // opens it with ACTION_VIEW.
        if (bid.getAction() == 2) {
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            downloadManager.enqueue(new DownloadManager.Request(Uri.parse(link)));
            if (null != downloadListener) {
                downloadListener.onDownloadStart(link);
            }
        } else {
            // NEW_TASK lets the start succeed when the view's context is not an Activity.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
