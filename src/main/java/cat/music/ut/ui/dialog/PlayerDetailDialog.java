/*
 * Bottom-sheet player screen that mirrors and drives the shared MediaPlayerController: it shows
 * the current track's name, a play/pause icon, a seek bar and current and total time labels, and
 * its controls pause or resume playback, seek, or step through PlaylistState. initView pulls the
 * controller's position and duration once when the view is created. After that, the dialog is
 * registered in the controller's listeners by initListener and receives PlayerCallback events,
 * each forwarded to the UI thread through runOnUiThread before any view is touched. Previous and
 * next only move PlaylistState.currentIndex and post the chosen PlayerMusic on the default
 * EventBus. All view access goes through _binding, which exists from onCreateView until
 * onDestroyView, where the dialog also unregisters itself.
 */
package cat.music.ut.ui.dialog;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import player.PlayerCallback;
import player.MediaPlayerController;
import player.PlayMode;
import player.PlaylistState;

import R2.l_2;

import databinding.DialogPlayerDetailBinding;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cat.music.ut.bean.PlayerMusic;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.NoSuchElementException;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

import app.XorStringDecoder;

import kotlin.random.Random;
import kotlin.ranges.IntRange;

import player.PlayerState;

import tasks.PlaybackProgressTask;

public final class PlayerDetailDialog extends BottomSheetDialogFragment implements PlayerCallback {
    /**
     * Resolved on the first getValue through MediaPlayerUtilInitializer, which returns the
     * controller singleton; LazyKt.lazy with only an initializer synchronizes that first call, and
     * later reads reuse the same instance.
     */
    private final Lazy mediaPlayerUtil = LazyKt.lazy(MediaPlayerUtilInitializer.INSTANCE);
    /**
     * Set in onCreateView and nulled in onDestroyView; read it only through getBinding while the
     * view exists.
     */
    private DialogPlayerDetailBinding _binding;

    /**
     * Splits milliseconds into whole minutes and remaining seconds, dropping the sub-second part,
     * then formats both with a decoded pattern; for example 125500 ms gives 125 s, so minutes 2
     * and seconds 5.
     */
    private final String formatTime(int millis) {
        Object[] args = new Object[2];
        int totalSeconds = millis / 1000;
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        String format = XorStringDecoder.decode("", "");
        args[0] = minutes;
        args[1] = seconds;
        String formatted = String.format(format, Arrays.copyOf(args, 2));
        XorStringDecoder.decode("", "");
        return formatted;
    }

    /**
     * Listeners and UI-thread callbacks all reach views through here, so they depend on _binding
     * still being set.
     */
    private final DialogPlayerDetailBinding getBinding() {
        DialogPlayerDetailBinding binding = this._binding;
        l_2.c(binding);
        return binding;
    }

    private final MediaPlayerController getMediaPlayerUtil() {
        return (MediaPlayerController) this.mediaPlayerUtil.getValue();
    }

    // Entry points used by the click listeners and UI-thread runnables.
    public static void onPreviousClick(PlayerDetailDialog playerDetailDialog, View view) {
        initListener$lambda$1(playerDetailDialog, view);
    }

    public static void showPaused(PlayerDetailDialog playerDetailDialog) {
        onPlayPause$lambda$5(playerDetailDialog);
    }

    public static void onNextClick(PlayerDetailDialog playerDetailDialog, View view) {
        initListener$lambda$2(playerDetailDialog, view);
    }

    public static void showStarted(PlayerDetailDialog playerDetailDialog) {
        onPlayStart$lambda$4(playerDetailDialog);
    }

    public static void showError(PlayerDetailDialog playerDetailDialog) {
        onPlayError$lambda$7(playerDetailDialog);
    }

    public static void onPlayPauseClick(PlayerDetailDialog playerDetailDialog, View view) {
        initListener$lambda$0(playerDetailDialog, view);
    }

    public static void showCompleted(PlayerDetailDialog playerDetailDialog) {
        onPlayComplete$lambda$6(playerDetailDialog);
    }

