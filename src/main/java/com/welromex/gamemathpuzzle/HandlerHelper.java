/*
 * Platform hooks the game calls for toasts, ads, rewarded video and the pro purchase.
 */
package com.welromex.gamemathpuzzle;

public interface HandlerHelper {
    public void showToast(String msg);
    public void showInterstitial();

    public void showRewardVideo();
    public boolean getIsPro();
    public void buyPro();


    public void setVideoEventListener(RewardedHandler rewardedHandler);
}
