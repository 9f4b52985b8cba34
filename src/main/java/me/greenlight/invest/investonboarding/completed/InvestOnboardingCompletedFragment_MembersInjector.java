/*
 * Fills the injected fields of an InvestOnboardingCompletedFragment from five Dagger providers.
 * The constructor or create stores the providers. injectMembers then calls get() on each one and
 * passes the result to a setter. The refresh interface goes first, through the RefreshFragment
 * injector. The fragment's own four fields follow, through the static setters in this class. Each
 * setter writes its field directly, and because the setters are public and static, they can be
 * called without an injector instance.
 */
package me.greenlight.invest.investonboarding.completed;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.invest.base.RefreshFragment_MembersInjector;
import me.greenlight.invest.dependencies.MoveMoneyExperienceFactoryInterface;
import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency;
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;

public final class InvestOnboardingCompletedFragment_MembersInjector implements MembersInjector<InvestOnboardingCompletedFragment> {
  private final Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManagerInterface> familyManagerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<MoveMoneyExperienceFactoryInterface> moveMoneyExperienceFactoryProvider;

  /**
   * Only stores the providers; none of them is resolved here, so building the injector asks no
   * dependency for a value.
   */
  public InvestOnboardingCompletedFragment_MembersInjector(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManagerInterface> familyManagerProvider, Provider<Settings> settingsProvider,
      Provider<MoveMoneyExperienceFactoryInterface> moveMoneyExperienceFactoryProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.settingsProvider = settingsProvider;
    this.moveMoneyExperienceFactoryProvider = moveMoneyExperienceFactoryProvider;
  }

  /**
   * Static entry point that wraps the five providers without calling them; values are fetched only
   * when injectMembers runs.
   */
  public static MembersInjector<InvestOnboardingCompletedFragment> create(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManagerInterface> familyManagerProvider, Provider<Settings> settingsProvider,
      Provider<MoveMoneyExperienceFactoryInterface> moveMoneyExperienceFactoryProvider) {
    return new InvestOnboardingCompletedFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, familyManagerProvider, settingsProvider, moveMoneyExperienceFactoryProvider);
  }

  /**
   * Each get() runs at injection time, so a provider that makes a new object per call gives every
   * fragment its own copy, while a scoped one hands back a shared instance. The assignments run in
   * sequence with no null check. A provider that throws leaves the fields after it unset.
   */
  @Override
  public void injectMembers(InvestOnboardingCompletedFragment instance) {
    // The refresh interface field is inherited from the base fragment, so the RefreshFragment
    // injector sets it and this class writes only the fields declared on the fragment itself.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectMoveMoneyExperienceFactory(instance, moveMoneyExperienceFactoryProvider.get());
  }

  /**
   * The annotation records the full name of the target field; the plain assignment compiles only
   * while that field is visible from this package.
   */
  @InjectedFieldSignature("me.greenlight.invest.investonboarding.completed.InvestOnboardingCompletedFragment.schedulers")
  public static void injectSchedulers(InvestOnboardingCompletedFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.invest.investonboarding.completed.InvestOnboardingCompletedFragment.familyManager")
  public static void injectFamilyManager(InvestOnboardingCompletedFragment instance,
      FamilyManagerInterface familyManager) {
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.invest.investonboarding.completed.InvestOnboardingCompletedFragment.settings")
  public static void injectSettings(InvestOnboardingCompletedFragment instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("me.greenlight.invest.investonboarding.completed.InvestOnboardingCompletedFragment.moveMoneyExperienceFactory")
  public static void injectMoveMoneyExperienceFactory(InvestOnboardingCompletedFragment instance,
      MoveMoneyExperienceFactoryInterface moveMoneyExperienceFactory) {
    instance.moveMoneyExperienceFactory = moveMoneyExperienceFactory;
  }
}
