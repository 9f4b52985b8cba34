/*
 * Injects five dependencies into an existing ReviewTransactionFragment. A Provider is held for
 * each field, and injectMembers draws one value from each. Each value passes to a static inject
 * method that sets the corresponding field by plain assignment. The static methods double as
 * single-field setters usable without an injector instance. Each is tagged with an
 * InjectedFieldSignature giving the field it writes.
 */
package me.greenlight.app.refresh.parent.settings.cards.replace.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

public final class ReviewTransactionFragment_MembersInjector implements MembersInjector<ReviewTransactionFragment> {
  /**
   * Storing Providers means values are fetched at injection time, once per injectMembers call.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> activeChildProvider;

  /**
   * Only saves the Providers; construction itself fetches nothing.
   */
  public ReviewTransactionFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeChildProvider = activeChildProvider;
  }

  /**
   * Builds a fresh injector each time; argument order matches the constructor, schedulers first
   * and activeChild last.
   */
  public static MembersInjector<ReviewTransactionFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    return new ReviewTransactionFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeChildProvider);
  }

  /**
   * Fields are set strictly in the order schedulers, viewModelFactory, analytics, featureToggle,
   * activeChild. If one get() throws, only the fields before it have been written. Provider
   * results, null included, are stored unchecked.
   */
  @Override
  public void injectMembers(ReviewTransactionFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectActiveChild(instance, activeChildProvider.get());
  }

  /**
   * A plain write to ReviewTransactionFragment.schedulers, possible only because that field is not
   * private and this class is in the same package.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.cards.replace.view.ReviewTransactionFragment.schedulers")
  public static void injectSchedulers(ReviewTransactionFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.cards.replace.view.ReviewTransactionFragment.viewModelFactory")
  public static void injectViewModelFactory(ReviewTransactionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.cards.replace.view.ReviewTransactionFragment.analytics")
  public static void injectAnalytics(ReviewTransactionFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.cards.replace.view.ReviewTransactionFragment.featureToggle")
  public static void injectFeatureToggle(ReviewTransactionFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  /**
   * Final assignment in injectMembers; ReviewTransactionFragment gets no activeParent from this
   * injector.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.cards.replace.view.ReviewTransactionFragment.activeChild")
  public static void injectActiveChild(ReviewTransactionFragment instance, ActiveChild activeChild) {
    instance.activeChild = activeChild;
  }
}
