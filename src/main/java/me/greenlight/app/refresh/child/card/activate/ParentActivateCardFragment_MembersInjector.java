/*
 * Fills the dependency fields of a ParentActivateCardFragment. The five fields it shares with
 * ActivateCardFragment are written through that class's static setters, and then an ActiveParent
 * is written through this class's own setter. injectMembers ties the two together, calling one
 * provider per field, six in all, each held since construction. Only ActiveParent is specific to
 * this fragment, so changes to the shared fields belong in ActivateCardFragment_MembersInjector.
 */
package me.greenlight.app.refresh.child.card.activate;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;

public final class ParentActivateCardFragment_MembersInjector implements MembersInjector<ParentActivateCardFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveChild> activeChildProvider;

  /**
   * This is the one provider beyond the base set, and it is the last constructor and create
   * argument, after activeChildProvider.
   */
  private final Provider<ActiveParent> activeParentProvider;

  public ParentActivateCardFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider, Provider<ActiveParent> activeParentProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeChildProvider = activeChildProvider;
    this.activeParentProvider = activeParentProvider;
  }

  public static MembersInjector<ParentActivateCardFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveChild> activeChildProvider, Provider<ActiveParent> activeParentProvider) {
    return new ParentActivateCardFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeChildProvider, activeParentProvider);
  }

  /**
   * ActiveParent is injected last, after every inherited field. If activeParentProvider.get()
   * throws, the inherited fields are already in place while activeParent is left unset. If any
   * earlier provider fails, the sequence stops before activeParentProvider is asked at all.
   */
  @Override
  public void injectMembers(ParentActivateCardFragment instance) {
    ActivateCardFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    ActivateCardFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ActivateCardFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ActivateCardFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
    ActivateCardFragment_MembersInjector.injectActiveChild(instance, activeChildProvider.get());
    injectActiveParent(instance, activeParentProvider.get());
  }

  /**
   * Public and static like the base setters, so callers can set this field without building the
   * injector; the field must be reachable from this package.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.child.card.activate.ParentActivateCardFragment.activeParent")
  public static void injectActiveParent(ParentActivateCardFragment instance,
      ActiveParent activeParent) {
    instance.activeParent = activeParent;
  }
}
