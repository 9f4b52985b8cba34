/*
 * Fills the dependency fields of an OnboardingTaxDocumentsFamilyListFragment from four Dagger
 * providers that are held from construction onward. injectMembers calls get() on each provider
 * once per call. Whether the fragment receives a fresh object or a shared one therefore depends on
 * how each provider is scoped. The toaster is written by
 * OnboardingBaseFragment_MembersInjector.injectToaster, a setter on the base fragment type. The
 * other three fields are written by this class's own static setters, which can also be called
 * directly to set one field without the providers.
 */
package me.greenlight.onboarding.deactivated.tax_documents;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.onboarding.OnboardingBaseFragment_MembersInjector;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.refresh.InvestAccountIdStore;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class OnboardingTaxDocumentsFamilyListFragment_MembersInjector implements MembersInjector<OnboardingTaxDocumentsFamilyListFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<InvestAccountIdStore> investAccountIdStoreProvider;

  public OnboardingTaxDocumentsFamilyListFragment_MembersInjector(
      Provider<Toaster> toasterProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<InvestAccountIdStore> investAccountIdStoreProvider) {
    this.toasterProvider = toasterProvider;
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.investAccountIdStoreProvider = investAccountIdStoreProvider;
  }

  /**
   * Static entry point used instead of the constructor. It only wraps the four providers, and no
   * provider is asked for a value until injectMembers runs.
   */
  public static MembersInjector<OnboardingTaxDocumentsFamilyListFragment> create(
      Provider<Toaster> toasterProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<InvestAccountIdStore> investAccountIdStoreProvider) {
    return new OnboardingTaxDocumentsFamilyListFragment_MembersInjector(toasterProvider, schedulersProvider, familyManagerProvider, investAccountIdStoreProvider);
  }

  @Override
  public void injectMembers(OnboardingTaxDocumentsFamilyListFragment instance) {
    // The toaster is written first, through the base fragment's injector, so the base-class field
    // is set before the three fields that belong to this fragment. Each get() here resolves its
    // value at injection time, not when the injector was built.
    OnboardingBaseFragment_MembersInjector.injectToaster(instance, toasterProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectInvestAccountIdStore(instance, investAccountIdStoreProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.onboarding.deactivated.tax_documents.OnboardingTaxDocumentsFamilyListFragment.schedulers")
  public static void injectSchedulers(OnboardingTaxDocumentsFamilyListFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.onboarding.deactivated.tax_documents.OnboardingTaxDocumentsFamilyListFragment.familyManager")
  public static void injectFamilyManager(OnboardingTaxDocumentsFamilyListFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.onboarding.deactivated.tax_documents.OnboardingTaxDocumentsFamilyListFragment.investAccountIdStore")
  public static void injectInvestAccountIdStore(
      OnboardingTaxDocumentsFamilyListFragment instance, InvestAccountIdStore investAccountIdStore) {
    instance.investAccountIdStore = investAccountIdStore;
  }
}
