/*
 * Builds AddBankAccountViewModel for Dagger with no dependencies, and get() just delegates to
 * newInstance.
 */
package me.greenlight.credit.ui.addbankaccount;

import dagger.internal.Factory;

public final class AddBankAccountViewModel_Factory implements Factory<AddBankAccountViewModel> {
  @Override
  public AddBankAccountViewModel get() {
    return newInstance();
  }

  public static AddBankAccountViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddBankAccountViewModel newInstance() {
    return new AddBankAccountViewModel();
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so the single
   * stateless factory is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final AddBankAccountViewModel_Factory INSTANCE = new AddBankAccountViewModel_Factory();
  }
}
