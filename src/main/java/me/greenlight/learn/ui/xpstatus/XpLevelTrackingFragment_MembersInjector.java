/*
 * Assigns two fields of an XpLevelTrackingFragment, its view-model factory and its feature-toggle
 * provider, from Providers captured at construction. injectMembers calls each provider's get once
 * per injection and passes the results to the matching static setter, view-model factory first.
 * Unlike the wrapper fragments, this class sets its own viewModelFactory field with a local
 * setter.
 */
package me.greenlight.learn.ui.xpstatus;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.learn.di.ViewModelFactory;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class XpLevelTrackingFragment_MembersInjector implements MembersInjector<XpLevelTrackingFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * This is a javax Provider wrapping a FeatureToggleProvider, so get returns the
   * FeatureToggleProvider object itself, not a toggle value.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public XpLevelTrackingFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  public static MembersInjector<XpLevelTrackingFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new XpLevelTrackingFragment_MembersInjector(viewModelFactoryProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(XpLevelTrackingFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.xpstatus.XpLevelTrackingFragment.viewModelFactory")
  public static void injectViewModelFactory(XpLevelTrackingFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.xpstatus.XpLevelTrackingFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(XpLevelTrackingFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }
}
