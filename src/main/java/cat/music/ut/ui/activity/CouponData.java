/*
 * Supplies a fixed list of four coupon entries through one shared instance. Each entry pairs a
 * drawable resource with the ActionType its click should trigger.
 */
package cat.music.ut.ui.activity;

import cat.music.ut.R;

import java.util.List;

/**
 * 优惠券数据管理类
 */
public final class CouponData {
    
    public static final CouponData INSTANCE = new CouponData();
    
    private CouponData() {
    }
    
    /**
     * 获取示例优惠券数据
     * 
     * @return 优惠券列表
     */
    public final List<CouponItem> getSampleData() {
        // Arrays.asList returns a fixed-size list, so callers cannot add or remove entries. A new
        // list is built on every call.
        return java.util.Arrays.asList(
            new CouponItem(R.drawable.coupon_shan_gou, ActionType.SHAN_GOU),
            new CouponItem(R.drawable.coupon_mei_tuan, ActionType.MEI_TUAN),
            new CouponItem(R.drawable.coupon_ele, ActionType.ELE),
            new CouponItem(R.drawable.coupon_ele_one_day, ActionType.ELE_ONE_DAY)
        );
    }
}
