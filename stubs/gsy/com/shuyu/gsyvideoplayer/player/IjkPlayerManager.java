// Stand-in for GSYVideoPlayer's IjkPlayerManager (not served): names the ijk player kernel.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {
}
