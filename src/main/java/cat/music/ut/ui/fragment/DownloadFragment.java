/*
 * Shows the downloads Aria reports as not complete and keeps their rows current while Aria sends
 * task events. initView and onResume fill mData from Aria and update DownloadAdapter2 built over
 * it, then initDownloadData picks either the empty view or the list. The fragment registers as
 * Aria's listener in onResume and unregisters in onPause, so task callbacks reach it only in
 * between. Most callbacks hand the task's entity to the adapter's updateEntity. Progress callbacks
 * instead patch the adapter's row in place. Completion also posts the entity on EventBus and asks
 * the media scanner to index the finished file.
 */
package cat.music.ut.ui.fragment;

import kotlin.Lazy;
import kotlin.LazyKt;

import adapter.DownloadAdapter2;

import util.AppLogger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import extensions.CoroutineResults;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cat.music.ut.base.BaseFragment;
import cat.music.ut.ui.activity.MusicActivity;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import com.bumptech.glide.f;

import app.XorStringDecoder;

import kotlin.jvm.functions.Function0;

import databinding.DownloadBinding;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.ByRecyclerView;

import org.greenrobot.eventbus.EventBus;

public final class DownloadFragment extends BaseFragment<DownloadBinding> implements DownloadTaskListener {

    /**
     * Resolved on the first getMActivity call rather than at construction, because requireActivity
     * throws until the fragment is attached.
     */
    private final Lazy mActivityLazy = LazyKt.lazy(new ActivityProvider());

    /**
     * Rows for the adapter. Its size alone decides whether initDownloadData shows the empty view.
     */
    private ArrayList<DownloadEntity> mData = new ArrayList<>();
    /**
     * Null until initView runs. Every callback below throws UninitializedPropertyAccessException
     * if Aria calls it before then.
     */
    private DownloadAdapter2 mAdapter;
    private final String TAG = XorStringDecoder.decode("", "");

    // Lazily resolves the hosting activity as a MusicActivity
    private final class ActivityProvider extends Lambda implements Function0 {
        ActivityProvider() {
            super(0);
        }

        @Override
        public final MusicActivity invoke() {
            // requireActivity throws IllegalStateException when detached, and the cast below
            // throws ClassCastException if the host is not a MusicActivity.
            FragmentActivity activity = DownloadFragment.this.requireActivity();
            Intrinsics.checkNotNull(activity, XorStringDecoder.decode("", ""));
            return (MusicActivity) activity;
        }
    }

    @Override
    public DownloadBinding getViewBinding() {
        // Inflated with no parent. id tracks whichever lookup is in progress, so a failure message
        // can name the view that was missing.
        View view = getLayoutInflater().inflate(2131427356, null, false);
        int id = 2131231150;
        ByRecyclerView recyclerView = (ByRecyclerView) f.o(view, 2131231150);
        if (recyclerView != null) {
            id = 2131231259;
            if ((Toolbar) f.o(view, 2131231259) != null) {
                id = 2131231274;
                TextView emptyView = (TextView) f.o(view, 2131231274);
                if (emptyView != null) {
                    // The toolbar is only required to exist; the binding keeps just the root, the
                    // list and the empty view.
                    DownloadBinding binding = new DownloadBinding((LinearLayout) view, recyclerView, emptyView);
                    XorStringDecoder.decode("", "");
                    return binding;
                }
            }
        }
        // Reached when any of the three lookups returns null. For example, if the list is found
        // but the Toolbar lookup fails, id is 2131231259 and that resource name ends the exception
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(XorStringDecoder.decode("", "").concat(resourceName));
    }

    private final MusicActivity getMActivity() {
        return (MusicActivity) this.mActivityLazy.getValue();
    }

    public final String getTAG() {
        return this.TAG;
    }

    @Override // cat.music.ut.base.BaseFragment
    public void initClick() {
    }

    @Override // cat.music.ut.base.BaseFragment
    public void initData() {
    }

