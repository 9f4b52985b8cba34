/*
 * Fills the seven injected dependencies of a TermsAndConditionsFragment from Dagger providers. The
 * constructor and create both just store one Provider per dependency. injectMembers then calls get
 * on each provider once, in a fixed order, and writes each result into the fragment. The refresh
 * interface goes through RefreshFragment_MembersInjector, while the other six fields are written
 * by this class's static inject methods. Each of those methods can also be called on its own to
 * set a single field.
 */
package me.greenlight.domain.invest.terms_and_conditions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.domain.invest.InvestFeatureToggle;
import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class TermsAndConditionsFragment_MembersInjector implements MembersInjector<TermsAndConditionsFragment> {
  // One provider per injected field, kept for the injector's whole life. Whether a later
  // injectMembers call receives a new or a shared object depends on how each provider is bound.
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<InvestFeatureToggle> investFeatureToggleProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider;

  public TermsAndConditionsFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<InvestFeatureToggle> investFeatureToggleProvider,
      Provider<Settings> settingsProvider, Provider<FamilyManager> familyManagerProvider,
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.investFeatureToggleProvider = investFeatureToggleProvider;
    this.settingsProvider = settingsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.moveMoneyExperienceFactoryProvider = moveMoneyExperienceFactoryProvider;
  }

  // Takes the same parameters in the same order as the constructor and returns a new injector on
  // each call rather than a cached one.
  public static MembersInjector<TermsAndConditionsFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<InvestFeatureToggle> investFeatureToggleProvider,
      Provider<Settings> settingsProvider, Provider<FamilyManager> familyManagerProvider,
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider) {
    return new TermsAndConditionsFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, featureToggleProvider, investFeatureToggleProvider, settingsProvider, familyManagerProvider, moveMoneyExperienceFactoryProvider);
  }

  @Override
  public void injectMembers(TermsAndConditionsFragment instance) {
    // The refresh interface is written first through the shared RefreshFragment helper, then the
    // six fields declared for this fragment. Until injectMembers returns, any field not yet
    // reached keeps its previous value, which is null on a fresh fragment.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    // Each get runs just before its own write, so if a provider throws, the fields earlier in this
    // sequence are already set and the later ones are left untouched.
    injectSchedulers(instance, schedulersProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectInvestFeatureToggle(instance, investFeatureToggleProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectMoveMoneyExperienceFactory(instance, moveMoneyExperienceFactoryProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.terms_and_conditions.TermsAndConditionsFragment.schedulers")
  public static void injectSchedulers(TermsAndConditionsFragment instance,
      SchedulersProvider schedulers) {
    // Each static inject method is a direct field assignment, so the target fields need at least
    // package access. Calling one again simply replaces the earlier value.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.terms_and_conditions.TermsAndConditionsFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(TermsAndConditionsFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.terms_and_conditions.TermsAndConditionsFragment.investFeatureToggle")
  public static void injectInvestFeatureToggle(TermsAndConditionsFragment instance,
      InvestFeatureToggle investFeatureToggle) {
    instance.investFeatureToggle = investFeatureToggle;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.terms_and_conditions.TermsAndConditionsFragment.settings")
  public static void injectSettings(TermsAndConditionsFragment instance, Settings settings) {
    // Settings and the other single-field setters below follow the same pattern and take no other
    // action.
    instance.settings = settings;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.terms_and_conditions.TermsAndConditionsFragment.familyManager")
  public static void injectFamilyManager(TermsAndConditionsFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.terms_and_conditions.TermsAndConditionsFragment.moveMoneyExperienceFactory")
  public static void injectMoveMoneyExperienceFactory(TermsAndConditionsFragment instance,
      MoveMoneyExperienceFactory moveMoneyExperienceFactory) {
    // This is the last write in injectMembers; once it runs, all seven fields this injector
    // handles have been set.
    instance.moveMoneyExperienceFactory = moveMoneyExperienceFactory;
  }
}
