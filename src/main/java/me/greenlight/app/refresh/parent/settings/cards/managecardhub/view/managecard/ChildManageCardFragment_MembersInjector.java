/*
 * Supplies a ChildManageCardFragment with its eight dependencies through Dagger's MembersInjector
 * contract. The constructor or the static create method captures one Provider per dependency.
 * injectMembers then pulls a value from each provider and hands it to the matching static setter
 * on ManageCardFragment_MembersInjector, which writes it into a field the fragment inherits from
 * ManageCardFragment. The injector holds nothing but the providers, so one instance can serve any
 * number of fragments.
 */
package me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.managecard;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.auth.DeviceAuthentication;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.settings.SettingsImpl;

public final class ChildManageCardFragment_MembersInjector implements MembersInjector<ChildManageCardFragment> {
  /**
   * Each provider is kept instead of its value, so a lookup happens on every injectMembers call.
   * Whether that lookup yields the same object each time is decided by the provider's binding, not
   * here.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveParent> activeParentProvider;

  private final Provider<ActiveChild> activeChildProvider;

  private final Provider<DeviceAuthentication> deviceAuthenticationProvider;

  private final Provider<SettingsImpl> settingsProvider;

  public ChildManageCardFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider, Provider<ActiveChild> activeChildProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider,
      Provider<SettingsImpl> settingsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.activeParentProvider = activeParentProvider;
    this.activeChildProvider = activeChildProvider;
    this.deviceAuthenticationProvider = deviceAuthenticationProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Does the same as calling the constructor, with the parameters in the same order. Each
   * provider's type pins it to its slot, so a mixed-up argument fails to compile.
   */
  public static MembersInjector<ChildManageCardFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider, Provider<ActiveChild> activeChildProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider,
      Provider<SettingsImpl> settingsProvider) {
    return new ChildManageCardFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeParentProvider, activeChildProvider, deviceAuthenticationProvider, settingsProvider);
  }

  @Override
  public void injectMembers(ChildManageCardFragment instance) {
    // Reuses the base injector's setters because every field lives on ManageCardFragment; passing
    // this fragment to them compiles only because ChildManageCardFragment is a ManageCardFragment.
    // Each get() runs at this moment, and nothing checks for null, so a null from a provider is
    // stored as-is. A provider that throws stops injection partway, leaving earlier fields set and
    // later ones untouched.
    ManageCardFragment_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    ManageCardFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ManageCardFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ManageCardFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider.get());
    ManageCardFragment_MembersInjector.injectActiveParent(instance, activeParentProvider.get());
    ManageCardFragment_MembersInjector.injectActiveChild(instance, activeChildProvider.get());
    ManageCardFragment_MembersInjector.injectDeviceAuthentication(instance, deviceAuthenticationProvider.get());
    ManageCardFragment_MembersInjector.injectSettings(instance, settingsProvider.get());
  }
}
