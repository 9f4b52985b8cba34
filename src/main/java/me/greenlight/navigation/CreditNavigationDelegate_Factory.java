/*
 * Supplies CreditNavigationDelegate objects built from a Context, a FundingSourcesMigrationHandler
 * and a FeatureToggleProvider, each taken from its own provider. get resolves all three on every
 * call and passes them to newInstance, which calls the constructor in that order. The factory
 * keeps only the providers, so each delegate it returns is new.
 */
package me.greenlight.navigation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.navigation.fundingsources.FundingSourcesMigrationHandler;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class CreditNavigationDelegate_Factory implements Factory<CreditNavigationDelegate> {
  private final Provider<Context> contextProvider;

  /**
   * The handler is resolved again for each delegate, so whether delegates share one handler
   * depends on how its binding is scoped.
   */
  private final Provider<FundingSourcesMigrationHandler> fundingSourcesMigrationHandlerProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public CreditNavigationDelegate_Factory(Provider<Context> contextProvider,
      Provider<FundingSourcesMigrationHandler> fundingSourcesMigrationHandlerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.contextProvider = contextProvider;
    this.fundingSourcesMigrationHandlerProvider = fundingSourcesMigrationHandlerProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public CreditNavigationDelegate get() {
    // Providers are queried left to right: context, migration handler, feature toggles; a failure
    // in one stops construction before the rest are asked.
    return newInstance(contextProvider.get(), fundingSourcesMigrationHandlerProvider.get(), featureToggleProvider.get());
  }

  public static CreditNavigationDelegate_Factory create(Provider<Context> contextProvider,
      Provider<FundingSourcesMigrationHandler> fundingSourcesMigrationHandlerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new CreditNavigationDelegate_Factory(contextProvider, fundingSourcesMigrationHandlerProvider, featureToggleProvider);
  }

  /**
   * Usable directly with values already in hand, bypassing the providers.
   */
  public static CreditNavigationDelegate newInstance(Context context,
      FundingSourcesMigrationHandler fundingSourcesMigrationHandler,
      FeatureToggleProvider featureToggleProvider) {
    return new CreditNavigationDelegate(context, fundingSourcesMigrationHandler, featureToggleProvider);
  }
}
