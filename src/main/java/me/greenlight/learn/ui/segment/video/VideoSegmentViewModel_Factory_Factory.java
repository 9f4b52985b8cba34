/*
 * Builds VideoSegmentViewModel.Factory objects from two per-call arguments, a
 * SavedStateRegistryOwner and a default-args Bundle, plus a SchedulersProvider and Analytics drawn
 * from injected providers. get is the instance path once the providers are wired. newInstance is
 * the static path that takes all four values directly, and create only wraps the two providers.
 * The assisted factory implementation in this package reaches this class through get.
 */
package me.greenlight.learn.ui.segment.video;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

public final class VideoSegmentViewModel_Factory_Factory {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  public VideoSegmentViewModel_Factory_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public VideoSegmentViewModel.Factory get(SavedStateRegistryOwner lifeSupportSaveStateOwner,
      Bundle defaultArgs) {
    // Both providers are queried on every call, so each returned Factory gets whatever instances
    // they hand out at that moment.
    return newInstance(lifeSupportSaveStateOwner, defaultArgs, schedulersProvider.get(), analyticsProvider.get());
  }

  public static VideoSegmentViewModel_Factory_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider) {
    return new VideoSegmentViewModel_Factory_Factory(schedulersProvider, analyticsProvider);
  }

  public static VideoSegmentViewModel.Factory newInstance(
      SavedStateRegistryOwner lifeSupportSaveStateOwner, Bundle defaultArgs,
      SchedulersProvider schedulersProvider, Analytics analytics) {
    return new VideoSegmentViewModel.Factory(lifeSupportSaveStateOwner, defaultArgs, schedulersProvider, analytics);
  }
}
