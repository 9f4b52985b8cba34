/*
 * Sets the assistedFactory field of a VideoSegmentFragment from a Provider, fulfilling Dagger's
 * MembersInjector contract. injectMembers asks the provider for a value on each call and passes it
 * to the static injectAssistedFactory. Other code can call that static setter directly to set the
 * field from a value it already holds.
 */
package me.greenlight.learn.ui.segment.video;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class VideoSegmentFragment_MembersInjector implements MembersInjector<VideoSegmentFragment> {
  private final Provider<VideoSegmentViewModel.VideoSegmentVideModelAssistedFactory> assistedFactoryProvider;

  public VideoSegmentFragment_MembersInjector(
      Provider<VideoSegmentViewModel.VideoSegmentVideModelAssistedFactory> assistedFactoryProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
  }

  public static MembersInjector<VideoSegmentFragment> create(
      Provider<VideoSegmentViewModel.VideoSegmentVideModelAssistedFactory> assistedFactoryProvider) {
    return new VideoSegmentFragment_MembersInjector(assistedFactoryProvider);
  }

  @Override
  public void injectMembers(VideoSegmentFragment instance) {
    // The provider is asked again on every call, so whether fragments share one assisted factory
    // depends on what the provider returns.
    injectAssistedFactory(instance, assistedFactoryProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.segment.video.VideoSegmentFragment.assistedFactory")
  public static void injectAssistedFactory(VideoSegmentFragment instance,
      VideoSegmentViewModel.VideoSegmentVideModelAssistedFactory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }
}
