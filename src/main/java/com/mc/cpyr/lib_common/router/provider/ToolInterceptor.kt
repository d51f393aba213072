package com.mc.cpyr.lib_common.router.provider

import com.alibaba.android.arouter.facade.template.IProvider

import com.toolkit.base.android.core.chain.ToolChain

/**
 * 拦截器定义
 */
interface ToolInterceptor : ToolChain.Interceptor, IProvider
