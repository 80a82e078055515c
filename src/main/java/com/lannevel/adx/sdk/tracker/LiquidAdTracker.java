/*
 * Fires the tracking URLs a bid lists for an event; the public methods differ only in the event
 * name they pass.
 */
package com.lannevel.adx.sdk.tracker;

import android.util.Log;

import com.lannevel.adx.sdk.entity.AdItem;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public final class LiquidAdTracker {
    public static void fill(AdItem.Bid bid) {
        track(bid, "fill");
    }

    public static void show(AdItem.Bid bid) {
        track(bid, "show");
    }

    public static void click(AdItem.Bid bid) {
        track(bid, "click");
    }

    public static void timeover(AdItem.Bid bid) {
        track(bid, "timeover");
    }

    public static void skip(AdItem.Bid bid) {
        track(bid, "skip");
    }

    private static void track(AdItem.Bid bid, final String event) {
        // A bid with no trackers map, or with no entry for the event, sends nothing.
        final List<String> urls = bid.getTrackers() == null ? null : bid.getTrackers().get(event);
        if (urls == null) {
            return;
        }
        // Each call starts its own thread, so the caller never waits on the network.
        new Thread(() -> {
            for (String url : urls) {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    // Reading the response code sends the request; a failure is logged and the
                    // next URL is still tried.
                    connection.getResponseCode();
                    connection.disconnect();
                } catch (Exception e) {
                    Log.e("LiquidAdTracker", event + " " + url + " failed: " + e);
                }
            }
        }).start();
    }
}
