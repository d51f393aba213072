package com.tz.gg.thrid.a.sdk

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * An analytics SDK that the app reaches as an ARouter provider; [init] starts it with the app's context.
 */
interface SdkAnalyse : IProvider
