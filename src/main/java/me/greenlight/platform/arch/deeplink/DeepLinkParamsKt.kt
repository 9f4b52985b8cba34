@file:JvmName("DeepLinkParamsKt")

package me.greenlight.platform.arch.deeplink

/** Query param marking a deep link that comes from reselecting the current tab, so the tab can be refreshed. */
const val QUERY_TAB_REFRESH = "isTabReselection"
