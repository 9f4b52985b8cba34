/*
 * Fills four fields of a PlanTileFragment from Providers stored at construction: the refresh
 * interface, analytics, toaster and feature toggle provider. injectMembers fetches from each
 * provider in a fixed order and passes each value to a matching static setter. Each setter can
 * also be called alone to assign an instance the caller already holds.
 */
package me.greenlight.plan.v2.tile;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;

public final class PlanTileFragment_MembersInjector implements MembersInjector<PlanTileFragment> {
  /**
   * Providers are stored and not yet resolved, so building this injector fetches no dependencies.
   */
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public PlanTileFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<Analytics> analyticsProvider, Provider<Toaster> toasterProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.analyticsProvider = analyticsProvider;
    this.toasterProvider = toasterProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  public static MembersInjector<PlanTileFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<Analytics> analyticsProvider, Provider<Toaster> toasterProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new PlanTileFragment_MembersInjector(refreshInterfaceProvider, analyticsProvider, toasterProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(PlanTileFragment instance) {
    // Providers are fetched in this order. If one throws, the fields before it are already set and
    // the fields after it are left unassigned.
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.plan.v2.tile.PlanTileFragment.refreshInterface")
  public static void injectRefreshInterface(PlanTileFragment instance,
      RefreshActivityInterface refreshInterface) {
    // The annotation string names the target field; if the field is renamed, change the string and
    // this assignment together.
    instance.refreshInterface = refreshInterface;
  }

  @InjectedFieldSignature("me.greenlight.plan.v2.tile.PlanTileFragment.analytics")
  public static void injectAnalytics(PlanTileFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.plan.v2.tile.PlanTileFragment.toaster")
  public static void injectToaster(PlanTileFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.plan.v2.tile.PlanTileFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(PlanTileFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    // There is no null check here; whatever the provider returned is stored as is.
    instance.featureToggleProvider = featureToggleProvider;
  }
}
