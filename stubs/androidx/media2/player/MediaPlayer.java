// Stand-in for androidx.media2's MediaPlayer (media2 is not served from Maven Central): it holds the item it is given,
// prepares at once and plays nothing; its state follows the calls.
package androidx.media2.player;

import android.content.Context;
import androidx.media2.common.MediaItem;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public class MediaPlayer {
    public static final int PLAYER_STATE_IDLE = 0;
    public static final int PLAYER_STATE_PAUSED = 1;
    public static final int PLAYER_STATE_PLAYING = 2;
    public static final int PLAYER_STATE_ERROR = 3;

    private MediaItem item;
    private int state = PLAYER_STATE_IDLE;

    public MediaPlayer(Context context) {
    }

    public ListenableFuture<Integer> setMediaItem(MediaItem item) {
        this.item = item;
        return Futures.immediateFuture(0);
    }

    public MediaItem getCurrentMediaItem() {
        return item;
    }

    public ListenableFuture<Integer> prepare() {
        state = PLAYER_STATE_PAUSED;
        return Futures.immediateFuture(0);
    }

    public ListenableFuture<Integer> play() {
        state = PLAYER_STATE_PLAYING;
        return Futures.immediateFuture(0);
    }

    public ListenableFuture<Integer> pause() {
        state = PLAYER_STATE_PAUSED;
        return Futures.immediateFuture(0);
    }

    public int getPlayerState() {
        return state;
    }

    public void close() {
        item = null;
        state = PLAYER_STATE_IDLE;
    }
}
