/*
 * Fills the appRelauncher field of a CoreToNextPlanEntryFragment. The injector holds one Provider,
 * and each injectMembers call asks it for an AppRelauncher. The static injectAppRelauncher then
 * writes that value straight into the fragment's field. Callers that already have an AppRelauncher
 * can use injectAppRelauncher directly and skip the provider.
 */
package me.greenlight.plan.v2.coretoinfinityentry;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.refresh.AppRelauncher;

public final class CoreToNextPlanEntryFragment_MembersInjector implements MembersInjector<CoreToNextPlanEntryFragment> {
  /**
   * The provider is queried again on every injectMembers call, so whether two fragments share one
   * AppRelauncher depends on how the binding is scoped.
   */
  private final Provider<AppRelauncher> appRelauncherProvider;

  public CoreToNextPlanEntryFragment_MembersInjector(Provider<AppRelauncher> appRelauncherProvider) {
    this.appRelauncherProvider = appRelauncherProvider;
  }

  public static MembersInjector<CoreToNextPlanEntryFragment> create(
      Provider<AppRelauncher> appRelauncherProvider) {
    return new CoreToNextPlanEntryFragment_MembersInjector(appRelauncherProvider);
  }

  @Override
  public void injectMembers(CoreToNextPlanEntryFragment instance) {
    injectAppRelauncher(instance, appRelauncherProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.plan.v2.coretoinfinityentry.CoreToNextPlanEntryFragment.appRelauncher")
  public static void injectAppRelauncher(CoreToNextPlanEntryFragment instance,
      AppRelauncher appRelauncher) {
    // This is a plain field write, so the fragment's appRelauncher field must be visible from this
    // package.
    instance.appRelauncher = appRelauncher;
  }
}
