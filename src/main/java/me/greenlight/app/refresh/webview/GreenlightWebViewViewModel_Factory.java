/*
 * Builds a GreenlightWebViewViewModel from two providers. create or the constructor stores the
 * providers, and each get call reads a SavedStateHandle and a SchedulersProvider from them and
 * passes both to newInstance, which calls the view model's constructor.
 */
package me.greenlight.app.refresh.webview;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;

public final class GreenlightWebViewViewModel_Factory implements Factory<GreenlightWebViewViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Only stores the providers; nothing is read from them until get is called.
   */
  public GreenlightWebViewViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GreenlightWebViewViewModel get() {
    // The providers are read again on every call, so each view model receives whatever the
    // providers return at that moment.
    return newInstance(savedStateHandleProvider.get(), schedulersProvider.get());
  }

  public static GreenlightWebViewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new GreenlightWebViewViewModel_Factory(savedStateHandleProvider, schedulersProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without a
   * factory instance.
   */
  public static GreenlightWebViewViewModel newInstance(SavedStateHandle savedStateHandle,
      SchedulersProvider schedulersProvider) {
    return new GreenlightWebViewViewModel(savedStateHandle, schedulersProvider);
  }
}
