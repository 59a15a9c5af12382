/*
 * Inflates its layout, wires the buttons and seek bar to listener classes, and shares its state
 * with them and with ControllerHandler through static accessors. show, hide, setPlaybackState and
 * updatePausePlay decide what is visible from showing, playbackState and the player holder.
 * Handler messages carry the timed parts: message 1 is queued with the show timeout, and message 2
 * is sent at once and removed on hide. updateProgress maps the player's position onto the 0 to
 * 1000 seek bar and writes the times. The play and pause handlers change playback, then refresh
 * the buttons and reopen the bar for 4 s.
 */
package com.evtedor.wordcup.ui.player;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evtedor.wordcup.R;

import java.util.Formatter;
import java.util.Locale;

import unnamed.ControllerHandler;
import unnamed.ControlsClickListener;
import unnamed.PauseClickListener;
import unnamed.PlayClickListener;
import unnamed.SeekListener;
import unnamed.VideoPlayerHolder;

/**
 * Controls over the video: play/pause, a seek bar with the times, a loading sign while buffering and a
 * restart button when the player is idle (e.g. its stream failed to load). It lies over the anchor view; a
 * touch shows the bar, which hides itself after a while during playback.
 */
public class TeleCupVideoController extends FrameLayout {

    // Playback states given to setPlaybackState.
    private static final int STATE_BUFFERING = 0;
    private static final int STATE_IDLE = 1;
    private static final int STATE_READY = 2;
    private static final int STATE_ENDED = 3;

    public VideoPlayerHolder playerHolder;
    /**
     * Receives messages 1 and 2, which show, hide and setPlaybackState queue and remove.
     */
    private final Handler handler = new ControllerHandler(this, this);
    private final StringBuilder formatBuilder = new StringBuilder();
    /**
     * Writes into formatBuilder. The Formatter only appends, so formatTime empties the builder
     * before each use.
     */
    private final Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
    private ViewGroup anchor;
    private View controlsView;
    private View playButton;
    private View pauseButton;
    private View restartButton;
    private View loadingView;
    private SeekBar seekBar;
    private TextView currentTimeView;
    private TextView endTimeView;
    private boolean showing;
    /**
     * Set while the user drags the seek bar; updateProgress then leaves the bar and times alone so
     * they do not jump under the finger.
     */
    private boolean dragging;
    private int playbackState = STATE_BUFFERING;

