/*
 * ARouter provider contract that reports availability for a given Context.
 */
package com.tz.gg.pipe.h5

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface TellaNix : IProvider {
    fun isAvailable(context: Context): Boolean
}
