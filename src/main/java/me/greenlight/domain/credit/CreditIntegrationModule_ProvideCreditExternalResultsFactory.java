/*
 * Supplies CreditExternalResults from the CreditIntegrationModule singleton. The factory takes no
 * inputs, so create() always returns the same shared instance.
 */
package me.greenlight.domain.credit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.credit.CreditExternalResults;

public final class CreditIntegrationModule_ProvideCreditExternalResultsFactory implements Factory<CreditExternalResults> {
  @Override
  public CreditExternalResults get() {
    return provideCreditExternalResults();
  }

  public static CreditIntegrationModule_ProvideCreditExternalResultsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreditExternalResults provideCreditExternalResults() {
    // A null from the module makes this throw instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(CreditIntegrationModule.INSTANCE.provideCreditExternalResults());
  }

  /**
   * In this holder class, INSTANCE is built once, on the first create() call, through class
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final CreditIntegrationModule_ProvideCreditExternalResultsFactory INSTANCE = new CreditIntegrationModule_ProvideCreditExternalResultsFactory();
  }
}
