// Stand-in for GSYVideoPlayer's GSYModel (not served): what the manager was asked to play.
package com.shuyu.gsyvideoplayer.model;

public class GSYModel {
    private final String url;

    public GSYModel(String url) {
        this.url = url;
    }
}
