/*
 * Injects a CategorySegmentViewModel into a CategorySegmentFragment's viewModel field. Each
 * injectMembers call asks the provider for a value, and the static injectViewModel writes it
 * straight into the field. That setter can also be called on its own with a view model already at
 * hand. If injection runs twice, the field is overwritten without any check.
 */
package me.greenlight.learn.ui.segment.category;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategorySegmentFragment_MembersInjector implements MembersInjector<CategorySegmentFragment> {
  private final Provider<CategorySegmentViewModel> viewModelProvider;

  public CategorySegmentFragment_MembersInjector(
      Provider<CategorySegmentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CategorySegmentFragment> create(
      Provider<CategorySegmentViewModel> viewModelProvider) {
    return new CategorySegmentFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CategorySegmentFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.segment.category.CategorySegmentFragment.viewModel")
  public static void injectViewModel(CategorySegmentFragment instance,
      CategorySegmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
