/*
 * Navigation keys, each built from the shared prefix with string templates.
 */
package me.greenlight.rewards

object RewardsNavigationConstants {
    const val PREFIX = "rewards"
    const val ARG_TAG = "$PREFIX:arg-tag"

    internal const val OPEN_FUNDING_SOURCES = "$PREFIX:open-funding-sources"
}
