/*
 * Loads the track list for the selected tab. Tab 0 reads audio rows from MediaStore, and any other
 * tab reads completed Aria downloads. loadData sets _isLoading and launches a coroutine that
 * builds the list, starts over if the tab changed meanwhile, publishes it to _musicList, finds the
 * playing track in it and hands list and index to d_2.b. While a load runs, further loadData calls
 * return at once. setTab stores the tab before loading, so a load already running notices the
 * change.
 */
package cat.music.ut.ui.viewmodel;

import E2.r_2;

import F2.C_2;
import F2.s_2;

import J2.e_2;
import J2.j_2;

import O0.i_2;

import Q2.p_2;

import R2.l_2;

import V0.a_2;
import V0.b_2;
import V0.d_2;

import Z2.D_2;
import Z2.F_2;
import Z2.N;

import android.database.Cursor;
import android.provider.MediaStore;

import androidx.lifecycle.E_2;
import androidx.lifecycle.G_2;
import androidx.lifecycle.V_2;

import cat.music.ut.CatApp;
import cat.music.ut.bean.PlayerMusic;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.bumptech.glide.f;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class IndexViewModel extends BaseViewModel {
    private final a_2 downloadRepository;
    private final b_2 localMusicRepository;
    private final d_2 musicRepository;
    private final G_2 _isLoading;
    private final E_2 isLoading;
    /**
     * Each underscored field and its plain twin hold the same object; the getters return the plain
     * one.
     */
    private final G_2 _musicList;
    private final E_2 musicList;
    private final G_2 _currentTab;
    private final E_2 currentTab;

    public IndexViewModel(d_2 musicRepository, b_2 localMusicRepository, a_2 downloadRepository) {
        l_2.f(musicRepository, J0.d_2.a("", ""));
        l_2.f(localMusicRepository, J0.d_2.a("", ""));
        l_2.f(downloadRepository,
                J0.d_2.a("", ""));
        this.musicRepository = musicRepository;
        this.localMusicRepository = localMusicRepository;
        this.downloadRepository = downloadRepository;
        G_2 musicListData = new G_2();
        this._musicList = musicListData;
        this.musicList = musicListData;
        // The tab starts at 0, so the first load reads MediaStore.
        G_2 currentTabData = new G_2(0);
        this._currentTab = currentTabData;
        this.currentTab = currentTabData;
        G_2 loadingData = new G_2();
        this._isLoading = loadingData;
        this.isLoading = loadingData;
    }

    public final E_2 getCurrentTab() {
        return this.currentTab;
    }

    public final E_2 getMusicList() {
        return this.musicList;
    }

    public final E_2 isLoading() {
        return this.isLoading;
    }

    public final void loadData() {
        Object loading;
        // A stored value equal to E_2.k is treated as absent, the same convention used for the tab
        // and the list below.
        Object value = this._isLoading.e;
        if (value == E_2.k) {
            loading = null;
        } else {
            loading = value;
        }
        // Acts as the reentry guard: a call made during a running load does nothing, and the tab
        // check at the end of the running load covers a changed tab.
        if (l_2.a(loading, (Object) true)) {
            return;
        }
        this._isLoading.f(true);
        @e_2(c = "cat.music.ut.ui.viewmodel.IndexViewModel$loadData$1", f = "IndexViewModel.kt", l = {}, m = "invokeSuspend")
        final class LoadDataBlock extends j_2 implements p_2 {
            int label;

            @Override
            public final H2.e_2 create(Object value, H2.e_2 completion) {
                return new LoadDataBlock(completion);
            }

            LoadDataBlock(H2.e_2 completion) {
                super(2, completion);
            }

            public final Object invoke(D_2 scope, H2.e_2 completion) {
                return ((LoadDataBlock) create(scope, completion)).invokeSuspend(r_2.a);
            }

            @Override
            public Object invoke(Object scope, Object completion) {
                return invoke((D_2) scope, (H2.e_2) completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                Iterable iterable;
                I2.a_2 suspended = I2.a_2.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    throw new IllegalStateException(J0.d_2.a("", ""));
                }
                F_2.l0(result);
                try {
                // The tab is read fresh on each pass; an absent tab is not 0, so it takes the
                // downloads branch.
                Object tab = _currentTab.e;
                if (tab == E_2.k) {
                    tab = null;
                }
                Integer num = (Integer) tab;
                List arrayList = new ArrayList();
                if (num != null && num.intValue() == 0) {
                    localMusicRepository.getClass();
                    CatApp.b.getClass();
                    Cursor query = J0.a_2.a().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                            new String[]{J0.d_2.a("", ""),
                                    J0.d_2.a("", ""),
                                    J0.d_2.a("", ""),
                                    J0.d_2.a("", ""),
                                    J0.d_2.a("", ""),
                                    J0.d_2.a("", "")},
                            J0.d_2.a("", ""), null,
                            J0.d_2.a("", ""));
                    if (query != null) {
                        try {
                            Cursor cursor = query;
                            int columnIndexOrThrow = cursor.getColumnIndexOrThrow(J0.d_2.a("", ""));
                            int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow(J0.d_2.a("", ""));
                            int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow(J0.d_2.a("", ""));
                            int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow(J0.d_2.a("", ""));
                            int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow(J0.d_2.a("", ""));
                            while (cursor.moveToNext()) {
                                String name = cursor.getString(columnIndexOrThrow);
                                // The name falls back to a second column and then to a fixed
                                // placeholder; rows with no play value are skipped.
                                if (name == null) {
                                    name = cursor.getString(columnIndexOrThrow3);
                                }
                                String play = cursor.getString(columnIndexOrThrow2);
                                String third = cursor.getString(columnIndexOrThrow4);
                                String fourth = cursor.getString(columnIndexOrThrow5);
                                if (play != null) {
                                    arrayList.add(new PlayerMusic(play, name == null ? J0.d_2.a("", "") : name, third, fourth));
                                }
                            }
                        } catch (Throwable th) {
                            // On error, f.k receives the cursor together with the error before the
                            // error is thrown again; on normal completion it gets null at the line
                            // below.
                            try {
                                throw th;
                            } finally {
                                f.k(query, th);
                            }
                        }
                        f.k(query, null);
                    }
                } else {
                    downloadRepository.getClass();
                    CatApp.b.getClass();
                    List allCompleteTask = Aria.download(J0.a_2.a()).getAllCompleteTask();
                    iterable = allCompleteTask;
                    // A null task list is replaced by C_2.a, so the loop below runs over that list
                    // instead.
                    if (allCompleteTask == null) {
                        iterable = C_2.a;
                    }
                    arrayList = new ArrayList(s_2.e(iterable));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        DownloadEntity downloadEntity = (DownloadEntity) it.next();
                        String filePath = downloadEntity.getFilePath();
                        // A missing path becomes an empty string, and a missing name becomes a
                        // fixed placeholder.
                        if (filePath == null) {
                            filePath = "";
                        }
                        String fileName = downloadEntity.getFileName();
                        if (fileName == null) {
                            fileName = J0.d_2.a("", "");
                        }
                        arrayList.add(new PlayerMusic(filePath, fileName, J0.d_2.a("", ""), J0.d_2.a("", "")));
                    }
                }
                // The rerun is a direct recursive call on the same thread, and it keeps repeating
                // while the tab keeps changing.
                if (!l_2.a(_currentTab.e, num)) {
                    // The tab changed while loading: load the new one instead
                    return invokeSuspend(result);
                }
                // The list is published before the index search, so observers can see it before
                // d_2.b is called.
                _musicList.g(arrayList);
                musicRepository.getClass();
                PlayerMusic current = i_2.a();
                int i = -1;
                // Position of the currently playing track in the new list, or -1
                if (current != null) {
                    Iterator it2 = arrayList.iterator();
                    int index = 0;
                    while (it2.hasNext()) {
                        // Tracks are matched by their play value, not by object equality. For
                        // example, a match at the third entry gives i = 2.
                        if (l_2.a(((PlayerMusic) it2.next()).getPlay(), current.getPlay())) {
                            i = index;
                            break;
                        }
                        index++;
                    }
                }
                musicRepository.getClass();
                d_2.b(arrayList, i);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                _isLoading.g(false);
                return r_2.a;
            }
        }
        com.bumptech.glide.d_2.N(V_2.g(this), N.b, new LoadDataBlock(null), 2);
    }

    public final PlayerMusic playItem(PlayerMusic playerMusic) {
        Object collection;
        l_2.f(playerMusic, J0.d_2.a("", ""));
        Object obj = this._musicList.e;
        if (obj == E_2.k) {
            collection = null;
        } else {
            collection = obj;
        }
        List list = (List) collection;
        if (list == null) {
            list = C_2.a;
        }
        // Uses PlayerMusic equality; an unknown track, or no loaded list at all, gives -1.
        int indexOf = list.indexOf(playerMusic);
        this.musicRepository.getClass();
        d_2.b(list, indexOf);
        return playerMusic;
    }

    public final void scanLocalMusic() {
        // Reloads whichever tab is current, not only the local one.
        loadData();
    }

    public final void setTab(int i) {
        // The tab is stored before loadData so that a load already in progress sees the new value
        // when it rechecks.
        this._currentTab.f(Integer.valueOf(i));
        loadData();
    }
}
