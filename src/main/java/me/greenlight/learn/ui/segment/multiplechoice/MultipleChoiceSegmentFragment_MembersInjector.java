/*
 * Fills the viewModelFactory field of a MultipleChoiceSegmentFragment from a held provider.
 * injectMembers fetches a value and passes it to the static setter, which writes the
 * package-visible field named in its annotation.
 */
package me.greenlight.learn.ui.segment.multiplechoice;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.learn.di.ViewModelFactory;

public final class MultipleChoiceSegmentFragment_MembersInjector implements MembersInjector<MultipleChoiceSegmentFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MultipleChoiceSegmentFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MultipleChoiceSegmentFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MultipleChoiceSegmentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MultipleChoiceSegmentFragment instance) {
    // The value is fetched on each injectMembers call rather than once in the constructor, so each
    // fragment gets whatever the provider yields at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.segment.multiplechoice.MultipleChoiceSegmentFragment.viewModelFactory")
  public static void injectViewModelFactory(MultipleChoiceSegmentFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
