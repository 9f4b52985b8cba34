/*
 * Supplies the view model's key string to Dagger. create returns one shared instance held in a
 * nested class, which is loaded only on first use. get and provide call KeyModule.provide and turn
 * a null result into an exception through checkNotNullFromProvides.
 */
package me.greenlight.google.p11;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleP11EnrollmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GoogleP11EnrollmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GoogleP11EnrollmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GoogleP11EnrollmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoogleP11EnrollmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
