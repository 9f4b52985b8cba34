/*
 * Fills a TermsAndConditionsFragment's injected fields from eight providers held since
 * construction. No value is fetched until injectMembers runs; it then takes one value per
 * provider. The refresh interface goes through the shared RefreshFragment injector for the
 * inherited field. The fragment's seven own fields are then set in a fixed order through the
 * static setters. Each setter writes only the field named in its annotation, so a caller can set
 * one field alone.
 */
package me.greenlight.invest.termsandconditions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.invest.InvestFeatureToggle;
import me.greenlight.invest.base.RefreshFragment_MembersInjector;
import me.greenlight.invest.dependencies.FragmentInterface;
import me.greenlight.invest.dependencies.MoveMoneyExperienceFactoryInterface;
import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency;
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class TermsAndConditionsFragment_MembersInjector implements MembersInjector<TermsAndConditionsFragment> {
  /**
   * The first provider serves the inherited refresh field; the other seven map one to one onto the
   * fragment's own fields.
   */
  private final Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  /**
   * InvestFeatureToggle is a different type from the FeatureToggleProvider above, and each feeds
   * its own field.
   */
  private final Provider<InvestFeatureToggle> investFeatureToggleProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FamilyManagerInterface> familyManagerProvider;

  private final Provider<MoveMoneyExperienceFactoryInterface> moveMoneyExperienceFactoryProvider;

  private final Provider<FragmentInterface> fragmentInterfaceProvider;

  public TermsAndConditionsFragment_MembersInjector(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<InvestFeatureToggle> investFeatureToggleProvider,
      Provider<Settings> settingsProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<MoveMoneyExperienceFactoryInterface> moveMoneyExperienceFactoryProvider,
      Provider<FragmentInterface> fragmentInterfaceProvider) {
    // Constructor parameters arrive in the same order as in create(), which is also the order
    // injectMembers uses.
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.investFeatureToggleProvider = investFeatureToggleProvider;
    this.settingsProvider = settingsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.moveMoneyExperienceFactoryProvider = moveMoneyExperienceFactoryProvider;
    this.fragmentInterfaceProvider = fragmentInterfaceProvider;
  }

  public static MembersInjector<TermsAndConditionsFragment> create(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<InvestFeatureToggle> investFeatureToggleProvider,
      Provider<Settings> settingsProvider,
      Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<MoveMoneyExperienceFactoryInterface> moveMoneyExperienceFactoryProvider,
      Provider<FragmentInterface> fragmentInterfaceProvider) {
    // Only wraps the eight providers; each is asked for a value later, once per injectMembers
    // call.
    return new TermsAndConditionsFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, featureToggleProvider, investFeatureToggleProvider, settingsProvider, familyManagerProvider, moveMoneyExperienceFactoryProvider, fragmentInterfaceProvider);
  }

  @Override
  public void injectMembers(TermsAndConditionsFragment instance) {
    // The inherited field is set before the fragment's own fields. Every call fetches from all
    // eight providers again, so injecting a second time replaces each field with whatever the
    // providers return then.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectInvestFeatureToggle(instance, investFeatureToggleProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectMoveMoneyExperienceFactory(instance, moveMoneyExperienceFactoryProvider.get());
    injectFragmentInterface(instance, fragmentInterfaceProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.invest.termsandconditions.TermsAndConditionsFragment.schedulers")
  public static void injectSchedulers(TermsAndConditionsFragment instance,
      SchedulersProvider schedulers) {
    // Writes the field directly, so it must be reachable from this package. There is no null
    // check, so null is stored as given.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.invest.termsandconditions.TermsAndConditionsFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(TermsAndConditionsFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.invest.termsandconditions.TermsAndConditionsFragment.investFeatureToggle")
  public static void injectInvestFeatureToggle(TermsAndConditionsFragment instance,
      InvestFeatureToggle investFeatureToggle) {
    // Sets the InvestFeatureToggle field, kept apart from the featureToggleProvider field that
    // injectMembers sets just before it.
    instance.investFeatureToggle = investFeatureToggle;
  }

  @InjectedFieldSignature("me.greenlight.invest.termsandconditions.TermsAndConditionsFragment.settings")
  public static void injectSettings(TermsAndConditionsFragment instance, Settings settings) {
    // Same direct write as the other setters; Settings is the fifth value injectMembers sets.
    instance.settings = settings;
  }

  @InjectedFieldSignature("me.greenlight.invest.termsandconditions.TermsAndConditionsFragment.familyManager")
  public static void injectFamilyManager(TermsAndConditionsFragment instance,
      FamilyManagerInterface familyManager) {
    // Sets the family manager field, which injectMembers fills after settings.
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.invest.termsandconditions.TermsAndConditionsFragment.moveMoneyExperienceFactory")
  public static void injectMoveMoneyExperienceFactory(TermsAndConditionsFragment instance,
      MoveMoneyExperienceFactoryInterface moveMoneyExperienceFactory) {
    // Sets the move money factory field; injectMembers calls this second to last, just before the
    // fragment interface.
    instance.moveMoneyExperienceFactory = moveMoneyExperienceFactory;
  }

  @InjectedFieldSignature("me.greenlight.invest.termsandconditions.TermsAndConditionsFragment.fragmentInterface")
  public static void injectFragmentInterface(TermsAndConditionsFragment instance,
      FragmentInterface fragmentInterface) {
    // Final setter in the order injectMembers uses; like each setter, it overwrites any earlier
    // value.
    instance.fragmentInterface = fragmentInterface;
  }
}
