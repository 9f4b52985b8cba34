/*
 * Body for generateReferralUrl, with every field optional and Data as the nested payload.
 */
package me.greenlight.platform.core.data.deeplink

data class ReferralLinkRequest(
  var feature: String? = null,
  var channel: String? = null,
  var campaign: String? = null,
  var data: Data? = null,
  var identity: String? = null
)
