/*
 * Shows sample coupons in a RecyclerView. The adapter is built lazily from CouponData's fixed list
 * with a CouponClickHandler that routes each click back to this activity. initView attaches the
 * adapter. Each click creates a new AdDialogFragment and passes it this activity and the clicked
 * item.
 */
package cat.music.ut.ui.activity;

import adapter.CouponAdapter;

import cat.music.ut.base.BaseActivity;
import cat.music.ut.ui.dialog.AdDialogFragment;

import databinding.AdDialogBinding;

import java.util.List;

public final class WelcomeADActivity extends BaseActivity<AdDialogBinding> {

  /**
   * Being lazy, the adapter and its click handler, which holds this activity, are built on the
   * first getAdapter call during setupRecyclerView.
   */
  private final kotlin.Lazy adapterDelegate = kotlin.LazyKt.lazy((() -> {
    List<CouponItem> couponData = CouponData.INSTANCE.getSampleData();
    CouponClickHandler clickHandler = new CouponClickHandler(this);
    return new CouponAdapter(couponData, clickHandler);
  }));

  @Override
  public AdDialogBinding getViewBinding() {
    AdDialogBinding binding = AdDialogBinding.inflate(this.getLayoutInflater());
    return binding;
  }

  private final void setupRecyclerView() {

    this.getVb().recyclerView.setAdapter(this.getAdapter());
  }

  /**
   * Package-private so CouponClickHandler, in the same package, can call it.
   */
  final void handleCouponClick(CouponItem item) {

    AdDialogFragment.Companion.create().handleCouponClick(this, item);
  }

  public final CouponAdapter getAdapter() {
    return (CouponAdapter)this.adapterDelegate.getValue();
  }

  @Override
  public void initData() {
    
  }

  @Override
  public void initView() {
    this.setTranslucentStatus();
    this.setupRecyclerView();
  }
}
