package com.welromex.gamemathpuzzle.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.welromex.gamemathpuzzle.HandlerHelper;
import com.welromex.gamemathpuzzle.MainGame;
import com.welromex.gamemathpuzzle.RewardedHandler;

/**
 * Desktop start: runs MainGame in a window and serves its platform calls, with the ad network and
 * the store replaced by the stand-ins in stubs/.
 */
public class DesktopLauncher implements HandlerHelper {

    private final AdsStandIn ads = new AdsStandIn();
    /**
     * Package-private, not private, so tests in this package can reach the store and switch it to
     * pro.
     */
    final StoreStandIn store = new StoreStandIn();
    private RewardedHandler rewardedHandler;

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Math Puzzle");
        // The game is laid out in a 1080x1920 world; the window keeps that proportion.
        config.setWindowedMode(540, 960);
        new Lwjgl3Application(new MainGame(new DesktopLauncher()), config);
    }

    @Override
    public void showToast(String msg) {
        // Toasts go to standard output with this prefix, which tests look for.
        System.out.println("Toast: " + msg);
    }

    @Override
    public void showInterstitial() {
        ads.showInterstitial();
    }

    @Override
    public void showRewardVideo() {
        // The handler is read only when the video ends, so setVideoEventListener must have run
        // first; the handler set last gets the reward.
        ads.showRewardedVideo(() -> rewardedHandler.rewarded());
    }

    @Override
    public boolean getIsPro() {
        return store.isPro();
    }

    @Override
    public void buyPro() {
        store.buyPro();
    }

    @Override
    public void setVideoEventListener(RewardedHandler rewardedHandler) {
        this.rewardedHandler = rewardedHandler;
    }
}
