/*
 * Search screen where the search button clears the list and asks SearchViewModel for page 0 of the
 * typed query, and a second button asks for the next page of the same query. Results arrive
 * through the view model's LiveData and are appended to the data list that SearchAdapter renders.
 * SearchResultUpdater, run through withUI, then refreshes the list. Tapping a result asks
 * DownloadViewModel for an AudioInfo, and a matching url is posted on EventBus as a PlayerMusic
 * event. The download icon opens a DownloadDialogFragment instead, and a few special inputs set a
 * stored flag rather than searching.
 */
package cat.music.ut.ui.fragment;

import kotlin.Lazy;
import B2.e_2;
import B2.r_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.CallableReference;
import O2.l_2;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import W2.F_2;

import adapter.SearchAdapter;
import adapter.SearchListener;

import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cat.music.ut.R;
import cat.music.ut.base.BaseActivity;
import cat.music.ut.base.BaseBottomFragment;
import cat.music.ut.base.BaseFragment;
import cat.music.ut.bean.AudioInfo;
import cat.music.ut.bean.SearchResult;
import cat.music.ut.ui.activity.MusicActivity;
import cat.music.ut.bean.PlayerMusic;
import cat.music.ut.ui.dialog.DownloadDialogFragment;
import cat.music.ut.ui.viewmodel.DownloadViewModel;
import cat.music.ut.ui.viewmodel.SearchViewModel;

import app.XorStringDecoder;

import com.bumptech.glide.f;

import config.PrefKeys;

import databinding.FragmentSearchBinding;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.ByRecyclerView;

import org.greenrobot.eventbus.EventBus;

import prefs.SpHelper;

import kotlin.jvm.functions.Function1;

import util.AppLogger;

/**
 * @Description: 搜索界面
 */
public final class SearchFragment extends BaseFragment<FragmentSearchBinding> implements SearchListener {

    /**
     * Casts the host activity to MusicActivity, so resolving this delegate under any other host
     * throws ClassCastException.
     */
    private final Lazy mActivity$delegate = e_2.b(new Function0() {
        @Override
        public final MusicActivity invoke() {
            FragmentActivity requireActivity = requireActivity();
            l_2.d(requireActivity, XorStringDecoder.decode("", ""));
            return (MusicActivity) requireActivity;
        }
    });
    /**
     * ViewModelProvider is given the fragment itself, so this view model is scoped to the fragment
     * rather than to the activity.
     */
    private final Lazy mDownloadViewModel$delegate = e_2.b(new Function0() {
        @Override
        public final DownloadViewModel invoke() {
            return (DownloadViewModel) new ViewModelProvider(SearchFragment.this).get(DownloadViewModel.class);
        }
    });
    /**
     * Page index of the current query; a new search resets it to 0, and the next-page button
     * increments it before each request.
     */
    private int page;
    /**
     * The adapter is given this same list instance, so results appended here are what it displays,
     * and any change needs a following notifyDataSetChanged to show up.
     */
    final List<SearchResult> data;
    private final Lazy mSearchResultAdapter$delegate;
    private final Lazy mSearchViewModel$delegate;

    @Override
    public FragmentSearchBinding getViewBinding() {
        // Inflates the layout by hand and looks up each child by id; i always holds the id
        // currently being looked up, so a missing view can be named in the exception.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_search, null, false);
        int i = R.id.clear;
        ImageView imageView = (ImageView) f.o(inflate, R.id.clear);
        if (imageView != null) {
            i = R.id.search_result_lists;
            ByRecyclerView byRecyclerView = (ByRecyclerView) f.o(inflate, R.id.search_result_lists);
            if (byRecyclerView != null) {
                i = R.id.search_value;
                EditText editText = (EditText) f.o(inflate, R.id.search_value);
                if (editText != null) {
                    i = R.id.start_search_common;
                    TextView textView = (TextView) f.o(inflate, R.id.start_search_common);
                    if (textView != null) {
                        i = R.id.start_search_music;
                        TextView textView2 = (TextView) f.o(inflate, R.id.start_search_music);
                        if (textView2 != null) {
                            FragmentSearchBinding fragmentSearchBinding = new FragmentSearchBinding((LinearLayout) inflate, imageView, byRecyclerView, editText, textView, textView2);
                            XorStringDecoder.decode("", "");
                            return fragmentSearchBinding;
                        }
                    }
                }
            }
        }
        // Reached when one of the five lookups returns null; i still holds that id, so the message
        // ends with its resource name, for example the search_value id when the EditText is
        // absent.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException(XorStringDecoder.decode("", "") + resourceName);
    }

