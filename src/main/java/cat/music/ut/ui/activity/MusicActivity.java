/*
 * Hosts the main music screen: a tab layout and a pager over three fragments, above a player bar
 * with a play button, seek bar and title. Tracks arrive as PlayerMusic events on the main thread
 * through EventBus, which is registered in onCreate and unregistered in onDestroy. playMusic tears
 * down the shared controller's current MediaPlayer and prepares a new one asynchronously. initView
 * makes this activity the controller's single listener, so start, pause, completion, error and
 * progress callbacks return here. Those callbacks are posted to the UI thread to update the button
 * image, seek bar visibility and progress.
 */
package cat.music.ut.ui.activity;

import kotlin.text.StringsKt;

import W2.F_2;

import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import cat.music.ut.base.BaseActivity;
import cat.music.ut.base.BaseFragment;
import cat.music.ut.bean.PlayerMusic;
import cat.music.ut.ui.fragment.DownloadFragment;
import cat.music.ut.ui.fragment.IndexFragment;
import cat.music.ut.ui.fragment.SearchFragment;

import app.XorStringDecoder;

import com.angcyo.tablayout.DslTabLayout;
import com.bumptech.glide.f;

import databinding.MusicBinding;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import navigation.FragmentAdapter;

import player.MediaPlayerController;
import player.PlaybackCompletionListener;
import player.PlaybackErrorListener;
import player.PlaybackPreparedListener;
import player.PlayerCallback;
import player.PlayerState;

import prefs.SpHelper;

import runnables.ProgressRunnable;

import tasks.PlaybackProgressTask;

