/*
 * Makes ParentInAppReferralFragment injectable through Dagger's Android injection. The binding
 * below adds this module's subcomponent factory to a map keyed by
 * ParentInAppReferralFragment.class. When the fragment requests injection, that key selects the
 * factory, and a newly created subcomponent assigns the fragment's dependencies.
 */
package me.greenlight.app.refresh.parent.settings.inappreferral.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.inappreferral.ParentInAppReferralFragment;

/**
 * This is a Dagger module. It declares the ParentInAppReferralFragmentSubcomponent and binds its
 * factory into the AndroidInjector map for ParentInAppReferralFragment.
 */
@dagger.Module(subcomponents = InAppReferralModule_ContributeParentInAppReferralFragment.ParentInAppReferralFragmentSubcomponent.class)
public abstract class InAppReferralModule_ContributeParentInAppReferralFragment {

  /**
   * The private constructor keeps anyone from instantiating the module; Dagger only inspects its
   * abstract declaration.
   */
  private InAppReferralModule_ContributeParentInAppReferralFragment() {
    // Prevent instantiation
  }


  /**
   * The parameter type tells Dagger which factory backs the map entry. Duplicate ClassKey entries
   * for ParentInAppReferralFragment anywhere in the same map stop the graph from building.
   */
  @Binds
  @IntoMap
  @ClassKey(ParentInAppReferralFragment.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(ParentInAppReferralFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface ParentInAppReferralFragmentSubcomponent extends AndroidInjector<ParentInAppReferralFragment> {
    /**
     * Dagger supplies the implementation; every create call gives a new subcomponent scoped to one
     * fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParentInAppReferralFragment> {
    }

  }

}
