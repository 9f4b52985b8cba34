/*
 * Supplies ActivityNavigationDelegate objects for Dagger by pulling a Context, a
 * MoveMoneyExperienceFactory, a FeatureToggleProvider and an IdentityProvider from four providers.
 * get fetches all four on every call and passes them to newInstance, which calls the constructor
 * with them in that order. Nothing is cached here, so each get builds a new delegate.
 */
package me.greenlight.navigation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;

public final class ActivityNavigationDelegate_Factory implements Factory<ActivityNavigationDelegate> {
  /**
   * Providers are stored rather than their values, so no dependency is resolved until get is
   * called.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<IdentityProvider> identityProvider;

  public ActivityNavigationDelegate_Factory(Provider<Context> contextProvider,
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<IdentityProvider> identityProvider) {
    this.contextProvider = contextProvider;
    this.moveMoneyExperienceFactoryProvider = moveMoneyExperienceFactoryProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.identityProvider = identityProvider;
  }

  @Override
  public ActivityNavigationDelegate get() {
    // Arguments are evaluated left to right, so the providers are queried in constructor order; if
    // one of them throws, no delegate is built and the later providers are not asked.
    return newInstance(contextProvider.get(), moveMoneyExperienceFactoryProvider.get(), featureToggleProvider.get(), identityProvider.get());
  }

  public static ActivityNavigationDelegate_Factory create(Provider<Context> contextProvider,
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<IdentityProvider> identityProvider) {
    return new ActivityNavigationDelegate_Factory(contextProvider, moveMoneyExperienceFactoryProvider, featureToggleProvider, identityProvider);
  }

  /**
   * Usable without providers when all four values are already at hand.
   */
  public static ActivityNavigationDelegate newInstance(Context context,
      MoveMoneyExperienceFactory moveMoneyExperienceFactory,
      FeatureToggleProvider featureToggleProvider, IdentityProvider identityProvider) {
    return new ActivityNavigationDelegate(context, moveMoneyExperienceFactory, featureToggleProvider, identityProvider);
  }
}
