/*
 * Injects a ParentManageCardFragment with the same eight dependencies as its ManageCardFragment
 * base, following Dagger's MembersInjector contract. Providers are captured once at construction.
 * Each injectMembers call resolves them and routes every value through
 * ManageCardFragment_MembersInjector's static setters, so field names and types are defined in one
 * place for the base and both subclasses. The injector keeps no per-fragment state.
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

public final class ParentManageCardFragment_MembersInjector implements MembersInjector<ParentManageCardFragment> {
  /**
   * There is one provider per inherited field. Keeping providers means each injection resolves its
   * value at that point, not when the injector is built.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveParent> activeParentProvider;

  private final Provider<ActiveChild> activeChildProvider;

  private final Provider<DeviceAuthentication> deviceAuthenticationProvider;

  private final Provider<SettingsImpl> settingsProvider;

  public ParentManageCardFragment_MembersInjector(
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
   * Mirrors the constructor, taking identical providers in identical order. Each call yields a
   * separate injector.
   */
  public static MembersInjector<ParentManageCardFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider, Provider<ActiveChild> activeChildProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider,
      Provider<SettingsImpl> settingsProvider) {
    return new ParentManageCardFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeParentProvider, activeChildProvider, deviceAuthenticationProvider, settingsProvider);
  }

  @Override
  public void injectMembers(ParentManageCardFragment instance) {
    // This delegation type-checks only because ParentManageCardFragment is a ManageCardFragment,
    // which the setters accept. Values are stored without null checks, and if one provider throws,
    // the fields set before it stay set while later ones are left unassigned. The order matches
    // the base injector's own injectMembers, so both fragments receive their fields in the same
    // sequence.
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
