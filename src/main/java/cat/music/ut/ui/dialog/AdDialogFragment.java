/*
 * Shows a bottom-sheet list of coupons and opens a deep link for whichever coupon is tapped. The
 * constructor sets up a Lazy that builds the adapter from the sample coupon data, with a click
 * callback into handleCouponClick. handleCouponClick switches on the coupon's action type to one
 * of four open methods, each of which builds an Intent and passes it to the overridden
 * startActivity. Once the two-argument handleCouponClick has stored a host activity, every later
 * launch goes through that activity instead of the fragment. initView wires the adapter and the
 * two text buttons.
 */
package cat.music.ut.ui.dialog;

import kotlin.Lazy;
import B2.e_2;
import B2.l_2;
import B2.r_2;

import app.XorStringDecoder;

import kotlin.jvm.functions.Function0;

import O2.g_2;

import util.AppLogger;

import databinding.AdDialogBinding;

import prefs.SpHelper;

import W2.F_2;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import cat.music.ut.base.BaseBottomFragment;
import cat.music.ut.ui.activity.CouponData;
import cat.music.ut.ui.activity.CouponItem;

import adapter.CouponAdapter;

import java.util.List;

/**
 * 广告弹窗 Fragment
 * 用于展示优惠券列表，点击后跳转优惠
 */
public final class AdDialogFragment extends BaseBottomFragment<AdDialogBinding> {
    public static final Companion Companion = new Companion(null);

    @Override
    public AdDialogBinding getViewBinding() {
        return AdDialogBinding.inflate(getLayoutInflater());
    }

    /**
     * Lazy holding the CouponAdapter; getAdapter reads it through getValue, and the Function0 set
     * in the constructor builds it.
     */
    private final Lazy adapter$delegate;

    public AdDialogFragment() {
        // 初始化适配器，传入优惠券数据和点击回调
        this.adapter$delegate = e_2.b(new Function0() {
            @Override
            public final CouponAdapter invoke() {
                // The list comes from CouponData's sample data, not from arguments, so every
                // instance shows the same coupons.
                List<CouponItem> mutableList = CouponData.INSTANCE.getSampleData();
                return new CouponAdapter(
                    mutableList,
                    new kotlin.jvm.functions.Function1() {
                        @Override
                        public final Object invoke(Object value) {
                            CouponItem item = (CouponItem) value;
                            O2.l_2.f(item, XorStringDecoder.decode("", ""));
                            // A tap on any row reaches the single-argument handleCouponClick,
                            // which leaves host unchanged.
                            handleCouponClick(item);
                            return r_2.a;
                        }
                    }
                );
            }
        });
    }

    /**
     * 处理优惠券点击逻辑
     * 根据 ActionType 分发到对应处理器
     */
    final void handleCouponClick(CouponItem couponItem) {
        Object result;
        // Logging and dispatch share one try, so a Throwable from either is caught and stored
        // through F_2.q instead of propagating to the adapter callback.
        try {
            int resultCompanion = l_2.a;
            AppLogger.log(
                XorStringDecoder.decode("", ""),
                XorStringDecoder.decode("", ""), couponItem.getActionType().name()
            );

            // Each action type maps to exactly one open method; a type not listed falls to default
            // and nothing is launched.
            switch (couponItem.getActionType()) {
                case SHAN_GOU:
                    openShanGou();
                    break;
                case MEI_TUAN:
                    openMeituan();
                    break;
                case ELE:
                    openEleme();
                    break;
                case ELE_ONE_DAY:
                    openElemeFirid();
                    break;
                default:
                    break;
            }

            result = r_2.a;
        } catch (Throwable th) {
            int resultCompanion = l_2.a;
            result = F_2.q(th);
        }

        // dismiss runs only when l_2.a finds a throwable in result. The open methods catch their
        // own Exceptions, so a link that cannot be started leaves the dialog open.
        Throwable exception = l_2.a(result);
        if (exception != null) {
            dismiss();
        }
    }

