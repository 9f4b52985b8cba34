/*
 * Fills the injected fields of a trade confirmations fragment after it is created, using four
 * providers passed in at construction. injectMembers pulls one value from each provider per call
 * and writes them in a fixed order: the refresh interface first, through the parent fragment's
 * injector, then schedulers, feature toggles and the family manager through the static setters
 * here. Those setters assign the fields directly from another class, so the fields cannot be
 * private. Each setter can also be called on its own to set a single field.
 */
package me.greenlight.domain.invest.trade_confirmations;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TradeConfirmationsFragment_MembersInjector implements MembersInjector<TradeConfirmationsFragment> {
  // Supplies the refresh interface, which is stored by the parent fragment's injector and not by a
  // setter in this class.
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  // The providers are only kept here; no value is fetched until injectMembers runs.
  public TradeConfirmationsFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManager> familyManagerProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  // Static counterpart of the constructor; it adds no checks and no caching.
  public static MembersInjector<TradeConfirmationsFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManager> familyManagerProvider) {
    return new TradeConfirmationsFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, featureToggleProvider, familyManagerProvider);
  }

  // Each call runs get() on every provider again, so injecting twice may store different instances
  // unless the providers hand back a shared one.
  @Override
  public void injectMembers(TradeConfirmationsFragment instance) {
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
  }

  // The annotation string names the field that this setter writes.
  @InjectedFieldSignature("me.greenlight.domain.invest.trade_confirmations.TradeConfirmationsFragment.schedulers")
  public static void injectSchedulers(TradeConfirmationsFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.trade_confirmations.TradeConfirmationsFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(TradeConfirmationsFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.trade_confirmations.TradeConfirmationsFragment.familyManager")
  public static void injectFamilyManager(TradeConfirmationsFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }
}
