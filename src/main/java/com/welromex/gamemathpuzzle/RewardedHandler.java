/*
 * One-method callback that SkipDialog implements to skip its level.
 */
package com.welromex.gamemathpuzzle;

public interface RewardedHandler{
    public void rewarded();

}
