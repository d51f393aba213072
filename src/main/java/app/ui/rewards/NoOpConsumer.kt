package app.ui.rewards

import data.record.EventRecord as StoreRecord
import io.reactivex.rxjava3.functions.Consumer

object NoOpConsumer : Consumer<StoreRecord> {
    override fun accept(record: StoreRecord) {

    }
}
