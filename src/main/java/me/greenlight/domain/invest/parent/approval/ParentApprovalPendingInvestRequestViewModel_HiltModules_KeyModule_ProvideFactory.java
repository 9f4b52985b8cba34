/*
 * Supplies the parent-approval view model key string to Dagger as a shared Factory<String>. get
 * and the static provide both call KeyModule.provide and pass the result through
 * checkNotNullFromProvides, so a null key fails immediately.
 */
package me.greenlight.domain.invest.parent.approval;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParentApprovalPendingInvestRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ParentApprovalPendingInvestRequestViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ParentApprovalPendingInvestRequestViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the single instance is made the first time create runs.
   */
  private static final class InstanceHolder {
    private static final ParentApprovalPendingInvestRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParentApprovalPendingInvestRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