import util.AppLogger;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class MusicActivity extends BaseActivity<MusicBinding> implements PlayerCallback {

  /**
   * Resolved on the first getMediaPlayerUtil call. Because MediaPlayerProvider hands back one
   * process-wide controller, every MusicActivity instance drives the same player.
   */
  private final kotlin.Lazy mediaPlayerUtilDelegate = kotlin.LazyKt.lazy(MediaPlayerProvider.INSTANCE);
  
  /**
   * The list order is the pager order. Adapter positions 0, 1 and 2 map to the index, search and
   * download fragments.
   */
  private final List<BaseFragment<? extends androidx.viewbinding.ViewBinding>> fragments = CollectionsKt.listOf(new BaseFragment[]{new IndexFragment(), new SearchFragment(), new DownloadFragment()});

  /**
   * Holds the track currently requested. playMusic compares against it with equals to ignore
   * repeat requests. It is nulled on completion or error so the same track can be started again.
   */
  private PlayerMusic play;

  // Binds the views by id; a missing view fails with its resource name.
  @Override
  public MusicBinding getViewBinding() {
    // Inflated without a parent or attachment. The root view becomes the binding's
    // ConstraintLayout.
    View view = this.getLayoutInflater().inflate(2131427357, null, false);
    int id = 2131230912;
    DslTabLayout tabs = (DslTabLayout) f.o(view, 2131230912);
    if (tabs != null) {
      id = 2131231004;
      // The card view is checked only for presence and is not passed into the binding.
      if ((CardView) f.o(view, 2131231004) != null) {
        id = 2131231124;
        ImageView playButton = (ImageView) f.o(view, 2131231124);
        if (playButton != null) {
          id = 2131231174;
          SeekBar seekBar = (SeekBar) f.o(view, 2131231174);
          if (seekBar != null) {
            id = 2131231277;
            TextView titleView = (TextView) f.o(view, 2131231277);
            if (titleView != null) {
              id = 2131231298;
              ViewPager2 pager = (ViewPager2) f.o(view, 2131231298);
              if (pager != null) {
                return new MusicBinding((ConstraintLayout) view, tabs, playButton, seekBar, titleView, pager);
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. At that point id still holds the id of the view
    // that failed.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException(XorStringDecoder.decode("", "").concat(resourceName));
  }

  /**
   * Only below API level 30 does this check one permission. If the result is nonzero (not
   * granted), it requests two permissions together with request code 1001.
   */
  private final void checkAndRequestStoragePermission() {
    if (Build.VERSION.SDK_INT < 30) {
      if (F_2.k(this, XorStringDecoder.decode("", "")) != 0) {
        F_2.c0(this, new String[]{XorStringDecoder.decode("", ""), XorStringDecoder.decode("", "")}, 1001);
      }
    }
  }

  /**
   * Public static entry point that forwards to the private seek bar setter. The percent value goes
   * straight to setProgress.
   */
  public static void applyProgress(MusicActivity activity, int percent) {
    onProgressUpdate$lambda$1(activity, percent);
  }

  private final MediaPlayerController getMediaPlayerUtil() {
    return (MediaPlayerController) mediaPlayerUtilDelegate.getValue();
  }

  /**
   * Static entry point used by DeferredUiAction kind 0 to reach the private play-state setter once
   * on the UI thread.
   */
  public static void applyPlayState(boolean isPlaying, MusicActivity activity) {
    setPlayState$lambda$0(isPlaying, activity);
  }

  /**
   * The toast duration 0 is Toast.LENGTH_SHORT.
   */
  private final void handleScreenshot(String filePath) {
    Toast.makeText(this, "" + filePath, 0).show();
  }

  /**
   * Pager swiping is turned off, so page changes come only through the linked tabs. The adapter
   * receives the fragment list built when the activity was constructed.
   */
  private final void initHomeNaV() {
    DslTabLayout tabs = ((MusicBinding)this.getVb()).tabs;
    // links the tab layout to the pager
    new j1.b_2(((MusicBinding)this.getVb()).pager, tabs, Boolean.FALSE);
    ((MusicBinding)this.getVb()).pager.setUserInputEnabled(false);
    ((MusicBinding)this.getVb()).pager.setAdapter(new FragmentAdapter((List)this.fragments, this));
  }

  private static void onProgressUpdate$lambda$1(MusicActivity this$0, int percent) {
    ((MusicBinding)this$0.getVb()).seekBar.setProgress(percent);
  }

  /**
   * Returns at once if data equals the current play. Otherwise it records the track and shows the
   * playing UI before preparation starts. It then stops and releases any playing player, builds a
   * fresh MediaPlayer and calls prepareAsync. The title is still set after an IOException, because
   * that exception is caught inside the method.
   */
  private final void playMusic(PlayerMusic data) {
    if (Intrinsics.areEqual(this.play, data)) {
      return;
    }
    this.play = data;
    this.setPlayState(true);
    AppLogger.log("data.play = " + data.getPlay());
    MediaPlayerController controller = this.getMediaPlayerUtil();
    // isPlaying throws IllegalStateException on a player in an invalid state, such as after
    // release. That case is counted as not playing.
    boolean playing;
    try {
      MediaPlayer player = controller.mediaPlayer;
      if (player != null) {
        playing = player.isPlaying();
      } else {
        playing = false;
      }
    } catch (IllegalStateException e) {
      playing = false;
    }
    if (playing) {
      // stop the current track, then release its player
      MediaPlayerController stopping = this.getMediaPlayerUtil();
      MediaPlayer player = stopping.mediaPlayer;
      if (player != null) {
        if (player.isPlaying()) {
          player.stop();
        }
        stopping.setState(PlayerState.STOPPED);
        stopping.stopProgressUpdates();
      }
      // After the stop above, this releases the player and leaves the controller with no player in
      // the IDLE state. The teardown in the next block then finds mediaPlayer null and only resets
      // progress updates and state.
      MediaPlayerController releasing = this.getMediaPlayerUtil();
      releasing.stopProgressUpdates();
      MediaPlayer current = releasing.mediaPlayer;
      if (current != null) {
        if (current.isPlaying()) {
          current.stop();
        }
        current.release();
      }
      releasing.mediaPlayer = null;
      releasing.setState(PlayerState.IDLE);
    }

    MediaPlayerController starting = this.getMediaPlayerUtil();
    String url = data.getPlay();
    try {
      // This teardown runs even when nothing was playing. A paused or still-preparing player skips
      // the block above and is released here before it is replaced.
      starting.stopProgressUpdates();
      MediaPlayer previous = starting.mediaPlayer;
      if (previous != null) {
        if (previous.isPlaying()) {
          previous.stop();
        }
        previous.release();
      }
      starting.mediaPlayer = null;
      starting.setState(PlayerState.IDLE);
      // The new player is stored before setDataSource. If that call throws IOException, the
      // controller keeps this unprepared player while in the ERROR state.
      MediaPlayer player = new MediaPlayer();
      starting.mediaPlayer = player;
      player.setDataSource(url);
      // URLs starting with the given prefix get stream type 3, which is AudioManager.STREAM_MUSIC.
      if (StringsKt.startsWith(url, XorStringDecoder.decode("", ""), false)) {
        player.setAudioStreamType(3);
      }
      player.setOnPreparedListener(new PlaybackPreparedListener(starting));
      player.setOnCompletionListener(new PlaybackCompletionListener(starting));
      player.setOnErrorListener(new PlaybackErrorListener(starting));
      // PREPARING is set before prepareAsync. The seek handler only acts in PLAYING or PAUSED, so
      // it ignores the bar while the track prepares.
      starting.setState(PlayerState.PREPARING);
      player.prepareAsync();
    } catch (IOException e) {
      // The error goes to the single listener and to every entry in listeners. Prefixing an empty
      // string turns a null message into the text "null" rather than passing null.
      starting.setState(PlayerState.ERROR);
      PlayerCallback callback = starting.listener;
      if (callback != null) {
        callback.onPlayError("" + e.getMessage());
      }
      for (PlayerCallback listener : starting.listeners) {
        listener.onPlayError("" + e.getMessage());
      }
    }
    ((MusicBinding)this.getVb()).titleView.setText(data.getName());
  }

  /**
   * runOnUiThread runs the action immediately on the main thread and queues it from any other
   * thread. That lets player callbacks call this from wherever they fire.
   */
  private final void setPlayState(boolean isPlaying) {
    this.runOnUiThread(new DeferredUiAction(isPlaying, this));
  }

  private static void setPlayState$lambda$0(boolean $isPlaying, MusicActivity this$0) {
    // When playing, it shows one button image and makes the seek bar visible (0 is VISIBLE).
    // Otherwise it shows the other image and hides the bar with 8 (GONE), so it takes no layout
    // space.
    if ($isPlaying) {
      ((MusicBinding)this$0.getVb()).playButton.setImageResource(2131165365);
      View seekBar = ((MusicBinding)this$0.getVb()).seekBar;
      seekBar.setVisibility(0);
    } else {
      ((MusicBinding)this$0.getVb()).playButton.setImageResource(2131165357);
      View seekBar = ((MusicBinding)this$0.getVb()).seekBar;
      seekBar.setVisibility(8);
    }
  }

  /**
   * Runs on the main thread for each posted PlayerMusic. A play URL containing the given marker
   * string is rejected with a toast and never reaches playMusic.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void asdfadf(PlayerMusic data) {
    if (StringsKt.contains(data.getPlay(), XorStringDecoder.decode("", ""), false)) {
      this.toast(XorStringDecoder.decode("", ""));
      return;
    }
    this.playMusic(data);
  }

  public final PlayerMusic getPlay() {
    return this.play;
  }

  @Override
  public void iniClick() {
    ImageView playButton = ((MusicBinding)this.getVb()).playButton;
    // toggles pause/resume; any failure is wrapped and dropped
    AppLogger.guardedClick(playButton, () -> {
      try {
        MediaPlayerController controller = this.getMediaPlayerUtil();
        boolean isPlaying = false;
        boolean playing;
        try {
          MediaPlayer player = controller.mediaPlayer;
          if (player != null) {
            playing = player.isPlaying();
          } else {
            playing = false;
          }
        } catch (IllegalStateException e) {
          playing = false;
        }
        // Pause applies only when the player reports playing. Resume applies only when the state
        // is PAUSED. A click during preparation, or after completion, therefore changes nothing
        // except the button refresh below.
        if (playing) {
          MediaPlayerController pausing = this.getMediaPlayerUtil();
          MediaPlayer player = pausing.mediaPlayer;
          if (player != null && player.isPlaying()) {
            player.pause();
            pausing.setState(PlayerState.PAUSED);
            PlayerCallback callback = pausing.listener;
            if (callback != null) {
              callback.onPlayPause();
            }
            for (PlayerCallback listener : pausing.listeners) {
              listener.onPlayPause();
            }
            pausing.stopProgressUpdates();
          }
        } else {
          MediaPlayerController resuming = this.getMediaPlayerUtil();
          MediaPlayer player = resuming.mediaPlayer;
          if (player != null && resuming.state == PlayerState.PAUSED) {
            player.start();
            resuming.setState(PlayerState.PLAYING);
            PlayerCallback callback = resuming.listener;
            if (callback != null) {
              callback.onPlayStart();
            }
            for (PlayerCallback listener : resuming.listeners) {
              listener.onPlayStart();
            }
            // The old progress task is stopped before a new main-looper Handler posts a fresh
            // PlaybackProgressTask. This keeps the previous task from running alongside the new
            // one.
            resuming.stopProgressUpdates();
            (resuming.handler = new Handler(Looper.getMainLooper())).post(resuming.progressTask = new PlaybackProgressTask(1, resuming));
          }
        }
        // The button is refreshed from what the player reports after the toggle, not from which
        // branch ran. A missing or invalid player leaves isPlaying false.
        MediaPlayerController current = this.getMediaPlayerUtil();
        try {
          MediaPlayer player = current.mediaPlayer;
          if (player != null) {
            isPlaying = player.isPlaying();
          }
        } catch (IllegalStateException e) {
        }
        this.setPlayState(isPlaying);
      } catch (Throwable e) {
        F_2.q(e);
      }
      return Unit.INSTANCE;
    });
    ((MusicBinding)this.getVb()).seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        MediaPlayerController controller = MusicActivity.this.getMediaPlayerUtil();
        MediaPlayerController durationSource = MusicActivity.this.getMediaPlayerUtil();

        // If the duration cannot be read it stays 0, and any seek then goes to position 0.
        int duration = 0;
        try {
          MediaPlayer player = durationSource.mediaPlayer;
          if (player != null) {
            duration = player.getDuration();
          }
        } catch (IllegalStateException e) {
        }

        // Treats the bar's progress as a percentage of the duration in milliseconds. For example,
        // a duration of 200000 and progress 25 give 200000 * 25 / 100 = 50000.
        int newPosition = duration * seekBar.getProgress() / 100;
        MediaPlayer player = controller.mediaPlayer;
        if (player != null) {
          PlayerState state = controller.state;
          // Seeking is limited to PLAYING or PAUSED. In IDLE, PREPARING or other states the drag
          // is ignored, and the bar keeps the position the user left it at.
          if (state == PlayerState.PLAYING || state == PlayerState.PAUSED) {
            player.seekTo(newPosition);
          }
        }
      }
    });
  }

  /**
   * Sets the translucent status bar and the tabs, and requests storage permission where the API
   * level needs it. Last, it makes this activity the controller's listener, replacing any earlier
   * one.
   */
  @Override
  public void initView() {
    this.setTranslucentStatus();
    this.initHomeNaV();
    AppLogger.log(XorStringDecoder.decode("", ""));
    String date = (new SimpleDateFormat(XorStringDecoder.decode("", ""), Locale.getDefault())).format(new Date());
    SpHelper sp = this.getSp();
    ((Number) sp.intPreference.getValue(sp, SpHelper.delegatedProperties[3])).intValue();

    this.checkAndRequestStoragePermission();
    this.getMediaPlayerUtil().listener = this;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Paired with unregister in onDestroy, so the subscriber only receives PlayerMusic events
    // while this activity exists.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    // Clears the listener only if it is still this activity. A newer activity that has since made
    // itself the listener keeps its callbacks.
    if (this.getMediaPlayerUtil().listener == this) {
      this.getMediaPlayerUtil().listener = null;
    }
  }

  @Override
  public void onPlayComplete() {
    // Clearing play lets playMusic accept the same track again after it ends.
    this.play = null;
    this.setPlayState(false);
  }

  @Override
  public void onPlayError(String error) {
    // As on completion, clearing play lets the failed track be requested again.
    this.play = null;
    this.setPlayState(false);
  }

  /**
   * Pause keeps play set, so sending the same track while paused is ignored by playMusic.
   */
  @Override
  public void onPlayPause() {
    this.setPlayState(false);
  }

  @Override
  public void onPlayStart() {
    this.setPlayState(true);
  }

  @Override
  public void onProgressUpdate(int currentTime, int totalTime, int percent) {
    // Progress callbacks may arrive off the main thread. The percent is handed to a
    // ProgressRunnable, together with 1 and this activity, to apply on the UI thread.
    this.runOnUiThread(new ProgressRunnable(percent, 1, this));
  }

  public final void setPlay(PlayerMusic play) {
    this.play = play;
  }
}
