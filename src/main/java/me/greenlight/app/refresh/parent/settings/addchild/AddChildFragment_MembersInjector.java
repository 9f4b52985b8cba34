/*
 * Supplies an AddChildFragment with its four dependencies by writing them straight into the
 * fragment's fields. The constructor or create keeps one Provider per dependency. injectMembers
 * then calls get on each Provider and hands the result to the matching static inject method, in
 * the order schedulers, view-model factory, analytics, feature toggle. The static methods can also
 * be called alone to set a single field, and each one simply overwrites whatever that field held.
 */
package me.greenlight.app.refresh.parent.settings.addchild;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;

public final class AddChildFragment_MembersInjector implements MembersInjector<AddChildFragment> {
  /**
   * Each Provider is kept unresolved, so nothing is fetched until injectMembers runs.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  public AddChildFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  public static MembersInjector<AddChildFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    // Equivalent to calling the constructor, but the result is returned typed as the
    // MembersInjector interface.
    return new AddChildFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(AddChildFragment instance) {
    // get is called afresh on every injectMembers call, so injecting twice may give the fragment
    // different objects unless the providers themselves cache.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
  }

  /**
   * The annotation names the fragment field this method writes. The direct assignment needs that
   * field to be visible from this package, so it cannot be private.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.addchild.AddChildFragment.schedulers")
  public static void injectSchedulers(AddChildFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.addchild.AddChildFragment.viewModelFactory")
  public static void injectViewModelFactory(AddChildFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.addchild.AddChildFragment.analytics")
  public static void injectAnalytics(AddChildFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.addchild.AddChildFragment.featureToggle")
  public static void injectFeatureToggle(AddChildFragment instance, FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }
}
