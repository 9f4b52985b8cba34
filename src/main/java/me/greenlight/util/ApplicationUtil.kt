package me.greenlight.util

/**
 * The application helpers of [me.greenlight.platform.refresh.util.ApplicationUtil], under the name its callers import.
 */
typealias ApplicationUtil = me.greenlight.platform.refresh.util.ApplicationUtil
