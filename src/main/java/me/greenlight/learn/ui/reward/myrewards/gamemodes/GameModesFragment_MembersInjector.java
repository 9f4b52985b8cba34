/*
 * Fills the viewModelFactory field of a GameModesFragment after construction, resolving a
 * ViewModelFactory from the stored provider each time injectMembers runs.
 */
package me.greenlight.learn.ui.reward.myrewards.gamemodes;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.learn.di.ViewModelFactory;

public final class GameModesFragment_MembersInjector implements MembersInjector<GameModesFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public GameModesFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GameModesFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new GameModesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GameModesFragment instance) {
    // Each injection asks the provider again, so the value set depends on its binding at that
    // moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field must remain non-private and visible from this
   * package.
   */
  @InjectedFieldSignature("me.greenlight.learn.ui.reward.myrewards.gamemodes.GameModesFragment.viewModelFactory")
  public static void injectViewModelFactory(GameModesFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
