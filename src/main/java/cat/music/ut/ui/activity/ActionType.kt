package cat.music.ut.ui.activity

// What a coupon opens: each one has its own link in AdDialogFragment.handleCouponClick
enum class ActionType {
    SHAN_GOU,
    MEI_TUAN,
    ELE,
    ELE_ONE_DAY
}
