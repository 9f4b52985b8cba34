/*
 * Dagger factory that supplies the ApplicationModule's Context, asking the module again each time
 * get() is called.
 */
package me.greenlight.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return context(module);
  }

  public static ApplicationModule_ContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ContextFactory(module);
  }

  public static Context context(ApplicationModule instance) {
    // A null Context from the module fails fast here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.context(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
