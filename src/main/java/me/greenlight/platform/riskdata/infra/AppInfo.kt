/*
 * Value holder for app version, optional user id and family uid.
 */
package me.greenlight.platform.riskdata.infra

data class AppInfo(val appVersionName: String, val userId: Int?, val familyUid: String?)
