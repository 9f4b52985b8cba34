/*
 * Registers a factory for ResetPasswordFragment's injector in Dagger's class-keyed multibinding
 * map, so a dispatching Android injector can find it by the fragment's class and create a
 * ResetPasswordFragmentSubcomponent that injects the fragment. The module's subcomponents
 * attribute ties that subcomponent to this module.
 */
package me.greenlight.app.main.user.auth.resetpassword.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.main.user.auth.resetpassword.ResetPasswordFragment;

@dagger.Module(subcomponents = ResetPasswordModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent.class)
public abstract class ResetPasswordModule_ContributeResetPasswordFragment {
    /**
     * The constructor is private because the class exists only to carry abstract binding
     * declarations and is never instantiated.
     */
    private ResetPasswordModule_ContributeResetPasswordFragment() {}

    /** Binds the factory to use for injecting instances of ResetPasswordFragment */
    @Binds @IntoMap
    @ClassKey(ResetPasswordFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ResetPasswordFragmentSubcomponent.Factory builder);

    /** Subcomponent for ResetPasswordFragment */
    @Subcomponent
    public interface ResetPasswordFragmentSubcomponent extends AndroidInjector<ResetPasswordFragment> {
        /** Factory for ResetPasswordFragmentSubcomponent */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ResetPasswordFragment> {}
    }
}
