package me.greenlight.safety.profile.di;

import android.content.Context;

import com.segment.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SafetyProfileModule_ProvideSegmentAnalyticsFactory implements Factory<Analytics> {
  private final SafetyProfileModule module;

  private final Provider<Context> contextProvider;

  public SafetyProfileModule_ProvideSegmentAnalyticsFactory(SafetyProfileModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Analytics get() {
    return provideSegmentAnalytics(module, contextProvider.get());
  }

  public static SafetyProfileModule_ProvideSegmentAnalyticsFactory create(SafetyProfileModule module, Provider<Context> contextProvider) {
    return new SafetyProfileModule_ProvideSegmentAnalyticsFactory(module, contextProvider);
  }

  public static Analytics provideSegmentAnalytics(SafetyProfileModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSegmentAnalytics(context));
  }
}
