/*
 * Wraps SpendModule.providerAppReviewProvider as a Dagger Factory of AppReviewProvider, calling
 * the module afresh on each get() with no caching in this class.
 */
package me.greenlight.spend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.appreview.AppReviewProvider;

public final class SpendModule_ProviderAppReviewProviderFactory implements Factory<AppReviewProvider> {
  private final SpendModule module;

  public SpendModule_ProviderAppReviewProviderFactory(SpendModule module) {
    this.module = module;
  }

  @Override
  public AppReviewProvider get() {
    return providerAppReviewProvider(module);
  }

  public static SpendModule_ProviderAppReviewProviderFactory create(SpendModule module) {
    return new SpendModule_ProviderAppReviewProviderFactory(module);
  }

  public static AppReviewProvider providerAppReviewProvider(SpendModule instance) {
    // A null AppReviewProvider from the module raises NullPointerException through
    // checkNotNullFromProvides before it can be returned.
    return Preconditions.checkNotNullFromProvides(instance.providerAppReviewProvider());
  }
}
