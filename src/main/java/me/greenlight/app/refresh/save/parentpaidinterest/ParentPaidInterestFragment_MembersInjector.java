/*
 * Writes five dependencies into a ParentPaidInterestFragment and exposes, as public static
 * methods, the single-field setters that do the writing. injectMembers fetches one value from each
 * provider stored by the constructor or create, and calls those setters in a fixed order.
 * ChildPPIFragment_MembersInjector and ParentPPIFragment_MembersInjector call the same static
 * setters directly, so any change to a setter also changes how those two fragments are filled.
 * Each setter assigns the field directly, so the field must be visible from this package.
 */
package me.greenlight.app.refresh.save.parentpaidinterest;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

public final class ParentPaidInterestFragment_MembersInjector implements MembersInjector<ParentPaidInterestFragment> {
  /**
   * Providers for the five dependencies; nothing is requested from them until injectMembers runs.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public ParentPaidInterestFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeChildProvider = activeChildProvider;
  }

  public static MembersInjector<ParentPaidInterestFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    // Equivalent to the constructor, with the providers kept exactly as given.
    return new ParentPaidInterestFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeChildProvider);
  }

  @Override
  public void injectMembers(ParentPaidInterestFragment instance) {
    // The five assignments happen in this order, each right after its own get call. An exception
    // from one provider stops the sequence and leaves the earlier fields already written.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectActiveChild(instance, activeChildProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.save.parentpaidinterest.ParentPaidInterestFragment.schedulers")
  public static void injectSchedulers(ParentPaidInterestFragment instance,
      SchedulersProvider schedulers) {
    // Plain assignment with no check, so whatever the caller passes, null included, becomes the
    // field value, replacing any earlier one.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.save.parentpaidinterest.ParentPaidInterestFragment.viewModelFactory")
  public static void injectViewModelFactory(ParentPaidInterestFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Stores the factory unchanged and overwrites any value already in the field.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.save.parentpaidinterest.ParentPaidInterestFragment.analytics")
  public static void injectAnalytics(ParentPaidInterestFragment instance, GLAnalytics analytics) {
    // Direct write; calling it twice leaves the second value.
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.save.parentpaidinterest.ParentPaidInterestFragment.featureToggle")
  public static void injectFeatureToggle(ParentPaidInterestFragment instance,
      FeatureToggle featureToggle) {
    // Assigns the toggle object as passed, with no copy or validation.
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.save.parentpaidinterest.ParentPaidInterestFragment.activeChild")
  public static void injectActiveChild(ParentPaidInterestFragment instance,
      ActiveChild activeChild) {
    // Last field in the injectMembers order, so it is written only after the other four succeed.
    instance.activeChild = activeChild;
  }
}
