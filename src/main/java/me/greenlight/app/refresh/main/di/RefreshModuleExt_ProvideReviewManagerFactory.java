/*
 * Supplies a Play Core ReviewManager by passing the application object to the module's
 * provideReviewManager and refusing a null result. The application is pulled from its Provider
 * inside get, so every get call asks the module again and the factory keeps no ReviewManager of
 * its own.
 */
package me.greenlight.app.refresh.main.di;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.GreenlightApplication;

public final class RefreshModuleExt_ProvideReviewManagerFactory implements Factory<ReviewManager> {
  private final RefreshModuleExt module;

  /**
   * Holding the Provider rather than the application defers the lookup until get runs, so creating
   * the factory needs no application yet.
   */
  private final Provider<GreenlightApplication> applicationProvider;

  public RefreshModuleExt_ProvideReviewManagerFactory(RefreshModuleExt module,
      Provider<GreenlightApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReviewManager get() {
    return provideReviewManager(module, applicationProvider.get());
  }

  public static RefreshModuleExt_ProvideReviewManagerFactory create(RefreshModuleExt module,
      Provider<GreenlightApplication> applicationProvider) {
    return new RefreshModuleExt_ProvideReviewManagerFactory(module, applicationProvider);
  }

  public static ReviewManager provideReviewManager(RefreshModuleExt instance,
      GreenlightApplication application) {
    return Preconditions.checkNotNull(instance.provideReviewManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
