/*
 * Supplies the CoroutineDispatcher from the nested MoveMoneyModule.Dispatchers object and checks
 * it for null on the way out.
 */
package me.greenlight.movemoney.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MoveMoneyModule_Dispatchers_ProvideDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDispatcher();
  }

  public static MoveMoneyModule_Dispatchers_ProvideDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideDispatcher() {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
    // callers never receive a null dispatcher.
    return Preconditions.checkNotNullFromProvides(MoveMoneyModule.Dispatchers.INSTANCE.provideDispatcher());
  }

  /**
   * The holder class delays creating the one shared factory until create() first reads it. JVM
   * class initialization runs that creation once.
   */
  private static final class InstanceHolder {
    private static final MoveMoneyModule_Dispatchers_ProvideDispatcherFactory INSTANCE = new MoveMoneyModule_Dispatchers_ProvideDispatcherFactory();
  }
}
