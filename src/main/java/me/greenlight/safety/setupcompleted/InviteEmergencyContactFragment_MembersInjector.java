/*
 * Fills four injected fields of an InviteEmergencyContactFragment: SosAnalytics, Analytics,
 * Settings and SafetyContext. The constructor or create captures one Provider per field.
 * injectMembers resolves each provider once and passes the value to its matching static setter, in
 * a fixed order: sos analytics, analytics, settings, then safety context. Each static setter can
 * also be called alone to set one field with a chosen value.
 */
package me.greenlight.safety.setupcompleted;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.safety.core.analytics.SafetyContext;
import me.greenlight.safety.sos.analytics.SosAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteEmergencyContactFragment_MembersInjector implements MembersInjector<InviteEmergencyContactFragment> {
  // Held unresolved. injectMembers calls get() on each provider only when a fragment is injected,
  // so every injection takes its own values from these providers.
  private final Provider<SosAnalytics> sosAnalyticsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<SafetyContext> safetyContextProvider;

  public InviteEmergencyContactFragment_MembersInjector(
      Provider<SosAnalytics> sosAnalyticsProvider, Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<SafetyContext> safetyContextProvider) {
    this.sosAnalyticsProvider = sosAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.safetyContextProvider = safetyContextProvider;
  }

  public static MembersInjector<InviteEmergencyContactFragment> create(
      Provider<SosAnalytics> sosAnalyticsProvider, Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<SafetyContext> safetyContextProvider) {
    return new InviteEmergencyContactFragment_MembersInjector(sosAnalyticsProvider, analyticsProvider, settingsProvider, safetyContextProvider);
  }

  @Override
  public void injectMembers(InviteEmergencyContactFragment instance) {
    // The setters run one after another with no recovery, so if a provider throws, the fields
    // later in this sequence stay unset.
    injectSosAnalytics(instance, sosAnalyticsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectSafetyContext(instance, safetyContextProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.safety.setupcompleted.InviteEmergencyContactFragment.sosAnalytics")
  public static void injectSosAnalytics(InviteEmergencyContactFragment instance,
      SosAnalytics sosAnalytics) {
    // Writes the field directly with no null check, which requires the field to be visible from
    // this package rather than private.
    instance.sosAnalytics = sosAnalytics;
  }

  @InjectedFieldSignature("me.greenlight.safety.setupcompleted.InviteEmergencyContactFragment.analytics")
  public static void injectAnalytics(InviteEmergencyContactFragment instance, Analytics analytics) {
    // This setter runs second in injectMembers. Like the other setters, it overwrites any value
    // already in the field.
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.safety.setupcompleted.InviteEmergencyContactFragment.settings")
  public static void injectSettings(InviteEmergencyContactFragment instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("me.greenlight.safety.setupcompleted.InviteEmergencyContactFragment.safetyContext")
  public static void injectSafetyContext(InviteEmergencyContactFragment instance,
      SafetyContext safetyContext) {
    instance.safetyContext = safetyContext;
  }
}
