/*
 * Bottom-sheet base that creates its view binding in onCreate and returns the binding's root from
 * onCreateView. Once the view exists it runs initView, initData and observe, in that order. The
 * shared SpHelper and the host activity come from lazies, and the loading methods cast the host to
 * BaseActivity. The loading dialog is hidden when the fragment is destroyed. show() adds the sheet
 * to the activity's fragment manager, tagged with the activity's simple class name.
 */
package cat.music.ut.base;

import O2.l_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cat.music.ut.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.navigation.DeferredAction;
import prefs.SpHelper;
import runnable.ToastRunnable;
import app.XorStringDecoder;

import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;

public abstract class BaseBottomFragment<VBinding extends ViewBinding> extends BottomSheetDialogFragment {

    /**
     * binding and vb hold the same object once onCreate has run; both getters throw if read before
     * that.
     */
    protected VBinding binding;
    protected VBinding vb;

    private final Lazy sp$delegate = B2.e_2.b(SpProviderLambda.BOTTOM_FRAGMENT_STORE);
    /**
     * Its value is cast to BaseActivity by the loading methods, so it must produce one; it
     * resolves on first use.
     */
    private final Lazy activity$delegate = B2.e_2.b(new DeferredAction(5, this));

    public abstract void initView();

    public void initData() {
    }

    public void updateData() {
    }

    public void observe() {
    }

    public abstract ViewBinding getViewBinding();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set before the dialog is created so the wrap-content sheet theme applies.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogFragmentWrapContent);
        // Called before onCreateView, so the binding cannot use the container that onCreateView
        // later receives.
        VBinding binding = (VBinding) getViewBinding();
        setBinding(binding);
        setVb(getBinding());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        l_2.f(inflater, XorStringDecoder.decode("", ""));
        // The binding is made once in onCreate, so a view recreated after onDestroyView reuses the
        // same root.
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        l_2.f(view, XorStringDecoder.decode("", ""));
        initView();
        initData();
        observe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the activity's loading dialog so one left showing for this fragment does not
        // outlive it.
        hideLoading();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final VBinding getBinding() {
        VBinding vBinding = this.binding;
        if (vBinding != null) {
            return vBinding;
        }
        // If the call returns, throw null raises NullPointerException, so the getter never returns
        // null.
        l_2.l(XorStringDecoder.decode("", ""));
        throw null;
    }

    public final void setBinding(VBinding vBinding) {
        l_2.f(vBinding, XorStringDecoder.decode("", ""));
        this.binding = vBinding;
    }

    public final VBinding getVb() {
        VBinding vBinding = this.vb;
        if (vBinding != null) {
            return vBinding;
        }
        l_2.l(XorStringDecoder.decode("", ""));
        throw null;
    }

    public final void setVb(VBinding vBinding) {
        l_2.f(vBinding, XorStringDecoder.decode("", ""));
        this.vb = vBinding;
    }

    public final SpHelper getSp() {
        return (SpHelper) this.sp$delegate.getValue();
    }

    public final void showLoading(String msg) {
        l_2.f(msg, XorStringDecoder.decode("", ""));
        ((BaseActivity) this.activity$delegate.getValue()).showLoading(msg);
    }

    public final void showLoading() {
        ((BaseActivity) this.activity$delegate.getValue()).showLoading();
    }

    public final void hideLoading() {
        ((BaseActivity) this.activity$delegate.getValue()).hideLoading();
    }

    public final void toast(int resId) {
        String string = getString(resId);
        l_2.e(string, XorStringDecoder.decode("", ""));
        toast(string);
    }

    public final void toast(String msg) {
        l_2.f(msg, XorStringDecoder.decode("", ""));
        // Posted to the UI thread so toast may be called from any thread; requireActivity throws
        // if the fragment is detached.
        requireActivity().runOnUiThread(new ToastRunnable(this, 3, msg));
    }

    public void show(BaseActivity<?> baseActivity) {
        l_2.f(baseActivity, XorStringDecoder.decode("", ""));
        // The activity supplies only the fragment manager and the tag.
        super.show(baseActivity.getSupportFragmentManager(), baseActivity.getClass().getSimpleName());
    }

}
