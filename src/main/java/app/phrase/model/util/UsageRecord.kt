package app.phrase.model.util

/**
 * The play record of a phrase page: its title flag, how many answers it allows ([capacity]), the
 * answers given ([attempts]), the wrong ones ([failures]) and the retries used ([retries]).
 */
data class UsageRecord(
    var title: Int = 0,
    var capacity: Int = 0,
    var attempts: Int = 0,
    var failures: Int = 0,
    var retries: Int = 0
)
