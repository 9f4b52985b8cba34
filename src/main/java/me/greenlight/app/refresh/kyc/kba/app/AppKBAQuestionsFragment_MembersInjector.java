/*
 * Fills the dependency fields of an AppKBAQuestionsFragment by reusing the static inject methods
 * of KBAQuestionsFragment_MembersInjector, which accept it as a KBAQuestionsFragment. It keeps its
 * own four providers and fetches one value from each per injection. It therefore sets the same
 * four fields as the parent injector and nothing more.
 */
package me.greenlight.app.refresh.kyc.kba.app;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.kyc.kba.KBAQuestionsFragment_MembersInjector;
import me.greenlight.arch.core.SchedulersProvider;

public final class AppKBAQuestionsFragment_MembersInjector implements MembersInjector<AppKBAQuestionsFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  /**
   * Null providers are not checked here; one would fail with a NullPointerException when
   * injectMembers calls get.
   */
  public AppKBAQuestionsFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  public static MembersInjector<AppKBAQuestionsFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    return new AppKBAQuestionsFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider);
  }

  /**
   * The order matches KBAQuestionsFragment_MembersInjector, so both fragment types receive their
   * fields in the same sequence.
   */
  @Override
  public void injectMembers(AppKBAQuestionsFragment instance) {
    KBAQuestionsFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    KBAQuestionsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    KBAQuestionsFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    KBAQuestionsFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
  }
}
