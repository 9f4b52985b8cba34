/*
 * Supplies DebitExpirationValidator from the shared FundingSourcesModule INSTANCE with no inputs.
 * create() returns the one factory object from InstanceHolder, and each get() calls the module
 * again, so reuse of the validator depends on the module or on scoping.
 */
package me.greenlight.fundingsources.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.fundingsources.ui.details.expiration.DebitExpirationValidator;

public final class FundingSourcesModule_ProvideDebitExpirationValidatorFactory implements Factory<DebitExpirationValidator> {
  @Override
  public DebitExpirationValidator get() {
    return provideDebitExpirationValidator();
  }

  public static FundingSourcesModule_ProvideDebitExpirationValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module fails here with a NullPointerException.
   */
  public static DebitExpirationValidator provideDebitExpirationValidator() {
    return Preconditions.checkNotNullFromProvides(FundingSourcesModule.INSTANCE.provideDebitExpirationValidator());
  }

  private static final class InstanceHolder {
    private static final FundingSourcesModule_ProvideDebitExpirationValidatorFactory INSTANCE = new FundingSourcesModule_ProvideDebitExpirationValidatorFactory();
  }
}
