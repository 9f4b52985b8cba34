/*
 * Holds a child's social profile URL, enabled flag and loading flag.
 */
package me.greenlight.social.domain

data class SocialProfileStatus (
    val childSocialProfileUrl: String = "",
    val isChildSocialProfileEnabled: Boolean = false,
    val isSocialProfileLoading: Boolean = false
)
