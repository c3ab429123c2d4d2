/*
 * Asserts nothing: the run passes unless a call throws, and its output is the console transcript,
 * where the stubs' log lines fall between the game: lines in call order. The SDK stubs are
 * singletons that keep state between calls, such as an open full-screen ad or the last paid
 * product, so the order of the calls below shapes what later ones report.
 */
package velmefen.garmevik.bricks.breaker.velmefen.balls.bounce.puzzle;

import android.view.KeyEvent;

import com.garmevik.adlib.ICallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the game scripts' part: launches the activity, makes each call of the jobs once and prints
 * what comes back. Run with: mvn -B -q test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void play() {
        // Robolectric otherwise keeps Log output to itself; this sends it to the console beside
        // the println lines.
        ShadowLog.stream = System.out;
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        UnityPlayerActivity game = controller.get();
        game.setAdCallBack(new ICallBack() {
            @Override
            public void onSuccess(int code, String data) {
                System.out.println("game: onSuccess " + code + " " + data);
            }

            @Override
            public void onFailed(int code, String msg) {
                System.out.println("game: onFailed " + code + " " + msg);
            }
        });
        game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.pay("4");
        game.checkPay();
        System.out.println("game: hasRewardAd " + game.hasRewardAd("reward"));
        game.showVideo("reward");
        game.hideVideo();
        // An empty type is the failing case, which the tests expect to arrive as onFailed 1001.
        game.showVideo("");
        game.showInterstitial("interstitial");
        game.showBanner(1, "banner");
        game.hideBanner();
        game.showNative(300, 200, 10, 20, "native");
        game.hideNative();
        System.out.println("game: canRate " + game.canRate());
        game.gotoMarket();
        System.out.println("game: switchState removead " + game.switchState("removead")
                + ", showAdTip " + game.showAdTip());
        game.useRedemptionCode("GIFT");
        game.startLevel("1");
        game.finishLevel("1");
        game.failLevel("2");
        // If nothing since has closed the interstitial shown above, showExit only closes that ad,
        // as exitIsSkippedWhileFullScreenAdIsOpen shows, so the next line prints false.
        game.showExit();
        System.out.println("game: finishing " + game.isFinishing());
        controller.pause().stop().destroy();
    }
}
