/*
 * Fills the four dependency fields of an AddPhotoFragment from providers held by this injector.
 * The constructor and create only store the providers. Each injectMembers call asks every provider
 * for a value and passes it to the matching static setter, which assigns the fragment field
 * directly. The static setters can also be called alone to set a single field without the others.
 */
package me.greenlight.app.refresh.customcard.addphoto;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.arch.core.SchedulersProvider;

public final class AddPhotoFragment_MembersInjector implements MembersInjector<AddPhotoFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  /**
   * The providers are stored without calling get(), so no dependency is obtained when the injector
   * is built; values are fetched only when a fragment is injected.
   */
  public AddPhotoFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Static factory that is equivalent to the constructor, returned under the MembersInjector
   * interface so callers need not name this class.
   */
  public static MembersInjector<AddPhotoFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider) {
    return new AddPhotoFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(AddPhotoFragment instance) {
    // Fields are set in this fixed order and nothing is checked for null: a null from a provider
    // is stored as is. If a get() throws, fields set before it keep their new values and the later
    // ones are left untouched.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
  }

  /**
   * The annotation names the fragment field this setter writes; assigning it from this class
   * requires that field to be visible within the package, not private.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.customcard.addphoto.AddPhotoFragment.schedulers")
  public static void injectSchedulers(AddPhotoFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.customcard.addphoto.AddPhotoFragment.viewModelFactory")
  public static void injectViewModelFactory(AddPhotoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.customcard.addphoto.AddPhotoFragment.analytics")
  public static void injectAnalytics(AddPhotoFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.customcard.addphoto.AddPhotoFragment.featureToggle")
  public static void injectFeatureToggle(AddPhotoFragment instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }
}
