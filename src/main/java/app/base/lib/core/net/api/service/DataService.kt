package app.base.lib.core.net.api.service

import network.api.ApiClient

/** The data server's service (saves values under keys). */
fun dataService(): ApiClient.DataService = ApiClient.getService()
