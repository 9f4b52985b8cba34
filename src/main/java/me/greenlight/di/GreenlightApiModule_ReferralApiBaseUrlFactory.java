/*
 * Provides referralApiBaseUrl() from GreenlightApiModule each time get() runs; the factory stores
 * only the module, not the string.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GreenlightApiModule_ReferralApiBaseUrlFactory implements Factory<String> {
  private final GreenlightApiModule module;

  public GreenlightApiModule_ReferralApiBaseUrlFactory(GreenlightApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return referralApiBaseUrl(module);
  }

  public static GreenlightApiModule_ReferralApiBaseUrlFactory create(GreenlightApiModule module) {
    return new GreenlightApiModule_ReferralApiBaseUrlFactory(module);
  }

  public static String referralApiBaseUrl(GreenlightApiModule instance) {
    // The not-null check turns a null URL into an immediate NullPointerException for the code that
    // asked for it.
    return Preconditions.checkNotNullFromProvides(instance.referralApiBaseUrl());
  }
}
