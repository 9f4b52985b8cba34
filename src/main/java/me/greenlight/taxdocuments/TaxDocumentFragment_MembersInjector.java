/*
 * Fills the injected fields of a TaxDocumentFragment after the fragment already exists, rather
 * than passing them through a constructor. injectMembers resolves four providers and writes each
 * value onto the fragment: the refresh interface by delegating to RefreshFragment_MembersInjector,
 * and the schedulers, feature toggle and family manager fields through this class's static
 * setters. The static setters can also be called on their own to set one field without resolving
 * the others.
 */
package me.greenlight.taxdocuments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class TaxDocumentFragment_MembersInjector implements MembersInjector<TaxDocumentFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public TaxDocumentFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManager> familyManagerProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  public static MembersInjector<TaxDocumentFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManager> familyManagerProvider) {
    return new TaxDocumentFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, featureToggleProvider, familyManagerProvider);
  }

  @Override
  public void injectMembers(TaxDocumentFragment instance) {
    // The refresh interface is set first through the base injector, then the fields listed here;
    // each provider is read once per injectMembers call.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes; the field must not be
   * private, or the direct assignment below would not compile from this class.
   */
  @InjectedFieldSignature("me.greenlight.taxdocuments.TaxDocumentFragment.schedulers")
  public static void injectSchedulers(TaxDocumentFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.taxdocuments.TaxDocumentFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(TaxDocumentFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Like the other setters, assigns the value exactly as given, with no null check.
   */
  @InjectedFieldSignature("me.greenlight.taxdocuments.TaxDocumentFragment.familyManager")
  public static void injectFamilyManager(TaxDocumentFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }
}
