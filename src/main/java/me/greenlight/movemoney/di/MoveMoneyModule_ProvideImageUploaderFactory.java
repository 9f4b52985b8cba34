/*
 * Supplies the ImageUploader from MoveMoneyModule through one shared factory that has no state,
 * checking the result for null.
 */
package me.greenlight.movemoney.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.movemoney.ui.picture.ImageUploader;

public final class MoveMoneyModule_ProvideImageUploaderFactory implements Factory<ImageUploader> {
  @Override
  public ImageUploader get() {
    // Calls the module again on each request, since this class keeps no uploader of its own.
    return provideImageUploader();
  }

  public static MoveMoneyModule_ProvideImageUploaderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageUploader provideImageUploader() {
    return Preconditions.checkNotNullFromProvides(MoveMoneyModule.INSTANCE.provideImageUploader());
  }

  private static final class InstanceHolder {
    private static final MoveMoneyModule_ProvideImageUploaderFactory INSTANCE = new MoveMoneyModule_ProvideImageUploaderFactory();
  }
}
