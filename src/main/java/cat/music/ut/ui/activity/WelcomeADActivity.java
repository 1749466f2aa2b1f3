package cat.music.ut.ui.activity;

import adapter.CouponAdapter;

import cat.music.ut.base.BaseActivity;

import databinding.AdDialogBinding;

import java.util.List;

public final class WelcomeADActivity extends BaseActivity<AdDialogBinding> {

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

  }

  final void handleCouponClick(CouponItem item) {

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
