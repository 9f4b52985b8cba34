/*
 * Fills the five dependency fields of an InvestInstrumentsSearchFragment from providers passed in
 * at construction. An injector is built once, through create or the constructor. Each
 * injectMembers call then asks every provider for a value and hands it to one static setter per
 * field, in a fixed order. The setters are public so other injection code can set a single field
 * without going through the providers. They write straight to the fragment's fields, so those
 * fields must be reachable from this package.
 */
package me.greenlight.domain.invest.search;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class InvestInstrumentsSearchFragment_MembersInjector implements MembersInjector<InvestInstrumentsSearchFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call fetches again. Whether a
   * second fragment gets the same object or a new one depends on how each binding is scoped
   * elsewhere.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public InvestInstrumentsSearchFragment_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<Settings> settingsProvider,
      Provider<FamilyManager> familyManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.schedulersProvider = schedulersProvider;
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.settingsProvider = settingsProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  public static MembersInjector<InvestInstrumentsSearchFragment> create(
      Provider<Analytics> analyticsProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<Settings> settingsProvider, Provider<FamilyManager> familyManagerProvider) {
    return new InvestInstrumentsSearchFragment_MembersInjector(analyticsProvider, schedulersProvider, refreshInterfaceProvider, settingsProvider, familyManagerProvider);
  }

  @Override
  public void injectMembers(InvestInstrumentsSearchFragment instance) {
    // Each get() runs just before its own assignment. If one provider throws, the fields set
    // earlier stay set and the later ones keep whatever they held before.
    injectAnalytics(instance, analyticsProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
  }

  /**
   * The annotation records which fragment field this setter writes. The setter does no null check,
   * so a null analytics value is stored as is.
   */
  @InjectedFieldSignature("me.greenlight.domain.invest.search.InvestInstrumentsSearchFragment.analytics")
  public static void injectAnalytics(InvestInstrumentsSearchFragment instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.search.InvestInstrumentsSearchFragment.schedulers")
  public static void injectSchedulers(InvestInstrumentsSearchFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.search.InvestInstrumentsSearchFragment.refreshInterface")
  public static void injectRefreshInterface(InvestInstrumentsSearchFragment instance,
      RefreshActivityInterface refreshInterface) {
    instance.refreshInterface = refreshInterface;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.search.InvestInstrumentsSearchFragment.settings")
  public static void injectSettings(InvestInstrumentsSearchFragment instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.search.InvestInstrumentsSearchFragment.familyManager")
  public static void injectFamilyManager(InvestInstrumentsSearchFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }
}
