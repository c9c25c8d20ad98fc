// Stand-in for the vivo ad SDK's splash ad, which no registry serves, in place of the ad server:
// a solid placeholder ad with a Skip button, shown for 5 s.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoSplashAd {
    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeOver;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
        timeOver = listener::onAdTimeOver;
    }

    public void loadAd() {
        FrameLayout ad = new FrameLayout(activity);
        ad.setBackgroundColor(Color.rgb(21, 101, 192));
        ad.setOnClickListener(v -> listener.onAdClick());
        Button skip = new Button(activity);
        skip.setText("Skip");
        skip.setTextColor(Color.BLACK);
        skip.setBackgroundColor(Color.WHITE);
        skip.setOnClickListener(v -> {
            handler.removeCallbacks(timeOver);
            listener.onAdSkip();
        });
        ad.addView(skip, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        // Here ready and show fire synchronously inside loadAd and onAdFailed never fires, while
        // the SDK calls back after a network fetch, which can fail.
        listener.onAdReady(ad);
        listener.onAdShow();
        handler.postDelayed(timeOver, 5000);
    }
}
