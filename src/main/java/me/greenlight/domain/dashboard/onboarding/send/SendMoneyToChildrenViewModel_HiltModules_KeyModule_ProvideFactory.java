/*
 * Supplies the view model's key string to the injection graph through one shared factory object.
 * get() and the static provide() both return KeyModule.provide() after a not-null check.
 */
package me.greenlight.domain.dashboard.onboarding.send;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendMoneyToChildrenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SendMoneyToChildrenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if KeyModule.provide() ever returns null, instead of letting a null key enter the
    // key set.
    return Preconditions.checkNotNullFromProvides(SendMoneyToChildrenViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the shared instance is built on first access to create(), and the JVM's class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final SendMoneyToChildrenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendMoneyToChildrenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
