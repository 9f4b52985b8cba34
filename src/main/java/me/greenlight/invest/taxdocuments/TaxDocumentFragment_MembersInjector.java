/*
 * Fills a TaxDocumentFragment's injected fields from five providers held since construction.
 * injectMembers asks each provider for one value. It hands the refresh interface to the shared
 * RefreshFragment injector, then sets the fragment's own four fields through the static inject
 * methods. Each static setter only assigns the field named in its annotation, so it can be called
 * alone to set one field without the others.
 */
package me.greenlight.invest.taxdocuments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.invest.base.RefreshFragment_MembersInjector;
import me.greenlight.invest.dependencies.InvestFeatureToggleRegistrarInterface;
import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency;
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class TaxDocumentFragment_MembersInjector implements MembersInjector<TaxDocumentFragment> {
  /**
   * Each provider is asked for a value only when injectMembers runs, never in the constructor, so
   * building this injector creates no dependencies.
   */
  private final Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<FamilyManagerInterface> familyManagerProvider;

  private final Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarProvider;

  public TaxDocumentFragment_MembersInjector(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.investFeatureToggleRegistrarProvider = investFeatureToggleRegistrarProvider;
  }

  public static MembersInjector<TaxDocumentFragment> create(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<InvestFeatureToggleRegistrarInterface> investFeatureToggleRegistrarProvider) {
    // Only wraps the five providers; nothing is resolved until injectMembers is called.
    return new TaxDocumentFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, featureToggleProvider, familyManagerProvider, investFeatureToggleRegistrarProvider);
  }

  @Override
  public void injectMembers(TaxDocumentFragment instance) {
    // The inherited field goes first, through the base class's own injector, so the base part of
    // the fragment is set before the subclass fields. Each call to injectMembers fetches a value
    // from every provider again.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectInvestFeatureToggleRegistrar(instance, investFeatureToggleRegistrarProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's field must be reachable from this package. No
   * null check is made, so a null argument is stored as is.
   */
  @InjectedFieldSignature("me.greenlight.invest.taxdocuments.TaxDocumentFragment.schedulers")
  public static void injectSchedulers(TaxDocumentFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.invest.taxdocuments.TaxDocumentFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(TaxDocumentFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.invest.taxdocuments.TaxDocumentFragment.familyManager")
  public static void injectFamilyManager(TaxDocumentFragment instance,
      FamilyManagerInterface familyManager) {
    instance.familyManager = familyManager;
  }

  /**
   * Last of the four own-field setters in the order injectMembers uses; like the others, it
   * overwrites any value already in the field.
   */
  @InjectedFieldSignature("me.greenlight.invest.taxdocuments.TaxDocumentFragment.investFeatureToggleRegistrar")
  public static void injectInvestFeatureToggleRegistrar(TaxDocumentFragment instance,
      InvestFeatureToggleRegistrarInterface investFeatureToggleRegistrar) {
    instance.investFeatureToggleRegistrar = investFeatureToggleRegistrar;
  }
}
