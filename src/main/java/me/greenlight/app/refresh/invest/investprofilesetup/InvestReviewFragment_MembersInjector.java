/*
 * Supplies an InvestReviewFragment with six collaborators by writing straight into its fields
 * after construction. The providers are captured by the constructor or create and queried only
 * when injectMembers runs, one get per field, in a fixed sequence ending with child and then
 * parent. Each static injectX method is a single assignment and can be reused on its own to set
 * one field.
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
 * Apart from its provider references it keeps no state, so it can be reused across fragments, each
 * call querying the providers anew.
 */
public final class InvestReviewFragment_MembersInjector implements MembersInjector<InvestReviewFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> childProvider;

  private final Provider<ActiveParent> parentProvider;

  /**
   * Argument order is schedulers, view model factory, analytics, feature toggle, child, parent; a
   * provider of the wrong type is rejected at compile time.
   */
  public InvestReviewFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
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
   * Thin static wrapper over the constructor with identical parameters.
   */
  public static MembersInjector<InvestReviewFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> childProvider, Provider<ActiveParent> parentProvider) {
    return new InvestReviewFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, childProvider, parentProvider);
  }

  /**
   * Nothing tracks whether a fragment was injected before; a second call overwrites every field
   * with values from a new round of get calls.
   */
  @Override
  public void injectMembers(InvestReviewFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    // Only the factory object is stored; this class creates no view model.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectChild(instance, childProvider.get());
    injectParent(instance, parentProvider.get());
  }

  /**
   * The annotation ties this method to the fragment's schedulers field; direct calls set that
   * field alone.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.invest.investprofilesetup.InvestReviewFragment.schedulers")
  public static void injectSchedulers(InvestReviewFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.investprofilesetup.InvestReviewFragment.viewModelFactory")
  public static void injectViewModelFactory(InvestReviewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Whatever is passed, null included, is stored without a check.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.investprofilesetup.InvestReviewFragment.analytics")
  public static void injectAnalytics(InvestReviewFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.investprofilesetup.InvestReviewFragment.featureToggle")
  public static void injectFeatureToggle(InvestReviewFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.investprofilesetup.InvestReviewFragment.child")
  public static void injectChild(InvestReviewFragment instance, ActiveChild child) {
    // Written before parent, so a failure in the parent provider still leaves child assigned.
    instance.child = child;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.investprofilesetup.InvestReviewFragment.parent")
  public static void injectParent(InvestReviewFragment instance, ActiveParent parent) {
    // Last field set in injectMembers.
    instance.parent = parent;
  }
}
