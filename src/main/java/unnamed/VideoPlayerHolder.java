/*
 * Owns one video player bound to a SurfaceView inside a container, plus the on-screen controller
 * and the fullscreen layout. openPlayer builds a PlaybackPlayer from sourceUri and contentType,
 * prepares it when needed and attaches the surface. releasePlayer saves the position and tears the
 * player down, and the holder treats a null player as released. State changes arrive through
 * onStateChanged; they are stored for isPlaying, isEnded and isBuffering and forwarded to the
 * controller. toggleFullscreen swaps the container between its saved size and MATCH_PARENT,
 * switches orientation and window flags, and posts a FullscreenEvent on the default EventBus.
 */
package unnamed;

import de.greenrobot.event.EventBus;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.exoplayer.AspectRatioFrameLayout;
import com.google.android.exoplayer.audio.AudioCapabilities;
import com.google.android.exoplayer.audio.AudioCapabilitiesReceiver;
import com.google.android.exoplayer.util.Util;
import com.evtedor.wordcup.R;
import com.evtedor.wordcup.ui.player.TeleCupVideoController;

/**
 * Controls playback of a video.
 */
public final class VideoPlayerHolder
        implements SurfaceHolder.Callback, AudioCapabilitiesReceiver.Listener, PlayerStateListener {


    public PlaybackPlayer player;
    /**
     * sourceUri and contentType must be set before the first openPlayer or restart, because
     * createMediaSource reads them there.
     */
    public Uri sourceUri;
    public int contentType;
    /**
     * Container width and height saved on entering fullscreen and restored on leaving; values
     * below 1 mean nothing is saved yet.
     */
    int originalHeight = 0;
    int originalWidth = 0;
    float videoAspectRatio = 0;
    int savedScrollFlags = 0;
    private Activity activity;
    private ViewGroup container;
    private AspectRatioFrameLayout aspectRatioLayout;
    private SurfaceView surfaceView;
    private TeleCupVideoController controller;
    /**
     * Set for a new player and after an error, so the next openPlayer calls prepare once.
     */
    private boolean needsPrepare;
    /**
     * Position captured in releasePlayer; each new player seeks here, so it is 0 only before the
     * first release.
     */
    private long resumePosition;
    // last playback state reported through onStateChanged
    private int playbackState;
    private AudioCapabilitiesReceiver audioReceiver;
    private View coverView;
    private PlaybackStats playbackStats;
    private ActionBar actionBar;
    private boolean isFullscreen = false;
    /**
     * When set, the next video size report switches to fullscreen.
     */
    private boolean pendingFullscreen = false;

    public VideoPlayerHolder(Activity activity, ViewGroup container) {
        this.container = container;
        this.activity = activity;
        if (activity instanceof AppCompatActivity) {
            actionBar = ((AppCompatActivity) activity).getDelegate().getSupportActionBar();
        }

        coverView = container.findViewById(R.id.cover);
        aspectRatioLayout = (AspectRatioFrameLayout) container.findViewById(R.id.aspectFrame);
        surfaceView = (SurfaceView) container.findViewById(R.id.surfaceView);
        // Registering as callback lets the holder attach and detach the player as the surface is
        // created and destroyed.
        surfaceView.getHolder().addCallback(this);

        audioReceiver = new AudioCapabilitiesReceiver(this.activity, this);
        audioReceiver.register();
    }

    private void releasePlayer() {

        if (player != null) {
            if (controller != null) {
                controller.hide(true);
            }

            // The position is read before the player is dropped, so openPlayer can resume there.
            resumePosition = player.getCurrentPosition();
            player.mediaSource.cancel();
            player.buildingState = 1;
            player.surface = null;
            player.exoPlayer.release();
            player = null;
            playbackStats = null;
        }
    }

    @Override
    public void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities) {
        if (player == null) {
            return;
        }
        // Reopens the player when audio capabilities change, keeping play state and the
        // backgrounded setting across the rebuild.
        boolean backgrounded = player.backgrounded;
        boolean playWhenReady = player.exoPlayer.getPlayWhenReady();
        // releasePlayer stores the current position, so the reopened player resumes where the old
        // one stopped.
        releasePlayer();
        openPlayer(playWhenReady);
        PlaybackPlayer player = this.player;
        // The new player's flag is compared with the saved one. Going back into background mode
        // records getSelectedTrack(0), selects -1 and clears the surface. Returning to foreground
        // selects the recorded track again.
        if (player.backgrounded != backgrounded) {
            player.backgrounded = backgrounded;
            if (backgrounded) {
                player.videoTrackToRestore = player.getSelectedTrack(0);
                player.selectTrack(-1);
                player.clearSurface();
            } else {
                player.selectTrack(player.videoTrackToRestore);
            }
        }
    }

    private MediaSource createMediaSource() {

        String userAgent = Util.getUserAgent(activity, "ClickPlayer");
        // HLS sources get the URI as a string and TYPE_OTHER sources get the Uri itself; any other
        // type throws IllegalStateException.
        switch (contentType) {
            case Util.TYPE_HLS:
                return new HlsMediaSource(activity, userAgent, sourceUri.toString());
            case Util.TYPE_OTHER:
                return new ExtractorMediaSource(activity, userAgent, sourceUri);
            default: {
                throw new IllegalStateException("Unsupported type: " + contentType);
            }
        }
    }

    private void openPlayer(boolean playWhenReady) {

        // A new player is built only when none exists; otherwise the call just prepares again if
        // needed and reapplies the surface and the play flag.
        if (player == null) {
            player = new PlaybackPlayer(createMediaSource());
            player.addListener(this);
            player.seekTo(resumePosition);
            needsPrepare = true;
            // The controller is created once and anchored to the surface view's grandparent; later
            // players reuse it and reset it to playback state 0.
            if (controller == null) {
                ViewGroup parent = (ViewGroup) surfaceView.getParent().getParent();

                controller = new TeleCupVideoController(activity);
                controller.setMediaPlayer(this);
                controller.setAnchorView(parent);
                controller.setEnabled(true);
                controller.show(4000);
            } else {
                controller.setPlaybackState(0);
            }

            // Each new player gets fresh PlaybackStats stamped with elapsedRealtime, which also
            // serves as its event listener.
            playbackStats = new PlaybackStats();
            playbackStats.startTime = SystemClock.elapsedRealtime();
            player.attachStats(playbackStats);
            player.playbackStats = playbackStats;
            player.eventListener = playbackStats;
        }

        if (needsPrepare) {
            player.prepare();
            needsPrepare = false;
        }

        // The surface is set on every call, so a reopened player draws into the existing view.
        player.setVideoSurface(surfaceView.getHolder().getSurface());

        player.setPlayWhenReady(playWhenReady);
    }

    @Override
    public void onStateChanged(boolean playWhenReady, int state) {

        // The raw state is stored for isPlaying, isEnded and isBuffering. The controller gets its
        // own codes: 1 maps to 1, 3 to 0, 4 to 2 and 5 to 3, while 2 changes nothing.
        playbackState = state;
        switch (state) {
            case 1:
                controller.setPlaybackState(1);
                break;

            case 2:
                break;

            case 3:
                controller.setPlaybackState(0);
                break;

            case 4:
                controller.setPlaybackState(2);
                break;

            case 5:
                controller.setPlaybackState(3);
                break;

            default:

                break;
        }
    }

    @Override
    public void onError(Exception e) {
        // The failed player is kept; the flag only makes the next openPlayer or restart call
        // prepare again.
        needsPrepare = true;
    }


    @Override
    public void onVideoSizeChanged(int width, int height,
                                   int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        coverView.setVisibility(View.GONE);
        // For 1280 by 720 with pixel ratio 1 this gives 1.78; the layout falls back to 1 when
        // height is 0.
        videoAspectRatio = (width * pixelWidthHeightRatio) / height;
        aspectRatioLayout.setAspectRatio((height == 0) ? 1 : videoAspectRatio);
        if (pendingFullscreen) {
            enterFullscreen();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (player != null) {
            // A recreated surface is handed to the live player.
            player.setVideoSurface(holder.getSurface());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Do nothing.
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (player != null) {
            // The player is detached from the surface as the surface goes away.
            player.clearSurface();
        }
    }

    /**
     * pause the {@link #player} if not null.
     * call {@link #resumePlayback()} to resume
     */
    public void pausePlayback() {
        if (!isReleased()) {
            player.playerControl.pause();
        }
    }

    public void release() {

        // An IllegalArgumentException from unregistering is logged, and the player is still
        // released.
        try {
            audioReceiver.unregister();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        releasePlayer();
    }

    /**
     * release the {@link #player} if there is one and open a new one;
     * {@code autoPlay} decides whether playback starts right away.
     */
    public void restart(boolean autoPlay) {
        // Going through release saves the position, so the new player starts where the old one
        // stopped.
        if (player != null) {
            release();
        }
        openPlayer(autoPlay);
    }

    /**
     * resume the {@link #player} from {@link #pausePlayback()} if not null.
     */
    public void resumePlayback() {
        if (player != null) {
            player.playerControl.start();
        }
    }

    public void enterFullscreen() {
        if (!isFullscreen)
            toggleFullscreen();
    }

    public void exitFullscreen() {
        if (isFullscreen)
            toggleFullscreen();
    }

    public void toggleFullscreen() {

        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();


        if (isFullscreen) {
            // Leaving fullscreen restores the saved size, the toolbar scroll flags, portrait
            // orientation and the non-fullscreen window flags.
            EventBus.getDefault().post(new FullscreenEvent(false));
            layoutParams.width = this.originalWidth;
            layoutParams.height = this.originalHeight;
            setToolbarScrollFlags(true);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            isFullscreen = false;

            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            EventBus.getDefault().post(new FullscreenEvent(true));

            // Size and toolbar flags are captured only while nothing is saved. MATCH_PARENT and
            // WRAP_CONTENT are negative constants, so a container sized that way is captured again
            // on every entry.
            if (this.originalWidth <= 0 || this.originalHeight <= 0) {
                this.originalWidth = layoutParams.width;
                this.originalHeight = layoutParams.height;
                setToolbarScrollFlags(false);
            }


            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;


            // Fullscreen forces landscape and sets FLAG_FULLSCREEN while clearing
            // FLAG_FORCE_NOT_FULLSCREEN, the reverse of the exit branch.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            isFullscreen = true;

            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
        if (controller != null)
            controller.setFullscreen(isFullscreen);


    }

    private void setToolbarScrollFlags(boolean reEnable) {
        // Only a CollapsingToolbarLayout as the container's first child is touched; any other
        // child leaves the flags alone.
        View ll = container.getChildAt(0);

        if (ll instanceof CollapsingToolbarLayout) {
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ll;
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
            if (reEnable) {
                params.setScrollFlags(savedScrollFlags);
            } else {
                savedScrollFlags = params.getScrollFlags();
                // Zero flags keep the toolbar from scrolling while fullscreen; the old flags are
                // kept in savedScrollFlags for reEnable.
                params.setScrollFlags(0);

            }
            collapsingToolbar.setLayoutParams(params);
        }

    }

    /**
     * Returns true when the back press was used to leave fullscreen, even if that toggle threw a
     * NullPointerException, which is only logged.
     */
    public boolean onBackPressed() {
        if (isFullscreen) {
            try {
                toggleFullscreen();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            return true;
        } else {
            return false;
        }
    }

    public boolean isReleased() {
        return player == null;
    }

    public boolean isPlaying() {
        if (isReleased()) {
            return false;
        } else {
            // Playing needs both the stored state 4 and the player control's own playing report.
            return playbackState == 4
                    && player.playerControl.isPlaying();
        }
    }

    public boolean isEnded() {
        if (isReleased()) {
            return false;
        } else {
            // Ended and buffering read only the stored state, 5 and 1 respectively, and are false
            // once released.
            return playbackState == 5;
        }
    }

    public boolean isBuffering() {
        if (isReleased()) {
            return false;
        } else {
            return playbackState == 1;
        }
    }



}
