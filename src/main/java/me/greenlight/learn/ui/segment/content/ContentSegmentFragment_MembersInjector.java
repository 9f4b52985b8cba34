/*
 * Injects a ContentSegmentViewModel into a ContentSegmentFragment's viewModel field. Each
 * injectMembers call asks the provider for one value and hands it to the static injectViewModel,
 * which only assigns the field. Calling that setter directly skips the provider altogether.
 * Running injection again replaces the field with whatever the provider returns at that time.
 */
package me.greenlight.learn.ui.segment.content;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentSegmentFragment_MembersInjector implements MembersInjector<ContentSegmentFragment> {
  private final Provider<ContentSegmentViewModel> viewModelProvider;

  public ContentSegmentFragment_MembersInjector(Provider<ContentSegmentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ContentSegmentFragment> create(
      Provider<ContentSegmentViewModel> viewModelProvider) {
    return new ContentSegmentFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ContentSegmentFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.segment.content.ContentSegmentFragment.viewModel")
  public static void injectViewModel(ContentSegmentFragment instance,
      ContentSegmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
