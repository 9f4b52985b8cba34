/*
 * Fills the injectable fields of a ChildPreferencesFragment from four Dagger providers held since
 * construction. Each injectMembers call asks every provider for a value and passes it to a setter.
 * The refresh interface goes through RefreshFragment_MembersInjector, and schedulers, analytics
 * and familyManager go through static setters in this class.
 */
package me.greenlight.settings.child.preferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

/**
 * Holds providers rather than resolved values, so nothing is created until injectMembers runs.
 */
public final class ChildPreferencesFragment_MembersInjector implements MembersInjector<ChildPreferencesFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public ChildPreferencesFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  /**
   * Only wraps the four providers; none of them is called until injection.
   */
  public static MembersInjector<ChildPreferencesFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FamilyManager> familyManagerProvider) {
    return new ChildPreferencesFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, analyticsProvider, familyManagerProvider);
  }

  /**
   * Writes the refresh interface first and then the three fragment fields. A repeat call simply
   * reassigns each field from the providers' current output.
   */
  @Override
  public void injectMembers(ChildPreferencesFragment instance) {
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes, linking the static method to its
   * injection point.
   */
  @InjectedFieldSignature("me.greenlight.settings.child.preferences.ChildPreferencesFragment.schedulers")
  public static void injectSchedulers(ChildPreferencesFragment instance,
      SchedulersProvider schedulers) {
    // The direct write requires the field to be non-private and this class to share the fragment's
    // package.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.settings.child.preferences.ChildPreferencesFragment.analytics")
  public static void injectAnalytics(ChildPreferencesFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.settings.child.preferences.ChildPreferencesFragment.familyManager")
  public static void injectFamilyManager(ChildPreferencesFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }
}
