/*
 * Registers how ActivateCardFragment objects get injected. A subcomponent factory for the fragment
 * is bound into a multibound map keyed by the fragment's class, where a dispatching
 * AndroidInjector looks it up by the fragment's runtime class.
 */
package me.greenlight.app.refresh.child.card.activate.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.child.card.activate.ActivateCardFragment;

/**
 * Module which binds the ActivateCard UI Layer
 */
@dagger.Module(subcomponents = {ActivateCardModule_ContributeActivateCardFragment.ActivateCardFragmentSubcomponent.class})
public abstract class ActivateCardModule_ContributeActivateCardFragment {
  // Only abstract binding declarations live here, so the private constructor keeps the class from
  // being instantiated.
  private ActivateCardModule_ContributeActivateCardFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ActivateCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivateCardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ActivateCardFragmentSubcomponent extends AndroidInjector<ActivateCardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivateCardFragment> {}
  }
}
