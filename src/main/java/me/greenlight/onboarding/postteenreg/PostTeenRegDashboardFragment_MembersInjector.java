/*
 * Fills the settings and toaster fields of a PostTeenRegDashboardFragment from two providers.
 * injectMembers takes one value from each provider when it runs and passes it to a static setter
 * that writes straight into the fragment's field. Because the setters assign fields directly,
 * those fields cannot be private, and each @InjectedFieldSignature string must keep naming the
 * real field.
 */
package me.greenlight.onboarding.postteenreg;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Toaster;

public final class PostTeenRegDashboardFragment_MembersInjector implements MembersInjector<PostTeenRegDashboardFragment> {
  private final Provider<Settings> settingsProvider;

  private final Provider<Toaster> toasterProvider;

  public PostTeenRegDashboardFragment_MembersInjector(Provider<Settings> settingsProvider,
      Provider<Toaster> toasterProvider) {
    this.settingsProvider = settingsProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<PostTeenRegDashboardFragment> create(
      Provider<Settings> settingsProvider, Provider<Toaster> toasterProvider) {
    return new PostTeenRegDashboardFragment_MembersInjector(settingsProvider, toasterProvider);
  }

  @Override
  public void injectMembers(PostTeenRegDashboardFragment instance) {
    // Settings is injected before toaster; each provider is asked only now, so nothing is resolved
    // when the injector is built.
    injectSettings(instance, settingsProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.onboarding.postteenreg.PostTeenRegDashboardFragment.settings")
  public static void injectSettings(PostTeenRegDashboardFragment instance, Settings settings) {
    // Overwrites any earlier value, so calling injection twice replaces the field rather than
    // failing.
    instance.settings = settings;
  }

  @InjectedFieldSignature("me.greenlight.onboarding.postteenreg.PostTeenRegDashboardFragment.toaster")
  public static void injectToaster(PostTeenRegDashboardFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
