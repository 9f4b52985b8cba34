/*
 * Builds CustomCardViewModel instances whose only dependency is a SavedStateHandle. get resolves
 * the handle provider on each call and passes it to newInstance, which runs the constructor.
 * create builds the factory. newInstance accepts a handle the caller already has.
 */
package me.greenlight.debit.ui.customcard;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomCardViewModel_Factory implements Factory<CustomCardViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CustomCardViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CustomCardViewModel get() {
    // A new view model is created on every call, with whatever handle the provider returns at that
    // moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static CustomCardViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CustomCardViewModel_Factory(savedStateHandleProvider);
  }

  public static CustomCardViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CustomCardViewModel(savedStateHandle);
  }
}
