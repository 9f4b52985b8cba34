/*
 * Sets the viewModelFactory field of a BinarySegmentFragment with a ViewModelFactory taken from a
 * provider. Each injectMembers call fetches one value and passes it to the static
 * injectViewModelFactory, which callers can also use to set the field without a provider. Unlike
 * the other segment fragments, this fragment receives a factory rather than a ready view model.
 */
package me.greenlight.learn.ui.segment.binary;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.learn.di.ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BinarySegmentFragment_MembersInjector implements MembersInjector<BinarySegmentFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BinarySegmentFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BinarySegmentFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BinarySegmentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BinarySegmentFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.segment.binary.BinarySegmentFragment.viewModelFactory")
  public static void injectViewModelFactory(BinarySegmentFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
