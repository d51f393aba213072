/*
 * Subclass of the AndroidX FileProvider that adds no behaviour of its own.
 */
package com.tz.gg.zz.adsmodule

import androidx.core.content.FileProvider as BaseFileProvider

class AdsFileProvider : BaseFileProvider() {
}
