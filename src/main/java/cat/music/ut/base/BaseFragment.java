/*
 * Fragment base that creates its view binding in onCreate and returns the same root from
 * onCreateView. Once the view exists it runs initView, initData, observe and initClick, in that
 * order. The shared SpHelper and the host activity come from lazies, and the loading and toast
 * methods require the host to be a BaseActivity. withUI wraps a block in a UiBlockCoroutine and
 * hands it, with the lifecycle scope and the main dispatcher, to F_2.S.
 */
package cat.music.ut.base;

import O2.l_2;

import W2.F_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import app.navigation.DeferredAction;
import prefs.SpHelper;
import app.XorStringDecoder;

import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public abstract class BaseFragment<VBinding extends ViewBinding> extends Fragment {

    /**
     * Resolves the application's store on the first getSp call.
     */
    private final Lazy sp$delegate = B2.e_2.b(SpProviderLambda.FRAGMENT_STORE);
    private final Lazy activity$delegate = B2.e_2.b(new DeferredAction(6, this));

    /**
     * binding and vb hold the same object once onCreate has run; both getters throw if read before
     * that.
     */
    protected VBinding binding;
    protected VBinding vb;

    public abstract void initView();
    public abstract void initData();
    public abstract void observe();

    public void initClick() {
    }

    public abstract ViewBinding getViewBinding();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so the binding cannot use the container that onCreateView
        // later receives.
        VBinding binding = (VBinding) getViewBinding();
        setBinding(binding);
        setVb(getBinding());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        l_2.f(inflater, XorStringDecoder.decode("", ""));
        // The binding is made once, so a view recreated after onDestroyView reuses the same root.
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        l_2.f(view, XorStringDecoder.decode("", ""));
        initView();
        initData();
        observe();
        initClick();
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

    public final void showLoading(String str) {
        l_2.f(str, XorStringDecoder.decode("", ""));
        ((BaseActivity) this.activity$delegate.getValue()).showLoading(str);
    }

    public final void showLoading() {
        ((BaseActivity) this.activity$delegate.getValue()).showLoading();
    }

    public final void hideLoading() {
        ((BaseActivity) this.activity$delegate.getValue()).hideLoading();
    }

    public final void toast(String str) {
        l_2.f(str, XorStringDecoder.decode("", ""));
        FragmentActivity activity = requireActivity();
        // The cast below throws ClassCastException if the host activity is not a BaseActivity;
        // requireActivity throws if the fragment is detached.
        l_2.d(activity, XorStringDecoder.decode("", ""));
        ((BaseActivity) activity).toast(str);
    }

    public final void withUI(Function0 suspendSupplier) {
        l_2.f(suspendSupplier, XorStringDecoder.decode("", ""));
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // The block is wrapped with a null continuation; the coroutine's create and invoke bind it
        // to a real one and run the block once.
        F_2.S(scope, MainDispatcherLoader.dispatcher, new UiBlockCoroutine(suspendSupplier, null), 2);
    }

}
