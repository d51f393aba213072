package app.res

import app.R

/** Colours of the lottery task list. */
object ColorRes {
    @JvmField val lottery_item_color = R.color.lottery_item_color
    @JvmField val black_999999 = R.color.black_999999
}

/** Drawables of the lottery task list. */
object DrawableRes {
    @JvmField val lottery_list_btn_bg = R.drawable.lottery_list_btn_bg
    @JvmField val lottery_list_btn_dis_bg = R.drawable.lottery_list_btn_dis_bg
    @JvmField val lottery_small_red_packet_icon = R.drawable.lottery_small_red_packet_icon
    @JvmField val lottery_big_red_packet_icon = R.drawable.lottery_big_red_packet_icon
}

/** View ids of the lottery task list items. */
object IdRes {
    @JvmField val lottery_small_red_packet_btn = R.id.lottery_small_red_packet_btn
    @JvmField val lottery_small_red_packet_title = R.id.lottery_small_red_packet_title
    @JvmField val lottery_small_red_packet_sub_title = R.id.lottery_small_red_packet_sub_title
    @JvmField val lottery_small_red_packet_iv = R.id.lottery_small_red_packet_iv
}

/** Layouts of the lottery task list. */
object LayoutRes {
    @JvmField val lottery_layout_lottery_award = R.layout.lottery_layout_lottery_award
}
