/*
 * Creates AddPictureViewModel objects from a SavedStateHandle passed per call plus a RulesApi,
 * ImageUploader and CoroutineDispatcher drawn from stored providers. get resolves the three
 * providers at the moment of each call, and newInstance passes all four values to the constructor
 * in a fixed order.
 */
package me.greenlight.movemoney.ui.picture;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import me.greenlight.platform.core.data.rules.RulesApi;

public final class AddPictureViewModel_Factory {
  private final Provider<RulesApi> rulesApiProvider;

  private final Provider<ImageUploader> imageUploaderProvider;

  /**
   * The dispatcher reaches the view model as its ioDispatcher argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AddPictureViewModel_Factory(Provider<RulesApi> rulesApiProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.rulesApiProvider = rulesApiProvider;
    this.imageUploaderProvider = imageUploaderProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * The handle is never stored here; the three providers are queried afresh on each call, so each
   * view model gets whatever they return at that time.
   */
  public AddPictureViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, rulesApiProvider.get(), imageUploaderProvider.get(), ioDispatcherProvider.get());
  }

  public static AddPictureViewModel_Factory create(Provider<RulesApi> rulesApiProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AddPictureViewModel_Factory(rulesApiProvider, imageUploaderProvider, ioDispatcherProvider);
  }

  /**
   * Lets a caller build the view model with four ready values and no factory instance.
   */
  public static AddPictureViewModel newInstance(SavedStateHandle savedStateHandle,
      RulesApi rulesApi, ImageUploader imageUploader, CoroutineDispatcher ioDispatcher) {
    return new AddPictureViewModel(savedStateHandle, rulesApi, imageUploader, ioDispatcher);
  }
}
