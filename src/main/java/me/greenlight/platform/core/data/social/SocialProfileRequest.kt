/*
 * One patch operation for setPayLinkState; with its defaults, passing only value makes a replace
 * of "/enabled".
 */
package me.greenlight.platform.core.data.social

data class SocialProfileRequest(
 val op: String = "replace",
 val path: String = "/enabled",
 val value: Boolean
)
