/*
 * Fills five fields of a CardsFragment from stored providers. injectMembers fetches a value from
 * each provider at call time and passes it to the matching static inject method, which assigns the
 * field directly. The static methods can also be called one at a time. Each injectMembers call
 * writes every field exactly once, in a fixed order: schedulers, view-model factory, analytics,
 * feature toggle, active parent.
 */
package me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.cards;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

/**
 * Implements Dagger's MembersInjector, which fills the fields of an instance that already exists
 * instead of constructing one.
 */
public final class CardsFragment_MembersInjector implements MembersInjector<CardsFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveParent> activeParentProvider;

  public CardsFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider) {
    // Providers are only stored here and nothing is resolved until injectMembers runs, so each
    // injection sees whatever the providers return at that moment.
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeParentProvider = activeParentProvider;
  }

  public static MembersInjector<CardsFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider) {
    return new CardsFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeParentProvider);
  }

  @Override
  public void injectMembers(CardsFragment instance) {
    // Calling injectMembers again on the same fragment overwrites all five fields with freshly
    // fetched values.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectActiveParent(instance, activeParentProvider.get());
  }

  /**
   * The annotation names the fully qualified field this method writes. Because the assignment is
   * direct, that field must be visible from this package rather than private.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.cards.CardsFragment.schedulers")
  public static void injectSchedulers(CardsFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.cards.CardsFragment.viewModelFactory")
  public static void injectViewModelFactory(CardsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.cards.CardsFragment.analytics")
  public static void injectAnalytics(CardsFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.cards.CardsFragment.featureToggle")
  public static void injectFeatureToggle(CardsFragment instance, FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  /**
   * Like the other inject methods, this one does no null check, so a null argument leaves the
   * field null.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.cards.CardsFragment.activeParent")
  public static void injectActiveParent(CardsFragment instance, ActiveParent activeParent) {
    instance.activeParent = activeParent;
  }
}
