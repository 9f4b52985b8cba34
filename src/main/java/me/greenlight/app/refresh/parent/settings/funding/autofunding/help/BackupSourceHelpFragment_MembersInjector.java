/*
 * Fills four fields of a BackupSourceHelpFragment (schedulers, view-model factory, analytics and
 * feature toggle) from providers kept since construction. injectMembers draws one value from each
 * provider and routes it through a public static setter that assigns the field directly. Because
 * those setters are static, code holding ready objects can set a single field without building an
 * injector. Returned values pass through without any null check.
 */
package me.greenlight.app.refresh.parent.settings.funding.autofunding.help;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;

public final class BackupSourceHelpFragment_MembersInjector implements MembersInjector<BackupSourceHelpFragment> {
  /**
   * Nothing is fetched at construction time: these providers are only read when injectMembers
   * runs.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  public BackupSourceHelpFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  public static MembersInjector<BackupSourceHelpFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    return new BackupSourceHelpFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider);
  }

  /**
   * Each run asks every provider once, in a fixed order: schedulers, view-model factory,
   * analytics, feature toggle. Injecting the same fragment twice overwrites all four fields with
   * fresh provider results.
   */
  @Override
  public void injectMembers(BackupSourceHelpFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter fills. The plain assignment means
   * the field cannot be private.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.autofunding.help.BackupSourceHelpFragment.schedulers")
  public static void injectSchedulers(BackupSourceHelpFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.autofunding.help.BackupSourceHelpFragment.viewModelFactory")
  public static void injectViewModelFactory(BackupSourceHelpFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.autofunding.help.BackupSourceHelpFragment.analytics")
  public static void injectAnalytics(BackupSourceHelpFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.funding.autofunding.help.BackupSourceHelpFragment.featureToggle")
  public static void injectFeatureToggle(BackupSourceHelpFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }
}
