/*
 * Implements VideoSegmentVideModelAssistedFactory by forwarding create to
 * VideoSegmentViewModel_Factory_Factory.get. Callers supply only the saved-state owner and the
 * default Bundle, while the delegate fills in schedulers and analytics. The static create wraps
 * one such implementation in an InstanceFactory, giving a Provider that returns that same object
 * on every get.
 */
package me.greenlight.learn.ui.segment.video;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class VideoSegmentViewModel_VideoSegmentVideModelAssistedFactory_Impl implements VideoSegmentViewModel.VideoSegmentVideModelAssistedFactory {
  private final VideoSegmentViewModel_Factory_Factory delegateFactory;

  VideoSegmentViewModel_VideoSegmentVideModelAssistedFactory_Impl(
      VideoSegmentViewModel_Factory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VideoSegmentViewModel.Factory create(SavedStateRegistryOwner lifeSupportSaveStateOwner,
      Bundle defaultArgs) {
    return delegateFactory.get(lifeSupportSaveStateOwner, defaultArgs);
  }

  public static Provider<VideoSegmentViewModel.VideoSegmentVideModelAssistedFactory> create(
      VideoSegmentViewModel_Factory_Factory delegateFactory) {
    return InstanceFactory.create(new VideoSegmentViewModel_VideoSegmentVideModelAssistedFactory_Impl(delegateFactory));
  }
}
