package cat.music.ut.ui.viewmodel;

import E2.r_2;

import I2.a_2;

import J0.d_2;

import J2.e_2;
import J2.j_2;

import R2.l_2;

import Y2.t_2;

import Z2.F_2;

import android.util.Log;

import androidx.lifecycle.G_2;

import cat.music.ut.bean.AudioInfo;
import cat.music.ut.bean.SearchResult;

import com.alibaba.fastjson.JSON;

public final class DownloadViewModel extends BaseViewModel {
    private final G_2 mldDownloadUrl = new G_2();
    private final G_2 mldLoading = new G_2();

    public final void download(AudioInfo audioInfo, final SearchResult searchResult) {
        l_2.f(audioInfo, d_2.a("", ""));
        l_2.f(searchResult, d_2.a("", ""));
        @e_2(c = "cat.music.ut.ui.viewmodel.DownloadViewModel$download$1", f = "DownloadViewModel.kt", l = {}, m = "invokeSuspend")
        final class DownloadBlock extends j_2 implements Q2.l_2 {
            final AudioInfo audioInfo;
            int label;
            final SearchResult searchResult;

            @Override
            public final H2.e_2 create(H2.e_2 completion) {
                return new DownloadBlock(this.searchResult, this.audioInfo, completion);
            }

            public final Object invoke(H2.e_2 completion) {
                return ((DownloadBlock) create(completion)).invokeSuspend(r_2.a);
            }

            @Override
            public Object invoke(Object completion) {
                return invoke((H2.e_2) completion);
            }

            DownloadBlock(SearchResult searchResult, AudioInfo audioInfo, H2.e_2 completion) {
                super(1, completion);
                this.searchResult = searchResult;
                this.audioInfo = audioInfo;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                Object outcome;
                a_2 suspended = a_2.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    throw new IllegalStateException(d_2.a("", ""));
                }
                F_2.l0(result);
                DownloadViewModel.this.getMldLoading().g(Boolean.TRUE);
                try {
                    String response = F_2.w("https://music-api.example/?id=" + t_2.h(searchResult.getId(), d_2.a("", ""), "", false) + "&type=song&level=" + audioInfo.getLevel() + "&format=json");
                    Log.e(d_2.a("", ""), "search: " + response);
                    DownloadViewModel downloadViewModel = DownloadViewModel.this;
                    AudioInfo info = this.audioInfo;
                    SearchResult song = this.searchResult;
                    try {
                        int resultMarker = E2.l_2.a;
                        String string = JSON.parseObject(response).getJSONObject(d_2.a("", "")).getString(d_2.a("", ""));
                        l_2.e(string, d_2.a("", ""));
                        info.setUrl(string);
                        info.setName(song.getSongName() + "-" + song.getArtist());
                        downloadViewModel.getMldDownloadUrl().g(info);
                        outcome = r_2.a;
                    } catch (Throwable th) {
                        int failureMarker = E2.l_2.a;
                        outcome = F_2.m(th);
                    }
                    DownloadViewModel downloadViewModel2 = DownloadViewModel.this;
                    if (E2.l_2.a(outcome) != null) {
                        downloadViewModel2.getMldDownloadUrl().g(null);
                    }
                } finally {
                    DownloadViewModel.this.getMldLoading().g(Boolean.FALSE);
                }
                return r_2.a;
            }
        }
        coroutinesHttp(new DownloadBlock(searchResult, audioInfo, null));
    }

    public final G_2 getMldDownloadUrl() {
        return this.mldDownloadUrl;
    }

    public final G_2 getMldLoading() {
        return this.mldLoading;
    }
}
