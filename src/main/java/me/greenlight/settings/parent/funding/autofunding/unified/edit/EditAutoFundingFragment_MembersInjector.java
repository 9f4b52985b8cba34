/*
 * Sets the single toaster field of an existing EditAutoFundingFragment. On each call,
 * injectMembers resolves the stored provider and passes the value to the static injectToaster,
 * which assigns the field directly, so the field must be visible from this package.
 */
package me.greenlight.settings.parent.funding.autofunding.unified.edit;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;

public final class EditAutoFundingFragment_MembersInjector implements MembersInjector<EditAutoFundingFragment> {
  private final Provider<Toaster> toasterProvider;

  public EditAutoFundingFragment_MembersInjector(Provider<Toaster> toasterProvider) {
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<EditAutoFundingFragment> create(Provider<Toaster> toasterProvider) {
    return new EditAutoFundingFragment_MembersInjector(toasterProvider);
  }

  @Override
  public void injectMembers(EditAutoFundingFragment instance) {
    injectToaster(instance, toasterProvider.get());
  }

  /**
   * Can also be called on its own with a toaster that is already resolved.
   */
  @InjectedFieldSignature("me.greenlight.settings.parent.funding.autofunding.unified.edit.EditAutoFundingFragment.toaster")
  public static void injectToaster(EditAutoFundingFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
