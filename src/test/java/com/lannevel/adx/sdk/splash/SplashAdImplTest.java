/*
 * Robolectric tests of the splash ad's countdown, skip, click and tracking. The test class is
 * itself the interaction and download listener and appends each callback to events; show builds a
 * bid from JSON and returns the ad's view.
 */
package com.lannevel.adx.sdk.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.LiquidAdDownloadListener;
import com.lannevel.adx.sdk.LiquidSplashAd;
import com.lannevel.adx.sdk.R;
import com.lannevel.adx.sdk.entity.AdItem;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetSocketAddress;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashAdImplTest implements LiquidSplashAd.InteractionListener, LiquidAdDownloadListener {
    private final Application app = RuntimeEnvironment.getApplication();
    private String events = "";

    public void onAdShow(View view) { events += "show "; }
    public void onAdClick(View view) { events += "click "; }
    public void onAdSkip() { events += "skip "; }
    public void onDownloadStart(String url) { events += "download " + url; }

    private View show(int action, String json) {
        AdTool.getAdTool().init(app);
        // The json prefix lands before action, so it must end with a comma; Gson accepts the
        // unquoted names and the single quotes.
        SplashAdImpl ad = new SplashAdImpl(new Gson().fromJson("{" + json + "action:" + action + ",slotWaitTime:5000,admnative:{assets:"
                + "[{img:{url:'http://127.0.0.1:9/a.png'},link:'http://127.0.0.1:9/app'}]}}", AdItem.Bid.class));
        ad.setInteractionListener(this);
        ad.setDownloadListener(this);
        return ad.getView();
    }

    @Test
    public void countsDownTracksAndSkips() throws Exception {
        Set<String> hits = new ConcurrentSkipListSet<>();
        // Port 0 lets the system pick a free port; each request's path is recorded and answered
        // with 204 and no body.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            hits.add(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        // The leading quote opens a single-quoted JSON string, which each tracker entry closes
        // after its path.
        String url = "'http://127.0.0.1:" + server.getAddress().getPort();
        TextView jump = show(1, "trackers:{fill:[" + url + "/fill'],show:[" + url + "/show'],timeover:[" + url + "/timeover']},")
                .findViewById(R.id.splash_jump_button);
        String labels = "";
        for (int i = 0; i < 4; i++) {
            labels += jump.getText() + ",";
            // Each one-second idle is one tick, so over four steps the label drops from Skip 5 to
            // Skip 1.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertEquals("Skip 5,Skip 4,Skip 3,Skip 2,Skip 1", labels + jump.getText());
        assertEquals("show ", events);
        // The fifth second ends the countdown: the listener hears skip, and the timeover tracker
        // is expected to fire.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("show skip ", events);
        // Trackers fire on their own threads, so this polls for up to five seconds until all three
        // hits arrive.
        for (int i = 0; i < 50 && hits.size() < 3; i++) {
            Thread.sleep(100);
        }
        server.stop(0);
        // The skip-list set sorts the paths, so this checks which trackers fired but not their
        // order.
        assertEquals("[/fill, /show, /timeover]", hits.toString());
    }

    @Test
    public void jumpSkipsAtOnceAndImageClickFollowsTheAction() {
        View first = show(1, "");
        ShadowLooper.idleMainLooper(4500, TimeUnit.MILLISECONDS);
        // Pressing jump at 4.5 seconds skips at once; the later six-second idle shows that the
        // stopped countdowns add no second skip.
        first.findViewById(R.id.splash_jump_button).performClick();
        show(1, "").findViewById(R.id.splash_jump_button).performClick();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals("show skip show skip ", events);

        show(1, "").findViewById(R.id.splash_image).performClick();
        // Action 1 opens the link in a viewer activity.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " http://127.0.0.1:9/app", intent.getAction() + " " + intent.getDataString());

        View second = show(2, "");
        ShadowLooper.idleMainLooper(4500, TimeUnit.MILLISECONDS);
        // Action 2 queues one download and reports its link; neither clicked ad reports a skip
        // afterwards.
        second.findViewById(R.id.splash_image).performClick();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(1, shadowOf((DownloadManager) app.getSystemService(app.DOWNLOAD_SERVICE)).getRequestCount());
        assertEquals("show skip show skip show click show click download http://127.0.0.1:9/app", events);
    }
}
