/*
 * Fills the four dependency fields of a KBAQuestionsFragment for Dagger: schedulers, view model
 * factory, analytics and feature toggle. injectMembers fetches one value from each stored provider
 * and passes it to a public static inject method that assigns the fragment field directly.
 * AppKBAQuestionsFragment_MembersInjector also calls these static methods, so renaming them or
 * changing their parameter types breaks that injector too.
 */
package me.greenlight.app.refresh.kyc.kba;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;

public final class KBAQuestionsFragment_MembersInjector implements MembersInjector<KBAQuestionsFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  public KBAQuestionsFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  public static MembersInjector<KBAQuestionsFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    return new KBAQuestionsFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider);
  }

  /**
   * The order is fixed: schedulers, view model factory, analytics, feature toggle. A provider that
   * throws leaves the later fields untouched.
   */
  @Override
  public void injectMembers(KBAQuestionsFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
  }

  /**
   * Takes KBAQuestionsFragment rather than a subclass, so subclasses such as
   * AppKBAQuestionsFragment can be injected through it.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.kyc.kba.KBAQuestionsFragment.schedulers")
  public static void injectSchedulers(KBAQuestionsFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * The factory is only stored here; this injector never calls it.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.kyc.kba.KBAQuestionsFragment.viewModelFactory")
  public static void injectViewModelFactory(KBAQuestionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.kyc.kba.KBAQuestionsFragment.analytics")
  public static void injectAnalytics(KBAQuestionsFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * The annotation gives the field this method writes, featureToggle on KBAQuestionsFragment.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.kyc.kba.KBAQuestionsFragment.featureToggle")
  public static void injectFeatureToggle(KBAQuestionsFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }
}
