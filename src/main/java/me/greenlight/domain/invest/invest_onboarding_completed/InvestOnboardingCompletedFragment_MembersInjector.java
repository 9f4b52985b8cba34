/*
 * Fills the dependencies of an InvestOnboardingCompletedFragment from five providers.
 * injectMembers first sets the refresh interface through RefreshFragment_MembersInjector's setter.
 * It then sets schedulers, family manager, settings and the move-money experience factory through
 * this class's own static setters. Each setter writes one field directly and can be called on its
 * own by other injectors.
 */
package me.greenlight.domain.invest.invest_onboarding_completed;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class InvestOnboardingCompletedFragment_MembersInjector implements MembersInjector<InvestOnboardingCompletedFragment> {
  /**
   * This provider feeds only the refresh interface. That field is written by
   * RefreshFragment_MembersInjector rather than by a setter in this class.
   */
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider;

  /**
   * The providers are stored unresolved. Their values are fetched only in injectMembers, once per
   * injected fragment.
   */
  public InvestOnboardingCompletedFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Settings> settingsProvider,
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.settingsProvider = settingsProvider;
    this.moveMoneyExperienceFactoryProvider = moveMoneyExperienceFactoryProvider;
  }

  public static MembersInjector<InvestOnboardingCompletedFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Settings> settingsProvider,
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider) {
    // Static equivalent of the constructor, taking the same five providers in the same order.
    return new InvestOnboardingCompletedFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, familyManagerProvider, settingsProvider, moveMoneyExperienceFactoryProvider);
  }

  @Override
  public void injectMembers(InvestOnboardingCompletedFragment instance) {
    // Fields are set in a fixed order, with the refresh interface first. Each provider's get is
    // called at its own step, so a provider that throws stops injection and leaves every later
    // field unset.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectMoveMoneyExperienceFactory(instance, moveMoneyExperienceFactoryProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.invest_onboarding_completed.InvestOnboardingCompletedFragment.schedulers")
  public static void injectSchedulers(InvestOnboardingCompletedFragment instance,
      SchedulersProvider schedulers) {
    // None of the setters checks for null; whatever a provider returns is stored as is.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.invest_onboarding_completed.InvestOnboardingCompletedFragment.familyManager")
  public static void injectFamilyManager(InvestOnboardingCompletedFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.invest_onboarding_completed.InvestOnboardingCompletedFragment.settings")
  public static void injectSettings(InvestOnboardingCompletedFragment instance, Settings settings) {
    instance.settings = settings;
  }

  /**
   * The annotation names the exact field this setter writes, and it must match that field's fully
   * qualified name.
   */
  @InjectedFieldSignature("me.greenlight.domain.invest.invest_onboarding_completed.InvestOnboardingCompletedFragment.moveMoneyExperienceFactory")
  public static void injectMoveMoneyExperienceFactory(InvestOnboardingCompletedFragment instance,
      MoveMoneyExperienceFactory moveMoneyExperienceFactory) {
    // This is the last field set by injectMembers.
    instance.moveMoneyExperienceFactory = moveMoneyExperienceFactory;
  }
}
