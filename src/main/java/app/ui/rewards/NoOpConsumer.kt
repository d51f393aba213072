package app.ui.rewards

import app.lib.kit.tools.storage.local.StoreRecord
import io.reactivex.rxjava3.functions.Consumer

object NoOpConsumer : Consumer<StoreRecord> {
    override fun accept(record: StoreRecord) {

    }
}
