/*
 * Lets dagger.android inject CardsFragment: the module attaches a subcomponent for that fragment
 * and binds its factory into the class-keyed map of injector factories.
 */
package me.greenlight.app.refresh.parent.settings.cards.managecardhub.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.cards.CardsFragment;

@dagger.Module(
    subcomponents = CardsModule_ContributeCardsFragment.CardsFragmentSubcomponent.class
)
public abstract class CardsModule_ContributeCardsFragment {
  private CardsModule_ContributeCardsFragment() {
  }

  /**
   * Without this map entry, a dispatching injector would find no factory for CardsFragment and
   * could not inject it.
   */
  @Binds
  @IntoMap
  @ClassKey(CardsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CardsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CardsFragmentSubcomponent extends AndroidInjector<CardsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CardsFragment> {
    }
  }
}
