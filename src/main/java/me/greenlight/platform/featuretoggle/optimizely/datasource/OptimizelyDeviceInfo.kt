/*
 * Groups app, device and build details, each as a non-null string.
 */
package me.greenlight.platform.featuretoggle.optimizely.datasource

data class OptimizelyDeviceInfo(
    val appVersion: String,
    val appOS: String,
    val deviceOS: String,
    val userAgent: String,
    val buildType: String,
    val buildFlavor: String
)
