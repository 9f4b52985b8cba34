/*
 * Fills six fields of an AccountMultiSelectFragment that already exists, taking each value from a
 * Provider captured when the injector is built. The constructor and create only store the six
 * providers, and nothing is fetched until injectMembers runs. injectMembers then calls get on each
 * provider once and hands the value to the matching static injectX method, which writes one field
 * directly. Unlike the single-select, review, risk-questions and welcome injectors, this one takes
 * and writes parent before child.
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
 * Its only state is six final provider references, so one injector can fill any number of
 * fragments, with every call asking each provider again.
 */
public final class AccountMultiSelectFragment_MembersInjector implements MembersInjector<AccountMultiSelectFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveParent> parentProvider;

  private final Provider<ActiveChild> childProvider;

  /**
   * Arguments are positional, with parent before child here; the two have different Provider
   * types, so a swapped call fails to compile rather than crossing the fields.
   */
  public AccountMultiSelectFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> parentProvider, Provider<ActiveChild> childProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.parentProvider = parentProvider;
    this.childProvider = childProvider;
  }

  /**
   * Static entry point that only wraps the constructor and returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<AccountMultiSelectFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> parentProvider, Provider<ActiveChild> childProvider) {
    return new AccountMultiSelectFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, parentProvider, childProvider);
  }

  @Override
  public void injectMembers(AccountMultiSelectFragment instance) {
    // Each get happens right before its own assignment, so if a provider throws, the fields later
    // in this sequence stay unset while earlier ones keep their new values.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectParent(instance, parentProvider.get());
    injectChild(instance, childProvider.get());
  }

  /**
   * The annotation names the fragment field this method writes; the method can also be called
   * alone to set just that field without touching any provider.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.invest.investprofilesetup.AccountMultiSelectFragment.schedulers")
  public static void injectSchedulers(AccountMultiSelectFragment instance,
      SchedulersProvider schedulers) {
    // Plain assignment with no null check: a null value is stored as is, and a null instance
    // throws NullPointerException here. The field must be visible to this package for the direct
    // write to compile.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.investprofilesetup.AccountMultiSelectFragment.viewModelFactory")
  public static void injectViewModelFactory(AccountMultiSelectFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.investprofilesetup.AccountMultiSelectFragment.analytics")
  public static void injectAnalytics(AccountMultiSelectFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.investprofilesetup.AccountMultiSelectFragment.featureToggle")
  public static void injectFeatureToggle(AccountMultiSelectFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.investprofilesetup.AccountMultiSelectFragment.parent")
  public static void injectParent(AccountMultiSelectFragment instance, ActiveParent parent) {
    // Runs fifth in injectMembers, after feature toggle and before child.
    instance.parent = parent;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.investprofilesetup.AccountMultiSelectFragment.child")
  public static void injectChild(AccountMultiSelectFragment instance, ActiveChild child) {
    // Last write of injectMembers; once it returns, all six fields hold values fetched in that one
    // pass.
    instance.child = child;
  }
}
