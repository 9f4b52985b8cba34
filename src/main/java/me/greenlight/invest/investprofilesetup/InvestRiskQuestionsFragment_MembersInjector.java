/*
 * Fills the four injectable fields of an InvestRiskQuestionsFragment. The refresh interface is set
 * through RefreshFragment_MembersInjector, then schedulers, familyManager and fragmentInterface
 * through the static helpers here. create wraps the providers. injectMembers pulls one value from
 * each provider per call and assigns it, in the order the fields are listed. Each static helper
 * writes a single field directly and needs no injector instance.
 */
package me.greenlight.invest.investprofilesetup;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.invest.base.RefreshFragment_MembersInjector;
import me.greenlight.invest.dependencies.FragmentInterface;
import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency;
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.platform.arch.SchedulersProvider;

public final class InvestRiskQuestionsFragment_MembersInjector implements MembersInjector<InvestRiskQuestionsFragment> {
  private final Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManagerInterface> familyManagerProvider;

  /**
   * This is the only provider beyond those held by the review fragment's injector, and it supplies
   * the fragment's FragmentInterface.
   */
  private final Provider<FragmentInterface> fragmentInterfaceProvider;

  public InvestRiskQuestionsFragment_MembersInjector(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<FragmentInterface> fragmentInterfaceProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.fragmentInterfaceProvider = fragmentInterfaceProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on that interface.
   */
  public static MembersInjector<InvestRiskQuestionsFragment> create(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<FragmentInterface> fragmentInterfaceProvider) {
    return new InvestRiskQuestionsFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, familyManagerProvider, fragmentInterfaceProvider);
  }

  @InjectedFieldSignature("me.greenlight.invest.investprofilesetup.InvestRiskQuestionsFragment.schedulers")
  public static void injectSchedulers(InvestRiskQuestionsFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.invest.investprofilesetup.InvestRiskQuestionsFragment.familyManager")
  public static void injectFamilyManager(InvestRiskQuestionsFragment instance,
      FamilyManagerInterface familyManager) {
    instance.familyManager = familyManager;
  }

  /**
   * The assignment is direct, so the fragmentInterface field must be accessible from this package.
   * The annotation names that field.
   */
  @InjectedFieldSignature("me.greenlight.invest.investprofilesetup.InvestRiskQuestionsFragment.fragmentInterface")
  public static void injectFragmentInterface(InvestRiskQuestionsFragment instance,
      FragmentInterface fragmentInterface) {
    instance.fragmentInterface = fragmentInterface;
  }

  @Override
  public void injectMembers(InvestRiskQuestionsFragment instance) {
    // The refresh interface is set first, ahead of the fields declared for this fragment. If a
    // provider throws, the fields after it stay unset.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectFragmentInterface(instance, fragmentInterfaceProvider.get());
  }
}