    public SearchFragment() {
        this.mSearchViewModel$delegate = e_2.b(new Function0() {
            @Override
            public final SearchViewModel invoke() {
                return (SearchViewModel) new ViewModelProvider(SearchFragment.this).get(SearchViewModel.class);
            }
        });
        this.data = new ArrayList();
        this.mSearchResultAdapter$delegate = e_2.b(new Function0() {
            @Override
            public final SearchAdapter invoke() {
                FragmentActivity requireActivity = requireActivity();
                l_2.e(requireActivity, XorStringDecoder.decode("", ""));
                // Passes the data list itself rather than a copy, which is why observe can append
                // to data and only notify the adapter.
                return new SearchAdapter(requireActivity, data);
            }
        });
    }

    /**
     * Lets SearchResultUpdater, a separate class, reach this fragment's view binding.
     */
    public static final FragmentSearchBinding access$getVb(SearchFragment fragment) {
        return fragment.getVb();
    }

    private final MusicActivity getMActivity() {
        return (MusicActivity) this.mActivity$delegate.getValue();
    }

    private final DownloadViewModel getMDownloadViewModel() {
        return (DownloadViewModel) this.mDownloadViewModel$delegate.getValue();
    }

    final SearchAdapter getMSearchResultAdapter() {
        return (SearchAdapter) this.mSearchResultAdapter$delegate.getValue();
    }

    private final SearchViewModel getMSearchViewModel() {
        return (SearchViewModel) this.mSearchViewModel$delegate.getValue();
    }

    /**
     * Handles editor actions on the query field. IME_ACTION_DONE (6), or an Enter key (66) press
     * on ACTION_DOWN (0), performs a click on the view that initView binds to the new-search
     * handler and consumes the event. Any other action returns false so default handling
     * continues.
     */
    private static final boolean observe$lambda$0(SearchFragment searchFragment, TextView textView, int i, KeyEvent keyEvent) {
        l_2.f(searchFragment, XorStringDecoder.decode("", ""));
        if (i == 6 || (keyEvent != null && keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 0)) {
            ((FragmentSearchBinding) searchFragment.getVb()).f.callOnClick();
            return true;
        }
        return false;
    }

    /**
     * Builds a download dialog for the chosen result and shows it on the host activity, which must
     * be a BaseActivity for the cast to succeed.
     */
    private final void showDownloadDialog(SearchResult searchResult) {
        BaseBottomFragment create = DownloadDialogFragment.Companion.create(searchResult);
        FragmentActivity requireActivity = requireActivity();
        l_2.d(requireActivity, XorStringDecoder.decode("", ""));
        create.show((BaseActivity) requireActivity);
    }

    @Override // adapter.SearchListener
    public void clickDownload(SearchResult searchResult) {
        l_2.f(searchResult, XorStringDecoder.decode("", ""));
        showDownloadDialog(searchResult);
    }

    @Override // adapter.SearchListener
    public void clickItem(SearchResult searchResult) {
        l_2.f(searchResult, XorStringDecoder.decode("", ""));
        // Starts resolving the result through DownloadViewModel and shows loading; the answer
        // comes back through mldDownloadUrl in observe, which hides the indicator again.
        getMDownloadViewModel().download(new AudioInfo(XorStringDecoder.decode("", ""), 128, XorStringDecoder.decode("", ""), XorStringDecoder.decode("", "")), searchResult);
        showLoading();
    }

