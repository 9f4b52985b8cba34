/*
 * Declares the hook through which a Hilt component injects fields into a GoogleP11EnrollmentFlyUp.
 */
package me.greenlight.google.p11;

public interface GoogleP11EnrollmentFlyUp_GeneratedInjector {
  void injectGoogleP11EnrollmentFlyUp(GoogleP11EnrollmentFlyUp googleP11EnrollmentFlyUp);
}
