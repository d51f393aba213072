/*
 * Declares a header view container bound to a Boolean value.
 */
package com.vellafen.template.abs

import android.content.Context

abstract class AbsHeader(context: Context): BaseViewContainer<Boolean>(context)
