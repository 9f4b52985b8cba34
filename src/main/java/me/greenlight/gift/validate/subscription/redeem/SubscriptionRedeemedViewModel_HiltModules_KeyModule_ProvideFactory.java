/*
 * Exposes the string from KeyModule.provide as a stateless Factory.
 */
package me.greenlight.gift.validate.subscription.redeem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionRedeemedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubscriptionRedeemedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared instance, created lazily by the holder class on first access. This is safe to
    // share because the factory holds no fields.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result, because a @Provides method is not allowed to return null.
    return Preconditions.checkNotNullFromProvides(SubscriptionRedeemedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SubscriptionRedeemedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionRedeemedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
