/*
 * Fills the six injectable fields of ChildSettingsEditEmailFragment from six held providers.
 * injectMembers does not assign the fields itself. It passes each resolved value to the static
 * setters of ChildSettingsEditProfileFragment_MembersInjector, so any change to those setters also
 * changes what happens here. Those setters must also keep accepting this fragment type as their
 * instance argument.
 */
package me.greenlight.app.refresh.child.settings.profile.edit;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class ChildSettingsEditEmailFragment_MembersInjector implements MembersInjector<ChildSettingsEditEmailFragment> {
  /**
   * Keeping providers instead of resolved objects means each injection asks the providers again.
   * The providers' bindings decide whether repeated injections see the same objects.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveParent> activeParentProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public ChildSettingsEditEmailFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider,
      Provider<ActiveChild> activeChildProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeParentProvider = activeParentProvider;
    this.activeChildProvider = activeChildProvider;
  }

  /**
   * Same as the constructor, reachable without naming this class's constructor. The arguments go
   * through by position.
   */
  public static MembersInjector<ChildSettingsEditEmailFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider,
      Provider<ActiveChild> activeChildProvider) {
    return new ChildSettingsEditEmailFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeParentProvider, activeChildProvider);
  }

  /**
   * Six get() calls run in turn, each followed by its setter. If one throws, the fields that were
   * already set keep their values and the rest stay unset. Passing null fails at the first setter,
   * once the schedulers provider has run.
   */
  @Override
  public void injectMembers(ChildSettingsEditEmailFragment instance) {
    ChildSettingsEditProfileFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    ChildSettingsEditProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ChildSettingsEditProfileFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ChildSettingsEditProfileFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
    ChildSettingsEditProfileFragment_MembersInjector.injectActiveParent(instance, activeParentProvider.get());
    ChildSettingsEditProfileFragment_MembersInjector.injectActiveChild(instance, activeChildProvider.get());
  }
}
