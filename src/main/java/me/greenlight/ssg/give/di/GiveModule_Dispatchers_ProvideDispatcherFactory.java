/*
 * Supplies the CoroutineDispatcher returned by GiveModule.Dispatchers.INSTANCE and fails with a
 * NullPointerException if that call returns null.
 */
package me.greenlight.ssg.give.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiveModule_Dispatchers_ProvideDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDispatcher();
  }

  // The factory holds no state, so one instance serves every caller. InstanceHolder creates it
  // lazily when the holder class is first used.
  public static GiveModule_Dispatchers_ProvideDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideDispatcher() {
    return Preconditions.checkNotNullFromProvides(GiveModule.Dispatchers.INSTANCE.provideDispatcher());
  }

  private static final class InstanceHolder {
    private static final GiveModule_Dispatchers_ProvideDispatcherFactory INSTANCE = new GiveModule_Dispatchers_ProvideDispatcherFactory();
  }
}
