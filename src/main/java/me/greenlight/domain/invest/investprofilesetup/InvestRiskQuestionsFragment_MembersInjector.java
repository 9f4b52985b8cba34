/*
 * Writes the three field-injected dependencies of InvestRiskQuestionsFragment into a given
 * fragment instance. The constructor and create only store providers. injectMembers pulls one
 * value from each provider and hands it to a static setter. The refresh interface goes through
 * RefreshFragment's injector, while schedulers and family manager are assigned by the setters in
 * this class.
 */
package me.greenlight.domain.invest.investprofilesetup;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class InvestRiskQuestionsFragment_MembersInjector implements MembersInjector<InvestRiskQuestionsFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public InvestRiskQuestionsFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<FamilyManager> familyManagerProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  public static MembersInjector<InvestRiskQuestionsFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<FamilyManager> familyManagerProvider) {
    return new InvestRiskQuestionsFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, familyManagerProvider);
  }

  @Override
  public void injectMembers(InvestRiskQuestionsFragment instance) {
    // The refresh interface comes first, then this class's own fields. Each get() runs at
    // injection time, so whether this fragment shares an instance with other objects depends on
    // how that binding is scoped.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
  }

  /**
   * The setter is static, so other generated code can reuse it without an injector object. The
   * direct assignment requires the schedulers field to be non-private and reachable from this
   * package.
   */
  @InjectedFieldSignature("me.greenlight.domain.invest.investprofilesetup.InvestRiskQuestionsFragment.schedulers")
  public static void injectSchedulers(InvestRiskQuestionsFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * The annotation string must name the exact field written here, so a field rename changes both
   * the string and the assignment.
   */
  @InjectedFieldSignature("me.greenlight.domain.invest.investprofilesetup.InvestRiskQuestionsFragment.familyManager")
  public static void injectFamilyManager(InvestRiskQuestionsFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }
}
