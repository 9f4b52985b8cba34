/*
 * Fills the injectable fields of a ConfirmCodeFragment from two providers: a set of
 * ConfirmCodeBindingExt extensions and a Toaster. injectMembers fetches each value with a fresh
 * get() and hands it to a static setter. Each setter writes straight into the fragment's field, so
 * those fields cannot be private. The static setters can also be called on their own, bypassing
 * the providers.
 */
package me.greenlight.onboarding.confirmcode.mvi;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.util.Set;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;

public final class ConfirmCodeFragment_MembersInjector implements MembersInjector<ConfirmCodeFragment> {
  /**
   * Supplies the whole multibound set at once; an empty set is a legal value here.
   */
  private final Provider<Set<ConfirmCodeBindingExt>> bindingExtensionsProvider;

  private final Provider<Toaster> toasterProvider;

  public ConfirmCodeFragment_MembersInjector(
      Provider<Set<ConfirmCodeBindingExt>> bindingExtensionsProvider,
      Provider<Toaster> toasterProvider) {
    this.bindingExtensionsProvider = bindingExtensionsProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<ConfirmCodeFragment> create(
      Provider<Set<ConfirmCodeBindingExt>> bindingExtensionsProvider,
      Provider<Toaster> toasterProvider) {
    return new ConfirmCodeFragment_MembersInjector(bindingExtensionsProvider, toasterProvider);
  }

  @Override
  public void injectMembers(ConfirmCodeFragment instance) {
    // The extensions are assigned before the toaster, and each call asks the providers again
    // rather than reusing earlier values.
    injectBindingExtensions(instance, bindingExtensionsProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.onboarding.confirmcode.mvi.ConfirmCodeFragment.bindingExtensions")
  public static void injectBindingExtensions(ConfirmCodeFragment instance,
      Set<ConfirmCodeBindingExt> bindingExtensions) {
    // The set reference is stored as given, so whatever the provider returned is what the fragment
    // sees.
    instance.bindingExtensions = bindingExtensions;
  }

  @InjectedFieldSignature("me.greenlight.onboarding.confirmcode.mvi.ConfirmCodeFragment.toaster")
  public static void injectToaster(ConfirmCodeFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
