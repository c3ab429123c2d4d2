/*
 * Hosts the Unity player as the activity's content view and passes lifecycle, input and memory
 * events to it. Ads, payment, rating, exit and redemption are delegated to an ISDK created in
 * onCreate. Most public wrappers pass straight through to that SDK. checkPay, showAdTip and
 * switchState need methods that only YunBuSDK has, so they do nothing or return false for any
 * other implementation. Level start, finish and failure go straight to AresAnalyticsAgent.
 * mUnityPlayer and mISDK are assigned only in onCreate, so every delegate depends on onCreate
 * having run.
 */
package velmefen.garmevik.bricks.breaker.velmefen.balls.bounce.puzzle;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.garmevik.adlib.ICallBack;
import com.garmevik.adlib.ISDK;
import com.garmevik.adlib.YunBuSDK;
import com.unity3d.player.UnityPlayer;
import com.zeus.sdk.AresAnalyticsAgent;

public class UnityPlayerActivity extends Activity {

    private static final String TAG = "UnityPlayerActivity";

    protected UnityPlayer mUnityPlayer;

    /**
     * Created in onCreate as a YunBuSDK and held as ISDK, so most wrappers use the interface and
     * instanceof checks guard the extra methods.
     */
    private ISDK mISDK;

    public boolean canRate(){
        return mISDK.canRate();
    }

    public void checkPay(){
        if (mISDK instanceof YunBuSDK) {
            ((YunBuSDK)mISDK).checkPay();
        }
    }

    // Force injection of multiple-key events into Unity
    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // ACTION_MULTIPLE events go to Unity directly. All other events take the normal dispatch
        // path, where unhandled keys reach the onKeyDown and onKeyUp overrides below.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    public void failLevel(String level){
        AresAnalyticsAgent.failLevel(level);
    }

    public void finishLevel(String level){
        AresAnalyticsAgent.finishLevel(level);
    }

    public void gotoMarket(){
        mISDK.gotoMarket();
    }

    public boolean hasRewardAd(String adType){
        return mISDK.hasRewardAd(adType);
    }

    public void hideBanner(){
        mISDK.hideBanner();
    }

    public void hideNative(){
        mISDK.hideNative();
    }

    public void hideVideo(){
        mISDK.hideVideo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The SDK sees the result before the framework's default handling. The same order is used
        // for permission results.
        mISDK.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    // Set the new config to the UnityPlayer
    @Override public void onConfigurationChanged(Configuration newConfig)
    {
        mISDK.onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    // Notify UnityPlayer that the main window has focus changed
    @Override public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    // Quit Unity
    @Override protected void onDestroy ()
    {
        super.onDestroy();
        // Runs after the framework's own destroy: the SDK is torn down before Unity quits.
        mISDK.onDestroy();
        mUnityPlayer.quit();
    }

    // Setup activity layout
    @Override protected void onCreate (Bundle savedInstanceState)
    {

        // The window feature has to be requested before any content is set, so it comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        getWindow().setFormat(PixelFormat.RGBX_8888);

        // The player is created and focused before the SDK starts, so key input reaches Unity from
        // the start.
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();

        // init runs first so the activity is stored before onCreate registers the ad reward
        // listener.
        mISDK = new YunBuSDK();

        mISDK.init(this);

        mISDK.onCreate();

    }

    // Keep the new intent and pass it on to the SDK
    @Override
    protected void onNewIntent(Intent intent)
    {
        // setIntent makes later getIntent calls return this intent instead of the one that
        // launched the activity.
        setIntent(intent);
        mISDK.onNewIntent(intent);

    }

    // Pause Unity
    @Override protected void onPause()
    {
        super.onPause();
        // Unity pauses before the SDK is notified. onResume keeps the same order, resuming Unity
        // before the SDK.
        mUnityPlayer.pause();
        mISDK.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        mISDK.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mISDK.onRestart();
    }

    // Resume Unity
    @Override protected void onResume()
    {
        super.onResume();
        mUnityPlayer.resume();
        mISDK.onResume();
    }

    @Override protected void onStart()
    {
        super.onStart();
        mISDK.onStart();

    }

    // Notify Unity of critical memory pressure.
    @Override public void onTrimMemory(int level)
    {
        super.onTrimMemory(level);
        // Only the critical running level calls lowMemory. Lower trim levels are ignored here,
        // while onLowMemory below always notifies Unity.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL)
        {
            mUnityPlayer.lowMemory();
        }
    }

    // Notify Unity of low memory.
    @Override public void onLowMemory()
    {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mISDK.onStop();
    }

    // Pass any events not handled by (unfocused) views straight to UnityPlayer
    @Override public boolean onKeyUp(int keyCode, KeyEvent event)     { return mUnityPlayer.injectEvent(event); }
    /**
     * Unhandled key and motion events count as consumed only when Unity's injectEvent returns
     * true.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event)   { return mUnityPlayer.injectEvent(event); }
    @Override public boolean onTouchEvent(MotionEvent event)          { return mUnityPlayer.injectEvent(event); }
    @Override public boolean onGenericMotionEvent(MotionEvent event)  { return mUnityPlayer.injectEvent(event); }

    public void pay(String productID){
        mISDK.pay(productID);
    }

    public void setAdCallBack(ICallBack callBack){
        // Replaces the one callback the SDK holds, so every result code from YunBuSDK goes to this
        // receiver only.
        mISDK.setCallBack(callBack);
    }

    public boolean showAdTip(){
        // Returns false whenever the SDK is not a YunBuSDK. switchState below follows the same
        // rule.
        if(mISDK instanceof YunBuSDK){
            return ((YunBuSDK)mISDK).showAdTip();
        }
        return false;
    }

    public void showBanner(int style, String adId) {
        mISDK.showBanner(style, adId);
    }

    public void showExit(){
        mISDK.showExit();
    }


    public void showInterstitial(String adId) {
        mISDK.showInterstitial(adId);
    }

    public void showNative(int width ,int height,int x ,int y, String adId){
        Log.w(TAG,String.format("----->showNative,width : %d,height : %d , x :%d , y : %d",width,height,x,y));
        mISDK.showNative(width,height,x,y, adId);
    }

    public void showVideo(String adType){
        mISDK.showVideo(adType);
    }

    public void startLevel(String level){
        AresAnalyticsAgent.startLevel(level);
    }

    public boolean switchState(String key){
        if(mISDK instanceof YunBuSDK){
            return ((YunBuSDK)mISDK).switchState(key);
        }
        return false;
    }

    public void useRedemptionCode(String code){
        mISDK.useRedemptionCode(code);
    }

}
