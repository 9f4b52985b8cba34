/*
 * Supplies the share-gift URL string, which unlike the other BuildConfigBindingModule values here
 * needs an Android Context; get() resolves the Context and passes it to the module's shareGiftUrl.
 */
package me.greenlight.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuildConfigBindingModule_ShareGiftUrlFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public BuildConfigBindingModule_ShareGiftUrlFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return shareGiftUrl(contextProvider.get());
  }

  /**
   * Because the factory holds a Context provider, create() builds a new factory on each call
   * instead of returning a shared one.
   */
  public static BuildConfigBindingModule_ShareGiftUrlFactory create(
      Provider<Context> contextProvider) {
    return new BuildConfigBindingModule_ShareGiftUrlFactory(contextProvider);
  }

  public static String shareGiftUrl(Context context) {
    return Preconditions.checkNotNullFromProvides(BuildConfigBindingModule.INSTANCE.shareGiftUrl(context));
  }
}
