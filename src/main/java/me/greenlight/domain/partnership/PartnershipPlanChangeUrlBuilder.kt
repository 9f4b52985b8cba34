/*
 * Builds the partner web address for changing a plan, with the app version, the stored access
 * token and the partner token in the query, each URL-encoded as UTF-8.
 */
package me.greenlight.domain.partnership

import java.net.URLEncoder

import javax.inject.Inject

import me.greenlight.platform.authentication.v2.AccessTokenVault

class PartnershipPlanChangeUrlBuilder @Inject constructor(
    private val tokenVault: AccessTokenVault
) {

    fun buildUrl(appVersion: String, partnerToken: String?): String = "https://partner-web.example/" +
        "?appOS=android" +
        "&appVersion=${URLEncoder.encode(appVersion, "utf-8")}" +
        "&userToken=${tokenVault.tokenInfo()?.accessToken?.value?.let { URLEncoder.encode(it, "utf-8") }}" +
        "&partnerToken=${partnerToken?.let { URLEncoder.encode(it, "utf-8") }}"

}