    @Override // cat.music.ut.base.BaseFragment
    public void initClick() {
        // Routes the adapter's clickItem and clickDownload callbacks to this fragment.
        getMSearchResultAdapter().listener = this;
        ImageView imageView = ((FragmentSearchBinding) getVb()).b;
        XorStringDecoder.decode("", "");
        AppLogger.bindClick(imageView, new Function0() {
            @Override
            public Object invoke() {
                invoke_2();
                return r_2.a;
            }

            // Only empties the query field; results already in the list stay shown.
            public final void invoke_2() {
                ((FragmentSearchBinding) SearchFragment.this.getVb()).d.setText("");
            }
        });
        TextView textView = ((FragmentSearchBinding) getVb()).e;
        XorStringDecoder.decode("", "");
        AppLogger.bindClick(textView, new Function0() {
            @Override
            public Object invoke() {
                invoke_2();
                return r_2.a;
            }

            public final void invoke_2() {
                String obj = ((FragmentSearchBinding) SearchFragment.this.getVb()).d.getText().toString();
                // An empty query only shows a toast; page is left unchanged and no request is
                // made.
                if (obj.length() == 0) {
                    SearchFragment.this.toast(XorStringDecoder.decode("", ""));
                    return;
                }
                SearchFragment.this.showLoading();
                SearchFragment searchFragment = SearchFragment.this;
                // Increments before the request: after a new search has fetched page 0, the first
                // tap here asks for page 1 and the next for page 2.
                searchFragment.page = searchFragment.page + 1;
                SearchViewModel model = SearchFragment.this.getMSearchViewModel();
                model.search(obj, SearchFragment.this.page);
            }
        });
    }

    @Override // cat.music.ut.base.BaseFragment
    public void initData() {
    }

    @Override // cat.music.ut.base.BaseFragment
    public void initView() {
        TextView textView = ((FragmentSearchBinding) getVb()).f;
        XorStringDecoder.decode("", "");
        AppLogger.bindClick(textView, new Function0() {
            @Override
            public Object invoke() {
                invoke_2();
                return r_2.a;
            }

            public final void invoke_2() {
                FragmentActivity requireActivity = SearchFragment.this.requireActivity();
                XorStringDecoder.decode("", "");
                // Hides the keyboard for the query field before its text is read.
                SearchFragmentKt.hideSoftKeyboard(requireActivity, CollectionsKt.listOf(new EditText[]{((FragmentSearchBinding) SearchFragment.this.getVb()).d}));
                String obj = ((FragmentSearchBinding) SearchFragment.this.getVb()).d.getText().toString();
                // Special input codes switch a stored flag on instead of searching
                boolean matchesCode;
                // The hash switch only pre-filters the input; equals still decides, so another
                // string with the same hash does not match.
                switch (obj.hashCode()) {
                    case -985407332:
                        matchesCode = obj.equals(XorStringDecoder.decode("", ""));
                        break;
                    case 658827781:
                        matchesCode = obj.equals(XorStringDecoder.decode("", ""));
                        break;
                    case 658871345:
                        matchesCode = obj.equals(XorStringDecoder.decode("", ""));
                        break;
                    default:
                        matchesCode = false;
                        break;
                }
                // A matching code stores true under the name of SpHelper's property at index 1
                // plus PrefKeys.keySuffix, using commit so the write completes before the toast.
                // It then returns without counting or searching.
                if (matchesCode) {
                    SpHelper sp = SearchFragment.this.getSp();
                    CallableReference property = (CallableReference) SpHelper.properties[1];
                    SharedPreferences.Editor editor = ((SharedPreferences) sp.prefs.getValue()).edit();
                    editor.putBoolean(property.getName() + PrefKeys.keySuffix, true).commit();
                    SearchFragment.this.toast(XorStringDecoder.decode("", ""));
                    return;
                }
                SpHelper sp = SearchFragment.this.getSp();
                // Counts every non-code submission, empty ones included, because the count runs
                // before the emptiness check; a stored 4 becomes 5.
                int count = ((Number) sp.counter.getValue(sp, SpHelper.properties[2])).intValue() + 1;
                sp.counter.setValue(sp, SpHelper.properties[2], Integer.valueOf(count));
                if (obj.length() == 0) {
                    SearchFragment.this.toast(XorStringDecoder.decode("", ""));
                    return;
                }
                AppLogger.log(XorStringDecoder.decode("", ""));
                // A new search discards the old results and notifies the adapter before the
                // request, so rows from the previous query are not mixed with the new ones.
                SearchFragment.this.data.clear();
                SearchFragment.this.getMSearchResultAdapter().notifyDataSetChanged();
                SearchFragment.this.showLoading();
                // New searches always start from page 0, and the next-page button continues from
                // here.
                SearchFragment.this.page = 0;
                SearchViewModel model = SearchFragment.this.getMSearchViewModel();
                model.search(obj, SearchFragment.this.page);
            }
        });
        ((FragmentSearchBinding) getVb()).c.setLayoutManager(new LinearLayoutManager(requireActivity()));
        ByRecyclerView byRecyclerView = ((FragmentSearchBinding) getVb()).c;
        byRecyclerView.setAdapter(getMSearchResultAdapter());
        ByRecyclerView byRecyclerView2 = ((FragmentSearchBinding) getVb()).c;
        XorStringDecoder.decode("", "");
        F_2.f0(byRecyclerView2);
        TextView textView2 = ((FragmentSearchBinding) getVb()).e;
        XorStringDecoder.decode("", "");
        XorStringDecoder.decode("", "");
        // The next-page view starts hidden (GONE); SearchResultUpdater makes it visible once the
        // data list holds any results.
        textView2.setVisibility(8);
    }