    /**
     * A playing controller is paused through pause(); otherwise playback resumes in place, but
     * only when a MediaPlayer exists and the state is PAUSED, so a stopped or unprepared player is
     * left alone.
     */
    private static final void initListener$lambda$0(PlayerDetailDialog playerDetailDialog, View view) {
        l_2.f(playerDetailDialog, XorStringDecoder.decode("", ""));
        if (playerDetailDialog.getMediaPlayerUtil().isPlaying()) {
            playerDetailDialog.getMediaPlayerUtil().pause();
        } else {
            // Resume only a paused player and restart the progress updates
            MediaPlayerController mediaPlayerUtil = playerDetailDialog.getMediaPlayerUtil();
            MediaPlayer mediaPlayer = mediaPlayerUtil.mediaPlayer;
            if (mediaPlayer != null && mediaPlayerUtil.state == PlayerState.PAUSED) {
                mediaPlayer.start();
                mediaPlayerUtil.setState(PlayerState.PLAYING);
                // The single listener field is told first and then every registered
                // PlayerCallback, which includes this dialog once initListener has added it; the
                // loop walks a CopyOnWriteArrayList snapshot, so a callback that registers or
                // unregisters during it does not disturb the iteration.
                if (mediaPlayerUtil.listener != null) {
                    mediaPlayerUtil.listener.onPlayStart();
                }
                for (PlayerCallback listener : mediaPlayerUtil.listeners) {
                    listener.onPlayStart();
                }
                // Earlier progress updates are stopped before handler and progressTask are
                // replaced; then a new main-looper Handler gets a fresh PlaybackProgressTask
                // posted to it.
                mediaPlayerUtil.stopProgressUpdates();
                (mediaPlayerUtil.handler = new Handler(Looper.getMainLooper()))
                        .post(mediaPlayerUtil.progressTask = new PlaybackProgressTask(1, mediaPlayerUtil));
            }
        }
        // The icon follows isPlaying() after the branch rather than the branch taken, so when
        // resuming was skipped the icon still shows the not-playing state.
        playerDetailDialog.updatePlayPauseIcon(playerDetailDialog.getMediaPlayerUtil().isPlaying());
    }

    /**
     * Ignores playMode and always steps back one place with wrap-around, e.g. index 0 in a list of
     * 5 becomes 4 and index 3 becomes 2; an empty playlist leaves currentIndex untouched and
     * nothing happens.
     */
    private static final void initListener$lambda$1(PlayerDetailDialog playerDetailDialog, View view) {
        PlayerMusic playerMusic;
        l_2.f(playerDetailDialog, XorStringDecoder.decode("", ""));
        ArrayList arrayList = PlaylistState.playlist;
        if (arrayList.isEmpty()) {
            playerMusic = null;
        } else {
            PlaylistState.currentIndex = (PlaylistState.currentIndex - 1 < 0 ? arrayList.size() - 1 : PlaylistState.currentIndex - 1);
            playerMusic = (PlayerMusic) CollectionsKt.getOrNull(arrayList, PlaylistState.currentIndex);
        }
        // Only the shared index and the g title text change here; the chosen track is posted on
        // the default EventBus and the player itself is not touched by this method.
        if (playerMusic != null) {
            EventBus.getDefault().post(playerMusic);
            playerDetailDialog.getBinding().g.setText(playerMusic.getName());
        }
    }

