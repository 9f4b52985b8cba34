/*
 * Builds deeplink strings that share one scheme prefix: a fixed support link, and a web-URL link
 * that carries its target URL-encoded as the url query argument.
 */
package me.greenlight.ssg.external

import java.net.URLEncoder

object CommonDeeplink {
    private const val ARG_WEB_URL = "url"

    private const val PREFIX = "greenlightme://common-external"
    private const val OPEN_WEB_URL = "$PREFIX/open-web-url"

    const val CONTACT_SUPPORT = "$PREFIX/contact-support"

    /** Deeplink that opens [url]. */
    fun openUrlDeeplink(url: String): String = "$OPEN_WEB_URL?$ARG_WEB_URL=${URLEncoder.encode(url, "UTF-8")}"
}
