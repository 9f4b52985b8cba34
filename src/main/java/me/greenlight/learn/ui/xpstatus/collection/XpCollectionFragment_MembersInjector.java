/*
 * Sets the view-model factory field on an XpCollectionFragment. injectMembers pulls one
 * ViewModelFactory from the held provider and passes it to the static injectViewModelFactory,
 * which writes the field directly. The fragment's field must therefore be reachable from this
 * package, and injection has to finish before the fragment first uses the factory.
 */
package me.greenlight.learn.ui.xpstatus.collection;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.learn.di.ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class XpCollectionFragment_MembersInjector implements MembersInjector<XpCollectionFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public XpCollectionFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<XpCollectionFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new XpCollectionFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(XpCollectionFragment instance) {
    // A fresh get() runs on each call, so whether fragments share one factory depends on how the
    // provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.xpstatus.collection.XpCollectionFragment.viewModelFactory")
  public static void injectViewModelFactory(XpCollectionFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