    // The coupon screen (WelcomeADActivity) shows the list itself: its tap opens the same links, started from it
    private android.app.Activity host;

    /**
     * Stores the activity before dispatching, so the launch in the overridden startActivity goes
     * through it; host is never cleared, so later taps on this instance also use it.
     */
    public final void handleCouponClick(android.app.Activity activity, CouponItem couponItem) {
        this.host = activity;
        handleCouponClick(couponItem);
    }

    /**
     * Every launch from the open methods passes through here: the fragment's own startActivity
     * when no host was given, otherwise the host activity's.
     */
    @Override
    public void startActivity(Intent intent) {
        if (host == null) {
            super.startActivity(intent);
        } else {
            host.startActivity(intent);
        }
    }

    /**
     * Each open method builds its link, starts it, and prints and swallows any Exception,
     * including the one thrown when no activity can handle the link.
     */
    private final void openEleme() {
        try {
            String targetUrl = "eleme://web?url=" 
                + Uri.encode(XorStringDecoder.decode("", ""));
            Intent intent = new Intent(XorStringDecoder.decode("", ""), Uri.parse(targetUrl));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final void openElemeFirid() {
        try {
            String weexUrl = XorStringDecoder.decode("", "");
            Intent intent = new Intent(XorStringDecoder.decode("", ""), Uri.parse(weexUrl));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final void openMeituan() {
        try {
            String targetUrl = "imeituan://www.meituan.com/web?url=" 
                + Uri.encode(XorStringDecoder.decode("", ""));
            Intent intent = new Intent(XorStringDecoder.decode("", ""), Uri.parse(targetUrl));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final void openShanGou() {
        try {
            String weexUrl = XorStringDecoder.decode("", "");
            Intent intent = new Intent(XorStringDecoder.decode("", ""), Uri.parse(weexUrl));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        setupRecyclerView();
    }

    /**
     * Must run after the binding exists, since it reads views from getVb(); the first getAdapter
     * call here builds the adapter.
     */
    private final void setupRecyclerView() {
        ((AdDialogBinding) getVb()).recyclerView.setAdapter(getAdapter());
        TextView tvClose = ((AdDialogBinding) getVb()).tvClose;
        O2.l_2.e(tvClose, XorStringDecoder.decode("", ""));
        // The close button only dismisses, leaving preferences untouched.
        AppLogger.guardedClick(tvClose, new Function0() {
            @Override
            public Object invoke() {
                dismiss();
                return r_2.a;
            }
        });

        TextView tvRight = ((AdDialogBinding) getVb()).tvRight;
        O2.l_2.e(tvRight, XorStringDecoder.decode("", ""));
        AppLogger.guardedClick(tvRight, new Function0() {
            @Override
            public Object invoke() {
                // Writes 99999999 through the fourth delegated preference, then closes
                SpHelper sp = getSp();
                // The KProperty is passed with the receiver so the delegate's setValue gets the
                // same arguments a Kotlin property setter would.
                kotlin.reflect.KProperty property = SpHelper.delegatedProperties[3];
                Integer codeVersion = 99999999;
                sp.codeVersionDelegate.setValue(sp, property, codeVersion);
                dismiss();
                return r_2.a;
            }
        });
    }

    public final CouponAdapter getAdapter() {
        return (CouponAdapter) adapter$delegate.getValue();
    }

    @Override
    public void onDestroy() {
        // A Throwable from the base onDestroy is handed to F_2.q and its result discarded, so
        // teardown never throws out of this method.
        try {
            int resultCompanion = l_2.a;
            super.onDestroy();
        } catch (Throwable th) {
            int resultCompanion = l_2.a;
            F_2.q(th);
        }
    }

    /**
     * 伴生对象：提供工厂方法创建实例
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 defaultConstructorMarker) {
            this();
        }

        /**
         * Builds the fragment with no arguments; it needs none because the coupon list comes from
         * sample data.
         */
        public final AdDialogFragment create() {
            return new AdDialogFragment();
        }
    }
}
