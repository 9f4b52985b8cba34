/*
 * Sets the appRelauncher field of a SelectToCoreEntryFragment from a Provider, fetching a value
 * each time injectMembers runs. The static injectAppRelauncher can also be called alone to assign
 * an instance the caller already holds.
 */
package me.greenlight.plan.v2.selecttocore;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.refresh.AppRelauncher;

public final class SelectToCoreEntryFragment_MembersInjector implements MembersInjector<SelectToCoreEntryFragment> {
  private final Provider<AppRelauncher> appRelauncherProvider;

  public SelectToCoreEntryFragment_MembersInjector(Provider<AppRelauncher> appRelauncherProvider) {
    this.appRelauncherProvider = appRelauncherProvider;
  }

  public static MembersInjector<SelectToCoreEntryFragment> create(
      Provider<AppRelauncher> appRelauncherProvider) {
    return new SelectToCoreEntryFragment_MembersInjector(appRelauncherProvider);
  }

  @Override
  public void injectMembers(SelectToCoreEntryFragment instance) {
    // get() runs once per injection, so whether fragments share one AppRelauncher depends on how
    // the provider is scoped.
    injectAppRelauncher(instance, appRelauncherProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.plan.v2.selecttocore.SelectToCoreEntryFragment.appRelauncher")
  public static void injectAppRelauncher(SelectToCoreEntryFragment instance,
      AppRelauncher appRelauncher) {
    // This writes the field directly, so the field must be visible from this package.
    instance.appRelauncher = appRelauncher;
  }
}
