/*
 * Hooks OnetimeChoreFragment into dagger.android. A subcomponent built for that fragment injects
 * it, and its factory sits in the injector map keyed by OnetimeChoreFragment.class.
 */
package me.greenlight.app.refresh.chores.parent.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoreFragment;

@Module(subcomponents = ParentChoresModule_ContributeOnetimeChoresFragment.OnetimeChoreFragmentSubcomponent.class)
public abstract class ParentChoresModule_ContributeOnetimeChoresFragment {
    private ParentChoresModule_ContributeOnetimeChoresFragment() {}

    @Binds
    @IntoMap
    @ClassKey(OnetimeChoreFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final OnetimeChoreFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface OnetimeChoreFragmentSubcomponent extends AndroidInjector<OnetimeChoreFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnetimeChoreFragment> {}
    }
}
