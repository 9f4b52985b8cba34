/*
 * Fills the eight dependency fields of a ManageCardFragment through Dagger's MembersInjector
 * contract. An instance holds one Provider per field; injectMembers asks each for a value and
 * passes it to a public static setter that assigns the field directly. The child and parent
 * fragment injectors also call these setters instead of writing the fields themselves. A field
 * added to or renamed in ManageCardFragment must therefore be reflected in these setters and in
 * every caller.
 */
package me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.managecard;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.auth.DeviceAuthentication;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.app.refresh.util.ActiveParent;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.settings.SettingsImpl;

public final class ManageCardFragment_MembersInjector implements MembersInjector<ManageCardFragment> {
  /**
   * Providers are stored unresolved, and values are fetched once per injectMembers call, so
   * building the injector does not build any dependency.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ActiveParent> activeParentProvider;

  private final Provider<ActiveChild> activeChildProvider;

  private final Provider<DeviceAuthentication> deviceAuthenticationProvider;

  private final Provider<SettingsImpl> settingsProvider;

  public ManageCardFragment_MembersInjector(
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
   * Static factory with the same parameters, in the same order, as the constructor. It adds no
   * checks and returns a new injector on each call.
   */
  public static MembersInjector<ManageCardFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GLAnalytics> analyticsProvider, Provider<FeatureToggle> featureToggleProvider,
      Provider<ActiveParent> activeParentProvider, Provider<ActiveChild> activeChildProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider,
      Provider<SettingsImpl> settingsProvider) {
    return new ManageCardFragment_MembersInjector(schedulersProvider, viewModelFactoryProvider, analyticsProvider, featureToggleProvider, activeParentProvider, activeChildProvider, deviceAuthenticationProvider, settingsProvider);
  }

  @Override
  public void injectMembers(ManageCardFragment instance) {
    // Runs the eight setters in a fixed order, each fetching its value just before assignment. The
    // setters are plain field writes with no checks, so a null from a provider ends up in the
    // field. An exception from any get() leaves the fields before it set and those after it as
    // they were.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectActiveParent(instance, activeParentProvider.get());
    injectActiveChild(instance, activeChildProvider.get());
    injectDeviceAuthentication(instance, deviceAuthenticationProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * The annotation names the fully qualified fragment field this setter writes, which lets Dagger
   * tie the method to that field. The field must stay non-private and reachable from this package,
   * because the setter assigns it directly.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.managecard.ManageCardFragment.schedulers")
  public static void injectSchedulers(ManageCardFragment instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * The parameter is typed as the AndroidX ViewModelProvider.Factory interface, so any factory
   * implementation bound for that type is accepted.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.managecard.ManageCardFragment.viewModelFactory")
  public static void injectViewModelFactory(ManageCardFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.managecard.ManageCardFragment.analytics")
  public static void injectAnalytics(ManageCardFragment instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.managecard.ManageCardFragment.featureToggle")
  public static void injectFeatureToggle(ManageCardFragment instance, FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.managecard.ManageCardFragment.activeParent")
  public static void injectActiveParent(ManageCardFragment instance, ActiveParent activeParent) {
    instance.activeParent = activeParent;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.managecard.ManageCardFragment.activeChild")
  public static void injectActiveChild(ManageCardFragment instance, ActiveChild activeChild) {
    instance.activeChild = activeChild;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.managecard.ManageCardFragment.deviceAuthentication")
  public static void injectDeviceAuthentication(ManageCardFragment instance,
      DeviceAuthentication deviceAuthentication) {
    instance.deviceAuthentication = deviceAuthentication;
  }

  /**
   * The setter takes the concrete SettingsImpl rather than an interface, so the fragment's
   * settings field must be declared as SettingsImpl or a supertype of it.
   */
  @InjectedFieldSignature("me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.managecard.ManageCardFragment.settings")
  public static void injectSettings(ManageCardFragment instance, SettingsImpl settings) {
    instance.settings = settings;
  }
}
