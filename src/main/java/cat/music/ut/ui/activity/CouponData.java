package cat.music.ut.ui.activity;

import C2.C_2;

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
        return C_2.a;
    }
}
