/*
 * Sets the toaster field of an EducationalAppOpenFragment from a Toaster provider. injectMembers
 * takes one value from the provider per call and passes it to the static injectToaster, which
 * callers can also use directly with a ready Toaster.
 */
package me.greenlight.growth.educationalappopen.features.appopen;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;

public final class EducationalAppOpenFragment_MembersInjector implements MembersInjector<EducationalAppOpenFragment> {
  private final Provider<Toaster> toasterProvider;

  public EducationalAppOpenFragment_MembersInjector(Provider<Toaster> toasterProvider) {
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<EducationalAppOpenFragment> create(
      Provider<Toaster> toasterProvider) {
    return new EducationalAppOpenFragment_MembersInjector(toasterProvider);
  }

  @Override
  public void injectMembers(EducationalAppOpenFragment instance) {
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.growth.educationalappopen.features.appopen.EducationalAppOpenFragment.toaster")
  public static void injectToaster(EducationalAppOpenFragment instance, Toaster toaster) {
    // Writes the field directly, so toaster must be visible from this package.
    instance.toaster = toaster;
  }
}
