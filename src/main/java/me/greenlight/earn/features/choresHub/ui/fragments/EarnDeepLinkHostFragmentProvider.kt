/*
 * Supplies a new EarnDeepLinkHostFragment on every call, so the deep link framework can obtain the
 * earn host through an injectable provider.
 */
package me.greenlight.earn.features.choresHub.ui.fragments

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.deeplink.DeepLinkHostFragment
import me.greenlight.platform.arch.deeplink.DeepLinkHostFragmentProvider

@ExcludeFromGeneratedCoverageReport
class EarnDeepLinkHostFragmentProvider @Inject constructor() : DeepLinkHostFragmentProvider {
    override fun provideDeepLinkHostFragment(): DeepLinkHostFragment = EarnDeepLinkHostFragment()
}
