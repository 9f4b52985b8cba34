/*
 * Pairs a list position with whether that position is loading.
 */
package me.greenlight.credit.home.settings.lockcards

data class LoadingCard(val position: Int, val loading: Boolean)
