/*
 * Builds WithdrawNavigationDelegate instances from five providers for Dagger. The constructor only
 * stores the providers. Each get() call pulls one value from every provider and passes them, in a
 * fixed order, to newInstance, which calls the delegate's constructor. create() wraps the
 * providers in a new factory. newInstance lets code that already holds the five objects build a
 * delegate without any providers. Each get() returns a new delegate; its dependencies are shared
 * between calls only if a provider hands back the same object each time.
 */
package me.greenlight.navigation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.navigation.fundingsources.FundingSourcesMigrationHandler;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;

/**
 * Keeps no state beyond the providers, so one factory can serve any number of get() calls.
 */
public final class WithdrawNavigationDelegate_Factory implements Factory<WithdrawNavigationDelegate> {
  private final Provider<Context> contextProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<IdentityProvider> identityProvider;

  private final Provider<FundingSourcesMigrationHandler> fundingSourcesMigrationHandlerProvider;

  public WithdrawNavigationDelegate_Factory(Provider<Context> contextProvider,
      Provider<FeatureToggleProvider> featureToggleProvider, Provider<Toaster> toasterProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<FundingSourcesMigrationHandler> fundingSourcesMigrationHandlerProvider) {
    this.contextProvider = contextProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.toasterProvider = toasterProvider;
    this.identityProvider = identityProvider;
    this.fundingSourcesMigrationHandlerProvider = fundingSourcesMigrationHandlerProvider;
  }

  @Override
  public WithdrawNavigationDelegate get() {
    // Java evaluates the arguments left to right, so the providers are resolved from context
    // through migration handler. An exception from any one of them leaves get() before the
    // delegate is constructed.
    return newInstance(contextProvider.get(), featureToggleProvider.get(), toasterProvider.get(), identityProvider.get(), fundingSourcesMigrationHandlerProvider.get());
  }

  public static WithdrawNavigationDelegate_Factory create(Provider<Context> contextProvider,
      Provider<FeatureToggleProvider> featureToggleProvider, Provider<Toaster> toasterProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<FundingSourcesMigrationHandler> fundingSourcesMigrationHandlerProvider) {
    // Nothing is resolved here; provider values are first requested when get() runs.
    return new WithdrawNavigationDelegate_Factory(contextProvider, featureToggleProvider, toasterProvider, identityProvider, fundingSourcesMigrationHandlerProvider);
  }

  public static WithdrawNavigationDelegate newInstance(Context context,
      FeatureToggleProvider featureToggleProvider, Toaster toaster, IdentityProvider identityProvider,
      FundingSourcesMigrationHandler fundingSourcesMigrationHandler) {
    // The arguments are passed by position, so their order has to match
    // WithdrawNavigationDelegate's constructor.
    return new WithdrawNavigationDelegate(context, featureToggleProvider, toaster, identityProvider, fundingSourcesMigrationHandler);
  }
}
