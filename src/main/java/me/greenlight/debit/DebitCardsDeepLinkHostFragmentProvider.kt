/*
 * Supplies the debit feature's deep link host, creating a new DebitCardsDeepLinkHostFragment on
 * every call through an injectable constructor.
 */
package me.greenlight.debit

import javax.inject.Inject
import me.greenlight.platform.arch.deeplink.DeepLinkHostFragment
import me.greenlight.platform.arch.deeplink.DeepLinkHostFragmentProvider

class DebitCardsDeepLinkHostFragmentProvider @Inject constructor() : DeepLinkHostFragmentProvider {
  override fun provideDeepLinkHostFragment(): DeepLinkHostFragment {
    return DebitCardsDeepLinkHostFragment()
  }
}
