package app.lottery.ui.callbacks

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

/** Something that holds the lucky-wheel page and reloads it. */
interface LotteryReloadHost {
    val fragment: LotteryFragment
}

/** Something that holds the lucky-wheel page whose wallet shows the gold. */
interface WalletHost {
    val fragment: LotteryFragment
}

/** Something that holds the lucky-wheel page whose ads it follows. */
interface LotteryAdHost {
    val fragment: LotteryFragment
}
