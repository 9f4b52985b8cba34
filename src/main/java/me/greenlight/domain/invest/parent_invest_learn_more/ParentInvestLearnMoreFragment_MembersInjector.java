/*
 * Fills six dependency fields of a ParentInvestLearnMoreFragment from Dagger Provider instances
 * stored at construction. injectMembers asks each provider for a value and passes it to a static
 * setter. The refresh interface is set through RefreshFragment_MembersInjector, which owns that
 * setter, and the other five fields are written directly on the fragment. The static setters can
 * also be called alone to set a single field. Nothing is cached here: every injectMembers call
 * makes a fresh get() on each provider, so whether instances are shared depends on how each
 * provider is scoped.
 */
package me.greenlight.domain.invest.parent_invest_learn_more;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.domain.invest.InvestFeatureToggle;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class ParentInvestLearnMoreFragment_MembersInjector implements MembersInjector<ParentInvestLearnMoreFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InvestFeatureToggle> featureToggleProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Supplies the platform FeatureToggleProvider, which is a different type from the
   * InvestFeatureToggle above; the suffix only keeps the two field names apart.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider2;

  public ParentInvestLearnMoreFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestFeatureToggle> featureToggleProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider2) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider2 = featureToggleProvider2;
  }

  /**
   * Same as calling the constructor; it only stores the six providers, so no dependency is
   * resolved until injectMembers runs.
   */
  public static MembersInjector<ParentInvestLearnMoreFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestFeatureToggle> featureToggleProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider2) {
    return new ParentInvestLearnMoreFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider, featureToggleProvider, familyManagerProvider, analyticsProvider, featureToggleProvider2);
  }

  /**
   * The base refresh field is set first, then the fragment's own fields in declaration order. Each
   * get() runs at this point, so a provider that throws stops the sequence and leaves the fields
   * after it unset.
   */
  @Override
  public void injectMembers(ParentInvestLearnMoreFragment instance) {
    // This field is set through RefreshFragment_MembersInjector's static setter rather than one in
    // this class.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider2.get());
  }

  /**
   * Assigns the field directly, so ParentInvestLearnMoreFragment.schedulers must stay visible to
   * this package; the annotation names the exact target field.
   */
  @InjectedFieldSignature("me.greenlight.domain.invest.parent_invest_learn_more.ParentInvestLearnMoreFragment.schedulers")
  public static void injectSchedulers(ParentInvestLearnMoreFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.parent_invest_learn_more.ParentInvestLearnMoreFragment.featureToggle")
  public static void injectFeatureToggle(ParentInvestLearnMoreFragment instance,
      InvestFeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.parent_invest_learn_more.ParentInvestLearnMoreFragment.familyManager")
  public static void injectFamilyManager(ParentInvestLearnMoreFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.parent_invest_learn_more.ParentInvestLearnMoreFragment.analytics")
  public static void injectAnalytics(ParentInvestLearnMoreFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * The target field is named featureToggleProvider but holds a FeatureToggleProvider value, not a
   * javax Provider.
   */
  @InjectedFieldSignature("me.greenlight.domain.invest.parent_invest_learn_more.ParentInvestLearnMoreFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(ParentInvestLearnMoreFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }
}
