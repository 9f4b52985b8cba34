/*
 * Supplies the CoroutineDispatcher from SaveModule.Dispatchers as a factory. create returns one
 * shared factory, and each get fetches the dispatcher from the module and rejects null.
 */
package me.greenlight.ssg.save.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveModule_Dispatchers_ProvideDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDispatcher();
  }

  public static SaveModule_Dispatchers_ProvideDispatcherFactory create() {
    // The nested holder class creates the single factory the first time create is called, and
    // later calls reuse that same factory.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideDispatcher() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null dispatcher.
    return Preconditions.checkNotNullFromProvides(SaveModule.Dispatchers.INSTANCE.provideDispatcher());
  }

  private static final class InstanceHolder {
    private static final SaveModule_Dispatchers_ProvideDispatcherFactory INSTANCE = new SaveModule_Dispatchers_ProvideDispatcherFactory();
  }
}
