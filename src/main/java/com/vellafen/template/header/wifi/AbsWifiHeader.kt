/*
 * Joins AbsHeader with CleanStateListener for wifi headers, adding no members.
 */
package com.vellafen.template.header.wifi

import android.content.Context
import app.clean.callback.CleanStateListener
import com.vellafen.template.abs.AbsHeader

abstract class AbsWifiHeader(context: Context) : AbsHeader(context), CleanStateListener
