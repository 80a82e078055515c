/*
 * Wraps one bid as a splash ad. getView inflates the splash layout, loads the bid's image with
 * Glide and reports fill and show. It then runs a countdown that updates the skip button label
 * and, one second after the timer finishes, reports a skip to the listener. Tapping the image or
 * the skip button stops the countdown and cancels that pending skip. The listeners passed to the
 * setters are read from their fields when each callback fires.
 */
package com.lannevel.adx.sdk.splash;

import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.LiquidAdDownloadListener;
import com.lannevel.adx.sdk.LiquidSplashAd;
import com.lannevel.adx.sdk.R;
import com.lannevel.adx.sdk.ad.AdUtils;
import com.lannevel.adx.sdk.entity.AdItem;
import com.lannevel.adx.sdk.tracker.LiquidAdTracker;
import com.lannevel.adx.sdk.utils.SplashCountDownTimer;

import java.util.concurrent.TimeUnit;

public final class SplashAdImpl implements LiquidSplashAd {
    private AdItem.Bid bid;
    private InteractionListener interactionListener;
    private LiquidAdDownloadListener downloadListener;

    public SplashAdImpl(AdItem.Bid bid) {
        this.bid = bid;
    }

    @Override
    public final String getExtraInfo() {
        // Extra info is returned only when AdUtils.isSdkAd accepts the bid; for any other bid the
        // result is null.
        if (AdUtils.isSdkAd(bid)) {
            return bid.getExtraInfo();
        }
        return null;
    }

    @Override
    public final int getType() {
        // A missing or invalid bid gives type 0; otherwise the bid's action value is the type.
        if (null == bid || !AdUtils.isValid(bid)) {
            return 0;
        }
        return bid.getAction();
    }

    @Override
    public final String getUuid() {
        if (AdUtils.isSdkAd(bid)) {
            return bid.getUuid();
        }
        return null;
    }

    @Override
    public final View getView() {
        if (null == bid) {
            return null;
        }
        // The wait time, in milliseconds, sets both the first label and the length of the
        // countdown.
        final long slotWaitTime = bid.getSlotWaitTime();
        final View view = LayoutInflater.from(AdTool.getAdTool().getContext()).inflate(R.layout.ad_view_type_splash, null);
        final ImageView splashImage = view.findViewById(R.id.splash_image);
        final TextView jumpButton = view.findViewById(R.id.splash_jump_button);
        final String jumpText = AdTool.getAdTool().getContext().getResources().getString(R.string.splash_ad_jump);
        // toSeconds truncates, so both 5000 ms and 5800 ms show 5. An empty string resource gives
        // an empty label.
        jumpButton.setText(Html.fromHtml(
                TextUtils.isEmpty(jumpText) ? "" : String.format(jumpText, TimeUnit.MILLISECONDS.toSeconds(slotWaitTime))));

        // Fill and show are reported on every getView call, because each call builds a new view.
        LiquidAdTracker.fill(bid);
        LiquidAdTracker.show(bid);
        // Only the first asset is read, so at least one asset must exist. img2 is used when img is
        // absent, and with neither, no image is loaded.
        AdItem.Bid.Admnative.Assets.Img img = bid.getAdmnative().getAssets().get(0).getImg();
        if (img == null) {
            img = bid.getAdmnative().getAssets().get(0).getImg2();
        }

        if (img != null) {
            Glide.with(splashImage.getContext()).load(img.getUrl())
                    .placeholder(R.drawable.ad_splash_default_bg)
                    .error(R.drawable.ad_splash_default_bg).into(splashImage);
        }

        // A new handler is made for each view, so removeCallbacksAndMessages(null) below clears
        // only this view's pending skip.
        final Handler handler = new Handler(Looper.getMainLooper());
        // The timer runs one second less than the wait time, because onFinish covers the last
        // second with a delayed skip. For 5000 ms the timer runs 4000 ms.
        final SplashCountDownTimer timer = new SplashCountDownTimer(slotWaitTime - 1000, 1000) {

            @Override
            public final void onTick(long millisUntilFinished) {
                // One is added to the rounded seconds so the label matches the full wait. About
                // 4000 ms left shows 5, about 1000 ms left shows 2, and onFinish then shows 1.
                int second = (int) (Math.round(millisUntilFinished / 1000d) + 1);
                Log.d("SplashAdImpl", "waitTime:" + slotWaitTime + " Second=" + second + "millisUntilFinished:" + millisUntilFinished);
                String text = !TextUtils.isEmpty(jumpText) ? String.format(jumpText, second) : "";
                jumpButton.setText(Html.fromHtml(text));
            }

            @Override
            public final void onFinish() {
                Log.d("SplashAdImpl", "waitTime:" + slotWaitTime + "Second=" + 1 + "CountDownTimer onFinish");
                jumpButton.setText(Html.fromHtml(String.format(jumpText, 1)));
                // Timeout is reported first, and onAdSkip follows 1000 ms later, so the label "1"
                // stays up for the final second.
                LiquidAdTracker.timeover(bid);
                handler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        if (null != interactionListener) {
                            interactionListener.onAdSkip();
                        }
                    }
                }, 1000l);
            }
        };
        timer.start();
        splashImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Cancelling the timer and removing the pending runnable keeps onAdSkip from
                // firing after a click.
                timer.cancel();
                handler.removeCallbacksAndMessages(null);
                if (null != interactionListener) {
                    interactionListener.onAdClick(view);
                }
                // Click handling runs after the listener has been told, using whatever download
                // listener is set at click time.
                AdUtils.adClick(splashImage, bid, 0, downloadListener);
            }
        });
        jumpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The skip is tracked before the listener is called, and the timed skip is then
                // suppressed.
                LiquidAdTracker.skip(bid);
                timer.cancel();
                handler.removeCallbacksAndMessages(null);
                if (null != interactionListener) {
                    interactionListener.onAdSkip();
                }
            }
        });
        // onAdShow fires synchronously inside getView, so the interaction listener must be set
        // before getView to receive it.
        if (null != interactionListener) {
            interactionListener.onAdShow(view);
        }
        Log.d("SplashAdImpl", "Show ADX splash ad(slotId=" + bid.getSlotId() + ")");
        return view;
    }

    @Override
    public final void setDownloadListener(LiquidAdDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    @Override
    public final void setInteractionListener(InteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }
}
