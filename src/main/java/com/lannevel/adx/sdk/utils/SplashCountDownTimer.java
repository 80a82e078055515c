/*
 * Abstract CountDownTimer that adds nothing of its own, so subclasses still supply onTick and
 * onFinish.
 */
package com.lannevel.adx.sdk.utils;

import android.os.CountDownTimer;

public abstract class SplashCountDownTimer extends CountDownTimer {
    public SplashCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