    @Override // cat.music.ut.base.BaseFragment
    public void initView() {
        // Seeds mData only when Aria returns a non-empty list. Otherwise it stays empty and
        // initDownloadData at the end shows the empty view.
        List<DownloadEntity> allNotCompleteTask = Aria.download(this).getAllNotCompleteTask();
        if (allNotCompleteTask != null && !allNotCompleteTask.isEmpty()) {
            this.mData.addAll((ArrayList<DownloadEntity>) allNotCompleteTask);
        }
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, XorStringDecoder.decode("", ""));
        ArrayList<DownloadEntity> arrayList = this.mData;
        this.mAdapter = new DownloadAdapter2(activity, arrayList);
        // rebuildIndex runs each time mData is refilled, here and in onResume.
        this.mAdapter.rebuildIndex();
        ((DownloadBinding) getVb()).recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        ByRecyclerView b = ((DownloadBinding) getVb()).recyclerView;

        if (b != null) {
            DownloadAdapter2 mAdapter = this.mAdapter;
            if (mAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException(XorStringDecoder.decode("", ""));
                throw null;
            }
            b.setAdapter(mAdapter);
        }

        ByRecyclerView recyclerView = ((DownloadBinding) getVb()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, XorStringDecoder.decode("", ""));
        CoroutineResults.setup(recyclerView);
        // Runs last so the visibility reflects what was just loaded.
        initDownloadData();
    }

    @Override // cat.music.ut.base.BaseFragment
    public void observe() {
    }

    @Override
    public void onPause() {
        AppLogger.log(XorStringDecoder.decode("", ""));
        super.onPause();
        // Pairs with register in onResume. Task events raised while paused are not delivered here,
        // and onResume re-reads the list instead.
        Aria.download(this).unRegister();
    }

    @Override
    public void onResume() {
        super.onResume();
        Aria.download(this).register();
        // Re-queried on each resume, so states that changed while paused are picked up.
        List<DownloadEntity> allNotCompleteTask = Aria.download(this).getAllNotCompleteTask();
        if (allNotCompleteTask != null && !allNotCompleteTask.isEmpty()) {
            // Clearing before addAll keeps entries loaded by initView from being duplicated. Three
            // unfinished tasks stay three rows, not six.
            this.mData.clear();
            this.mData.addAll((ArrayList<DownloadEntity>) allNotCompleteTask);
            RecyclerView.Adapter adapter = this.mAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException(XorStringDecoder.decode("", ""));
                throw null;
            }
            // A full rebind, since any number of rows may have changed.
            adapter.notifyDataSetChanged();
            Log.e(this.TAG, "onResume: " + this.mData.size());

            DownloadAdapter2 mAdapter2 = this.mAdapter;
            if (mAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(XorStringDecoder.decode("", ""));
                throw null;
            }

            mAdapter2.rebuildIndex();
        } else {
            // Aria reported nothing, so stale rows are dropped; initDownloadData then shows the
            // empty view.
            this.mData.clear();
            this.mAdapter.refresh();
        }

        // Recomputed after either branch, because mData may have gone from empty to filled or the
        // reverse.
        initDownloadData();
    }

    // The media scan's completion callback (MediaScanCompletedListener): nothing to do
    public static void onMediaScanCompleted(String path, Uri uri) {
    }

    /**
     * Tasks without breakpoint support get no row update here.
     */
    @Override // com.arialyy.aria.core.download.DownloadTaskListener
    public void onNoSupportBreakPoint(DownloadTask downloadTask) {
    }


    /**
     * Exactly one of the two views is visible. GONE rather than INVISIBLE releases its layout
     * space. With size 0 only the empty view shows; with size 2 only the list shows.
     */
    private final void initDownloadData() {
        if (this.mData.size() == 0) {
            ((DownloadBinding) getVb()).emptyView.setVisibility(View.VISIBLE);
            ((DownloadBinding) getVb()).recyclerView.setVisibility(View.GONE);
        } else {
            ((DownloadBinding) getVb()).emptyView.setVisibility(View.GONE);
            ((DownloadBinding) getVb()).recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override // com.arialyy.aria.core.download.DownloadTaskListener
    public void onPre(DownloadTask downloadTask) {
        // Aria may pass null; such events are ignored rather than treated as errors.
        if (downloadTask == null) return;
        DownloadAdapter2 mAdapter = this.mAdapter;
        if (mAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(XorStringDecoder.decode("", ""));
            throw null;
        }
        DownloadEntity entity = downloadTask.getEntity();
        // Throws NullPointerException if the task carries no entity, so updateEntity only ever
        // receives a non-null one.
        Intrinsics.checkNotNullExpressionValue(entity, XorStringDecoder.decode("", ""));
        mAdapter.updateEntity(entity);
        Log.d(this.TAG, downloadTask.getTaskName() + ", " + downloadTask.getState());
    }

    /**
     * Cancel follows the same path as onPre, without logging.
     */
    @Override // com.arialyy.aria.core.download.DownloadTaskListener
    public void onTaskCancel(DownloadTask downloadTask) {
        if (downloadTask == null) return;
        DownloadAdapter2 mAdapter = this.mAdapter;
        if (mAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(XorStringDecoder.decode("", ""));
            throw null;
        }
        DownloadEntity entity = downloadTask.getEntity();
        Intrinsics.checkNotNullExpressionValue(entity, XorStringDecoder.decode("", ""));
        mAdapter.updateEntity(entity);
    }

    /**
     * Besides updating the row, completion is announced on the default EventBus.
     * IndexFragment.upload subscribes to DownloadEntity and reloads its completed list.
     */
    @Override // com.arialyy.aria.core.download.DownloadTaskListener
    public void onTaskComplete(DownloadTask downloadTask) {
        if (downloadTask == null) return;
        // Posted before the adapter check, so subscribers are told even if mAdapter is still unset
        // and the check below throws.
        EventBus.getDefault().post(downloadTask.getEntity());
        DownloadAdapter2 mAdapter = this.mAdapter;
        if (mAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(XorStringDecoder.decode("", ""));
            throw null;
        }
        DownloadEntity entity = downloadTask.getEntity();
        Intrinsics.checkNotNullExpressionValue(entity, XorStringDecoder.decode("", ""));
        mAdapter.updateEntity(entity);

        // requireActivity throws when detached, and the path check throws on a null path. The
        // catch keeps either failure inside this callback after the row has been updated.
        try {
            FragmentActivity activity = requireActivity();
            String filePath = downloadTask.getFilePath();
            Intrinsics.checkNotNullExpressionValue(filePath, XorStringDecoder.decode("", ""));

            // Null MIME types let the scanner infer the type from the file extension. The
            // completion callback does nothing.
            MediaScannerConnection.scanFile(
                    activity,
                    new String[] { filePath },
                    null,
                    (path, uri) -> {
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The exception argument is not used; only the row state is refreshed.
     */
    @Override // com.arialyy.aria.core.download.DownloadTaskListener
    public void onTaskFail(DownloadTask downloadTask, Exception e) {
        if (downloadTask == null) return;
        DownloadAdapter2 mAdapter = this.mAdapter;
        if (mAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(XorStringDecoder.decode("", ""));
            throw null;
        }
        DownloadEntity entity = downloadTask.getEntity();
        Intrinsics.checkNotNullExpressionValue(entity, XorStringDecoder.decode("", ""));
        mAdapter.updateEntity(entity);
    }

    /**
     * Same update as onPre, with the task's name and state logged afterwards.
     */
    @Override // com.arialyy.aria.core.download.DownloadTaskListener
    public void onTaskPre(DownloadTask downloadTask) {
        if (downloadTask == null) return;
        DownloadAdapter2 mAdapter = this.mAdapter;
        if (mAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(XorStringDecoder.decode("", ""));
            throw null;
        }
        DownloadEntity entity = downloadTask.getEntity();
        Intrinsics.checkNotNullExpressionValue(entity, XorStringDecoder.decode("", ""));
        mAdapter.updateEntity(entity);
        Log.d(this.TAG, downloadTask.getTaskName() + ", " + downloadTask.getState());
    }

    /**
     * Logs before updating the row.
     */
    @Override // com.arialyy.aria.core.download.DownloadTaskListener
    public void onTaskResume(DownloadTask downloadTask) {
        if (downloadTask == null) return;
        Log.d(this.TAG, downloadTask.getTaskName() + ", " + downloadTask.getState());
        DownloadAdapter2 mAdapter = this.mAdapter;
        if (mAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(XorStringDecoder.decode("", ""));
            throw null;
        }
        DownloadEntity entity = downloadTask.getEntity();
        Intrinsics.checkNotNullExpressionValue(entity, XorStringDecoder.decode("", ""));
        mAdapter.updateEntity(entity);
    }

    /**
     * Unlike the other callbacks, a null task throws here instead of being skipped. The row is
     * replaced in place rather than going through updateEntity.
     */
    @Override // com.arialyy.aria.core.download.DownloadTaskListener
    public void onTaskRunning(DownloadTask downloadTask) {
        Intrinsics.checkNotNullParameter(downloadTask, XorStringDecoder.decode("", ""));
        DownloadAdapter2 mAdapter = this.mAdapter;
        if (mAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(XorStringDecoder.decode("", ""));
            throw null;
        }
        DownloadEntity entity = downloadTask.getEntity();
        // The position lookup, the bounds check and the set run under the adapter's monitor.
        // Another block locking the same adapter cannot change the list between them.
        synchronized (mAdapter) {
            if (entity != null) {
                String key = entity.getKey();
                // A null key throws NullPointerException before the lookup.
                Intrinsics.checkNotNull(key);
                int v = mAdapter.getPositionByKey(key);
                // -1 means the key is unknown. The size check guards against an index that
                // outlived a shrinking list: position 5 with a list of size 5 is skipped.
                if (v != -1 && v < mAdapter.getLazyList().size()) {
                    mAdapter.getLazyList().set(v, entity);
                    // Passing the entity as payload makes RecyclerView rebind this one row with
                    // that payload instead of doing a full rebind.
                    mAdapter.notifyItemRangeChanged(v, 1, entity);
                }
            }
        }
    }

    @Override // com.arialyy.aria.core.download.DownloadTaskListener
    public void onTaskStart(DownloadTask downloadTask) {
        if (downloadTask == null) return;
        Log.d(this.TAG, downloadTask.getTaskName() + ", " + downloadTask.getState());
        DownloadAdapter2 mAdapter = this.mAdapter;
        if (mAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(XorStringDecoder.decode("", ""));
            throw null;
        }
        DownloadEntity entity = downloadTask.getEntity();
        Intrinsics.checkNotNullExpressionValue(entity, XorStringDecoder.decode("", ""));
        mAdapter.updateEntity(entity);
    }

    /**
     * A stopped task keeps its row; only its state is refreshed.
     */
    @Override // com.arialyy.aria.core.download.DownloadTaskListener
    public void onTaskStop(DownloadTask downloadTask) {
        if (downloadTask == null) return;
        DownloadAdapter2 mAdapter = this.mAdapter;
        if (mAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(XorStringDecoder.decode("", ""));
            throw null;
        }
        DownloadEntity entity = downloadTask.getEntity();
        Intrinsics.checkNotNullExpressionValue(entity, XorStringDecoder.decode("", ""));
        mAdapter.updateEntity(entity);
    }

    /**
     * Same update as onPre, logging after the row changes.
     */
    @Override // com.arialyy.aria.core.download.DownloadTaskListener
    public void onWait(DownloadTask downloadTask) {
        if (downloadTask == null) return;
        DownloadAdapter2 mAdapter = this.mAdapter;
        if (mAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(XorStringDecoder.decode("", ""));
            throw null;
        }
        DownloadEntity entity = downloadTask.getEntity();
        Intrinsics.checkNotNullExpressionValue(entity, XorStringDecoder.decode("", ""));
        mAdapter.updateEntity(entity);
        Log.d(this.TAG, downloadTask.getTaskName() + ", " + downloadTask.getState());
    }
}
