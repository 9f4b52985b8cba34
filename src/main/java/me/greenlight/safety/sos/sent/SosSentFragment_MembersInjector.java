/*
 * Sets the toaster field of a SosSentFragment once the fragment exists. injectMembers takes a
 * Toaster from the stored provider and hands it to injectToaster, which assigns the field.
 */
package me.greenlight.safety.sos.sent;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;

public final class SosSentFragment_MembersInjector implements MembersInjector<SosSentFragment> {
  private final Provider<Toaster> toasterProvider;

  public SosSentFragment_MembersInjector(Provider<Toaster> toasterProvider) {
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<SosSentFragment> create(Provider<Toaster> toasterProvider) {
    return new SosSentFragment_MembersInjector(toasterProvider);
  }

  @Override
  public void injectMembers(SosSentFragment instance) {
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.safety.sos.sent.SosSentFragment.toaster")
  public static void injectToaster(SosSentFragment instance, Toaster toaster) {
    // This is a plain field write from the same package, so the fragment's toaster field must stay
    // non-private to compile.
    instance.toaster = toaster;
  }
}
