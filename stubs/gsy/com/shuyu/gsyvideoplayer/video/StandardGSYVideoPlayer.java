// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not served; a player is not rebuilt): a plain
// player view that decodes nothing. It shows the cover (thumb) and the start, back and full-screen
// buttons, keeps what it is told (url, title, playing or paused, full screen, looping, list
// position), tells GSYVideoManager which video plays, and calls its VideoAllCallBack.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    private static final int CURRENT_STATE_NORMAL = 0;
    private static final int CURRENT_STATE_PLAYING = 2;
    private static final int CURRENT_STATE_PAUSE = 5;

    private final FrameLayout thumb;
    private final TextView startButton;
    private final TextView backButton;
    private final TextView fullscreenButton;
    private View thumbImageView;
    private VideoAllCallBack videoAllCallBack;
    private String url;
    private String title;
    private int currentState = CURRENT_STATE_NORMAL;
    private int playPosition = -1;
    private int dismissControlTime = 2500;
    private boolean looping;
    private boolean thumbPlay;
    private boolean lockLand;
    private boolean showFullAnimation;
    private boolean needShowWifiTip = true;
    private boolean isTouchWiget = true;
    private boolean autoFullWithSize;
    private boolean ifCurrentIsFullscreen;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        thumb = new FrameLayout(context);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        thumb.setOnClickListener(v -> {
            if (thumbPlay && currentState == CURRENT_STATE_NORMAL) startPlayLogic();
        });
        startButton = button("播放", Gravity.CENTER, 0xFF2E7D32);
        backButton = button("返回", Gravity.TOP | Gravity.START, 0x99000000);
        fullscreenButton = button("全屏", Gravity.BOTTOM | Gravity.END, 0x99000000);
        startButton.setOnClickListener(v -> {
            if (currentState == CURRENT_STATE_PLAYING) onVideoPause();
            else if (currentState == CURRENT_STATE_PAUSE) onVideoResume(false);
            else startPlayLogic();
        });
    }

    private TextView button(String text, int gravity, int color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    private void setState(int state) {
        currentState = state;
        startButton.setText(state == CURRENT_STATE_PLAYING ? "暂停" : "播放");
        startButton.setBackgroundColor(state == CURRENT_STATE_PLAYING ? 0xFFC62828 : 0xFF2E7D32);
    }

    /** Takes [url] to play; a new url stops what this player played before. */
    public void setUp(String url, boolean cacheWithPlay, String title) {
        // This setUp returns nothing, while the library's returns a boolean for whether the url
        // was taken.
        if (!TextUtils.equals(this.url, url)) release();
        this.url = url;
        this.title = title;
    }

    public void startPlayLogic() {
        GSYVideoManager.instance().prepare(this, url);
        setState(CURRENT_STATE_PLAYING);
        if (videoAllCallBack != null) videoAllCallBack.onPrepared(url, title, this);
    }

    public void onVideoPause() {
        if (currentState == CURRENT_STATE_PLAYING) setState(CURRENT_STATE_PAUSE);
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    /** Plays on from a pause; [seek] (go back to the paused place) changes nothing here. */
    public void onVideoResume(boolean seek) {
        if (currentState == CURRENT_STATE_PAUSE) setState(CURRENT_STATE_PLAYING);
    }

    public void release() {
        if (GSYVideoManager.instance().listener() == this) GSYVideoManager.releaseAllVideos();
        setState(CURRENT_STATE_NORMAL);
    }

    /** Shows the video full screen (this view stands for the full-screen one). */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // Nothing is returned here, while the library returns the new full-screen player for
        // callers to set up.
        ifCurrentIsFullscreen = true;
        GSYVideoManager.instance().setLastListener(this);
        if (videoAllCallBack != null) videoAllCallBack.onEnterFullscreen(url, title, this);
    }

    /** Leaves full screen. */
    public void onBackFullscreen() {
        ifCurrentIsFullscreen = false;
        if (videoAllCallBack != null) videoAllCallBack.onQuitFullscreen(url, title, this);
    }

    public boolean isIfCurrentIsFullscreen() {
        return ifCurrentIsFullscreen;
    }

    public int getCurrentState() {
        return currentState;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public View getThumbImageView() {
        return thumbImageView;
    }

    public void setThumbImageView(View view) {
        thumb.removeAllViews();
        thumb.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        thumbImageView = view;
    }

    public TextView getStartButton() {
        return startButton;
    }

    /**
     * The back and full-screen buttons are TextViews here; the library's getters return
     * ImageViews.
     */
    public TextView getBackButton() {
        return backButton;
    }

    public TextView getFullscreenButton() {
        return fullscreenButton;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public boolean isLooping() {
        return looping;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public boolean isThumbPlay() {
        return thumbPlay;
    }

    public void setThumbPlay(boolean thumbPlay) {
        this.thumbPlay = thumbPlay;
    }

    public boolean isLockLand() {
        return lockLand;
    }

    public void setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
    }

    public boolean isShowFullAnimation() {
        return showFullAnimation;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
    }

    public int getDismissControlTime() {
        return dismissControlTime;
    }

    public void setDismissControlTime(int dismissControlTime) {
        this.dismissControlTime = dismissControlTime;
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
        // This is only kept: no prompt appears off Wi-Fi, while the library asks before playing on
        // a mobile network.
        this.needShowWifiTip = needShowWifiTip;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        this.autoFullWithSize = autoFullWithSize;
    }
}