    public TeleCupVideoController(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.player_controller, this, true);
        controlsView = findViewById(R.id.player_controls);
        playButton = findViewById(R.id.player_play);
        pauseButton = findViewById(R.id.player_pause);
        restartButton = findViewById(R.id.player_restart);
        loadingView = findViewById(R.id.player_loading);
        seekBar = (SeekBar) findViewById(R.id.player_seek);
        currentTimeView = (TextView) findViewById(R.id.player_time_current);
        endTimeView = (TextView) findViewById(R.id.player_time_end);
        playButton.setOnClickListener(new PlayClickListener(this));
        pauseButton.setOnClickListener(new PauseClickListener(this));
        restartButton.setOnClickListener(new ControlsClickListener(this));
        // The bar spans 0 to 1000, a per-mille of the duration.
        seekBar.setMax(1000);
        seekBar.setOnSeekBarChangeListener(new SeekListener(this));
    }

    public void setMediaPlayer(VideoPlayerHolder playerHolder) {
        this.playerHolder = playerHolder;
        // Refreshes the buttons at once, since whether the new holder is playing decides which one
        // shows.
        updatePausePlay();
    }

    /**
     * Lays the controller over the anchor, filling it.
     */
    public void setAnchorView(ViewGroup anchor) {
        // The old anchor must let go first, because addView throws for a view that already has a
        // parent.
        if (this.anchor != null) {
            this.anchor.removeView(this);
        }
        this.anchor = anchor;
        anchor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the bar and hides it after timeout ms (0: stays up).
     */
    public void show(int timeout) {
        // Without an anchor the bar is never made visible, but the buttons and timers below are
        // still updated.
        if (!showing && anchor != null) {
            updateProgress(this);
            controlsView.setVisibility(View.VISIBLE);
            showing = true;
        }
        updatePausePlay();
        // Each message is removed before it is sent again, so only one copy is queued; a repeated
        // show restarts the timeout instead of stacking hides.
        handler.removeMessages(2);
        handler.sendEmptyMessage(2);
        handler.removeMessages(1);
        // A timeout of 0 queues no message 1, so the bar stays until hide is called.
        if (timeout != 0) {
            handler.sendMessageDelayed(handler.obtainMessage(1), timeout);
        }
    }

    /**
     * Hides the bar. Unless forced, it stays up while nothing plays (paused, buffering, over), so its
     * buttons stay in reach.
     */
    public void hide(boolean force) {
        // Example: while paused, hide(false) returns at once and the bar stays; hide(true) removes
        // it anyway.
        if (!showing || (!force && (playerHolder == null || !playerHolder.isPlaying()))) {
            return;
        }
        // Stops message 2 while the bar is hidden; show sends it again.
        handler.removeMessages(2);
        controlsView.setVisibility(View.GONE);
        showing = false;
    }

    /**
     * 0 buffering, 1 idle (not prepared or failed), 2 ready, 3 ended.
     */
    public void setPlaybackState(int state) {
        playbackState = state;
        // The loading sign and the restart button each belong to exactly one state, so every call
        // sets both.
        loadingView.setVisibility(state == STATE_BUFFERING ? View.VISIBLE : View.GONE);
        restartButton.setVisibility(state == STATE_IDLE ? View.VISIBLE : View.GONE);
        // show(0) also refreshes the buttons and keeps the bar up with no timeout.
        if (state == STATE_IDLE || state == STATE_ENDED) {
            show(0);
        } else {
            updatePausePlay();
            if (state == STATE_READY) {
                // The progress loop stops while nothing plays: it starts again with the playback.
                handler.removeMessages(2);
                handler.sendEmptyMessage(2);
            }
        }
    }

    /**
     * Shows pause while playing and play otherwise; neither while the player is idle.
     */
    public void updatePausePlay() {
        boolean idle = playbackState == STATE_IDLE;
        boolean playing = playerHolder != null && playerHolder.isPlaying();
        // Example: ready and playing shows only pause, and ready and paused shows only play. Idle
        // shows neither, leaving restart as the only action.
        playButton.setVisibility(!idle && !playing ? View.VISIBLE : View.GONE);
        pauseButton.setVisibility(!idle && playing ? View.VISIBLE : View.GONE);
    }

    /**
     * Called after the anchor switched to or from fullscreen: dims the system bars in fullscreen and shows
     * the controls in the new size.
     */
    public void setFullscreen(boolean fullscreen) {
        setSystemUiVisibility(fullscreen ? View.SYSTEM_UI_FLAG_LOW_PROFILE : View.SYSTEM_UI_FLAG_VISIBLE);
        show(4000);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        playButton.setEnabled(enabled);
        pauseButton.setEnabled(enabled);
        restartButton.setEnabled(enabled);
        seekBar.setEnabled(enabled);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            show(4000);
        }
        // Returning true claims the whole gesture after its DOWN, so touches on the video area
        // never reach views beneath the controller.
        return true;
    }

    public static VideoPlayerHolder getPlayerHolder(TeleCupVideoController controller) {
        return controller.playerHolder;
    }

    public static Handler getMessageHandler(TeleCupVideoController controller) {
        return controller.handler;
    }

    public static TextView getCurrentTimeView(TeleCupVideoController controller) {
        return controller.currentTimeView;
    }

    public static void setDragging(TeleCupVideoController controller, boolean dragging) {
        controller.dragging = dragging;
    }

    public static boolean isDragging(TeleCupVideoController controller) {
        return controller.dragging;
    }

    public static boolean isShowing(TeleCupVideoController controller) {
        return controller.showing;
    }

    /**
     * E.g. 75000 gives "01:15" and 3725000 "1:02:05".
     */
    public static String formatTime(TeleCupVideoController controller, int timeMs) {
        // Integer division drops the milliseconds; for example, 59999 gives 59 seconds and
        // "00:59".
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        controller.formatBuilder.setLength(0);
        if (hours > 0) {
            return controller.formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        }
        return controller.formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    /**
     * Sets the seek bar and the times from the player and returns the position in ms (0 while dragging or
     * without a player).
     */
    public static long updateProgress(TeleCupVideoController controller) {
        VideoPlayerHolder holder = controller.playerHolder;
        if (holder == null || holder.isReleased() || controller.dragging) {
            return 0;
        }
        long position = holder.player.getCurrentPosition();
        long duration = holder.player.getDuration();
        // The long factor 1000L keeps the product from overflowing; for example, 30000 of 120000
        // ms gives 250. A duration of 0 or less leaves the bar where it was.
        if (duration > 0) {
            controller.seekBar.setProgress((int) (1000L * position / duration));
        }
        // The buffer percentage (0 to 100) times 10 fits the same 0 to 1000 scale.
        controller.seekBar.setSecondaryProgress(holder.player.playerControl.getBufferPercentage() * 10);
        // A negative duration shows as "00:00".
        controller.endTimeView.setText(formatTime(controller, (int) Math.max(duration, 0)));
        controller.currentTimeView.setText(formatTime(controller, (int) position));
        return position;
    }

    /**
     * Resumes playback; at the end of the video it plays again from the start.
     */
    public static void handlePlayClick(TeleCupVideoController controller) {
        if (controller.playerHolder != null) {
            // Seeking to 0 first makes play at the end start over instead of doing nothing at the
            // last frame.
            if (controller.playerHolder.isEnded()) {
                controller.playerHolder.player.seekTo(0);
            }
            controller.playerHolder.resumePlayback();
        }
        controller.updatePausePlay();
        controller.show(4000);
    }

    public static void handlePauseClick(TeleCupVideoController controller) {
        if (controller.playerHolder != null) {
            controller.playerHolder.pausePlayback();
        }
        controller.updatePausePlay();
        controller.show(4000);
    }
}
