/*
 * Writes a Toaster, a Logger and a TapAndPayClient into the fields of a GoogleP11EnrollmentFlyUp.
 * One Provider per dependency is held from construction. injectMembers draws a value from each
 * provider and passes it to the matching public static setter, which assigns the field directly
 * without any checks.
 */
package me.greenlight.google.p11;

import com.google.android.gms.tapandpay.TapAndPayClient;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.log.Logger;

public final class GoogleP11EnrollmentFlyUp_MembersInjector implements MembersInjector<GoogleP11EnrollmentFlyUp> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<TapAndPayClient> tapAndPayClientProvider;

  public GoogleP11EnrollmentFlyUp_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<Logger> loggerProvider, Provider<TapAndPayClient> tapAndPayClientProvider) {
    this.toasterProvider = toasterProvider;
    this.loggerProvider = loggerProvider;
    this.tapAndPayClientProvider = tapAndPayClientProvider;
  }

  public static MembersInjector<GoogleP11EnrollmentFlyUp> create(Provider<Toaster> toasterProvider,
      Provider<Logger> loggerProvider, Provider<TapAndPayClient> tapAndPayClientProvider) {
    return new GoogleP11EnrollmentFlyUp_MembersInjector(toasterProvider, loggerProvider, tapAndPayClientProvider);
  }

  @Override
  public void injectMembers(GoogleP11EnrollmentFlyUp instance) {
    // Values are fetched in the order toaster, logger, client. If one provider throws, the fields
    // before it stay set and the ones after it remain unassigned. Calling this again overwrites
    // all three fields with fresh provider values.
    injectToaster(instance, toasterProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectTapAndPayClient(instance, tapAndPayClientProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.google.p11.GoogleP11EnrollmentFlyUp.toaster")
  public static void injectToaster(GoogleP11EnrollmentFlyUp instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.google.p11.GoogleP11EnrollmentFlyUp.logger")
  public static void injectLogger(GoogleP11EnrollmentFlyUp instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * The string records which GoogleP11EnrollmentFlyUp field this setter fills, tying it to
   * tapAndPayClient.
   */
  @InjectedFieldSignature("me.greenlight.google.p11.GoogleP11EnrollmentFlyUp.tapAndPayClient")
  public static void injectTapAndPayClient(GoogleP11EnrollmentFlyUp instance,
      TapAndPayClient tapAndPayClient) {
    instance.tapAndPayClient = tapAndPayClient;
  }
}
