/*
 * Resolves a download URL for a song. download launches a background coroutine that builds a
 * request from the song id and level, reads a URL from the JSON reply, fills the given AudioInfo
 * and posts it to mldDownloadUrl. If the request or parsing throws, null is posted there instead.
 * mldLoading is posted true before the request and false in a finally block, so observers see it
 * cleared on both success and failure.
 */
package cat.music.ut.ui.viewmodel;

import kotlin.Unit;


import app.XorStringDecoder;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import R2.l_2;

import kotlin.text.StringsKt;

import Z2.F_2;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import cat.music.ut.bean.AudioInfo;
import cat.music.ut.bean.SearchResult;

import com.alibaba.fastjson.JSON;

public final class DownloadViewModel extends BaseViewModel {
    private final MutableLiveData mldDownloadUrl = new MutableLiveData();
    private final MutableLiveData mldLoading = new MutableLiveData();

    public final void download(AudioInfo audioInfo, final SearchResult searchResult) {
        l_2.f(audioInfo, XorStringDecoder.decode("", ""));
        l_2.f(searchResult, XorStringDecoder.decode("", ""));
        @DebugMetadata(c = "cat.music.ut.ui.viewmodel.DownloadViewModel$download$1", f = "DownloadViewModel.kt", l = {}, m = "invokeSuspend")
        final class DownloadBlock extends SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
            final AudioInfo audioInfo;
            int label;
            final SearchResult searchResult;

            @Override
            public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
                // A copy with the same song and audio info, starting at label 0.
                return new DownloadBlock(this.searchResult, this.audioInfo, completion);
            }

            public final Object invoke(kotlin.coroutines.Continuation completion) {
                return ((DownloadBlock) create(completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public Object invoke(Object completion) {
                return invoke((kotlin.coroutines.Continuation) completion);
            }

            DownloadBlock(SearchResult searchResult, AudioInfo audioInfo, kotlin.coroutines.Continuation completion) {
                super(1, completion);
                this.searchResult = searchResult;
                this.audioInfo = audioInfo;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                Object outcome;
                // The body never suspends, so only label 0 can occur here.
                if (this.label != 0) {
                    throw new IllegalStateException(XorStringDecoder.decode("", ""));
                }
                F_2.l0(result);
                // postValue is used because this runs on an IO thread; setValue may only be called
                // on the main thread.
                DownloadViewModel.this.getMldLoading().postValue(Boolean.TRUE);
                try {
                    // The query joins the song id, with every occurrence of a fixed text removed
                    // (case-sensitive), the AudioInfo level and a JSON format flag.
                    String response = F_2.w("https://music-api.example/?id=" + StringsKt.replace(searchResult.getId(), XorStringDecoder.decode("", ""), "", false) + "&type=song&level=" + audioInfo.getLevel() + "&format=json");
                    Log.e(XorStringDecoder.decode("", ""), "search: " + response);
                    DownloadViewModel downloadViewModel = DownloadViewModel.this;
                    AudioInfo info = this.audioInfo;
                    SearchResult song = this.searchResult;
                    try {
                        int resultMarker = E2.l_2.a;
                        // The URL comes from a string field of a nested object; if that object is
                        // missing, the chain throws and the catch below handles it.
                        String string = JSON.parseObject(response).getJSONObject(XorStringDecoder.decode("", "")).getString(XorStringDecoder.decode("", ""));
                        l_2.e(string, XorStringDecoder.decode("", ""));
                        info.setUrl(string);
                        // Example: song "Rain" by "Ann" gives the name "Rain-Ann".
                        info.setName(song.getSongName() + "-" + song.getArtist());
                        // The caller's AudioInfo is changed in place, and that same instance is
                        // posted.
                        downloadViewModel.getMldDownloadUrl().postValue(info);
                        outcome = Unit.INSTANCE;
                    } catch (Throwable th) {
                        int failureMarker = E2.l_2.a;
                        // A parse failure lands in outcome instead of propagating; success leaves
                        // outcome as Unit.
                        outcome = F_2.m(th);
                    }
                    DownloadViewModel downloadViewModel2 = DownloadViewModel.this;
                    // Only the failure branch leads to null being posted, which tells observers
                    // that no URL was found.
                    if (E2.l_2.a(outcome) != null) {
                        downloadViewModel2.getMldDownloadUrl().postValue(null);
                    }
                } catch (Exception e) {
                    // Catches failures from building or sending the request, before any parsing.
                    DownloadViewModel.this.getMldDownloadUrl().postValue(null);
                } finally {
                    DownloadViewModel.this.getMldLoading().postValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
        }
        // Runs on the IO dispatcher through coroutinesHttp.
        coroutinesHttp(new DownloadBlock(searchResult, audioInfo, null));
    }

    public final MutableLiveData getMldDownloadUrl() {
        return this.mldDownloadUrl;
    }

    public final MutableLiveData getMldLoading() {
        return this.mldLoading;
    }
}
