/*
 * Fills four fields of an AutofundingHelpFragment (schedulers, view-model factory, analytics and
 * feature toggle) from four providers held since construction. Each injectMembers call pulls one
 * value from every provider and passes it to a matching static setter, which writes the field
 * directly. The setters are public and static, so they can also be called one at a time without an
 * injector instance. No value is checked, so whatever a provider returns, null included, is stored
 * unchanged.
 */
package me.greenlight.app.refresh.parent.settings.funding.autofunding.help;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;

public final class AutofundingHelpFragment_MembersInjector implements MembersInjector<AutofundingHelpFragment> {
  /**
   * Providers are only stored here and are first asked for values inside injectMembers, so no
   * dependency is produced when the injector is built.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  public AutofundingHelpFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  public static MembersInjector<AutofundingHelpFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    return new AutofundingHelpFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider);
  }

  /**
   * Calls get() on each provider exactly once per call, in the order schedulers, view-model
   * factory, analytics, feature toggle. Whether two injected fragments share an object depends on
   * how each provider was bound, not on this class.
   */
  @Override
  public void injectMembers(AutofundingHelpFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
  }

  /**
   * The annotation names the fragment field this setter writes, and the direct assignment needs
   * that field to be non-private and visible from this package.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.autofunding.help.AutofundingHelpFragment.schedulers")
  public static void injectSchedulers(AutofundingHelpFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.autofunding.help.AutofundingHelpFragment.viewModelFactory")
  public static void injectViewModelFactory(AutofundingHelpFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.autofunding.help.AutofundingHelpFragment.analytics")
  public static void injectAnalytics(AutofundingHelpFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.autofunding.help.AutofundingHelpFragment.featureToggle")
  public static void injectFeatureToggle(AutofundingHelpFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }
}
