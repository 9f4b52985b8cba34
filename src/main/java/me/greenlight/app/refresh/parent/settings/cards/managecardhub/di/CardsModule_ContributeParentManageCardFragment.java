/*
 * Lets dagger.android inject ParentManageCardFragment by declaring a subcomponent for it and
 * binding that subcomponent's factory into the class-keyed map of injector factories.
 */
package me.greenlight.app.refresh.parent.settings.cards.managecardhub.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.managecard.ParentManageCardFragment;

@dagger.Module(
    subcomponents = CardsModule_ContributeParentManageCardFragment.ParentManageCardFragmentSubcomponent.class
)
public abstract class CardsModule_ContributeParentManageCardFragment {
  /**
   * The module only carries declarations for Dagger, so a private constructor keeps it from being
   * instantiated.
   */
  private CardsModule_ContributeParentManageCardFragment() {
  }

  /**
   * ParentManageCardFragment is a separate key from ChildManageCardFragment, so each fragment
   * class resolves to its own subcomponent factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ParentManageCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ParentManageCardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ParentManageCardFragmentSubcomponent extends AndroidInjector<ParentManageCardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParentManageCardFragment> {
    }
  }
}
