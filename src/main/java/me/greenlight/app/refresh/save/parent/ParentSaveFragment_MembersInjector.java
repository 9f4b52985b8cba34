/*
 * Fills the dependency fields of a ParentSaveFragment instance, meeting Dagger's MembersInjector
 * contract. The constructor, or the static create method, stores five providers without asking any
 * of them for a value. Each later injectMembers call pulls one value from every provider and
 * passes it, with the instance, to the matching static setter of SaveFragment_MembersInjector. The
 * fields that get written are therefore the ones those setters handle. Until injectMembers runs on
 * an instance, this class has written none of them.
 */
package me.greenlight.app.refresh.save.parent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.save.SaveFragment_MembersInjector;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;

public final class ParentSaveFragment_MembersInjector implements MembersInjector<ParentSaveFragment> {
  /**
   * Providers are kept instead of values, so every injectMembers call asks them again; whether
   * that gives a new or a shared object is up to each provider.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public ParentSaveFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeChildProvider = activeChildProvider;
  }

  public static MembersInjector<ParentSaveFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider) {
    // Same as calling the constructor; the five arguments are stored exactly as given.
    return new ParentSaveFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeChildProvider);
  }

  @Override
  public void injectMembers(ParentSaveFragment instance) {
    // Values are fetched and assigned one at a time in this order, so if a later provider throws,
    // the earlier fields stay set and the rest are not touched.
    SaveFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    SaveFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SaveFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    SaveFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
    SaveFragment_MembersInjector.injectActiveChild(instance, activeChildProvider.get());
  }
}
