package com.tz.scenes

import android.content.Context

/** The scene watcher [app.lock.help.SceneHolder] keeps for the app: holds the application context it watches from. */
class ScenesWatcher(val context: Context)
