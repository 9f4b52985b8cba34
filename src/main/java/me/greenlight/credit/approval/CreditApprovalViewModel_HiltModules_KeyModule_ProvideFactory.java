/*
 * Exposes the key string from KeyModule.provide() as a Dagger Factory<String>. create() returns
 * one shared instance, and get() and provide() both return the checked module result.
 */
package me.greenlight.credit.approval;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditApprovalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditApprovalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so callers never receive a
   * null key.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreditApprovalViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates INSTANCE only when create() first touches it, and the JVM's class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final CreditApprovalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditApprovalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
