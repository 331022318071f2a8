// Stand-in for DKVideoPlayer 3.x com.dueeeke.videoplayer.player.AbstractPlayer: the player-engine type a VideoView is declared over; this VideoView plays through android.media.MediaPlayer.
package com.dueeeke.videoplayer.player;

public abstract class AbstractPlayer {
}
