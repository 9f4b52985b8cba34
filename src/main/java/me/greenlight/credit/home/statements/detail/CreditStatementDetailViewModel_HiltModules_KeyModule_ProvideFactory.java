/*
 * Supplies the CreditStatementDetailViewModel key string through one shared factory instance.
 * provide forwards to KeyModule.provide and fails via checkNotNullFromProvides if the result is
 * null, and create returns the instance the holder class builds lazily on first use.
 */
package me.greenlight.credit.home.statements.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditStatementDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditStatementDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreditStatementDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreditStatementDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditStatementDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
