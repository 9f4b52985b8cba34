/*
 * Assigns six injected fields on an AccountSingleSelectFragment after it has been constructed. The
 * constructor and create keep one Provider per field and fetch nothing; injectMembers later asks
 * each provider for a value and routes it through a static injectX method that writes exactly one
 * field. Values are requested in the order schedulers, view model factory, analytics, feature
 * toggle, child, parent.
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
 * One instance can serve many fragments, since its state is only the provider references set once
 * in the constructor.
 */
public final class AccountSingleSelectFragment_MembersInjector implements MembersInjector<AccountSingleSelectFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> childProvider;

  private final Provider<ActiveParent> parentProvider;

  /**
   * Child precedes parent in this argument list, the reverse of the multi-select injector; the
   * distinct Provider generic types turn a swapped call into a compile error.
   */
  public AccountSingleSelectFragment_MembersInjector(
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
   * Takes the same arguments in the same order as the constructor and exposes the result only
   * through the MembersInjector interface.
   */
  public static MembersInjector<AccountSingleSelectFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> childProvider, Provider<ActiveParent> parentProvider) {
    return new AccountSingleSelectFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, childProvider, parentProvider);
  }

  @Override
  public void injectMembers(AccountSingleSelectFragment instance) {
    // Every call invokes get on all six providers again, so whether the fragment receives a shared
    // or a new object depends on how each provider is bound, not on this class.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    // Child is written before parent; a provider that throws here leaves parent unset while the
    // four earlier fields keep their values.
    injectChild(instance, childProvider.get());
    injectParent(instance, parentProvider.get());
  }

  /**
   * The annotation records which fragment field this method targets; calling it directly sets only
   * that field and skips every provider.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.invest.investprofilesetup.AccountSingleSelectFragment.schedulers")
  public static void injectSchedulers(AccountSingleSelectFragment instance,
      SchedulersProvider schedulers) {
    // Direct assignment, so the field must be reachable from this package; neither argument is
    // checked for null.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.investprofilesetup.AccountSingleSelectFragment.viewModelFactory")
  public static void injectViewModelFactory(AccountSingleSelectFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.investprofilesetup.AccountSingleSelectFragment.analytics")
  public static void injectAnalytics(AccountSingleSelectFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.investprofilesetup.AccountSingleSelectFragment.featureToggle")
  public static void injectFeatureToggle(AccountSingleSelectFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.investprofilesetup.AccountSingleSelectFragment.child")
  public static void injectChild(AccountSingleSelectFragment instance, ActiveChild child) {
    instance.child = child;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.invest.investprofilesetup.AccountSingleSelectFragment.parent")
  public static void injectParent(AccountSingleSelectFragment instance, ActiveParent parent) {
    // Final assignment in the sequence; after it every field on the fragment comes from the same
    // injectMembers pass.
    instance.parent = parent;
  }
}
