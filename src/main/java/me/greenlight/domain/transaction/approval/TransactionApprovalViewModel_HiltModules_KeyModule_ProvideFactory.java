/*
 * Exposes KeyModule's class-name string as a Dagger Factory. The factory keeps no state, so create
 * returns a single shared instance from InstanceHolder, which the JVM initialises on first access;
 * get and the static provide return the same string.
 */
package me.greenlight.domain.transaction.approval;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TransactionApprovalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TransactionApprovalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, which a string literal never
    // does.
    return Preconditions.checkNotNullFromProvides(TransactionApprovalViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TransactionApprovalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionApprovalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
