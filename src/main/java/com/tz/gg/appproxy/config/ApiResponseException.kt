/*
 * Carries an API response code and message alongside an illegal-state error.
 */
package com.tz.gg.appproxy.config

class ApiResponseException(msg: String?,val respCode:Int,val respMsg:String): IllegalStateException(msg)
