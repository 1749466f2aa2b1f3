/*
 * Bridges a shared music player and the static playlist state to LiveData values the UI can
 * observe: playing flag, current track, progress, duration and error text. The constructor
 * registers this view model as a listener on the repository's player, and onCleared removes it, so
 * player callbacks reach it only between those two points. playMusic tears down any existing
 * MediaPlayer, builds a new one from a prefixed path, a readable file or a MediaStore URI, and
 * starts asynchronous preparation. Callbacks post state back, and a finished track picks the next
 * playlist entry by play mode and feeds it back into playMusic.
 */
package cat.music.ut.ui.viewmodel;

import E2.UnmatchedModeException;

import F0.ProgressTicker;

import F2.ListUtils;

import J0.AppContextHolder;
import J0.StringDecoder;

import O0.CompletionListener;
import O0.ErrorListener;
import O0.MusicPlayer;
import O0.PlayerListener;
import O0.PlayerState;
import player.PlaylistState;
import O0.PreparedListener;

import R2.Intrinsics;

import T2.DefaultRandom;

import V0.MusicRepository;

import V2.IntRange;

import Y2.StringUtils;

import A.TextUtils;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cat.music.ut.bean.PlayerMusic;

import com.bumptech.glide.RandomUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 处理播放状态和用户交互的ViewModel
 */
public final class MusicViewModel extends BaseViewModel implements PlayerListener {

    /**
     * Source of the shared player; every playback action in this class goes through
     * repository.getPlayer().
     */
    private final MusicRepository repository;
    
    /**
     * Each state is held in a private MutableLiveData and exposed through a read-only LiveData
     * alias so observers cannot write it; the same pattern repeats for current music, progress,
     * duration and error.
     */
    private final MutableLiveData<Boolean> _isPlaying = new MutableLiveData<>();
    private final LiveData<Boolean> isPlaying = _isPlaying;
    
    private final MutableLiveData<PlayerMusic> _currentMusic = new MutableLiveData<>();
    private final LiveData<PlayerMusic> currentMusic = _currentMusic;
    
    private final MutableLiveData<Integer> _progress = new MutableLiveData<>();
    private final LiveData<Integer> progress = _progress;
    
    private final MutableLiveData<Integer> _duration = new MutableLiveData<>();
    private final LiveData<Integer> duration = _duration;
    
    private final MutableLiveData<String> _error = new MutableLiveData<>();
    private final LiveData<String> error = _error;

    public MusicViewModel(MusicRepository repository) {
        this.repository = repository;
        
        // 注册为播放器状态的监听器
        CopyOnWriteArrayList<PlayerListener> listeners = repository.getPlayer().listeners;
        // Guarded so this instance is never listed twice, which would deliver every callback
        // twice.
        if (!listeners.contains(this)) {
            listeners.add(this);
        }
        
        // 初始化状态
        _isPlaying.setValue(repository.getPlayer().isPlaying());
        _currentMusic.setValue(PlaylistState.getCurrentMusic());
    }

    public final LiveData<PlayerMusic> getCurrentMusic() {
        return currentMusic;
    }

    public final LiveData<Integer> getDuration() {
        return duration;
    }

    public final LiveData<String> getError() {
        return error;
    }

    public final LiveData<Integer> getProgress() {
        return progress;
    }

    public final LiveData<Boolean> isPlaying() {
        return isPlaying;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Unregisters so the player no longer calls into a cleared view model.
        repository.getPlayer().listeners.remove(this);
    }

