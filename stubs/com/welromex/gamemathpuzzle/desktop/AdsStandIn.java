package com.welromex.gamemathpuzzle.desktop;

/**
 * Stand-in for the ad network, which is not rebuilt on the desktop: it shows no real ad, only says
 * on the console that one was shown, and reports every rewarded video as watched to its end.
 */
public class AdsStandIn {

    public void showInterstitial() {
        System.out.println("[ad stand-in] interstitial ad shown");
    }

    /**
     * onWatched runs once the video has been watched to its end.
     */
    public void showRewardedVideo(Runnable onWatched) {
        System.out.println("[ad stand-in] rewarded video watched to its end");
        onWatched.run();
    }
}
