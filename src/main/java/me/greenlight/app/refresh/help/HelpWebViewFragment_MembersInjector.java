/*
 * Fills four fields of a HelpWebViewFragment from Dagger providers: schedulers, view model
 * factory, analytics and feature toggle. The constructor or create stores one Provider per field.
 * injectMembers then calls get on each provider and passes the value to a public static setter
 * that writes the fragment's field directly. Those direct writes only compile while the fields are
 * non-private and reachable from this package.
 */
package me.greenlight.app.refresh.help;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;

public final class HelpWebViewFragment_MembersInjector implements MembersInjector<HelpWebViewFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  public HelpWebViewFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Does the same as the constructor. It keeps the four provider references and calls none of them
   * until injectMembers runs.
   */
  public static MembersInjector<HelpWebViewFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    return new HelpWebViewFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(HelpWebViewFragment instance) {
    // Values are fetched in the order schedulers, factory, analytics, toggle. If a later get
    // throws, the fields set before it stay assigned and the rest stay unset, so injection is not
    // all-or-nothing.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
  }

  /**
   * The annotation names the fully qualified field this setter writes. If the fragment's field is
   * renamed, this string and the assignment must change together.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.help.HelpWebViewFragment.schedulers")
  public static void injectSchedulers(HelpWebViewFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.help.HelpWebViewFragment.viewModelFactory")
  public static void injectViewModelFactory(HelpWebViewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.help.HelpWebViewFragment.analytics")
  public static void injectAnalytics(HelpWebViewFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.help.HelpWebViewFragment.featureToggle")
  public static void injectFeatureToggle(HelpWebViewFragment instance, FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }
}
