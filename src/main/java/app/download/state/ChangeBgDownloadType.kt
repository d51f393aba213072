package app.download.state

/** Outcome of downloading a background image for the change-background edit page. */
open class ChangeBgDownloadType

/** The background download failed; [errorCode] tells why (it is written to the download log). */
class ChangeBgDownloadErrorType(val errorCode: Int) : ChangeBgDownloadType()
