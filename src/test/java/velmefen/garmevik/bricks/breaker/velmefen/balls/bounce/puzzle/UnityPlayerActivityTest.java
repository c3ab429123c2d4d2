/*
 * Runs UnityPlayerActivity under Robolectric against the logging stubs of Unity and the ad/pay
 * SDK, then checks either the ICallBack results collected in results or the stub log lines picked
 * out by tag. launch() builds a resumed activity and registers the collecting callback before each
 * test, and close() tears it down. The stub singletons and static sets outlive a test, which is
 * why launch resets the pay result first.
 */
package velmefen.garmevik.bricks.breaker.velmefen.balls.bounce.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;

import com.garmevik.adlib.ICallBack;
import com.garmevik.adlib.YunBuSDK;
import com.unity3d.player.UnityPlayer;
import com.zeus.sdk.base.AresPlatform;
import com.zeus.sdk.tools.SdkTools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    private final List<String> results = new ArrayList<>();
    private final ICallBack callBack = new ICallBack() {
        @Override
        public void onSuccess(int code, String data) {
            results.add("onSuccess " + code + " " + data);
        }

        @Override
        public void onFailed(int code, String msg) {
            results.add("onFailed " + code + " " + msg);
        }
    };
    private ActivityController<UnityPlayerActivity> controller;
    private UnityPlayerActivity activity;

    @Before
    public void launch() {
        // AresPlatform is a single static instance, so a pay result of 10 left by an earlier test
        // would carry over; 11 is its unpaid answer.
        AresPlatform.getInstance().setPayResult(11);
        controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        activity = controller.get();
        activity.setAdCallBack(callBack);
    }

    @After
    public void close() {
        // lifecycleReachesUnityAndSdkInOrder destroys the activity itself; a finished activity is
        // not yet destroyed and still needs this teardown.
        if (!activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    /** Lines logged under these tags, each as "TAG message", in order. */
    private List<String> logs(String... tags) {
        List<String> wanted = Arrays.asList(tags);
        List<String> lines = new ArrayList<>();
        // ShadowLog holds every line of the test whatever its tag, so filtering keeps other tags
        // from shifting indexes such as subList(0, 4) below.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (wanted.contains(item.tag)) {
                lines.add(item.tag + " " + item.msg);
            }
        }
        return lines;
    }

    private boolean logged(String tag, String text) {
        for (String line : logs(tag)) {
            if (line.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void launchesFromManifestWithUnityPlayerAndSdk() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(activity.getPackageName());
        assertEquals(UnityPlayerActivity.class.getName(),
                activity.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name);
        assertEquals(R.style.UnityThemeSelector, (int) shadowOf(activity).callGetThemeResId());
        assertTrue(activity.getString(R.string.app_name).length() > 0);
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.mUnityPlayer, content.getChildAt(0));
        assertTrue(activity.mUnityPlayer.hasFocus());
        assertTrue(logged("YunBuSDK", "onInitResult"));
        // Unity is resumed before the SDK hears onResume; create and start reach only the SDK, as
        // the Unity player has no hooks for them.
        assertEquals(Arrays.asList("AresSDK onCreate", "AresSDK onStart", "UnityPlayer resume", "AresSDK onResume"),
                logs("AresSDK", "UnityPlayer").subList(0, 4));
        // An interstitial's reward callback reaches the game as code 3; a rewarded video gives 5
        // in rewardedVideo.
        activity.showInterstitial("i1");
        assertEquals(Arrays.asList("onSuccess 3 success"), results);
    }

    @Test
    public void lifecycleReachesUnityAndSdkInOrder() {
        ShadowLog.reset();
        controller.pause().stop().restart().resume();
        // An unchanged copy differs in no field, so the controller calls onConfigurationChanged
        // instead of recreating the activity, which would add lifecycle lines.
        controller.configurationChange(new Configuration(activity.getResources().getConfiguration()));
        activity.onWindowFocusChanged(false);
        controller.pause().stop().destroy();
        List<String> tail = logs("AresSDK", "UnityPlayer", "AresAdSdk");
        assertEquals(Arrays.asList("UnityPlayer pause", "AresSDK onPause", "AresSDK onStop", "AresSDK onRestart",
                "AresSDK onStart", "UnityPlayer resume", "AresSDK onResume"), tail.subList(0, 7));
        // startsWith, as the rest of each line is the Configuration's toString; the SDK hears of
        // the change before Unity does.
        assertTrue(tail.get(7).startsWith("AresSDK onConfigurationChanged"));
        assertTrue(tail.get(8).startsWith("UnityPlayer configurationChanged"));
        // Unity pauses before the SDK, the reverse of resume; shutdown ends with the ad SDK's exit
        // and then Unity's quit, and matching to the list's end proves nothing else was logged
        // under these tags.
        assertEquals(Arrays.asList("UnityPlayer windowFocusChanged false", "UnityPlayer pause", "AresSDK onPause",
                "AresSDK onStop", "AresSDK onDestroy", "AresAdSdk exit", "UnityPlayer quit"), tail.subList(9, tail.size()));
    }

    @Test
    public void newIntentAndResultsReachSdk() {
        Intent intent = new Intent("next");
        controller.newIntent(intent);
        // Same instance, so onNewIntent stores the new intent with setIntent rather than only
        // passing it to the SDK.
        assertSame(intent, activity.getIntent());
        assertTrue(logged("AresSDK", "onNewIntent"));
        Intent request = new Intent("pick");
        activity.startActivityForResult(request, 5);
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertTrue(logged("AresSDK", "onActivityResult"));
        activity.onRequestPermissionsResult(7, new String[] {"p"}, new int[] {0});
        // Android's onRequestPermissionsResult arrives at the SDK as onRequestPermissionResult,
        // with both arrays logged through Arrays.toString.
        assertTrue(logged("AresSDK", "onRequestPermissionResult 7 [p] [0]"));
    }

    @Test
    public void onlyCriticalTrimAndLowMemoryReachUnity() {
        // RUNNING_LOW (10) and UI_HIDDEN (20) must not reach Unity while RUNNING_CRITICAL (15)
        // must, so the activity matches that level exactly rather than as a threshold: 20 is above
        // 15 and is still skipped.
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertFalse(logged("UnityPlayer", "lowMemory"));
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        activity.onLowMemory();
        assertEquals(2, logs("UnityPlayer").stream().filter(l -> l.endsWith("lowMemory")).count());
    }

    @Test
    public void inputGoesToUnity() {
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_A, down));
        assertTrue(activity.onKeyUp(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 2, 0);
        assertTrue(activity.onTouchEvent(touch));
        assertTrue(activity.onGenericMotionEvent(touch));
        // This constructor makes an ACTION_MULTIPLE event carrying "ab"; it is the fifth of the
        // five injections counted below.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(0, "ab", 0, 0)));
        assertEquals(5, logs("UnityPlayer").stream().filter(l -> l.contains("injectEvent")).count());
    }

    @Test
    public void payUnpaidSendsTablesAndFails() {
        activity.pay("4");
        assertTrue(logged("AresPlatform", "buyNum=1, price=68, productId=4, productName=钻石4, productDesc=获得8160钻石"));
        activity.pay("99");
        // An id outside the activity's product table still goes out with productId 99, but with
        // price 6 and a fallback name and description.
        assertTrue(logged("AresPlatform", "price=6, productId=99, productName=钻石1, productDesc=获得600钻石"));
        // AresPlatform's unpaid code 11 reaches the game as 2002, with its message unchanged.
        assertEquals(Arrays.asList("onFailed 2002 not paid: 4", "onFailed 2002 not paid: 99"), results);
    }

    @Test
    public void payResultCodes() {
        AresPlatform.getInstance().setPayResult(33);
        activity.pay("1");
        AresPlatform.getInstance().setPayResult(34);
        activity.pay("1");
        AresPlatform.getInstance().setPayResult(12);
        activity.pay("1");
        AresPlatform.getInstance().setPayResult(10);
        activity.pay("5");
        // So 33 becomes 2003, 34 becomes -1, 12 gives no callback at all, and 10 gives success
        // 2001 carrying just the productId from AresPlatform's JSON.
        assertEquals(Arrays.asList("onFailed 2003 not paid: 1", "onFailed -1 not paid: 1", "onSuccess 2001 5"), results);
        // A paid order is also confirmed to the SDK through gameReceivePayResultEvent, which logs
        // the productId.
        assertTrue(logged("SdkTools", "productId=5"));
    }

    @Test
    public void checkPayForwardsOnlyCode10() {
        activity.checkPay();
        assertTrue(results.isEmpty());
        AresPlatform.getInstance().setPayResult(10);
        activity.pay("3");
        results.clear();
        activity.checkPay();
        // checkPay reports the last paid product as 1000, where pay itself used 2001.
        assertEquals(Arrays.asList("onSuccess 1000 3"), results);
    }

    @Test
    public void rewardedVideo() {
        // True for an empty type even though AresAdSdk answers NONE for one, so the activity does
        // not ask with this argument as given.
        assertTrue(activity.hasRewardAd(""));
        activity.showVideo("");
        activity.showVideo("reward");
        assertEquals(Arrays.asList("onFailed 1001 failed", "onSuccess 5 success"), results);
        activity.hideVideo();
        assertTrue(logged("AresAdSdk", "closeAd VIDEO"));
        // hideVideo cleared the open video in AresAdSdk, so this first showExit finishes at once;
        // compare exitIsSkippedWhileFullScreenAdIsOpen.
        activity.showExit();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerGravityAndHide() {
        activity.showBanner(1, "b");
        activity.showBanner(2, "b");
        activity.hideBanner();
        // Style 1 maps to Gravity.BOTTOM (80) and style 2 to Gravity.TOP (48); the exact list
        // shows that showBanner and hideBanner log nothing else under this tag.
        assertEquals(Arrays.asList("AresAdSdk showBannerAd gravity=80 id=b", "AresAdSdk showBannerAd gravity=48 id=b",
                "AresAdSdk closeAd BANNER"), logs("AresAdSdk"));
    }

    @Test
    public void nativeAdGetsIdPositionThenSize() {
        activity.showNative(300, 200, 10, 20, "n1");
        activity.hideNative();
        // showNative takes width, height, x, y, type, while the SDK gets id, x, y, width, height.
        assertTrue(logged("AresAdSdk", "showNativeAd id=n1 x=10 y=20 width=300 height=200"));
        assertTrue(logged("AresAdSdk", "hideNativeAd"));
    }

    @Test
    public void rateOpensStorePage() {
        assertTrue(activity.canRate());
        activity.gotoMarket();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()), started.getData());
        // The SDK's award after opening the store page reaches the game as code 11.
        assertEquals(Arrays.asList("onSuccess 11 success"), results);
    }

    @Test
    public void exitIsSkippedWhileFullScreenAdIsOpen() {
        activity.showInterstitial("i1");
        // The first exit only closes the open interstitial, as a back press would, and the
        // activity keeps running.
        activity.showExit();
        assertFalse(activity.isFinishing());
        activity.showExit();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void switches() {
        assertTrue(activity.switchState("removead"));
        assertFalse(activity.switchState("other"));
        assertTrue(activity.showAdTip());
        assertTrue(new YunBuSDK().canPay());
    }

    @Test
    public void redemptionCodeRefusedUnlessRegistered() {
        activity.useRedemptionCode("ABC");
        assertEquals("unknown redemption code: ABC", ShadowToast.getTextOfLatestToast());
        activity.useRedemptionCode("");
        SdkTools.registerRedemptionCode("GIFT1");
        activity.useRedemptionCode("GIFT1");
        // The SDK's failure codes 1 (empty) and 2 (unknown) both arrive as 1003, and success
        // arrives as 1000 carrying the code itself.
        assertEquals(Arrays.asList("onFailed 1003 unknown redemption code: ABC", "onFailed 1003 empty redemption code",
                "onSuccess 1000 GIFT1"), results);
    }

    @Test
    public void levelAnalytics() {
        activity.startLevel("1");
        activity.finishLevel("1");
        activity.failLevel("2");
        assertEquals(Arrays.asList("AresAnalyticsAgent startLevel 1", "AresAnalyticsAgent finishLevel 1",
                "AresAnalyticsAgent failLevel 2"), logs("AresAnalyticsAgent"));
    }

    @Test
    public void withoutCallbackResultsAreDroppedButReceiptAndToastStay() {
        // With a null callback, results are dropped without throwing, since reaching the asserts
        // below requires that.
        activity.setAdCallBack(null);
        activity.showVideo("");
        activity.useRedemptionCode("X");
        AresPlatform.getInstance().setPayResult(10);
        activity.pay("2");
        assertEquals("unknown redemption code: X", ShadowToast.getTextOfLatestToast());
        assertTrue(logged("SdkTools", "productId=2"));
        assertTrue(results.isEmpty());
    }
}
