// Stand-in for GSYVideoPlayer's GSYVideoManager (not served; a player is not rebuilt): it keeps the
// one video that plays, the one a full-screen video returns to, the mute flag and the listener told
// when a video's media player is set up. Nothing is decoded.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.model.GSYModel;
import com.shuyu.gsyvideoplayer.player.IPlayerInitSuccessListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private final IMediaPlayer mediaPlayer = new IMediaPlayer() { };
    private StandardGSYVideoPlayer listener;
    private StandardGSYVideoPlayer lastListener;
    private IPlayerInitSuccessListener playerInitSuccessListener;
    private boolean needMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** The video that plays now, or null. */
    public StandardGSYVideoPlayer listener() {
        return listener;
    }

    /** Makes [player] the one video that plays: the one before it stops, and the init listener hears of it. */
    public void prepare(StandardGSYVideoPlayer player, String url) {
        if (listener != null && listener != player) listener.release();
        listener = player;
        if (playerInitSuccessListener != null) {
            playerInitSuccessListener.onPlayerInitSuccess(mediaPlayer, new GSYModel(url));
        }
    }

    public void setLastListener(StandardGSYVideoPlayer lastListener) {
        this.lastListener = lastListener;
    }

    public void setNeedMute(boolean needMute) {
        // This is only kept, and nothing is muted here; the library mutes playback when it is set.
        this.needMute = needMute;
    }

    public void setPlayerInitSuccessListener(IPlayerInitSuccessListener listener) {
        this.playerInitSuccessListener = listener;
    }

    /** Takes the full-screen video back to its place; false when none is full screen. */
    public static boolean backFromWindowFull(Context context) {
        StandardGSYVideoPlayer full = INSTANCE.lastListener;
        if (full == null || !full.isIfCurrentIsFullscreen()) return false;
        full.onBackFullscreen();
        return true;
    }

    public static void onPause() {
        if (INSTANCE.listener != null) INSTANCE.listener.onVideoPause();
    }

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer playing = INSTANCE.listener;
        INSTANCE.listener = null;
        if (playing != null) playing.release();
    }
}
