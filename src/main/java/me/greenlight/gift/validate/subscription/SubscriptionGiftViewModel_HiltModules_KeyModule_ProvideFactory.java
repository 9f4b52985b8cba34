/*
 * Exposes the string from KeyModule.provide as a stateless Factory.
 */
package me.greenlight.gift.validate.subscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionGiftViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubscriptionGiftViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance. The holder class creates it on first access, which is enough
    // because the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide ever returns null, because a @Provides method may not yield null.
    return Preconditions.checkNotNullFromProvides(SubscriptionGiftViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SubscriptionGiftViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionGiftViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
