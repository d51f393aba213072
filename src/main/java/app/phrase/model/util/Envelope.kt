/*
 * Pairs a UsageRecord header with a Revision body as one read-only value.
 */
package app.phrase.model.util

data class Envelope(val header: UsageRecord, val body: Revision)
