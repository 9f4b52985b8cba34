/*
 * Injects the single appRelauncher field of MaxToInfinityEntryFragment. create wraps a provider,
 * and injectMembers asks it for a value and passes it to the static setter. The setter assigns the
 * field directly, so the field must be accessible from this package.
 */
package me.greenlight.plan.v2.maxtoinfinityentry;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.refresh.AppRelauncher;

public final class MaxToInfinityEntryFragment_MembersInjector implements MembersInjector<MaxToInfinityEntryFragment> {
  private final Provider<AppRelauncher> appRelauncherProvider;

  public MaxToInfinityEntryFragment_MembersInjector(Provider<AppRelauncher> appRelauncherProvider) {
    this.appRelauncherProvider = appRelauncherProvider;
  }

  public static MembersInjector<MaxToInfinityEntryFragment> create(
      Provider<AppRelauncher> appRelauncherProvider) {
    return new MaxToInfinityEntryFragment_MembersInjector(appRelauncherProvider);
  }

  @Override
  public void injectMembers(MaxToInfinityEntryFragment instance) {
    // The provider is queried on every call, and its result is stored without a null check.
    injectAppRelauncher(instance, appRelauncherProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.plan.v2.maxtoinfinityentry.MaxToInfinityEntryFragment.appRelauncher")
  public static void injectAppRelauncher(MaxToInfinityEntryFragment instance,
      AppRelauncher appRelauncher) {
    instance.appRelauncher = appRelauncher;
  }
}