    public final void playMusic(PlayerMusic music) {
        // Asking for the track that is already playing does nothing; the same track while paused
        // or stopped is restarted from scratch.
        if (Intrinsics.areEqual(_currentMusic.getValue(), music) && repository.getPlayer().isPlaying()) {
            return;
        }
        
        // Both values are set before preparation begins, so the UI shows the new track as playing
        // while it loads; setValue here means playMusic must run on the main thread.
        _currentMusic.setValue(music);
        _isPlaying.setValue(true);

        // 正在播放时先停止并释放当前播放器
        if (repository.getPlayer().isPlaying()) {
            MusicPlayer stoppingPlayer = repository.getPlayer();
            MediaPlayer stoppingMedia = stoppingPlayer.mediaPlayer;
            if (stoppingMedia != null) {
                if (stoppingMedia.isPlaying()) {
                    stoppingMedia.stop();
                }
                stoppingPlayer.setState(PlayerState.STOPPED);
                stoppingPlayer.stopProgressUpdates();
            }
            MusicPlayer releasingPlayer = repository.getPlayer();
            releasingPlayer.stopProgressUpdates();
            MediaPlayer releasingMedia = releasingPlayer.mediaPlayer;
            if (releasingMedia != null) {
                if (releasingMedia.isPlaying()) {
                    releasingMedia.stop();
                }
                releasingMedia.release();
            }
            releasingPlayer.mediaPlayer = null;
            releasingPlayer.setState(PlayerState.IDLE);
        }

        String path = music.getPlay();
        MusicPlayer player = repository.getPlayer();
        Log.d(StringDecoder.decode("", ""), "Attempting to play: ".concat(path));
        try {
            // Clears any remaining MediaPlayer even when nothing was playing, such as one left
            // PAUSED or PREPARING, so only one native player exists at a time.
            player.stopProgressUpdates();
            MediaPlayer oldMedia = player.mediaPlayer;
            if (oldMedia != null) {
                if (oldMedia.isPlaying()) {
                    oldMedia.stop();
                }
                oldMedia.release();
            }
            player.mediaPlayer = null;
            player.setState(PlayerState.IDLE);

            MediaPlayer newMedia = new MediaPlayer();
            player.mediaPlayer = newMedia;
            // Paths beginning with the decoded prefix are handed to MediaPlayer as they are; all
            // other paths are treated as local files.
            if (StringUtils.startsWith(path, StringDecoder.decode("", ""), false)) {
                newMedia.setDataSource(path);
                newMedia.setAudioStreamType(3);
            } else {
                File file = new File(path);
                if (file.exists() && file.canRead()) {
                    Log.d(StringDecoder.decode("", ""),
                            "File exists and is readable, size: " + file.length());
                    // The stream only has to stay open while setDataSource reads its descriptor;
                    // try-with-resources closes it right after.
                    try (FileInputStream stream = new FileInputStream(file)) {
                        newMedia.setDataSource(stream.getFD());
                    }
                } else {
                    Log.w(StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""));
                    // 文件不可直接读取时改用MediaStore查找
                    Uri uri = MusicPlayer.findMediaStoreUri(path);
                    if (uri != null) {
                        Log.d(StringDecoder.decode("", ""), "Found MediaStore URI: " + uri);
                        newMedia.setDataSource(AppContextHolder.getContext(), uri);
                    } else {
                        Log.e(StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""));
                        // With neither a readable file nor a MediaStore entry, the raw path is
                        // tried directly, and any failure lands in the catch below.
                        newMedia.setDataSource(path);
                    }
                }
            }
            // Listeners are attached before prepareAsync so no outcome of preparation is missed;
            // prepareAsync returns at once and the player stays PREPARING until they react.
            newMedia.setOnPreparedListener(new PreparedListener(player));
            newMedia.setOnCompletionListener(new CompletionListener(player));
            newMedia.setOnErrorListener(new ErrorListener(path, player));
            player.setState(PlayerState.PREPARING);
            newMedia.prepareAsync();
        } catch (Exception e) {
            // Any failure while building the source sets ERROR and notifies every registered
            // listener, including this one, whose onPlayError posts false and the message.
            Log.e(StringDecoder.decode("", ""), "Exception in play(): " + e.getMessage(), e);
            player.setState(PlayerState.ERROR);
            String message = TextUtils.concat("", e.getMessage());
            for (PlayerListener listener : player.listeners) {
                listener.onPlayError(message);
            }
        }
    }

    public final void togglePlay() {
        // Pausing is delegated to the player, while resuming is done here step by step.
        if (repository.getPlayer().isPlaying()) {
            repository.getPlayer().pause();
            _isPlaying.setValue(false);
        } else {
            MusicPlayer player = repository.getPlayer();
            MediaPlayer mediaPlayer = player.mediaPlayer;
            // Resume only works from PAUSED with a live MediaPlayer; in any other state the call
            // does nothing and isPlaying keeps its value.
            if (mediaPlayer != null && player.state == PlayerState.PAUSED) {
                mediaPlayer.start();
                player.setState(PlayerState.PLAYING);
                for (PlayerListener listener : player.listeners) {
                    listener.onPlayStart();
                }
                // 重新开始进度更新
                player.stopProgressUpdates();
                // The previous ticker was stopped just above so two runnables never tick at once;
                // the new one runs on the main looper.
                player.progressHandler = new Handler(Looper.getMainLooper());
                player.progressRunnable = new ProgressTicker(1, player);
                player.progressHandler.post(player.progressRunnable);
                _isPlaying.setValue(true);
            }
        }
    }

    public final void seekTo(int progressPercent) {
        // Converts a 0 to 100 percentage into a position in the player's duration units;
        // multiplying first keeps integer division from losing precision, so a duration of 240000
        // at 25 gives 60000.
        int position = repository.getPlayer().getDuration() * progressPercent / 100;
        MusicPlayer player = repository.getPlayer();
        MediaPlayer mediaPlayer = player.mediaPlayer;
        if (mediaPlayer != null) {
            PlayerState state = player.state;
            // Seeking is ignored unless the player is PLAYING or PAUSED, so seeks made while
            // preparing are dropped.
            if (state == PlayerState.PLAYING || state == PlayerState.PAUSED) {
                mediaPlayer.seekTo(position);
            }
        }
    }
    
    @Override
    public void onPlayStart() {
        // Player callbacks use postValue rather than setValue so they can be called from any
        // thread; the value is applied on the main thread afterwards.
        _isPlaying.postValue(true);
    }

    @Override
    public void onPlayPause() {
        _isPlaying.postValue(false);
    }

    @Override
    public void onPlayComplete() {
        _isPlaying.postValue(false);
        
        // 按播放模式获取下一首音乐并播放
        ArrayList<PlayerMusic> playlist = PlaylistState.playlist;
        PlayerMusic nextMusic;
        // An empty playlist yields no next track, so playback simply stops.
        if (playlist.isEmpty()) {
            nextMusic = null;
        } else {
            // Mode by ordinal: 0 reads the entry at currentIndex again so the same track repeats;
            // 1 advances and wraps, so index 4 of 5 becomes (4 + 1) % 5 = 0; 2 draws a random
            // index across the whole list and stores it; any other ordinal throws.
            switch (PlaylistState.playMode.ordinal()) {
                case 0:
                    nextMusic = (PlayerMusic) ListUtils.getOrNull(playlist, PlaylistState.currentIndex);
                    break;
                case 1:
                    PlaylistState.currentIndex = (PlaylistState.currentIndex + 1) % playlist.size();
                    nextMusic = playlist.get(PlaylistState.currentIndex);
                    break;
                case 2:
                    IntRange range = new IntRange(0, playlist.size() - 1);
                    int index;
                    try {
                        index = RandomUtils.nextInt(DefaultRandom.INSTANCE, range);
                    } catch (IllegalArgumentException e) {
                        // A failure of the random draw is rethrown as NoSuchElementException.
                        throw new NoSuchElementException(e.getMessage());
                    }
                    PlaylistState.currentIndex = index;
                    nextMusic = playlist.get(index);
                    break;
                default:
                    throw new UnmatchedModeException();
            }
        }
        // A null result, from an empty list or from the mode 0 lookup, ends playback; otherwise
        // playMusic reuses the whole teardown and prepare path.
        if (nextMusic != null) {
            playMusic(nextMusic);
        }
    }

    @Override
    public void onPlayError(String errorMessage) {
        _isPlaying.postValue(false);
        // The error text has its own LiveData so the UI can show it while isPlaying drops to
        // false.
        _error.postValue(errorMessage);
    }

    @Override
    public void onProgressUpdate(int id, int totalDuration, int currentPosition) {
        // Only position and total duration are forwarded, and duration is posted again with every
        // tick.
        _progress.postValue(currentPosition);
        _duration.postValue(totalDuration);
    }
}
