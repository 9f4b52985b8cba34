/*
 * Injects six dependencies into an InvestRiskQuestionsFragment that has already been created.
 * Construction stores one Provider per dependency; injectMembers then pulls a value from each in
 * turn and passes it to a static method that assigns one field of the fragment. The sequence is
 * schedulers, view model factory, analytics, feature toggle, child, parent, and any single field
 * can also be set alone through its static method.
 */
package me.greenlight.app.refresh.invest.investprofilesetup;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

/**
 * The six providers are final and set once, so the injector never changes after construction and
 * can fill several fragments.
 */
public final class InvestRiskQuestionsFragment_MembersInjector implements MembersInjector<InvestRiskQuestionsFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> childProvider;

  private final Provider<ActiveParent> parentProvider;

  /**
   * Parameters follow the same child-then-parent order as the single-select, review and welcome
   * injectors; their differing Provider types stop a mix-up at compile time.
   */
  public InvestRiskQuestionsFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> childProvider, Provider<ActiveParent> parentProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.childProvider = childProvider;
    this.parentProvider = parentProvider;
  }

  /**
   * Returns a new injector each call; no instance is cached.
   */
  public static MembersInjector<InvestRiskQuestionsFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> childProvider, Provider<ActiveParent> parentProvider) {
    return new InvestRiskQuestionsFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, childProvider, parentProvider);
  }

  @Override
  public void injectMembers(InvestRiskQuestionsFragment instance) {
    // The fragment is written field by field as values arrive, so an exception from any provider
    // leaves a partly injected fragment.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    // Child comes before parent in this sequence.
    injectChild(instance, childProvider.get());
    injectParent(instance, parentProvider.get());
  }

  /**
   * The annotation marks the target field; calling the method by hand sets just this one field
   * with the given value.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.invest.investprofilesetup.InvestRiskQuestionsFragment.schedulers")
  public static void injectSchedulers(InvestRiskQuestionsFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.investprofilesetup.InvestRiskQuestionsFragment.viewModelFactory")
  public static void injectViewModelFactory(InvestRiskQuestionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The factory is stored as is, and this class never calls it.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.investprofilesetup.InvestRiskQuestionsFragment.analytics")
  public static void injectAnalytics(InvestRiskQuestionsFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.investprofilesetup.InvestRiskQuestionsFragment.featureToggle")
  public static void injectFeatureToggle(InvestRiskQuestionsFragment instance,
      FeatureToggle featureToggle) {
    // Assigned with no null check, so a null toggle is kept as null.
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.investprofilesetup.InvestRiskQuestionsFragment.child")
  public static void injectChild(InvestRiskQuestionsFragment instance, ActiveChild child) {
    instance.child = child;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.investprofilesetup.InvestRiskQuestionsFragment.parent")
  public static void injectParent(InvestRiskQuestionsFragment instance, ActiveParent parent) {
    // Final write; after it all six fields reflect this single call's get results.
    instance.parent = parent;
  }
}
