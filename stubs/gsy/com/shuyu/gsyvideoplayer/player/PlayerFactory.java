// Stand-in for GSYVideoPlayer's PlayerFactory (not served): keeps the player kernel the app picks;
// the stand-in plays nothing, so no kernel is made from it.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<?> playManager;

    public static void setPlayManager(Class<?> playManager) {
        PlayerFactory.playManager = playManager;
    }
}
