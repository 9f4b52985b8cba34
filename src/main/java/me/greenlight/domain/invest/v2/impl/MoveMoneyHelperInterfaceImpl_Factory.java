/*
 * Builds a new implementation around the move money helper on each get(), reading the helper
 * provider once per call. create and newInstance are static routes to the two constructors, the
 * second for callers that already hold a helper.
 */
package me.greenlight.domain.invest.v2.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.movemoney.v1.util.MoveMoneyHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MoveMoneyHelperInterfaceImpl_Factory implements Factory<MoveMoneyHelperInterfaceImpl> {
  private final Provider<MoveMoneyHelper> helperProvider;

  public MoveMoneyHelperInterfaceImpl_Factory(Provider<MoveMoneyHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public MoveMoneyHelperInterfaceImpl get() {
    return newInstance(helperProvider.get());
  }

  public static MoveMoneyHelperInterfaceImpl_Factory create(
      Provider<MoveMoneyHelper> helperProvider) {
    return new MoveMoneyHelperInterfaceImpl_Factory(helperProvider);
  }

  public static MoveMoneyHelperInterfaceImpl newInstance(MoveMoneyHelper helper) {
    return new MoveMoneyHelperInterfaceImpl(helper);
  }
}
