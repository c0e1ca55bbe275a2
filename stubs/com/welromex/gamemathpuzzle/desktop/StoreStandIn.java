package com.welromex.gamemathpuzzle.desktop;

/**
 * Stand-in for the app store's billing, which is not rebuilt on the desktop. It answers unpaid: a
 * purchase never completes, so the game is never pro. Only a test's own call to setPro changes it.
 */
public class StoreStandIn {

    private boolean pro;

    public boolean isPro() {
        return pro;
    }

    public void buyPro() {
        System.out.println("[store stand-in] purchase not completed: the game stays unpaid");
    }

    /**
     * For tests only; nothing in the program calls it.
     */
    void setPro(boolean pro) {
        this.pro = pro;
    }
}
