/*
 * Exposes ToasterModule's toast hooks to Dagger through one shared, stateless factory instance.
 * get delegates to provideToastHooks, which asks the module singleton for the hooks and fails
 * through checkNotNullFromProvides if the module returns null.
 */
package me.greenlight.platform.refresh.toaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.toaster.GLToaster;

public final class ToasterModule_ProvideToastHooksFactory implements Factory<GLToaster.ToastHooks> {
  @Override
  public GLToaster.ToastHooks get() {
    return provideToastHooks();
  }

  public static ToasterModule_ProvideToastHooksFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GLToaster.ToastHooks provideToastHooks() {
    return Preconditions.checkNotNullFromProvides(ToasterModule.INSTANCE.provideToastHooks());
  }

  private static final class InstanceHolder {
    private static final ToasterModule_ProvideToastHooksFactory INSTANCE = new ToasterModule_ProvideToastHooksFactory();
  }
}
