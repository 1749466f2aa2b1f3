/*
 * Checks BaseActivity, BaseFragment, BaseBottomFragment and BaseBindingAdapter through minimal
 * subclasses that all use the loading layout. A fresh HostActivity is built before each test;
 * fragments and the sheet are added to it and reach the loading dialog, toasts and the app's
 * preference store through it. The application is CatApp, which starts Koin, so Koin is stopped
 * after every test. The main looper is idled wherever the code posts work.
 */
package cat.music.ut.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import cat.music.ut.CatApp;

import databinding.LoadingBinding;
import dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseClassesTest {
    /** The smallest screen on BaseActivity: the loading layout as its page. */
    public static class HostActivity extends BaseActivity<LoadingBinding> {
        @Override
        public ViewBinding getViewBinding() {
            return LoadingBinding.inflate(getLayoutInflater());
        }

        @Override
        public void initView() {
        }
    }

    /**
     * Smallest BaseFragment: the loading layout as its view and empty setup hooks.
     */
    public static class PageFragment extends BaseFragment<LoadingBinding> {
        @Override
        public ViewBinding getViewBinding() {
            return LoadingBinding.inflate(getLayoutInflater());
        }

        @Override
        public void initView() {
        }

        @Override
        public void initData() {
        }

        @Override
        public void observe() {
        }
    }

    /**
     * Smallest bottom sheet on BaseBottomFragment, shown from HostActivity in the sheet test.
     */
    public static class Sheet extends BaseBottomFragment<LoadingBinding> {
        @Override
        public ViewBinding getViewBinding() {
            return LoadingBinding.inflate(getLayoutInflater());
        }

        @Override
        public void initView() {
        }
    }

    private HostActivity host;

    /**
     * A new host for every test, so no dialog state carries over.
     */
    @Before
    public void open() {
        host = Robolectric.buildActivity(HostActivity.class).setup().get();
    }

    /**
     * Building the host starts the application, which starts Koin; stopping it lets the next test
     * start again.
     */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The dialog's binding is the loading layout, whose message view holds the text shown.
     */
    private static String message(LoadingDialog dialog) {
        return ((LoadingBinding) dialog.binding).messageView.getText().toString();
    }

    @Test
    public void loadingDialogShowsItsMessageAndHides() {
        host.showLoading("Searching");
        LoadingDialog dialog = host.getLoadingDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Searching", message(dialog));
        // Hiding keeps the dialog object; the next showLoading reuses it.
        host.hideLoading();
        assertFalse(dialog.isShowing());
        // Without an argument the message falls back to "Loading".
        host.showLoading();
        assertEquals("Loading", message(dialog));
    }

    @Test
    public void fragmentWorksThroughItsHost() {
        PageFragment page = new PageFragment();
        // Adds the page to the host's content view, so it is created, attached and given a view
        // before the checks.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The fragment's view is the root of its binding.
        assertSame(((LoadingBinding) page.getVb()).getRoot(), page.getView());
        // The fragment's store is the same SpHelper the app holds.
        assertSame(CatApp.instance.getStore(), page.getSp());
        page.showLoading("Wait");
        assertEquals("Wait", message(host.getLoadingDialog()));
        page.hideLoading();
        assertFalse(host.getLoadingDialog().isShowing());
        page.toast("Done");
        assertEquals("Done", ShadowToast.getTextOfLatestToast());
        // A one-element array lets the lambda record a result, since it cannot assign a local
        // variable.
        boolean[] ran = {false};
        // withUI runs its block on the main thread once the looper runs; returning null fits the
        // Kotlin function type.
        page.withUI(() -> {
            ran[0] = Looper.myLooper() == Looper.getMainLooper();
            return null;
        });
        idle();
        assertTrue(ran[0]);
    }

    @Test
    public void bottomSheetToastsAndShowsLoadingThroughItsHost() {
        Sheet sheet = new Sheet();
        // The sheet is shown from the host activity and only appears once the looper has run.
        sheet.show(host);
        idle();
        assertTrue(sheet.getDialog().isShowing());
        sheet.toast("Saved");
        idle();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // The sheet shows the loading dialog through its host activity.
        sheet.showLoading("Wait");
        assertTrue(host.getLoadingDialog().isShowing());
        // Leaving the sheet takes its loading dialog away
        sheet.dismiss();
        // The dismissal is processed when the looper runs, and the loading dialog is gone by then.
        idle();
        assertFalse(host.getLoadingDialog().isShowing());
    }

    @Test
    public void adapterBindsEachItemToItsHolder() {
        List<Object> bound = new ArrayList<>();
        // The anonymous adapter creates each holder from the loading layout and records every item
        // it binds.
        BaseBindingAdapter adapter = new BaseBindingAdapter(host, new ArrayList<>(Arrays.asList("a", "b"))) {
            @Override
            public BindingViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
                return new BindingViewHolder(LoadingBinding.inflate(host.getLayoutInflater()));
            }

            @Override
            public void bindItem(BindingViewHolder holder, ViewBinding binding, Object item) {
                ((LoadingBinding) binding).messageView.setText((String) item);
                bound.add(item);
            }
        };
        assertEquals(2, adapter.getItemCount());
        // The parent is only needed to satisfy the signature; the holder inflates its own binding.
        BindingViewHolder holder = (BindingViewHolder) adapter.onCreateViewHolder(new FrameLayout(host), 0);
        // Binding position 1 binds "b" alone, and bindItem is called once.
        adapter.onBindViewHolder(holder, 1);
        assertEquals(Arrays.asList("b"), bound);
        assertEquals("b", ((LoadingBinding) holder.binding).messageView.getText().toString());
        // The holder's item view is its binding's root.
        assertSame(holder.binding.getRoot(), holder.itemView);
        // The adapter's items are the same list object that getLazyList returns.
        assertSame(adapter.items, adapter.getLazyList());
    }
}
