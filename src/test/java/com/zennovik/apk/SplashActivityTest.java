/*
 * Robolectric tests that run SplashActivity against the stubbed vivo SDK and check when it hands
 * off to LoadSconedActivity. After setup, each test has a resumed activity that is already showing
 * an ad, and the ad's 5-second timer is waiting on the main looper, which the timing tests
 * advance.
 */
package com.zennovik.apk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private ActivityController<SplashActivity> controller;
    private SplashActivity activity;
    private ViewGroup container;

    @Before
    public void launch() {
        controller = Robolectric.buildActivity(SplashActivity.class).setup();
        activity = controller.get();
        container = activity.findViewById(R.id.container_splash_ad_view);
    }

    /**
     * The stub's ad is a FrameLayout whose only child, at index 0, is its Skip button.
     */
    private ViewGroup ad() {
        return (ViewGroup) container.getChildAt(0);
    }

    /**
     * next is not null-checked, so if nothing was started this fails with a NullPointerException
     * rather than an assertion message.
     */
    private Intent assertLeft() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoadSconedActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        return next;
    }

    @Test
    public void launchInitsSdkAndShowsOneAdVisible() {
        assertEquals("suceess", ShadowLog.getLogsForTag("SDKInit").get(0).msg);
        // Hidden first so the load must make it visible again; a second load must still leave one
        // child, not two.
        container.setVisibility(View.GONE);
        activity.vivoSplashAd.loadAd();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void timeOverInForegroundOpensNextScreen() {
        // 4 s then 1 s straddles the stub's 5000 ms delay: no hand-off before it, one once it
        // passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = assertLeft();
        // Non-null means the target resolves through the manifest, and building it checks that it
        // starts.
        assertNotNull(next.resolveActivity(activity.getPackageManager()));
        Robolectric.buildActivity(LoadSconedActivity.class, next).setup();
    }

    @Test
    public void skipWhilePausedLeavesOnResume() {
        controller.pause();
        ad().getChildAt(0).performClick();
        // A skip while paused must not leave yet; the hand-off waits for resume.
        assertNull(shadowOf(activity).getNextStartedActivity());
        controller.resume();
        assertLeft();
    }

    @Test
    public void failedLeavesAtOnceEvenWhilePaused() throws Exception {
        controller.pause();
        // The listener field is private, so reflection reaches it to report a failure, which the
        // stub never sends on its own.
        Field listener = SplashActivity.class.getDeclaredField("mSplashAdListener");
        listener.setAccessible(true);
        ((UnifiedVivoSplashAdListener) listener.get(activity)).onAdFailed(new VivoAdError());
        assertLeft();
    }

    @Test
    public void adClickShowsToast() {
        // A click on the ad body itself, not on the Skip button.
        ad().performClick();
        assertEquals("onAdClick", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backIsConsumed() {
        // Both down and up are sent, so whichever one the activity handles, it must stay open.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
    }
}
