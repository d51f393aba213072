package app.phrase.model.util

internal data class Envelope(val header: UsageRecord, val body: Revision)