    /**
     * In SHUFFLE mode the new index comes from f.N given Random.Default and the range 0 to size-1;
     * every other mode, REPEAT_ONE included, advances by one with wrap-around, e.g. (4 + 1) % 5 =
     * 0 for a list of 5.
     */
    private static final void initListener$lambda$2(PlayerDetailDialog playerDetailDialog, View view) {
        PlayerMusic playerMusic;
        l_2.f(playerDetailDialog, XorStringDecoder.decode("", ""));
        ArrayList arrayList = PlaylistState.playlist;
        if (arrayList.isEmpty()) {
            playerMusic = null;
        } else {
            if (PlaylistState.playMode == PlayMode.SHUFFLE) {
                l_2.f(arrayList, "<this>");
                IntRange range = new IntRange(0, arrayList.size() - 1);
                Random random = Random.Default;
                l_2.f(random, "random");
                try {
                    // The returned index is stored as currentIndex and used directly with get; an
                    // IllegalArgumentException from this call is rethrown as
                    // NoSuchElementException with the same message.
                    int index = com.bumptech.glide.f.N(random, range);
                    PlaylistState.currentIndex = index;
                    playerMusic = (PlayerMusic) arrayList.get(index);
                } catch (IllegalArgumentException e) {
                    throw new NoSuchElementException(e.getMessage());
                }
            } else {
                PlaylistState.currentIndex = (PlaylistState.currentIndex + 1) % arrayList.size();
                playerMusic = (PlayerMusic) CollectionsKt.getOrNull(arrayList, PlaylistState.currentIndex);
            }
        }
        if (playerMusic != null) {
            EventBus.getDefault().post(playerMusic);
            playerDetailDialog.getBinding().g.setText(playerMusic.getName());
        }
    }

    /**
     * Wires the three image buttons, the seek bar and this dialog's PlayerCallback registration;
     * the buttons share PlayerDetailClickListener and are told apart by the int 0, 1 or 2 passed
     * with the dialog.
     */
    private final void initListener() {
        getBinding().c.setOnClickListener(new PlayerDetailClickListener(this, 0));
        getBinding().d.setOnClickListener(new PlayerDetailClickListener(this, 1));
        getBinding().b.setOnClickListener(new PlayerDetailClickListener(this, 2));
        getBinding().e.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the current-time label, as a preview; progress is treated
                // as a percentage of the duration, so progress 50 on a 200000 ms track previews
                // 100000 ms. Nothing seeks until the touch ends.
                if (fromUser) {
                    PlayerDetailDialog playerDetailDialog = PlayerDetailDialog.this;
                    playerDetailDialog.getBinding().f.setText(playerDetailDialog.formatTime((progress * playerDetailDialog.getMediaPlayerUtil().getDuration()) / 100));
                }
            }

