/*
 * Bottom sheet that lists a song's audio qualities and downloads the chosen one to the public
 * Downloads folder. Companion.create stores a SearchResult in the arguments, and onCreate copies
 * it into data, which both Lazy members, clickItem and the observer read. A tap reaches clickItem,
 * which asks DownloadViewModel for a link. observe waits for the AudioInfo the view model posts,
 * picks a free file name, queues an Aria download and then dismisses through DismissSuspendLambda.
 */
package cat.music.ut.ui.dialog;

import kotlin.Lazy;
import B2.e_2;
import B2.r_2;

import app.XorStringDecoder;

import adapter.AudioAdapter;
import adapter.AudioClickListener;

import kotlin.jvm.functions.Function0;

import O2.g_2;
import O2.l_2;

import binding.DownloadDialogBinding;

import kotlin.text.StringsKt;

import util.AppLogger;

import W2.F_2;

import app.shared.SharedValues;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cat.music.ut.base.BaseBottomFragment;
import cat.music.ut.bean.AudioInfo;
import cat.music.ut.bean.SearchResult;
import cat.music.ut.ui.viewmodel.DownloadViewModel;

import com.arialyy.aria.core.Aria;
import com.bumptech.glide.f;

import java.io.File;

import kotlin.jvm.functions.Function1;
import java.util.Arrays;

/**
 * Implements AudioClickListener so initView can register the fragment itself as the adapter's
 * listener.
 */
