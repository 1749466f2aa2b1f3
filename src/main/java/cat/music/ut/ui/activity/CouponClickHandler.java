/*
 * Adapts a Kotlin one-argument function for coupon clicks. invoke casts its argument to
 * CouponItem, forwards it to the owning WelcomeADActivity's handleCouponClick, and returns Unit.
 */
package cat.music.ut.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CouponClickHandler extends Lambda implements Function1 {
    final WelcomeADActivity activity;

    @Override
    public Object invoke(Object p1) {
        invoke((CouponItem) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(CouponItem coupon) {
        activity.handleCouponClick(coupon);
    }

    public CouponClickHandler(WelcomeADActivity $receiver) {
        super(1);
        this.activity = $receiver;
    }
}
