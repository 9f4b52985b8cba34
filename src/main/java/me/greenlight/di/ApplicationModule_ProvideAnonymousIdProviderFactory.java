/*
 * Supplies an AnonymousIdProvider by passing a SegmentManager, obtained from its provider, to
 * ApplicationModule.provideAnonymousIdProvider. Each get() fetches the SegmentManager and calls
 * the module again. The static method does the same for a caller that already holds a
 * SegmentManager.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.analytics.reporter.SegmentManager;
import me.greenlight.platform.refresh.AnonymousIdProvider;

public final class ApplicationModule_ProvideAnonymousIdProviderFactory implements Factory<AnonymousIdProvider> {
  private final ApplicationModule module;

  /**
   * Yields the SegmentManager given to the module, read on every get().
   */
  private final Provider<SegmentManager> segmentManagerProvider;

  public ApplicationModule_ProvideAnonymousIdProviderFactory(ApplicationModule module,
      Provider<SegmentManager> segmentManagerProvider) {
    this.module = module;
    this.segmentManagerProvider = segmentManagerProvider;
  }

  @Override
  public AnonymousIdProvider get() {
    // A new module call runs on every get(), and the result is not cached.
    return provideAnonymousIdProvider(module, segmentManagerProvider.get());
  }

  public static ApplicationModule_ProvideAnonymousIdProviderFactory create(
      ApplicationModule module, Provider<SegmentManager> segmentManagerProvider) {
    return new ApplicationModule_ProvideAnonymousIdProviderFactory(module, segmentManagerProvider);
  }

  public static AnonymousIdProvider provideAnonymousIdProvider(ApplicationModule instance,
      SegmentManager segmentManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnonymousIdProvider(segmentManager));
  }
}
