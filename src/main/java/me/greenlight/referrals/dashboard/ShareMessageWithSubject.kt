/*
 * Pairs share message text and its subject with a variation string.
 */
package me.greenlight.referrals.dashboard

data class ShareMessageWithSubject(val shareMessage: String, val shareSubject: String, val variation: String)
