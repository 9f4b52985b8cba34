/*
 * Supplies the accounts deep-link host through dependency injection and returns a new
 * AccountsDeepLinkHostFragment on each call.
 */
package me.greenlight.accountsHub.fragments

import javax.inject.Inject
import me.greenlight.platform.arch.deeplink.DeepLinkHostFragment
import me.greenlight.platform.arch.deeplink.DeepLinkHostFragmentProvider

class AccountsDeepLinkHostFragmentProvider @Inject constructor(): DeepLinkHostFragmentProvider {
  override fun provideDeepLinkHostFragment(): DeepLinkHostFragment {
    return AccountsDeepLinkHostFragment()
  }
}