    @Override // cat.music.ut.base.BaseFragment
    public void observe() {
        // Observes with the view's lifecycle owner, so results stop arriving once the view is
        // destroyed, even if the fragment itself remains.
        LiveData liveData = getMSearchViewModel().getMldSearchResult();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        liveData.observe(viewLifecycleOwner, new LiveDataObserver(new Function1() {
            @Override
            public Object invoke(Object obj) {
                invoke((List) obj);
                return r_2.a;
            }

            public final void invoke(List<SearchResult> list) {
                // Records whether results existed before the append and how many; with 20 old rows
                // and 20 new ones, size is 20 and SearchResultUpdater later scrolls to position
                // 20, the first new row.
                boolean z = !data.isEmpty();
                int size = data.size();
                List<SearchResult> list2 = data;
                l_2.c(list);
                // Appends rather than replaces, so each page extends the list; a new search clears
                // data beforehand.
                list2.addAll(list);
                withUI(new SearchResultUpdater(SearchFragment.this, z, size));
            }
        }));
        ((FragmentSearchBinding) getVb()).d.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                boolean observe$lambda$0;
                observe$lambda$0 = SearchFragment.observe$lambda$0(SearchFragment.this, textView, i, keyEvent);
                return observe$lambda$0;
            }
        });
        LiveData liveData2 = getMDownloadViewModel().getMldDownloadUrl();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        liveData2.observe(viewLifecycleOwner2, new LiveDataObserver(new Function1() {
            @Override
            public Object invoke(Object obj) {
                invoke((AudioInfo) obj);
                return r_2.a;
            }

            public final void invoke(AudioInfo audioInfo) {
                // Hides loading on every emission, null included, so a failed lookup does not
                // leave the spinner showing.
                hideLoading();
                if (audioInfo != null) {
                    String url = audioInfo.getUrl();
                    // Only a non-null url containing the expected substring is played, posted as a
                    // PlayerMusic event with the audio name; otherwise the result is dropped
                    // without a message.
                    if (url != null && StringsKt.contains(url, XorStringDecoder.decode("", ""), false)) {
                        EventBus.getDefault().post(new PlayerMusic(url, String.valueOf(audioInfo.getName()), null, null));
                    }
                }
            }
        }));
    }
}
