package me.greenlight.platform.appreview.di;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppReviewModule_ProvideReviewManagerFactory implements Factory<ReviewManager> {
  private final AppReviewModule module;

  private final Provider<Context> contextProvider;

  public AppReviewModule_ProvideReviewManagerFactory(AppReviewModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewManager get() {
    return provideReviewManager(module, contextProvider.get());
  }

  public static AppReviewModule_ProvideReviewManagerFactory create(AppReviewModule module, Provider<Context> contextProvider) {
    return new AppReviewModule_ProvideReviewManagerFactory(module, contextProvider);
  }

  public static ReviewManager provideReviewManager(AppReviewModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideReviewManager(context));
  }
}
