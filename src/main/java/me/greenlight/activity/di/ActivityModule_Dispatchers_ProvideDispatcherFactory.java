/*
 * Supplies the CoroutineDispatcher chosen by ActivityModule.Dispatchers. The factory needs no
 * inputs, so create returns one shared factory instead of building a new one each time.
 */
package me.greenlight.activity.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ActivityModule_Dispatchers_ProvideDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDispatcher();
  }

  public static ActivityModule_Dispatchers_ProvideDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call asks the module again; whether the same dispatcher object comes back depends on the
   * module's own code.
   */
  public static CoroutineDispatcher provideDispatcher() {
    return Preconditions.checkNotNullFromProvides(ActivityModule.Dispatchers.INSTANCE.provideDispatcher());
  }

  /**
   * The holder is initialized only when create first reads INSTANCE, and the JVM runs that
   * initialization once.
   */
  private static final class InstanceHolder {
    private static final ActivityModule_Dispatchers_ProvideDispatcherFactory INSTANCE = new ActivityModule_Dispatchers_ProvideDispatcherFactory();
  }
}
