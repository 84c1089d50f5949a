// Stand-in for GSYVideoPlayer (not served): a player view that plays a URL through the shared
// android.media.MediaPlayer (GSYVideoManager) onto a TextureView added to the layout's surface_container, with the
// layout's thumb view shown until the first frame. The app's subclass (TiktokCoverVideoPlayer) overrides its
// layout, init, state, progress, touch and surface hooks, which keep the short (obfuscated) names it calls.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout implements View.OnTouchListener {
    // Values of the state j (before setUp it is -1). 4 is not used.
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private static final long PROGRESS_INTERVAL_MS = 300;

    /** Current state (CURRENT_STATE_*), -1 until setUp. */
    protected int j = -1;
    /** This player is the full-screen one. */
    protected boolean u;
    /** Playback has started since setUp (a seek is possible). */
    protected boolean w;
    /** The URL set by setUp. */
    protected String H;
    /** The extras set by setUp (the title). */
    protected Object[] J;
    /** Outside listener: the app sets none, so it stays null. */
    protected VideoAllCallBack N;
    /** The layout's thumb view (id thumb), may be null. */
    protected View n3;
    /** Double taps on the surface go to U0. */
    protected GestureDetector s3;
    /** Where the current surface touch went down. */
    protected float E2;
    protected float F2;
    /** Window brightness when a brightness drag started, -1 when none. */
    protected float H2 = -1f;
    /** The current surface drag changes the volume / the position / the brightness. */
    protected boolean K2;
    protected boolean L2;
    protected boolean N2;
    /** Screen locked (P2) while locking needs full screen (M2): a tap then does nothing. */
    protected boolean P2;
    protected boolean M2;
    /** Surface drags act when not full screen (R2) / when full screen (S2). */
    protected boolean R2 = true;
    protected boolean S2 = true;
    /** The user is holding the progress bar: progress updates leave it alone. */
    protected boolean X2;
    /** The position a position drag has reached, in ms. */
    protected int z2;
    /** Paused while still loading: the video stays paused when it is ready. */
    private boolean pauseBeforePrepared;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final GSYVideoManager.Listener managerListener = new ManagerListener();
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (!isProgressState()) {
                return;
            }
            if (!X2 && A()) {
                GSYVideoManager manager = GSYVideoManager.instance();
                int position = (int) manager.getCurrentPosition();
                int duration = getDuration();
                int progress = duration > 0 ? (int) (position * 100L / duration) : 0;
                J0(progress, manager.getBufferedPercentage(), position, duration, false);
            }
            handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    private ViewGroup surfaceContainer;
    private TextureView textureView;
    private Surface surface;
    private int videoWidth;
    private int videoHeight;
    private int gestureThreshold;
    private int downPosition;
    private int downVolume;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        y(context);
    }

    public StandardGSYVideoPlayer(Context context, boolean fullFlag) {
        super(context);
        u = fullFlag;
        y(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        y(context);
    }

    /** The layout inflated into the player; it should hold surface_container and thumb. 0: a bare surface. */
    public int getLayoutId() {
        // Returns 0, so nothing is inflated; the library's player returns its standard layout with
        // a start button, progress bar and time texts.
        return 0;
    }

    /** Init: inflates the layout and finds its views. */
    protected void y(Context context) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            View.inflate(context, layoutId, this);
        }
        View container = findViewById(idOf(context, "surface_container"));
        if (container instanceof ViewGroup) {
            surfaceContainer = (ViewGroup) container;
        } else {
            surfaceContainer = new FrameLayout(context);
            addView(surfaceContainer, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        n3 = findViewById(idOf(context, "thumb"));
        // Clickable, so that it keeps receiving the rest of a touch after ACTION_DOWN.
        surfaceContainer.setClickable(true);
        surfaceContainer.setOnTouchListener(this);
        surfaceContainer.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> fitTextureView());
        s3 = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                U0(e);
                return true;
            }
        });
        gestureThreshold = (int) (40 * context.getResources().getDisplayMetrics().density);
    }

    private static int idOf(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    // ---- playing ----

    /** Sets the URL (and title) to play; cacheWithPlay is not supported and ignored. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (A()) {
            GSYVideoManager.instance().releaseMediaPlayer();
        }
        H = url;
        J = new Object[]{title};
        w = false;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    /** Starts loading and playing the URL; another player playing is stopped. */
    public void startPlayLogic() {
        if (H == null || H.isEmpty()) {
            return;
        }
        GSYVideoManager manager = GSYVideoManager.instance();
        manager.releaseMediaPlayer();
        pauseBeforePrepared = false;
        setStateAndUi(CURRENT_STATE_PREPAREING);
        addTextureView();
        // The library's player requests audio focus before preparing; this stub never does.
        manager.prepare(getContext(), H, managerListener);
    }

    public void onVideoPause() {
        if (A() && j == CURRENT_STATE_PREPAREING) {
            pauseBeforePrepared = true;
        } else if (A() && (j == CURRENT_STATE_PLAYING || j == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            GSYVideoManager.instance().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        pauseBeforePrepared = false;
        if (A() && j == CURRENT_STATE_PAUSE) {
            // Starts from wherever playback stands; the library's onVideoResume first seeks back
            // to the position saved by onVideoPause.
            GSYVideoManager.instance().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Stops playback if this player owns it. */
    public void release() {
        if (A()) {
            GSYVideoManager.instance().releaseMediaPlayer();
        }
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    /** Duration of the current video in ms, 0 when this player is not playing one. */
    public int getDuration() {
        return A() ? (int) GSYVideoManager.instance().getDuration() : 0;
    }

    /** Whether the shared media player is playing for this player. */
    protected boolean A() {
        return GSYVideoManager.instance().listener() == managerListener;
    }

    /** Whether this is the full-screen player. */
    protected boolean B() {
        return u;
    }

    /** Sets the state and the views that follow it. */
    protected void setStateAndUi(int state) {
        j = state;
        switch (state) {
            case CURRENT_STATE_NORMAL:
                g0();
                D0();
                M0(n3, VISIBLE);
                break;
            case CURRENT_STATE_PREPAREING:
                G0();
                M0(n3, VISIBLE);
                break;
            case CURRENT_STATE_PLAYING:
            case CURRENT_STATE_PLAYING_BUFFERING_START:
            case CURRENT_STATE_PAUSE:
                T0();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                g0();
                break;
            case CURRENT_STATE_ERROR:
                g0();
                M0(n3, VISIBLE);
                break;
            default:
                break;
        }
    }

    /** Error from the media player: playback is released and the state becomes ERROR. */
    protected void f(int code, int extra) {
        if (A()) {
            GSYVideoManager.instance().releaseMediaPlayer();
        }
        setStateAndUi(CURRENT_STATE_ERROR);
    }

    /** Shows or hides a view, if there is one. */
    protected void M0(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    // ---- progress: this base has no progress bar or time text; subclasses show their own ----

    /** Progress reset when the player goes back to NORMAL. */
    protected void D0() {
        z2 = 0;
    }

    /** Progress reset when a new playback starts loading. */
    protected void G0() {
        z2 = 0;
    }

    /** Progress (0-100), buffered percent, position and duration (ms); fromTouch while a drag seeks. */
    protected void J0(int progress, int secProgress, int currentTime, int totalTime, boolean fromTouch) {
    }

    /** The progress bar moved to progress (0-100); by the user when fromUser: that position becomes z2. */
    protected void O0(boolean fromUser, int progress) {
        if (fromUser) {
            z2 = (int) ((long) progress * getDuration() / 100);
        }
    }

    /** Starts the progress updates (J0 every 300 ms while playing or paused). */
    protected void T0() {
        handler.removeCallbacks(progressTask);
        if (isProgressState()) {
            handler.post(progressTask);
        }
    }

    /** Stops the progress updates. */
    protected void g0() {
        handler.removeCallbacks(progressTask);
    }

    /** Would start the timer that hides the control bar; this stand-in has no control bar. */
    protected void S0() {
    }

    /** Would cancel the timer that hides the control bar; this stand-in has no control bar. */
    protected void f0() {
    }

    private boolean isProgressState() {
        return j == CURRENT_STATE_PLAYING || j == CURRENT_STATE_PLAYING_BUFFERING_START || j == CURRENT_STATE_PAUSE;
    }

    // ---- touch on the surface (the subclass's onTouch handles it with these hooks: down W0, drag Y0 then X0,
    //      up Z0 and a tap p0, double tap U0) ----

    /** Touches of views the subclass does not handle: not consumed. */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false for every view; the library's player handles surface and progress-bar
        // touches here itself.
        return false;
    }

    /** Touch down on the surface. */
    protected void W0(float x, float y) {
        E2 = x;
        F2 = y;
        L2 = false;
        K2 = false;
        N2 = false;
        H2 = -1f;
    }

    /** Decides what a drag does once it passes the threshold. */
    protected void Y0(float absDeltaX, float absDeltaY) {
        if (absDeltaX >= gestureThreshold) {
            if (w && A() && isProgressState()) {
                L2 = true;
                downPosition = (int) GSYVideoManager.instance().getCurrentPosition();
            }
        } else if (absDeltaY >= gestureThreshold) {
            if (E2 < getWidth() * 0.5f) {
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    N2 = true;
                    float current = activity.getWindow().getAttributes().screenBrightness;
                    H2 = current < 0 ? 0.5f : current;
                }
            } else {
                AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                if (audio != null) {
                    K2 = true;
                    downVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
                }
            }
        }
    }

    /** Applies the drag decided by Y0. */
    protected void X0(float deltaX, float deltaY, float y) {
        // Only the value changes; the library's player also shows a seek, volume or brightness
        // dialog while the drag lasts.
        int width = Math.max(1, getWidth());
        int height = Math.max(1, getHeight());
        if (L2) {
            int duration = getDuration();
            if (duration <= 0) {
                return;
            }
            long target = downPosition + (long) (deltaX * duration / width);
            z2 = (int) Math.max(0, Math.min(duration, target));
            J0((int) (z2 * 100L / duration), GSYVideoManager.instance().getBufferedPercentage(), z2, duration, true);
        } else if (K2) {
            AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            if (audio != null) {
                int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                int volume = downVolume + (int) (-deltaY * max / height);
                audio.setStreamVolume(AudioManager.STREAM_MUSIC, Math.max(0, Math.min(max, volume)), 0);
            }
        } else if (N2) {
            Activity activity = findActivity(getContext());
            if (activity != null && H2 >= 0) {
                WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
                attrs.screenBrightness = Math.max(0.01f, Math.min(1f, H2 - deltaY / height));
                activity.getWindow().setAttributes(attrs);
            }
        }
    }

    /** Touch up on the surface: a position drag seeks to z2. */
    protected void Z0() {
        if (L2 && w && A()) {
            GSYVideoManager.instance().seekTo(z2);
        }
    }

    /** A tap (not a drag): pauses, resumes, or starts playing. */
    protected void p0() {
        if (L2 || K2 || N2) {
            return;
        }
        switch (j) {
            case CURRENT_STATE_PLAYING:
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                onVideoPause();
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume();
                break;
            case CURRENT_STATE_PREPAREING:
                break;
            default:
                startPlayLogic();
                break;
        }
    }

    /** A double tap on the surface; nothing by default. */
    protected void U0(MotionEvent event) {
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // ---- surface ----

    /** The surface to draw on is ready. */
    protected void a(Surface surface) {
        if (A()) {
            GSYVideoManager.instance().setDisplay(surface);
        }
    }

    /** A new frame was drawn: the thumb gives way to the video. */
    protected void g(Surface surface) {
        if (n3 != null && n3.getVisibility() == VISIBLE && isProgressState()) {
            M0(n3, INVISIBLE);
        }
    }

    private void addTextureView() {
        removeTextureView();
        TextureView view = new TextureView(getContext());
        view.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                a(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (A()) {
                    GSYVideoManager.instance().setDisplay(null);
                }
                if (surface != null) {
                    surface.release();
                    surface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
                g(surface);
            }
        });
        textureView = view;
        videoWidth = 0;
        videoHeight = 0;
        surfaceContainer.addView(view, 0, textureLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void removeTextureView() {
        if (textureView != null) {
            surfaceContainer.removeView(textureView);
            textureView = null;
        }
    }

    private ViewGroup.LayoutParams textureLayoutParams(int width, int height) {
        if (surfaceContainer instanceof FrameLayout) {
            return new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
        }
        return new ViewGroup.LayoutParams(width, height);
    }

    /** Keeps the video's aspect ratio inside the container (fit centre). */
    private void fitTextureView() {
        if (textureView == null || videoWidth <= 0 || videoHeight <= 0) {
            return;
        }
        int containerWidth = surfaceContainer.getWidth();
        int containerHeight = surfaceContainer.getHeight();
        if (containerWidth <= 0 || containerHeight <= 0) {
            return;
        }
        float scale = Math.min(containerWidth / (float) videoWidth, containerHeight / (float) videoHeight);
        int width = Math.round(videoWidth * scale);
        int height = Math.round(videoHeight * scale);
        ViewGroup.LayoutParams params = textureView.getLayoutParams();
        if (params == null || params.width != width || params.height != height) {
            textureView.setLayoutParams(textureLayoutParams(width, height));
        }
    }

    /** Events from the shared media player while this player owns it. */
    private final class ManagerListener implements GSYVideoManager.Listener {
        @Override
        public void onPrepared() {
            w = true;
            if (pauseBeforePrepared) {
                pauseBeforePrepared = false;
                setStateAndUi(CURRENT_STATE_PAUSE);
                return;
            }
            GSYVideoManager.instance().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }

        @Override
        public void onAutoCompletion() {
            setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        }

        @Override
        public void onError(int what, int extra) {
            f(what, extra);
        }

        @Override
        public void onInfo(int what, int extra) {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && j == CURRENT_STATE_PLAYING) {
                setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && j == CURRENT_STATE_PLAYING_BUFFERING_START) {
                setStateAndUi(CURRENT_STATE_PLAYING);
            }
        }

        @Override
        public void onBufferingUpdate(int percent) {
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {
            videoWidth = width;
            videoHeight = height;
            fitTextureView();
        }

        @Override
        public void onVideoReset() {
            w = false;
            removeTextureView();
            setStateAndUi(CURRENT_STATE_NORMAL);
        }
    }
}
