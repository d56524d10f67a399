// Stand-in for ijkplayer's IMediaPlayer (not served; a player is not rebuilt): the media player the
// GSY manager hands its init listener. It decodes nothing, so it has no members.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
}
