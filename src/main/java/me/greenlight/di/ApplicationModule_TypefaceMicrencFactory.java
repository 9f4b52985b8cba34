/*
 * Dagger factory that supplies the ApplicationModule's Typeface from typefaceMicrenc, calling the
 * module on each get().
 */
package me.greenlight.di;

import android.graphics.Typeface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_TypefaceMicrencFactory implements Factory<Typeface> {
  private final ApplicationModule module;

  public ApplicationModule_TypefaceMicrencFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Typeface get() {
    return typefaceMicrenc(module);
  }

  public static ApplicationModule_TypefaceMicrencFactory create(ApplicationModule module) {
    return new ApplicationModule_TypefaceMicrencFactory(module);
  }

  public static Typeface typefaceMicrenc(ApplicationModule instance) {
    // If the module returns null, this throws NullPointerException with this message, so injected
    // code always receives a Typeface.
    return Preconditions.checkNotNull(instance.typefaceMicrenc(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
