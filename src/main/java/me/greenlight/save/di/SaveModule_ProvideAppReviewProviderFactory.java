/*
 * Supplies an AppReviewProvider by delegating to SaveModule.provideAppReviewProvider with no
 * dependencies; create and the constructor only store the module, and each get call runs the
 * module method again.
 */
package me.greenlight.save.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.appreview.AppReviewProvider;

public final class SaveModule_ProvideAppReviewProviderFactory implements Factory<AppReviewProvider> {
  private final SaveModule module;

  public SaveModule_ProvideAppReviewProviderFactory(SaveModule module) {
    this.module = module;
  }

  @Override
  public AppReviewProvider get() {
    return provideAppReviewProvider(module);
  }

  public static SaveModule_ProvideAppReviewProviderFactory create(SaveModule module) {
    return new SaveModule_ProvideAppReviewProviderFactory(module);
  }

  public static AppReviewProvider provideAppReviewProvider(SaveModule module) {
    // A null from the module raises a NullPointerException here instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(module.provideAppReviewProvider());
  }
}