public final class DownloadDialogFragment extends BaseBottomFragment<DownloadDialogBinding> implements AudioClickListener {
    public static final Companion Companion = new Companion(null);
    private final Lazy mQualityMusicAdapter;
    private SearchResult data;
    private final Lazy mDownloadViewModel;

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 defaultConstructorMarker) {
            this();
        }

        public final DownloadDialogFragment create(SearchResult searchResult) {
            l_2.f(searchResult, XorStringDecoder.decode("", ""));
            DownloadDialogFragment downloadDialogFragment = new DownloadDialogFragment((g_2) null);
            Bundle arguments = new Bundle();
            // Stored under "data", the key onCreate reads back; arguments survive fragment
            // recreation, so data is restored as well.
            arguments.putSerializable("data", searchResult);
            downloadDialogFragment.setArguments(arguments);
            return downloadDialogFragment;
        }
    }

    public DownloadDialogFragment(g_2 defaultConstructorMarker) {
        this();
    }

    public DownloadDialogFragment() {
        // The adapter is built from data, so it must first be read after onCreate, or the null
        // check below throws.
        this.mQualityMusicAdapter = e_2.b((new Function0() {
            @Override
            public final AudioAdapter invoke() {
                FragmentActivity requireActivity = DownloadDialogFragment.this.requireActivity();
                l_2.e(requireActivity, XorStringDecoder.decode("", ""));
                SearchResult searchResult = DownloadDialogFragment.this.data;
                if (searchResult == null) {
                    l_2.l(XorStringDecoder.decode("", ""));
                    throw null;
                }
                return new AudioAdapter(requireActivity, searchResult.getAudioInfos());
            }
        }));
        this.mDownloadViewModel = e_2.b(new Function0() {
            @Override
            public final DownloadViewModel invoke() {
                // Scoped to this fragment, so the view model lives only as long as the dialog.
                return (DownloadViewModel) new ViewModelProvider(DownloadDialogFragment.this).get(DownloadViewModel.class);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads data before calling the base onCreate, so data is set before super.onCreate
        // returns.
        this.data = (SearchResult) requireArguments().getSerializable("data");
        super.onCreate(savedInstanceState);
    }

    @Override
    public DownloadDialogBinding getViewBinding() {
        // Inflate the layout and look up its required child views by id
        View inflate = getLayoutInflater().inflate(2131427375, null, false);
        // i tracks the id looked up last, so the exception below names whichever view was missing.
        int i = 2131231151;
        RecyclerView recyclerView = (RecyclerView) f.o((View) inflate, 2131231151);
        if (recyclerView != null) {
            i = 2131231282;
            TextView textView = (TextView) f.o((View) inflate, 2131231282);
            if (textView != null) {
                // The TextView is only checked for presence; the binding keeps just the root
                // layout and the RecyclerView.
                DownloadDialogBinding binding = new DownloadDialogBinding((LinearLayout) inflate, recyclerView);
                XorStringDecoder.decode("", "");
                return binding;
            }
        }
        // Reached when either lookup returns null; the message ends with the resource name of the
        // missing id.
        throw new NullPointerException(XorStringDecoder.decode("", "").concat(inflate.getResources().getResourceName(i)));
    }

    private final DownloadViewModel getMDownloadViewModel() {
        return (DownloadViewModel) this.mDownloadViewModel.getValue();
    }

    private final AudioAdapter getMQualityMusicAdapter() {
        return (AudioAdapter) this.mQualityMusicAdapter.getValue();
    }

    @Override
    public void clickItem(AudioInfo audioInfo) {
        l_2.f(audioInfo, XorStringDecoder.decode("", ""));
        // The url is blanked before the request; the observer starts a file download only for a
        // posted AudioInfo whose url is non-empty.
        audioInfo.setUrl("");
        AppLogger.log(XorStringDecoder.decode("", ""),
                XorStringDecoder.decode("", ""), String.valueOf(audioInfo.getLevel()));
        DownloadViewModel mDownloadViewModel = getMDownloadViewModel();
        SearchResult searchResult = this.data;
        if (searchResult == null) {
            l_2.l(XorStringDecoder.decode("", ""));
            throw null;
        }
        // The result comes back asynchronously through getMldDownloadUrl, handled in observe.
        mDownloadViewModel.download(audioInfo, searchResult);
    }

    @Override
    public void initView() {
        // The listener is set before the adapter is attached, so taps on rows reach clickItem.
        getMQualityMusicAdapter().listener = this;
        ((DownloadDialogBinding) getVb()).recyclerView.setAdapter(getMQualityMusicAdapter());
        ((DownloadDialogBinding) getVb()).recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
    }

    @Override
    public void observe() {

        DownloadViewModel mDownloadViewModel = getMDownloadViewModel();
        LiveData mDownloadStateData = mDownloadViewModel.getMldDownloadUrl();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Tied to the view lifecycle owner, so updates stop when the dialog's view is destroyed;
        // FunctionObserver adapts the lambda to Observer.
        mDownloadStateData.observe(viewLifecycleOwner, new FunctionObserver(new Function1() {

            @Override
            public final Object invoke(Object value) {
                AudioInfo audio = (AudioInfo) value;
                // A null AudioInfo or an empty url takes the else branch and only shows a toast.
                if (audio != null && audio.getUrl().length() > 0) {
                    DownloadDialogFragment.this.toast(XorStringDecoder.decode("", ""));
                    String downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            .getPath();
                    String nameFormat = XorStringDecoder.decode("", "");
                    SearchResult searchResult = DownloadDialogFragment.this.data;
                    if (searchResult == null) {
                        l_2.l(XorStringDecoder.decode("", ""));
                        throw null;
                    }
                    String fileName = searchResult.fileName();
                    // A null file name falls back to the current time in milliseconds; otherwise
                    // the name goes through SharedValues.sharedValue.replace with "_" before
                    // formatting with the audio format.
                    Object[] formatArgs = new Object[]{fileName == null ? String.valueOf(System.currentTimeMillis()) : SharedValues.sharedValue.replace(fileName, "_"), audio.getFormat()};
                    // Suffixes start at 2, so the first duplicate of a name gets 2 rather than 1.
                    int counter = 2;
                    String formattedName = String.format(nameFormat, Arrays.copyOf(formatArgs, 2));

                    String filePath = downloadDir + "/catMusic/" + formattedName;
                    Log.e(XorStringDecoder.decode("", ""), "observe: " + filePath);

                    File file = new File(filePath);
                    if (file.exists()) {
                        String parent = file.getParent();
                        if (parent == null) {
                            parent = "";
                        }

                        String baseName = file.getName();
                        l_2.e(baseName, "getName(...)");
                        // The base name is cut at the last dot; with no dot the whole name is
                        // kept.
                        int dotIndex = baseName.lastIndexOf(".");
                        if (dotIndex != -1) {
                            baseName = baseName.substring(0, dotIndex);
                            l_2.e(baseName, "substring(...)");
                        }

                        String fullName = file.getName();
                        l_2.e(fullName, "getName(...)");
                        // Text after the last dot, or "" when there is none.
                        String extension = StringsKt.substringAfterLast(fullName, '.', "");

                        // Append a counter to the base name until the path is free
                        File candidate;
                        // Example: with song.mp3 present, this tries song2.mp3, then song3.mp3,
                        // and stops at the first that does not exist; for a name with no dot it
                        // tries song2. and so on.
                        do {
                            String candidateName = baseName + counter + "." + extension;
                            candidate = new File(parent, candidateName);
                            ++counter;
                        } while (candidate.exists());

                        filePath = candidate.getAbsolutePath();
                        l_2.e(filePath, XorStringDecoder.decode("", ""));
                    }

                    Log.e(XorStringDecoder.decode("", ""), "availableFilePath: " + filePath);
                    File parentFile = new File(filePath).getParentFile();
                    // Creates the catMusic folder on first use so the download has a directory to
                    // write into.
                    if (parentFile != null && !parentFile.exists()) {
                        parentFile.mkdirs();
                    }

                    // Registered with this fragment, and permission checks are skipped for this
                    // task.
                    Aria.download(DownloadDialogFragment.this)
                            .load(audio.getUrl())
                            .ignoreCheckPermissions()
                            .setFilePath(filePath)
                            .create();
                    // The dismiss runs as a coroutine on the fragment's lifecycle scope after the
                    // download task has been created.
                    F_2.S(LifecycleOwnerKt.getLifecycleScope(DownloadDialogFragment.this), null, new DismissSuspendLambda(DownloadDialogFragment.this, null), 3);
                } else {
                    DownloadDialogFragment.this.toast(XorStringDecoder.decode("", ""));
                }

                return r_2.a;
            }
        }));
    }
}
