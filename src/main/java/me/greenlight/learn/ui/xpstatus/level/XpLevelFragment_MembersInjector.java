/*
 * Supplies an XpLevelFragment with its ViewModelFactory. injectMembers gets one factory from the
 * held provider and hands it to the static injectViewModelFactory, which assigns the field
 * directly.
 */
package me.greenlight.learn.ui.xpstatus.level;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.learn.di.ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class XpLevelFragment_MembersInjector implements MembersInjector<XpLevelFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public XpLevelFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<XpLevelFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new XpLevelFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(XpLevelFragment instance) {
    // The provider's result is stored as is, with no null check, so a missing factory shows up
    // only when the fragment first uses the field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.xpstatus.level.XpLevelFragment.viewModelFactory")
  public static void injectViewModelFactory(XpLevelFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
