/*
 * Dagger factory for DebitCardsDeepLinkHostFragmentProvider, which needs no dependencies. One
 * shared factory object is handed out, and that factory creates a fresh provider on every get().
 */
package me.greenlight.debit;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebitCardsDeepLinkHostFragmentProvider_Factory implements Factory<DebitCardsDeepLinkHostFragmentProvider> {
  @Override
  public DebitCardsDeepLinkHostFragmentProvider get() {
    return newInstance();
  }

  public static DebitCardsDeepLinkHostFragmentProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DebitCardsDeepLinkHostFragmentProvider newInstance() {
    return new DebitCardsDeepLinkHostFragmentProvider();
  }

  // The holder class is initialised only when create() first reads INSTANCE, which gives lazy,
  // thread-safe creation of the single factory.
  private static final class InstanceHolder {
    private static final DebitCardsDeepLinkHostFragmentProvider_Factory INSTANCE = new DebitCardsDeepLinkHostFragmentProvider_Factory();
  }
}
