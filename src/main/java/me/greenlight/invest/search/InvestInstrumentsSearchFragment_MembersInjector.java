/*
 * Fills the search fragment's five dependency fields from providers given at construction. A
 * caller builds it with the constructor or create(), then calls injectMembers once per fragment
 * instance. That method reads one value from each provider and passes it to a static setter, in a
 * fixed order: analytics, schedulers, refresh interface, settings, family manager. The setters
 * assign the fragment's fields directly, so those fields must be visible within this package, and
 * each setter can also be called on its own.
 */
package me.greenlight.invest.search;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency;
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;

public final class InvestInstrumentsSearchFragment_MembersInjector implements MembersInjector<InvestInstrumentsSearchFragment> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks them again; whether
   * that yields a shared or a new object depends on the binding behind each provider.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FamilyManagerInterface> familyManagerProvider;

  public InvestInstrumentsSearchFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<Settings> settingsProvider,
      Provider<FamilyManagerInterface> familyManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.schedulersProvider = schedulersProvider;
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.settingsProvider = settingsProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  /**
   * Does the same as the constructor, but returns the MembersInjector interface so callers need
   * not depend on this class.
   */
  public static MembersInjector<InvestInstrumentsSearchFragment> create(
      Provider<Analytics> analyticsProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<Settings> settingsProvider, Provider<FamilyManagerInterface> familyManagerProvider) {
    return new InvestInstrumentsSearchFragment_MembersInjector(analyticsProvider, schedulersProvider, refreshInterfaceProvider, settingsProvider, familyManagerProvider);
  }

  @Override
  public void injectMembers(InvestInstrumentsSearchFragment instance) {
    // Each provider is read just before its field is set, so if one throws, fields earlier in the
    // order are already set and later ones stay unset.
    injectAnalytics(instance, analyticsProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
  }

  /**
   * The annotation string names the fragment field this setter writes; the assignment is plain,
   * with no null check.
   */
  @InjectedFieldSignature("me.greenlight.invest.search.InvestInstrumentsSearchFragment.analytics")
  public static void injectAnalytics(InvestInstrumentsSearchFragment instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.invest.search.InvestInstrumentsSearchFragment.schedulers")
  public static void injectSchedulers(InvestInstrumentsSearchFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.invest.search.InvestInstrumentsSearchFragment.refreshInterface")
  public static void injectRefreshInterface(InvestInstrumentsSearchFragment instance,
      RefreshActivityInterfaceDependency refreshInterface) {
    instance.refreshInterface = refreshInterface;
  }

  @InjectedFieldSignature("me.greenlight.invest.search.InvestInstrumentsSearchFragment.settings")
  public static void injectSettings(InvestInstrumentsSearchFragment instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("me.greenlight.invest.search.InvestInstrumentsSearchFragment.familyManager")
  public static void injectFamilyManager(InvestInstrumentsSearchFragment instance,
      FamilyManagerInterface familyManager) {
    instance.familyManager = familyManager;
  }
}
