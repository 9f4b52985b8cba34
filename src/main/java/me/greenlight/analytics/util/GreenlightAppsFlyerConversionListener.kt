/*
 * Gives each of the five AppsFlyer conversion and deep-link callbacks it overrides a default body
 * that only logs the received result at info level under one shared tag. An implementing class
 * therefore overrides just the callbacks it needs.
 */
package me.greenlight.analytics.util

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import timber.log.Timber

private const val TAG = "GreenlightAppsFlyer"

interface GreenlightAppsFlyerConversionListener :
    AppsFlyerConversionListener,
    DeepLinkListener {

    /**
     * A null map is logged as the text null through the safe call, so a missing payload is logged
     * and does not throw.
     */
    override fun onConversionDataSuccess(result: Map<String, Any>?) {
        Timber.tag(TAG).i("Data Conversion Success - ${result?.toString()}")
    }

    override fun onConversionDataFail(result: String?) {
        Timber.tag(TAG).i("Data Conversion Fail - $result")
    }

    override fun onAppOpenAttribution(result: Map<String, String>?) {
        Timber.tag(TAG).i("App Open - ${result?.toString()}")
    }

    override fun onAttributionFailure(result: String?) {
        Timber.tag(TAG).i("Attribution Failure - $result")
    }

    override fun onDeepLinking(result: DeepLinkResult) {
        Timber.tag(TAG).i("onDeepLinking - $result")
    }
}
