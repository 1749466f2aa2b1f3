/*
 * Lists the downloads Aria reports as complete, and posts a PlayerMusic event when one of them is
 * clicked. initData refills the shared data list and notifies the lazily built adapter. It runs on
 * every resume and whenever a DownloadEntity arrives on the default EventBus, such as the one
 * DownloadFragment.onTaskComplete posts. The fragment subscribes to EventBus from onCreate until
 * onDestroy, so reloads can happen even while the fragment is not resumed.
 */
package cat.music.ut.ui.fragment;

import kotlin.Lazy;
import kotlin.LazyKt;

import adapter.DownloadAdapter;
import adapter.DownloadItemClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import extensions.CoroutineResults;

import databinding.IndexBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import cat.music.ut.base.BaseFragment;
import cat.music.ut.ui.activity.MusicActivity;
import cat.music.ut.bean.PlayerMusic;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.bumptech.glide.f;

import app.XorStringDecoder;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.ByRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class IndexFragment extends BaseFragment<IndexBinding> implements DownloadItemClickListener {

    /**
     * Both lazies call requireActivity when first read, so neither may be read before the fragment
     * is attached.
     */
    private final Lazy mActivityLazy;
    /**
     * Final and refilled in place by initData, so the adapter is always given this one list.
     */
    private final List<DownloadEntity> data;
    private final Lazy mDownloadRecordAdapterLazy;

    @Override
    public IndexBinding getViewBinding() {
        // Same check as DownloadFragment's binding: the toolbar must exist but is not kept in the
        // binding.
        View view = getLayoutInflater().inflate(2131427378, null, false);
        int id = 2131231150;
        ByRecyclerView recyclerView = (ByRecyclerView) f.o(view, 2131231150);
        if (recyclerView != null) {
            id = 2131231259;
            if ((Toolbar) f.o(view, 2131231259) != null) {
                IndexBinding binding = new IndexBinding((LinearLayout) view, recyclerView);
                XorStringDecoder.decode("", "");
                return binding;
            }
        }
        // id names the lookup that failed, either the list or the toolbar.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(XorStringDecoder.decode("", "").concat(resourceName));
    }

    public IndexFragment() {
        // Lazily resolves the hosting activity as a MusicActivity
        final class ActivityProvider extends Lambda implements Function0 {
            @Override
            public final MusicActivity invoke() {
                FragmentActivity activity = IndexFragment.this.requireActivity();
                Intrinsics.checkNotNull(activity, XorStringDecoder.decode("", ""));
                return (MusicActivity) activity;
            }

            public ActivityProvider() {
                super(0);
            }
        }
        // Only wrapped here. The activity is not resolved until getMActivity is first called.
        mActivityLazy = LazyKt.lazy(new ActivityProvider());
        data = new ArrayList<>();
        // Lazily builds the adapter over the completed downloads
        final class AdapterProvider extends Lambda implements Function0 {
            @Override
            public final DownloadAdapter invoke() {
                FragmentActivity activity = IndexFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, XorStringDecoder.decode("", ""));
                // The adapter is built over the fragment's own list, which initData refills in
                // place.
                List<DownloadEntity> data = IndexFragment.this.getData();
                return new DownloadAdapter(activity, data);
            }

            public AdapterProvider() {
                super(0);
            }
        }
        mDownloadRecordAdapterLazy = LazyKt.lazy(new AdapterProvider());
    }

    private final MusicActivity getMActivity() {
        return (MusicActivity) mActivityLazy.getValue();
    }

    private final DownloadAdapter getMDownloadRecordAdapter() {
        return (DownloadAdapter) mDownloadRecordAdapterLazy.getValue();
    }

    private final void startLive() {
    }

    @Override
    public void clickItem(DownloadEntity downloadRecord) {
        // Both the file path and the file name must be non-null, or NullPointerException is thrown
        // before anything is posted.
        Intrinsics.checkNotNullParameter(downloadRecord, XorStringDecoder.decode("", ""));
        EventBus bus = EventBus.getDefault();
        String filePath = downloadRecord.getFilePath();
        Intrinsics.checkNotNullExpressionValue(filePath, XorStringDecoder.decode("", ""));
        String fileName = downloadRecord.getFileName();
        Intrinsics.checkNotNullExpressionValue(fileName, XorStringDecoder.decode("", ""));
        // The last two PlayerMusic arguments are null; only the path and the name come from the
        // record.
        bus.post(new PlayerMusic(filePath, fileName, null, null));
    }

    public final List<DownloadEntity> getData() {
        return this.data;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void upload(DownloadEntity downloadRecord) {
        Intrinsics.checkNotNullParameter(downloadRecord, XorStringDecoder.decode("", ""));
        initData();
    }

    @Override
    public void initClick() {
    }

    @Override
    public void initData() {
        // Cleared first so repeated calls replace rather than append. A null result from Aria is
        // treated as an empty list.
        data.clear();
        List<DownloadEntity> allCompleteTask = Aria.download(this).getAllCompleteTask();
        if (allCompleteTask == null) {
            allCompleteTask = new ArrayList<>();
        }
        data.addAll(allCompleteTask);
        // If initData runs before initView, this is where the adapter is first created.
        getMDownloadRecordAdapter().notifyDataSetChanged();
    }

    @Override
    public void initView() {
        // Routes row clicks to clickItem.
        getMDownloadRecordAdapter().clickListener = this;
        ((IndexBinding) getVb()).recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        ((IndexBinding) getVb()).recyclerView.setAdapter(getMDownloadRecordAdapter());
        ByRecyclerView recyclerView2 = ((IndexBinding) getVb()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, XorStringDecoder.decode("", ""));
        CoroutineResults.setup(recyclerView2);
    }

    @Override
    public void observe() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so upload events keep arriving between onCreate
        // and onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, which picks up tasks that completed while the fragment was not
        // visible.
        initData();
    }
}
