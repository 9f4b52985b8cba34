/*
 * Dagger members injector for TDOMainActivity. It stores ten providers, one for each injectable
 * field of the activity. injectMembers calls each provider once, in a fixed order, and assigns the
 * result through a static inject method that writes exactly one field. Because the methods are
 * static and public, other generated code can set a single field without building the whole
 * injector.
 */
package me.greenlight.app.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.auth.DeviceAuthentication;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.profileconfig.ProfileConfig;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.auth.CredentialsStorage;
import me.greenlight.data.settings.SettingsImpl;

public final class TDOMainActivity_MembersInjector implements MembersInjector<TDOMainActivity> {
  /**
   * Supplies the dispatching injector that the activity keeps for injecting fragments. It is typed
   * to androidx Fragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<GLAnalytics> analyticsProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Supplies the ViewModelProvider.Factory that the activity keeps for creating its view models.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SettingsImpl> settingsProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<ProfileConfig> profileConfigProvider;

  private final Provider<DeviceAuthentication> deviceAuthenticationProvider;

  /**
   * Supplies the TDOMainPresenter assigned to the activity's mainPresenter field.
   */
  private final Provider<TDOMainPresenter> mainPresenterProvider;

  /**
   * The constructor only stores the providers. No dependency is created until injectMembers runs.
   */
  public TDOMainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SettingsImpl> settingsProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<ProfileConfig> profileConfigProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider,
      Provider<TDOMainPresenter> mainPresenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.schedulersProvider = schedulersProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsProvider = settingsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.profileConfigProvider = profileConfigProvider;
    this.deviceAuthenticationProvider = deviceAuthenticationProvider;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  /**
   * Static equivalent of the constructor. The ten providers must be given in the same order as the
   * constructor's parameters, because each one is stored in the field at that position.
   */
  public static MembersInjector<TDOMainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<GLAnalytics> analyticsProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SettingsImpl> settingsProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<ProfileConfig> profileConfigProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider,
      Provider<TDOMainPresenter> mainPresenterProvider) {
    return new TDOMainActivity_MembersInjector(fragmentInjectorProvider, analyticsProvider, credentialsStorageProvider, schedulersProvider, viewModelFactoryProvider, settingsProvider, featureToggleProvider, profileConfigProvider, deviceAuthenticationProvider, mainPresenterProvider);
  }

  /**
   * Runs every assignment in the order listed below. A provider that throws stops the remaining
   * fields from being set, leaving the activity partly injected.
   */
  @Override
  public void injectMembers(TDOMainActivity instance) {
    // The fragment injector is set first, ahead of the other fields.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectCredentialsStorage(instance, credentialsStorageProvider.get());
    // Fills the field named schedulers, which differs from the scheduler field used by the dialog
    // and fragment injectors in this package.
    injectSchedulers(instance, schedulersProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectFeatureToggle(instance, featureToggleProvider.get());
    injectProfileConfig(instance, profileConfigProvider.get());
    injectDeviceAuthentication(instance, deviceAuthenticationProvider.get());
    // The presenter is assigned last. Its provider's get() still runs before this assignment, as
    // part of this call.
    injectMainPresenter(instance, mainPresenterProvider.get());
  }

  /**
   * Each inject method writes the named field directly, so every injected field must be visible to
   * this package.
   */
  @InjectedFieldSignature("me.greenlight.app.main.TDOMainActivity.fragmentInjector")
  public static void injectFragmentInjector(TDOMainActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  @InjectedFieldSignature("me.greenlight.app.main.TDOMainActivity.analytics")
  public static void injectAnalytics(TDOMainActivity instance, GLAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.app.main.TDOMainActivity.credentialsStorage")
  public static void injectCredentialsStorage(TDOMainActivity instance,
      CredentialsStorage credentialsStorage) {
    instance.credentialsStorage = credentialsStorage;
  }

  @InjectedFieldSignature("me.greenlight.app.main.TDOMainActivity.schedulers")
  public static void injectSchedulers(TDOMainActivity instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  /**
   * Writes the view-model factory into the viewModelFactory field.
   */
  @InjectedFieldSignature("me.greenlight.app.main.TDOMainActivity.viewModelFactory")
  public static void injectViewModelFactory(TDOMainActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("me.greenlight.app.main.TDOMainActivity.settings")
  public static void injectSettings(TDOMainActivity instance, SettingsImpl settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("me.greenlight.app.main.TDOMainActivity.featureToggle")
  public static void injectFeatureToggle(TDOMainActivity instance,
      FeatureToggle featureToggle) {
    instance.featureToggle = featureToggle;
  }

  @InjectedFieldSignature("me.greenlight.app.main.TDOMainActivity.profileConfig")
  public static void injectProfileConfig(TDOMainActivity instance,
      ProfileConfig profileConfig) {
    instance.profileConfig = profileConfig;
  }

  @InjectedFieldSignature("me.greenlight.app.main.TDOMainActivity.deviceAuthentication")
  public static void injectDeviceAuthentication(TDOMainActivity instance,
      DeviceAuthentication deviceAuthentication) {
    instance.deviceAuthentication = deviceAuthentication;
  }

  /**
   * Sets only the mainPresenter field and leaves the other fields as they are.
   */
  @InjectedFieldSignature("me.greenlight.app.main.TDOMainActivity.mainPresenter")
  public static void injectMainPresenter(TDOMainActivity instance,
      TDOMainPresenter mainPresenter) {
    instance.mainPresenter = mainPresenter;
  }
}
