/*
 * Dagger factory that builds an AppReviewProvider by taking a ReviewManager and an Analytics from
 * their providers and passing both to the module's provide method. get() resolves both
 * dependencies and forwards them to the static provideAppReviewProvider. create() is the static
 * entry point that wires a module instance and the two providers into a new factory.
 */
package me.greenlight.platform.appreview.di;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.appreview.AppReviewProvider;
import me.greenlight.platform.foundation.Analytics;

public final class AppReviewModule_ProvideAppReviewProviderFactory implements Factory<AppReviewProvider> {
  private final AppReviewModule module;

  private final Provider<ReviewManager> reviewManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public AppReviewModule_ProvideAppReviewProviderFactory(AppReviewModule module,
      Provider<ReviewManager> reviewManagerProvider, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.reviewManagerProvider = reviewManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppReviewProvider get() {
    // Both providers are asked again on every call, so whether instances are shared depends on how
    // those providers are scoped, not on this factory.
    return provideAppReviewProvider(module, reviewManagerProvider.get(), analyticsProvider.get());
  }

  public static AppReviewModule_ProvideAppReviewProviderFactory create(AppReviewModule module,
      Provider<ReviewManager> reviewManagerProvider, Provider<Analytics> analyticsProvider) {
    return new AppReviewModule_ProvideAppReviewProviderFactory(module, reviewManagerProvider, analyticsProvider);
  }

  public static AppReviewProvider provideAppReviewProvider(AppReviewModule instance,
      ReviewManager reviewManager, Analytics analytics) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null provider never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAppReviewProvider(reviewManager, analytics));
  }
}
