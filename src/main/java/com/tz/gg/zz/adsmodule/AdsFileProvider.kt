package com.tz.gg.zz.adsmodule

import itf.cb.agd.BaseFileProvider

class AdsFileProvider : BaseFileProvider() {
}
