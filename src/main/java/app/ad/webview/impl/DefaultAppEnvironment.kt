package app.ad.webview.impl

/**
 * 功能描述:模块配置的默认实现
 */
class DefaultAppEnvironment : ModuleConfig
