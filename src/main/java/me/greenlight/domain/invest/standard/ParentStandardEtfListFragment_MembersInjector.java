/*
 * Fills the three dependency fields of a ParentStandardEtfListFragment. One injector holds a
 * provider per field. injectMembers asks each provider for a value and passes it to the matching
 * public static setter, in the order analytics, feature toggles, then refresh interface. The
 * setters assign the fragment's fields directly, so those fields must be visible from this
 * package.
 */
package me.greenlight.domain.invest.standard;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;

public final class ParentStandardEtfListFragment_MembersInjector implements MembersInjector<ParentStandardEtfListFragment> {
  /**
   * Keeping providers instead of values means every injectMembers call fetches again. A second
   * fragment may or may not share objects with the first, depending on each binding's scope.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  public ParentStandardEtfListFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.refreshInterfaceProvider = refreshInterfaceProvider;
  }

  public static MembersInjector<ParentStandardEtfListFragment> create(
      Provider<Analytics> analyticsProvider, Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    return new ParentStandardEtfListFragment_MembersInjector(analyticsProvider, featureToggleProvider, refreshInterfaceProvider);
  }

  @Override
  public void injectMembers(ParentStandardEtfListFragment instance) {
    // If one provider throws, fields assigned before it remain set and the rest are left
    // untouched.
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.standard.ParentStandardEtfListFragment.analytics")
  public static void injectAnalytics(ParentStandardEtfListFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Values are stored without a null check, so a null feature toggle provider reaches the fragment
   * unchanged.
   */
  @InjectedFieldSignature("me.greenlight.domain.invest.standard.ParentStandardEtfListFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(ParentStandardEtfListFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.standard.ParentStandardEtfListFragment.refreshInterface")
  public static void injectRefreshInterface(ParentStandardEtfListFragment instance,
      RefreshActivityInterface refreshInterface) {
    instance.refreshInterface = refreshInterface;
  }
}