            @Override // android.widget.SeekBar.OnSeekBarChangeListener
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar != null) {
                    PlayerDetailDialog playerDetailDialog = PlayerDetailDialog.this;
                    // Same percentage-to-milliseconds mapping as the preview; the seek happens
                    // once, on release, not on every progress change.
                    int position = (seekBar.getProgress() * playerDetailDialog.getMediaPlayerUtil().getDuration()) / 100;
                    MediaPlayerController mediaPlayerUtil = playerDetailDialog.getMediaPlayerUtil();
                    MediaPlayer mediaPlayer = mediaPlayerUtil.mediaPlayer;
                    if (mediaPlayer != null) {
                        // Seeking is only allowed while playing or paused
                        PlayerState state = mediaPlayerUtil.state;
                        if (state == PlayerState.PLAYING || state == PlayerState.PAUSED) {
                            mediaPlayer.seekTo(position);
                        }
                    }
                }
            }
        });
        MediaPlayerController mediaPlayerUtil = getMediaPlayerUtil();
        mediaPlayerUtil.getClass();
        XorStringDecoder.decode("", "");
        // Adds the dialog only if it is absent, so calling initListener again cannot make it
        // receive each callback twice; onDestroyView removes it.
        CopyOnWriteArrayList listeners = mediaPlayerUtil.listeners;
        if (listeners.contains(this)) {
            return;
        }
        listeners.add(this);
    }

    /**
     * Fills the views once from the controller's present state, because callbacks only start after
     * initListener registers the dialog; the title falls back to a decoded default when there is
     * no current track or it has no name.
     */
    private final void initView() {
        TextView textView = getBinding().g;
        PlayerMusic music = PlaylistState.getCurrentMusic();
        String name;
        if (music == null || (name = music.getName()) == null) {
            name = XorStringDecoder.decode("", "");
        }
        textView.setText(name);
        updatePlayPauseIcon(getMediaPlayerUtil().isPlaying());
        MediaPlayerController mediaPlayerUtil = getMediaPlayerUtil();
        mediaPlayerUtil.getClass();
        int currentPosition;
        // MediaPlayer.getCurrentPosition throws IllegalStateException in states where the position
        // is undefined, so both reads fall back to 0 instead of failing.
        try {
            MediaPlayer mediaPlayer = mediaPlayerUtil.mediaPlayer;
            currentPosition = mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
        } catch (IllegalStateException unused) {
            currentPosition = 0;
        }
        updateTimeLabels(currentPosition, getMediaPlayerUtil().getDuration());
        int duration = getMediaPlayerUtil().getDuration();
        // A zero or negative duration returns before the division below; otherwise, e.g., position
        // 30000 of a 120000 ms track gives 30000 * 100 / 120000 = 25.
        if (duration <= 0) {
            return;
        }
        MediaPlayerController mediaPlayerUtil2 = getMediaPlayerUtil();
        mediaPlayerUtil2.getClass();
        int position = 0;
        try {
            MediaPlayer mediaPlayer2 = mediaPlayerUtil2.mediaPlayer;
            position = mediaPlayer2 != null ? mediaPlayer2.getCurrentPosition() : 0;
        } catch (IllegalStateException unused2) {
        }
        getBinding().e.setProgress((position * 100) / duration);
    }

    /**
     * On completion the icon shows not playing and the seek bar and current-time label reset to
     * zero, while the total-time label keeps the finished track's length.
     */
    private static final void onPlayComplete$lambda$6(PlayerDetailDialog playerDetailDialog) {
        l_2.f(playerDetailDialog, XorStringDecoder.decode("", ""));
        playerDetailDialog.updatePlayPauseIcon(false);
        playerDetailDialog.getBinding().e.setProgress(0);
        playerDetailDialog.getBinding().f.setText(playerDetailDialog.formatTime(0));
    }

    /**
     * Errors, like pauses, only switch the icon to not playing; the error message is not shown.
     */
    private static final void onPlayError$lambda$7(PlayerDetailDialog playerDetailDialog) {
        l_2.f(playerDetailDialog, XorStringDecoder.decode("", ""));
        playerDetailDialog.updatePlayPauseIcon(false);
    }

    private static final void onPlayPause$lambda$5(PlayerDetailDialog playerDetailDialog) {
        l_2.f(playerDetailDialog, XorStringDecoder.decode("", ""));
        playerDetailDialog.updatePlayPauseIcon(false);
    }

    /**
     * Re-reads the current track so the title matches PlaylistState when playback starts; here a
     * missing name becomes an empty string, unlike the decoded fallback in initView.
     */
    private static final void onPlayStart$lambda$4(PlayerDetailDialog playerDetailDialog) {
        l_2.f(playerDetailDialog, XorStringDecoder.decode("", ""));
        playerDetailDialog.updatePlayPauseIcon(true);
        TextView textView = playerDetailDialog.getBinding().g;
        PlayerMusic music = PlaylistState.getCurrentMusic();
        String name;
        if (music == null || (name = music.getName()) == null) {
            name = "";
        }
        textView.setText(name);
    }

    /**
     * One progress tick: the percentage goes to the seek bar and both time labels are rewritten,
     * so the total label also follows the total the controller reports.
     */
    private static final void onProgressUpdate$lambda$3(PlayerDetailDialog playerDetailDialog, int progress, int current, int total) {
        l_2.f(playerDetailDialog, XorStringDecoder.decode("", ""));
        playerDetailDialog.getBinding().e.setProgress(progress);
        playerDetailDialog.updateTimeLabels(current, total);
    }

    /**
     * Picks one drawable resource for the playing state and another for every other state.
     */
    private final void updatePlayPauseIcon(boolean playing) {
        if (playing) {
            getBinding().c.setImageResource(2131165384);
        } else {
            getBinding().c.setImageResource(2131165373);
        }
    }

    private final void updateTimeLabels(int current, int total) {
        getBinding().f.setText(formatTime(current));
        getBinding().h.setText(formatTime(total));
    }

    /**
     * Each PlayerCallback method hands its view work to runOnUiThread, so views are only touched
     * on the UI thread whatever thread calls in; with no activity attached the update is dropped.
     * The lambda takes its arguments as (progress, current, total), reordered from this method's
     * (current, total, progress).
     */
    @Override // player.PlayerCallback
    public void onProgressUpdate(int current, int total, int progress) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> onProgressUpdate$lambda$3(this, progress, current, total));
        }
    }

    /**
     * Each of the remaining callbacks posts a PlayerDetailUiRunnable built with this dialog and
     * its own int: 1 here, 2 for errors, 0 for pause and 3 for start.
     */
    @Override // player.PlayerCallback
    public void onPlayComplete() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new PlayerDetailUiRunnable(this, 1));
        }
    }

    @Override // player.PlayerCallback
    public void onPlayError(String str) {
        l_2.f(str, XorStringDecoder.decode("", ""));
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new PlayerDetailUiRunnable(this, 2));
        }
    }

    @Override // player.PlayerCallback
    public void onPlayPause() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new PlayerDetailUiRunnable(this, 0));
        }
    }

    @Override // player.PlayerCallback
    public void onPlayStart() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new PlayerDetailUiRunnable(this, 3));
        }
    }

    /**
     * Checks each expected child view by id in turn, keeping the id being checked in missingId;
     * the first absent view throws NullPointerException with that id's resource name appended to a
     * decoded message. Some checked views are not kept, and the binding gets the root cast to
     * ConstraintLayout plus seven views.
     */
    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        l_2.f(layoutInflater, XorStringDecoder.decode("", ""));
        View view = layoutInflater.inflate(2131427377, viewGroup, false);
        int missingId = 2131230991;
        if ((ImageView) com.bumptech.glide.f.t(view, 2131230991) != null) {
            missingId = 2131230992;
            ImageView nextButton = (ImageView) com.bumptech.glide.f.t(view, 2131230992);
            if (nextButton != null) {
                missingId = 2131230993;
                ImageView playPauseButton = (ImageView) com.bumptech.glide.f.t(view, 2131230993);
                if (playPauseButton != null) {
                    missingId = 2131230995;
                    ImageView previousButton = (ImageView) com.bumptech.glide.f.t(view, 2131230995);
                    if (previousButton != null) {
                        missingId = 2131231009;
                        if ((LinearLayout) com.bumptech.glide.f.t(view, 2131231009) != null) {
                            missingId = 2131231187;
                            SeekBar seekBar = (SeekBar) com.bumptech.glide.f.t(view, 2131231187);
                            if (seekBar != null) {
                                missingId = 2131231287;
                                TextView currentTimeText = (TextView) com.bumptech.glide.f.t(view, 2131231287);
                                if (currentTimeText != null) {
                                    missingId = 2131231301;
                                    TextView titleText = (TextView) com.bumptech.glide.f.t(view, 2131231301);
                                    if (titleText != null) {
                                        missingId = 2131231304;
                                        TextView totalTimeText = (TextView) com.bumptech.glide.f.t(view, 2131231304);
                                        if (totalTimeText != null) {
                                            missingId = 2131231312;
                                            if (com.bumptech.glide.f.t(view, 2131231312) != null) {
                                                this._binding = new DialogPlayerDetailBinding((ConstraintLayout) view, nextButton, playPauseButton, previousButton, seekBar, currentTimeText, titleText, totalTimeText);
                                                ConstraintLayout constraintLayout = getBinding().a;
                                                l_2.e(constraintLayout, XorStringDecoder.decode("", ""));
                                                return constraintLayout;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(XorStringDecoder.decode("", "").concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Unregisters before dropping the binding so later controller callbacks stop reaching this
     * dialog once its views are gone.
     */
    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        MediaPlayerController mediaPlayerUtil = getMediaPlayerUtil();
        mediaPlayerUtil.getClass();
        XorStringDecoder.decode("", "");
        mediaPlayerUtil.listeners.remove(this);
        this._binding = null;
    }

    /**
     * initView runs before initListener, so the views show the current state before the controls
     * and callback registration go live.
     */
    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        l_2.f(view, XorStringDecoder.decode("", ""));
        initView();
        initListener();
    }
}
