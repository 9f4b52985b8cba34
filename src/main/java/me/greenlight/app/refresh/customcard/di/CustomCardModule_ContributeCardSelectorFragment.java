/*
 * Makes CardSelectorFragment injectable through dagger.android by declaring a subcomponent for it
 * and binding that subcomponent's factory into a map keyed by the CardSelectorFragment class.
 */
package me.greenlight.app.refresh.customcard.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.customcard.cardselector.CardSelectorFragment;

@Module(
  subcomponents = CustomCardModule_ContributeCardSelectorFragment.CardSelectorFragmentSubcomponent.class
)
public abstract class CustomCardModule_ContributeCardSelectorFragment {
  /**
   * The constructor is private so the module is never created; it only holds declarations.
   */
  private CustomCardModule_ContributeCardSelectorFragment() {}

  /**
   * The map entry lets an injector dispatcher find this factory from the fragment's class; the
   * factory then builds a subcomponent whose inject method fills the fragment's fields.
   */
  @Binds
  @IntoMap
  @ClassKey(CardSelectorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CardSelectorFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CardSelectorFragmentSubcomponent extends AndroidInjector<CardSelectorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CardSelectorFragment> {}
  }
}
