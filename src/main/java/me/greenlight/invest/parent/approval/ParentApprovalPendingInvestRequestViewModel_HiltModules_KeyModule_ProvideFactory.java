/*
 * Supplies the view model's key string from KeyModule through a single shared factory instance,
 * rejecting a null result.
 */
package me.greenlight.invest.parent.approval;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParentApprovalPendingInvestRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ParentApprovalPendingInvestRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ParentApprovalPendingInvestRequestViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until create() first runs, and JVM class
   * initialization ensures this happens once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final ParentApprovalPendingInvestRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParentApprovalPendingInvestRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
