/*
 * Shows a splash ad at launch and then hands over to LoadSconedActivity. onCreate starts the union
 * and ad SDKs and then requests the ad. The SDK calls back into mSplashAdListener, which puts the
 * ready ad view into the container, or moves on when the ad fails, is skipped or times out. Skip
 * and time-over go through next(), which shares the canJump flag with onPause and onResume, so the
 * switch waits until the activity is in the foreground again.
 */
package com.zennovik.apk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class SplashActivity extends Activity {
    private static final String TAG = "zzz";
    /**
     * onResume sets this to true and onPause sets it to false. next() also sets it when called
     * while paused, so the following onResume knows an end event is waiting and makes the jump.
     */
    public boolean canJump = false;
    private int mStartedCount = 0;
    //开屏广告View
    private View adView;
    //开屏广告父布局
    private ViewGroup mContainerView;

    private UnifiedVivoSplashAd splashAd;
    protected AdParams.Builder builder;
    protected UnifiedVivoSplashAd vivoSplashAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_new);
        mContainerView = findViewById(R.id.container_splash_ad_view);

        VivoUnionSDK.initSdk(this, "YOUR_APP_ID", false);

        // The controller below answers true to every permission question and returns null for
        // location and IMEI, so the SDK collects these values itself instead of getting them from
        // the app.
        VAdConfig adConfig = new VAdConfig.Builder()
                // 设置媒体的id
                .setMediaId("YOUR_MEDIA_ID")
                // 是否为测试模式
                .setDebug(false)
                // 是否支持获取用户的个人信息
                .setCustomController(new VCustomController() {
                    // 是否允许sdk主动使用地理位置信息
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    // 当isCanUseLocation=false时，可传入地理位置信息
                    public VLocation getLocation() {
                        return null;
                    }

                    // 是否允许sdk主动使用手机硬件参数
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    // 当isCanUsePhoneState=false时，可传入IMEI
                    public String getImei() {
                        return null;
                    }

                    // 是否允许sdk主动使用ACCESS_WIFI_STATE权限
                    public boolean isCanUseWifiState() {
                        return true;
                    }

                    // 是否允许SDK主动使用WRITE_EXTERNAL_STORAGE权限
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }

                    // 是否允许sdk主动获取当前安装的应用列表
                    public boolean isCanUseApplist() {
                        return true;
                    }

                    // 是否允许定向广告投放
                    public boolean isCanPersonalRecommend() {
                        return true;
                    }

                    // 是否允许sdk主动使用IMSI
                    public boolean isCanUseImsi() {
                        return true;
                    }
                })
                .build();

        // The result of init is only logged in the callback; the ad request on the next line does
        // not wait for it.
        VivoAdManager.getInstance().init(getApplication(), adConfig, new VInitCallback() {

            @Override
            public void suceess() {
                VOpenLog.d("SDKInit", "suceess");

            }

            @Override
            public void failed(VivoAdError adError) {

                VOpenLog.e("SDKInit", "failed: " + adError.toString());
            }
        });
        doInit();
    }
    /**
     * A failure leaves at once without checking canJump, while skip and time-over go through
     * next().
     */
    private UnifiedVivoSplashAdListener mSplashAdListener = new UnifiedVivoSplashAdListener() {
        @Override
        public void onAdReady(View view) {
            Log.d(TAG, "onAdReady");
            adView = view;
            showAd();
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(final VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed");
                toNextActivity();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
            showTip("onAdClick");
        }

        @Override
        public void onAdSkip() {
            Log.d(TAG, "onAdSkip");
            next();
        }

        @Override
        public void onAdTimeOver() {
            Log.d(TAG, "onAdTimeOver");
            next();
        }
    };
    protected void showTip(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The null check covers a call before onAdReady has stored a view. Old children are removed so
     * the container holds only one ad view.
     */
    protected void showAd() {
        if (adView != null) {
            mContainerView.setVisibility(View.VISIBLE);
            mContainerView.removeAllViews();
            mContainerView.addView(adView);
        }
    }
    protected void doInit() {
        //请求开屏广告
        fetchSplashAd(this);
    }
    @Override
    protected void onStart() {
        super.onStart();
        mStartedCount++;
    }
    long start;
    // 加载开屏广告
    protected void fetchSplashAd(Activity activity) {
        // builder is kept in a field because loadAd builds the request from it, so this must run
        // before loadAd.
        builder = new AdParams.Builder("YOUR_SPLASH_POSITION_ID");
        //配置广告参数信息
        builder.setFetchTimeout(4000);
        builder.setSplashOrientation(1);

        loadAd(this,mSplashAdListener);

    }
    /**
     * Needs builder from fetchSplashAd; with builder still null, builder.build() would throw a
     * NullPointerException.
     */
    protected void loadAd(Activity activity, UnifiedVivoSplashAdListener splashAdListener) {
        vivoSplashAd = new UnifiedVivoSplashAd(activity, splashAdListener, builder.build());
        vivoSplashAd.loadAd();
        start = System.currentTimeMillis();
    }
    /**
     * Example: a skip while resumed, with canJump true, jumps at once. A skip while paused after
     * an ad click, with canJump false, only sets the flag; onResume then calls next() again, which
     * jumps.
     */
    private void next() {
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }

    /**
     * finish() takes the splash off the back stack, so pressing back on the next screen does not
     * return to it.
     */
    private void toNextActivity() {
        Intent intent = new Intent(this, LoadSconedActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Clearing the flag makes a skip or time-over that comes while another screen is on top wait,
     * instead of starting the next activity in the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (canJump) {
            next();
        }
        canJump = true;
    }

    /**
     * Back, and home where it reaches the activity, is consumed, so the user cannot leave the
     * splash before it moves on by itself.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
