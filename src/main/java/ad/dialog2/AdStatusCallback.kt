package ad.dialog2

import com.vellafen.api.biz.ad.entity.ad.AdStatus

val AdStatusCallback: (status: AdStatus) -> Unit = { status ->
    // The status is read but not acted on.
    status.ordinal
}
