package app.config.remote

/** The "a" part of the app config; the app reads none of its values. */
class RemoteConfig

/** The "d" part of the app config; the app reads none of its values. */
class ResultList
