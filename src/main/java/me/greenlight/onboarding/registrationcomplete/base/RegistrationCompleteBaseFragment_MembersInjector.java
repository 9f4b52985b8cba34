/*
 * Fills the settings and analytics fields of a RegistrationCompleteBaseFragment for any view
 * binding type VB. injectMembers resolves both providers and writes the fields through
 * injectSettings and injectAnalytics. Those two methods are static, so they can also assign values
 * that were resolved elsewhere.
 */
package me.greenlight.onboarding.registrationcomplete.base;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegistrationCompleteBaseFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<RegistrationCompleteBaseFragment<VB>> {
  private final Provider<Settings> settingsProvider;

  private final Provider<Analytics> analyticsProvider;

  public RegistrationCompleteBaseFragment_MembersInjector(Provider<Settings> settingsProvider,
      Provider<Analytics> analyticsProvider) {
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<RegistrationCompleteBaseFragment<VB>> create(
      Provider<Settings> settingsProvider, Provider<Analytics> analyticsProvider) {
    return new RegistrationCompleteBaseFragment_MembersInjector<VB>(settingsProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(RegistrationCompleteBaseFragment<VB> instance) {
    // Settings is assigned before analytics. Both are direct field writes, so the fields must be
    // visible to this package, and a second injection overwrites them.
    injectSettings(instance, settingsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static <VB extends ViewBinding> void injectSettings(
      RegistrationCompleteBaseFragment<VB> instance, Settings settings) {
    instance.settings = settings;
  }

  // Like injectSettings, this does no null check and stores whatever value it is given.
  public static <VB extends ViewBinding> void injectAnalytics(
      RegistrationCompleteBaseFragment<VB> instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
