/*
 * Injects a ParentCustomCardFragment in two stages. First, the four base fields are filled through
 * the static setters of CustomCardFragment_MembersInjector. Then the fragment's own activeParent,
 * activeChild and settings fields are set through the setters in this class. Passing the instance
 * to the base setters means it is a CustomCardFragment subtype. All seven providers are stored at
 * construction and queried once per injectMembers call.
 */
package me.greenlight.app.refresh.customcard;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.settings.SettingsImpl;

public final class ParentCustomCardFragment_MembersInjector implements MembersInjector<ParentCustomCardFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveParent> activeParentProvider;

  private final Provider<ActiveChild> activeChildProvider;

  private final Provider<SettingsImpl> settingsProvider;

  /**
   * Seven providers: the first four feed the inherited base fields, and the last three feed fields
   * declared on this fragment type.
   */
  public ParentCustomCardFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider, Provider<ActiveChild> activeChildProvider,
      Provider<SettingsImpl> settingsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeParentProvider = activeParentProvider;
    this.activeChildProvider = activeChildProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<ParentCustomCardFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider, Provider<ActiveChild> activeChildProvider,
      Provider<SettingsImpl> settingsProvider) {
    // Arguments keep the constructor's order; the three Provider<Active...>/settings parameters
    // have distinct types, so a misordering would not compile.
    return new ParentCustomCardFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeParentProvider, activeChildProvider, settingsProvider);
  }

  @Override
  public void injectMembers(ParentCustomCardFragment instance) {
    // Base fields are set before the subclass fields, so when activeParent is assigned,
    // schedulers, viewModelFactory, analytics and featureToggle are already in place unless a
    // provider threw.
    CustomCardFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    CustomCardFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CustomCardFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    CustomCardFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
    // Only the three fields this type adds get setters here; base field setters stay in the base
    // injector so they are not duplicated.
    injectActiveParent(instance, activeParentProvider.get());
    injectActiveChild(instance, activeChildProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.customcard.ParentCustomCardFragment.activeParent")
  public static void injectActiveParent(ParentCustomCardFragment instance,
      ActiveParent activeParent) {
    instance.activeParent = activeParent;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.customcard.ParentCustomCardFragment.activeChild")
  public static void injectActiveChild(ParentCustomCardFragment instance,
      ActiveChild activeChild) {
    instance.activeChild = activeChild;
  }

  /**
   * Takes the concrete SettingsImpl type, not an interface, and assigns it directly with no null
   * check.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.customcard.ParentCustomCardFragment.settings")
  public static void injectSettings(ParentCustomCardFragment instance, SettingsImpl settings) {
    instance.settings = settings;
  }
}
