/*
 * Pairs an icon resource with the action it triggers; the action has a default value.
 */
package cat.music.ut.ui.activity

data class CouponItem(
    val iconRes: Int,
    val actionType: ActionType = ActionType.MEI_TUAN
)
