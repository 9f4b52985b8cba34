/*
 * Fills the injectable fields of a SetCardPinFragment from five providers: schedulers, a
 * view-model factory, analytics, a feature toggle and the active child. An instance keeps the
 * providers from construction. injectMembers pulls one value from each provider in a fixed order
 * and hands it to the matching static setter, which writes it straight into the fragment's field.
 * The static setters can also be called on their own to set a single field without building the
 * injector.
 */
package me.greenlight.app.refresh.child.card.pin;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

public final class SetCardPinFragment_MembersInjector implements MembersInjector<SetCardPinFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> activeChildProvider;

  /**
   * Stores the five providers as given and calls none of them, so a provider that cannot supply
   * its object fails only when injectMembers runs.
   */
  public SetCardPinFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeChildProvider = activeChildProvider;
  }

  /**
   * Wraps the constructor and returns the MembersInjector interface, so callers need not name this
   * class.
   */
  public static MembersInjector<SetCardPinFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    return new SetCardPinFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeChildProvider);
  }

  /**
   * Calls get() on every provider each time it runs, so injecting the same fragment twice replaces
   * all five fields with what the providers return the second time; no value is checked for null
   * before it is stored.
   */
  @Override
  public void injectMembers(SetCardPinFragment instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectActiveChild(instance, activeChildProvider.get());
  }

  /**
   * Writes the fragment's field directly, which compiles only while that field is not private in
   * SetCardPinFragment; the annotation string names the field this setter targets.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.child.card.pin.SetCardPinFragment.schedulers")
  public static void injectSchedulers(SetCardPinFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.child.card.pin.SetCardPinFragment.viewModelFactory")
  public static void injectViewModelFactory(SetCardPinFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.child.card.pin.SetCardPinFragment.analytics")
  public static void injectAnalytics(SetCardPinFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.child.card.pin.SetCardPinFragment.featureToggle")
  public static void injectFeatureToggle(SetCardPinFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.child.card.pin.SetCardPinFragment.activeChild")
  public static void injectActiveChild(SetCardPinFragment instance, ActiveChild activeChild) {
    instance.activeChild = activeChild;
  }
}
