/*
 * Fills the toaster and appRelauncher fields of a SaveAccountFragment from two Providers. The
 * constructor or create stores the Providers. injectMembers then calls get() on each Provider,
 * toaster first and app relauncher second, and passes each result to a static setter. Either
 * setter can be called alone to assign one field directly.
 */
package me.greenlight.plan.cancel.saveaccount;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.refresh.AppRelauncher;

public final class SaveAccountFragment_MembersInjector implements MembersInjector<SaveAccountFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<AppRelauncher> appRelauncherProvider;

  public SaveAccountFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<AppRelauncher> appRelauncherProvider) {
    this.toasterProvider = toasterProvider;
    this.appRelauncherProvider = appRelauncherProvider;
  }

  public static MembersInjector<SaveAccountFragment> create(Provider<Toaster> toasterProvider,
      Provider<AppRelauncher> appRelauncherProvider) {
    return new SaveAccountFragment_MembersInjector(toasterProvider, appRelauncherProvider);
  }

  @Override
  public void injectMembers(SaveAccountFragment instance) {
    // The Providers are asked again on every call, so repeated injection may hand out new objects,
    // depending on how the Providers were bound.
    injectToaster(instance, toasterProvider.get());
    injectAppRelauncher(instance, appRelauncherProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.plan.cancel.saveaccount.SaveAccountFragment.toaster")
  public static void injectToaster(SaveAccountFragment instance, Toaster toaster) {
    // Assigns the field directly, so the fragment's field cannot be private.
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.plan.cancel.saveaccount.SaveAccountFragment.appRelauncher")
  public static void injectAppRelauncher(SaveAccountFragment instance,
      AppRelauncher appRelauncher) {
    instance.appRelauncher = appRelauncher;
  }
}
