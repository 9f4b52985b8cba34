package me.greenlight.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;
import me.greenlight.analytics.GLAnalytics;
import me.greenlight.app.featuretoggle.FeatureToggle;
import me.greenlight.app.featuretoggle.FeatureToggleImpl;
import me.greenlight.app.refresh.child.settings.ChildSettingsFragment;
import me.greenlight.app.refresh.child.settings.ChildSettingsFragment_MembersInjector;
import me.greenlight.app.refresh.child.settings.di.ChildSettingsModule_ContributeChildSettingsFragment;
import me.greenlight.app.refresh.child.settings.profile.ChildSettingsProfileFragment;
import me.greenlight.app.refresh.child.settings.profile.ChildSettingsProfileFragment_MembersInjector;
import me.greenlight.app.refresh.child.settings.profile.di.ChildSettingsProfileModule_ContributeChildSettingsProfileFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditNameFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditPhoneFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditProfileFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditProfileFragment_MembersInjector;
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditUsernameFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.di.ChildSettingsEditProfileModule_ContributeChildSettingsEditNameFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.di.ChildSettingsEditProfileModule_ContributeChildSettingsEditPhoneFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.di.ChildSettingsEditProfileModule_ContributeChildSettingsEditProfileFragment;
import me.greenlight.app.refresh.child.settings.profile.edit.di.ChildSettingsEditProfileModule_ContributeChildSettingsEditUsernameFragment;
import me.greenlight.app.refresh.parent.settings.inappreferral.ChildInAppReferralFragment;
import me.greenlight.app.refresh.parent.settings.inappreferral.ChildInAppReferralFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.inappreferral.InAppReferralFragment;
import me.greenlight.app.refresh.parent.settings.inappreferral.InAppReferralFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.inappreferral.ParentInAppReferralFragment;
import me.greenlight.app.refresh.parent.settings.inappreferral.ParentInAppReferralFragment_MembersInjector;
import me.greenlight.app.refresh.parent.settings.inappreferral.di.InAppReferralModule_ContributeChildInAppReferralFragment;
import me.greenlight.app.refresh.parent.settings.inappreferral.di.InAppReferralModule_ContributeInAppReferralFragment;
import me.greenlight.app.refresh.parent.settings.inappreferral.di.InAppReferralModule_ContributeParentInAppReferralFragment;
import me.greenlight.app.refresh.util.di.MainDataModelModule;
import me.greenlight.app.refresh.util.di.MainDataModelModule_ProvideActiveChildFactory;
import me.greenlight.app.refresh.util.di.MainDataModelModule_ProvideActiveParentFactory;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.di.compat.ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease;

/*
 * Injector and factory classes for the fragment subcomponents under the
 * refresh activity: the settings, profile, edit and in-app referral screens.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * All three providers are shared by every fragment subcomponent below and read through
     * DaggerAppComponent.this. They must be assigned before the first inject call, or the get()
     * call throws NullPointerException. get() is called again for every injection, so whether
     * fragments share one instance depends on how each provider is bound, not on this class.
     */
    private Provider<GLAnalytics> analyticsProvider;
    private Provider<FeatureToggleImpl> featureToggleImplProvider;
    private Provider<SchedulersProvider> schedulersProvider;

    private final class RefreshActivitySubcomponentImpl
            implements ActivityDICompatModule_ContributeRefreshActivity$app_productionRelease
            .RefreshActivitySubcomponent {
        /**
         * A single module instance is shared by every fragment subcomponent created under this
         * activity subcomponent. It supplies the active parent and child to each of them.
         */
        private final MainDataModelModule mainDataModelModule;

        /**
         * The factory builds one subcomponent per create call and keeps no state between calls.
         */
        private final class ChildSettingsEditUsernameFragmentSubcomponentFactory
                implements ChildSettingsEditProfileModule_ContributeChildSettingsEditUsernameFragment
                .ChildSettingsEditUsernameFragmentSubcomponent.Factory {
            @Override
            public ChildSettingsEditProfileModule_ContributeChildSettingsEditUsernameFragment
                    .ChildSettingsEditUsernameFragmentSubcomponent create(
                            ChildSettingsEditUsernameFragment fragment) {
                // Dagger's Preconditions.checkNotNull throws NullPointerException on a null
                // fragment. A missing fragment therefore fails here, at creation, and not later
                // inside inject.
                Preconditions.checkNotNull(fragment);
                return new ChildSettingsEditUsernameFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * The subcomponent holds no per-fragment state, so inject may be called on it more than
         * once. Each call sets every member again from current provider and module values.
         */
        private final class ChildSettingsEditUsernameFragmentSubcomponentImpl
                implements ChildSettingsEditProfileModule_ContributeChildSettingsEditUsernameFragment
                .ChildSettingsEditUsernameFragmentSubcomponent {
            /**
             * The fragment handed to the factory is dropped here and not stored. inject works only
             * on the fragment passed to it, which need not be the same object as the one given to
             * create.
             */
            private ChildSettingsEditUsernameFragmentSubcomponentImpl(
                    ChildSettingsEditUsernameFragment fragment) {}

            @Override
            public void inject(ChildSettingsEditUsernameFragment fragment) {
                // The fragment returned by the helper is discarded, because injection only sets
                // members on the object passed in.
                injectChildSettingsEditUsernameFragment(fragment);
            }

            private ChildSettingsEditUsernameFragment
                    injectChildSettingsEditUsernameFragment(
                            ChildSettingsEditUsernameFragment fragment) {
                // Every edit screen, including this one, is filled through
                // ChildSettingsEditProfileFragment's injector, so the members set are the ones
                // that fragment declares. A field added only to the username screen would not be
                // set by these calls.
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectSchedulers(
                                                fragment,
                                                (SchedulersProvider)
                                                                DaggerAppComponent
                                                                                .this
                                                                                .schedulersProvider
                                                                                .get());
                // getViewModelFactory is called once per injection. Each fragment receives
                // whatever it returns at that time.
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectViewModelFactory(fragment, getViewModelFactory());
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectAnalytics(
                                                fragment,
                                                (GLAnalytics)
                                                                DaggerAppComponent.this
                                                                                .analyticsProvider
                                                                                .get());
                // The provider yields FeatureToggleImpl, and that instance fills the member typed
                // as the FeatureToggle interface. Changing which implementation screens see means
                // changing featureToggleImplProvider, not this call.
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectFeatureToggle(
                                                fragment,
                                                (FeatureToggle)
                                                                DaggerAppComponent.this
                                                                                .featureToggleImplProvider
                                                                                .get());
                // provideActiveParent is called afresh on each injection, with nothing cached
                // here. A fragment gets whatever the module returns at the moment it is injected,
                // and a fragment injected later may get a different parent.
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectActiveParent(
                                                fragment,
                                                MainDataModelModule_ProvideActiveParentFactory
                                                                .provideActiveParent(
                                                                                mainDataModelModule));
                // Both active members come from the same activity-level module instance. The
                // parent and child a fragment receives are those the module held for this activity
                // when the fragment was injected.
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectActiveChild(
                                                fragment,
                                                MainDataModelModule_ProvideActiveChildFactory
                                                                .provideActiveChild(
                                                                                mainDataModelModule));
                return fragment;
            }
        }

        /**
         * This factory does the same job as the username factory, for the phone edit screen.
         */
        private final class ChildSettingsEditPhoneFragmentSubcomponentFactory
                implements ChildSettingsEditProfileModule_ContributeChildSettingsEditPhoneFragment
                .ChildSettingsEditPhoneFragmentSubcomponent.Factory {
            @Override
            public ChildSettingsEditProfileModule_ContributeChildSettingsEditPhoneFragment
                    .ChildSettingsEditPhoneFragmentSubcomponent create(
                            ChildSettingsEditPhoneFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ChildSettingsEditPhoneFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * The phone edit screen receives exactly the six members the other edit screens get,
         * through the same injector.
         */
        private final class ChildSettingsEditPhoneFragmentSubcomponentImpl
                implements ChildSettingsEditProfileModule_ContributeChildSettingsEditPhoneFragment
                .ChildSettingsEditPhoneFragmentSubcomponent {
            private ChildSettingsEditPhoneFragmentSubcomponentImpl(
                    ChildSettingsEditPhoneFragment fragment) {}

            @Override
            public void inject(ChildSettingsEditPhoneFragment fragment) {
                injectChildSettingsEditPhoneFragment(fragment);
            }

            private ChildSettingsEditPhoneFragment injectChildSettingsEditPhoneFragment(
                    ChildSettingsEditPhoneFragment fragment) {
                // As on the other edit screens, this goes through
                // ChildSettingsEditProfileFragment's injector. Fields declared only on the phone
                // screen are not set.
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectSchedulers(
                                                fragment,
                                                (SchedulersProvider)
                                                                DaggerAppComponent.this
                                                                                .schedulersProvider
                                                                                .get());
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectViewModelFactory(fragment, getViewModelFactory());
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectAnalytics(
                                                fragment,
                                                (GLAnalytics)
                                                                DaggerAppComponent.this
                                                                                .analyticsProvider
                                                                                .get());
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectFeatureToggle(
                                                fragment,
                                                (FeatureToggle)
                                                                DaggerAppComponent.this
                                                                                .featureToggleImplProvider
                                                                                .get());
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectActiveParent(
                                                fragment,
                                                MainDataModelModule_ProvideActiveParentFactory
                                                                .provideActiveParent(
                                                                                mainDataModelModule));
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectActiveChild(
                                                fragment,
                                                MainDataModelModule_ProvideActiveChildFactory
                                                                .provideActiveChild(
                                                                                mainDataModelModule));
                return fragment;
            }
        }

        /**
         * This factory does the same job as the username factory, for the name edit screen.
         */
        private final class ChildSettingsEditNameFragmentSubcomponentFactory
                implements ChildSettingsEditProfileModule_ContributeChildSettingsEditNameFragment
                .ChildSettingsEditNameFragmentSubcomponent.Factory {
            @Override
            public ChildSettingsEditProfileModule_ContributeChildSettingsEditNameFragment
                    .ChildSettingsEditNameFragmentSubcomponent create(
                            ChildSettingsEditNameFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ChildSettingsEditNameFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * The name edit screen receives exactly the six members the other edit screens get,
         * through the same injector.
         */
        private final class ChildSettingsEditNameFragmentSubcomponentImpl
                implements ChildSettingsEditProfileModule_ContributeChildSettingsEditNameFragment
                .ChildSettingsEditNameFragmentSubcomponent {
            private ChildSettingsEditNameFragmentSubcomponentImpl(
                    ChildSettingsEditNameFragment fragment) {}

            @Override
            public void inject(ChildSettingsEditNameFragment fragment) {
                injectChildSettingsEditNameFragment(fragment);
            }

            private ChildSettingsEditNameFragment injectChildSettingsEditNameFragment(
                    ChildSettingsEditNameFragment fragment) {
                // Members come from ChildSettingsEditProfileFragment's injector, so only the
                // fields that fragment declares are set here.
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectSchedulers(
                                                fragment,
                                                (SchedulersProvider)
                                                                DaggerAppComponent.this
                                                                                .schedulersProvider
                                                                                .get());
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectViewModelFactory(fragment, getViewModelFactory());
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectAnalytics(
                                                fragment,
                                                (GLAnalytics)
                                                                DaggerAppComponent.this
                                                                                .analyticsProvider
                                                                                .get());
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectFeatureToggle(
                                                fragment,
                                                (FeatureToggle)
                                                                DaggerAppComponent.this
                                                                                .featureToggleImplProvider
                                                                                .get());
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectActiveParent(
                                                fragment,
                                                MainDataModelModule_ProvideActiveParentFactory
                                                                .provideActiveParent(
                                                                                mainDataModelModule));
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectActiveChild(
                                                fragment,
                                                MainDataModelModule_ProvideActiveChildFactory
                                                                .provideActiveChild(
                                                                                mainDataModelModule));
                return fragment;
            }
        }

        /**
         * This factory builds the subcomponent for the edit profile screen itself, whose injector
         * the three edit sub-screens reuse.
         */
        private final class ChildSettingsEditProfileFragmentSubcomponentFactory
                implements ChildSettingsEditProfileModule_ContributeChildSettingsEditProfileFragment
                .ChildSettingsEditProfileFragmentSubcomponent.Factory {
            @Override
            public ChildSettingsEditProfileModule_ContributeChildSettingsEditProfileFragment
                    .ChildSettingsEditProfileFragmentSubcomponent create(
                            ChildSettingsEditProfileFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ChildSettingsEditProfileFragmentSubcomponentImpl(fragment);
            }
        }

        private final class ChildSettingsEditProfileFragmentSubcomponentImpl
                implements ChildSettingsEditProfileModule_ContributeChildSettingsEditProfileFragment
                .ChildSettingsEditProfileFragmentSubcomponent {
            private ChildSettingsEditProfileFragmentSubcomponentImpl(
                    ChildSettingsEditProfileFragment fragment) {}

            @Override
            public void inject(ChildSettingsEditProfileFragment fragment) {
                injectChildSettingsEditProfileFragment(fragment);
            }

            private ChildSettingsEditProfileFragment injectChildSettingsEditProfileFragment(
                    ChildSettingsEditProfileFragment fragment) {
                // The same six members, in the same order, are set on every edit screen. A change
                // to one should be mirrored in the others, or the screens will disagree on what
                // they hold.
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectSchedulers(
                                                fragment,
                                                (SchedulersProvider)
                                                                DaggerAppComponent.this
                                                                                .schedulersProvider
                                                                                .get());
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectViewModelFactory(fragment, getViewModelFactory());
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectAnalytics(
                                                fragment,
                                                (GLAnalytics)
                                                                DaggerAppComponent.this
                                                                                .analyticsProvider
                                                                                .get());
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectFeatureToggle(
                                                fragment,
                                                (FeatureToggle)
                                                                DaggerAppComponent.this
                                                                                .featureToggleImplProvider
                                                                                .get());
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectActiveParent(
                                                fragment,
                                                MainDataModelModule_ProvideActiveParentFactory
                                                                .provideActiveParent(
                                                                                mainDataModelModule));
                ChildSettingsEditProfileFragment_MembersInjector
                                .injectActiveChild(
                                                fragment,
                                                MainDataModelModule_ProvideActiveChildFactory
                                                                .provideActiveChild(
                                                                                mainDataModelModule));
                return fragment;
            }
        }

        /**
         * The profile screen has its own injector, separate from the edit screens, though it sets
         * the same six members.
         */
        private final class ChildSettingsProfileFragmentSubcomponentFactory
                implements ChildSettingsProfileModule_ContributeChildSettingsProfileFragment
                .ChildSettingsProfileFragmentSubcomponent.Factory {
            @Override
            public ChildSettingsProfileModule_ContributeChildSettingsProfileFragment
                    .ChildSettingsProfileFragmentSubcomponent create(
                            ChildSettingsProfileFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ChildSettingsProfileFragmentSubcomponentImpl(fragment);
            }
        }

        private final class ChildSettingsProfileFragmentSubcomponentImpl
                implements ChildSettingsProfileModule_ContributeChildSettingsProfileFragment
                .ChildSettingsProfileFragmentSubcomponent {
            private ChildSettingsProfileFragmentSubcomponentImpl(
                    ChildSettingsProfileFragment fragment) {}

            @Override
            public void inject(ChildSettingsProfileFragment fragment) {
                injectChildSettingsProfileFragment(fragment);
            }

            private ChildSettingsProfileFragment injectChildSettingsProfileFragment(
                    ChildSettingsProfileFragment fragment) {
                // Members are set in the same order as on the edit screens: schedulers, view model
                // factory, analytics, feature toggle, then the active parent and child.
                ChildSettingsProfileFragment_MembersInjector
                                .injectSchedulers(
                                                fragment,
                                                (SchedulersProvider)
                                                                DaggerAppComponent.this
                                                                                .schedulersProvider
                                                                                .get());
                ChildSettingsProfileFragment_MembersInjector
                                .injectViewModelFactory(fragment, getViewModelFactory());
                ChildSettingsProfileFragment_MembersInjector
                                .injectAnalytics(
                                                fragment,
                                                (GLAnalytics)
                                                                DaggerAppComponent.this
                                                                                .analyticsProvider
                                                                                .get());
                ChildSettingsProfileFragment_MembersInjector
                                .injectFeatureToggle(
                                                fragment,
                                                (FeatureToggle)
                                                                DaggerAppComponent.this
                                                                                .featureToggleImplProvider
                                                                                .get());
                // The active parent and child are read from the activity-level module at injection
                // time, as on the edit screens.
                ChildSettingsProfileFragment_MembersInjector
                                .injectActiveParent(
                                                fragment,
                                                MainDataModelModule_ProvideActiveParentFactory
                                                                .provideActiveParent(
                                                                                mainDataModelModule));
                ChildSettingsProfileFragment_MembersInjector
                                .injectActiveChild(
                                                fragment,
                                                MainDataModelModule_ProvideActiveChildFactory
                                                                .provideActiveChild(
                                                                                mainDataModelModule));
                return fragment;
            }
        }

        /**
         * The child referral factory follows the same pattern as the settings factories, with the
         * same null check on the fragment.
         */
        private final class ChildInAppReferralFragmentSubcomponentFactory
                implements InAppReferralModule_ContributeChildInAppReferralFragment
                .ChildInAppReferralFragmentSubcomponent.Factory {
            @Override
            public InAppReferralModule_ContributeChildInAppReferralFragment
                            .ChildInAppReferralFragmentSubcomponent
                    create(ChildInAppReferralFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ChildInAppReferralFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Four members come from InAppReferralFragment's injector and one from the child-specific
         * injector.
         */
        private final class ChildInAppReferralFragmentSubcomponentImpl
                implements InAppReferralModule_ContributeChildInAppReferralFragment
                .ChildInAppReferralFragmentSubcomponent {
            private ChildInAppReferralFragmentSubcomponentImpl(
                    ChildInAppReferralFragment fragment) {}

            @Override
            public void inject(ChildInAppReferralFragment fragment) {
                injectChildInAppReferralFragment(fragment);
            }

            private ChildInAppReferralFragment injectChildInAppReferralFragment(
                    ChildInAppReferralFragment fragment) {
                // The members shared with InAppReferralFragment are set first through its
                // injector. Then the subclass-specific member is added below.
                InAppReferralFragment_MembersInjector
                                .injectSchedulers(
                                                fragment,
                                                (SchedulersProvider)
                                                                DaggerAppComponent.this
                                                                                .schedulersProvider
                                                                                .get());
                InAppReferralFragment_MembersInjector
                                .injectViewModelFactory(fragment, getViewModelFactory());
                InAppReferralFragment_MembersInjector
                                .injectAnalytics(
                                                fragment,
                                                (GLAnalytics)
                                                                DaggerAppComponent.this
                                                                                .analyticsProvider
                                                                                .get());
                InAppReferralFragment_MembersInjector
                                .injectFeatureToggle(
                                                fragment,
                                                (FeatureToggle)
                                                                DaggerAppComponent.this
                                                                                .featureToggleImplProvider
                                                                                .get());
                // Only the active child is set here, through ChildInAppReferralFragment's own
                // injector, after the four members shared with InAppReferralFragment. The child
                // referral screen never receives an active parent.
                ChildInAppReferralFragment_MembersInjector
                                .injectActiveChild(
                                                fragment,
                                                MainDataModelModule_ProvideActiveChildFactory
                                                                .provideActiveChild(
                                                                                mainDataModelModule));
                return fragment;
            }
        }

        /**
         * The parent referral factory follows the same pattern, with a parent-specific injector in
         * place of the child one.
         */
        private final class ParentInAppReferralFragmentSubcomponentFactory
                implements InAppReferralModule_ContributeParentInAppReferralFragment
                .ParentInAppReferralFragmentSubcomponent.Factory {
            @Override
            public InAppReferralModule_ContributeParentInAppReferralFragment
                            .ParentInAppReferralFragmentSubcomponent
                    create(ParentInAppReferralFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ParentInAppReferralFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Four members come from InAppReferralFragment's injector and one from the parent-specific
         * injector.
         */
        private final class ParentInAppReferralFragmentSubcomponentImpl
                implements InAppReferralModule_ContributeParentInAppReferralFragment
                .ParentInAppReferralFragmentSubcomponent {
            private ParentInAppReferralFragmentSubcomponentImpl(
                    ParentInAppReferralFragment fragment) {}

            @Override
            public void inject(ParentInAppReferralFragment fragment) {
                injectParentInAppReferralFragment(fragment);
            }

            private ParentInAppReferralFragment injectParentInAppReferralFragment(
                    ParentInAppReferralFragment fragment) {
                // The shared referral members are set before the parent-specific one.
                InAppReferralFragment_MembersInjector
                                .injectSchedulers(
                                                fragment,
                                                (SchedulersProvider)
                                                                DaggerAppComponent.this
                                                                                .schedulersProvider
                                                                                .get());
                InAppReferralFragment_MembersInjector
                                .injectViewModelFactory(fragment, getViewModelFactory());
                InAppReferralFragment_MembersInjector
                                .injectAnalytics(
                                                fragment,
                                                (GLAnalytics)
                                                                DaggerAppComponent.this
                                                                                .analyticsProvider
                                                                                .get());
                InAppReferralFragment_MembersInjector
                                .injectFeatureToggle(
                                                fragment,
                                                (FeatureToggle)
                                                                DaggerAppComponent.this
                                                                                .featureToggleImplProvider
                                                                                .get());
                // This is the parent variant of the line that sets the active child on the child
                // referral screen. Only the active parent is set, and only after the shared
                // InAppReferralFragment members are in place.
                ParentInAppReferralFragment_MembersInjector
                                .injectActiveParent(
                                                fragment,
                                                MainDataModelModule_ProvideActiveParentFactory
                                                                .provideActiveParent(
                                                                                mainDataModelModule));
                return fragment;
            }
        }

        /**
         * The IARM_CIARF_ prefix keeps this factory's name apart from the other referral
         * factories. It builds subcomponents for the plain InAppReferralFragment.
         */
        private final class IARM_CIARF_InAppReferralFragmentSubcomponentFactory
                implements InAppReferralModule_ContributeInAppReferralFragment
                .InAppReferralFragmentSubcomponent.Factory {
            @Override
            public InAppReferralModule_ContributeInAppReferralFragment
                            .InAppReferralFragmentSubcomponent
                    create(InAppReferralFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new IARM_CIARF_InAppReferralFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * The subcomponent for the plain referral fragment sets only the four members common to
         * all referral screens.
         */
        private final class IARM_CIARF_InAppReferralFragmentSubcomponentImpl
                implements InAppReferralModule_ContributeInAppReferralFragment
                .InAppReferralFragmentSubcomponent {
            private IARM_CIARF_InAppReferralFragmentSubcomponentImpl(
                    InAppReferralFragment fragment) {}

            @Override
            public void inject(InAppReferralFragment fragment) {
                injectInAppReferralFragment(fragment);
            }

            private InAppReferralFragment injectInAppReferralFragment(
                    InAppReferralFragment fragment) {
                // These are the same four shared members the child and parent referral screens get
                // first.
                InAppReferralFragment_MembersInjector
                                .injectSchedulers(
                                                fragment,
                                                (SchedulersProvider)
                                                                DaggerAppComponent.this
                                                                                .schedulersProvider
                                                                                .get());
                InAppReferralFragment_MembersInjector
                                .injectViewModelFactory(fragment, getViewModelFactory());
                InAppReferralFragment_MembersInjector
                                .injectAnalytics(
                                                fragment,
                                                (GLAnalytics)
                                                                DaggerAppComponent.this
                                                                                .analyticsProvider
                                                                                .get());
                InAppReferralFragment_MembersInjector
                                .injectFeatureToggle(
                                                fragment,
                                                (FeatureToggle)
                                                                DaggerAppComponent.this
                                                                                .featureToggleImplProvider
                                                                                .get());
                // The plain referral fragment gets just the four shared members. Neither an active
                // parent nor an active child is set, so code in it that needs either must not rely
                // on injection.
                return fragment;
            }
        }

        /**
         * This subcomponent fills the child settings screen through ChildSettingsFragment's own
         * injector with six members, matching the profile screens.
         */
        private final class ChildSettingsFragmentSubcomponentImpl
                implements ChildSettingsModule_ContributeChildSettingsFragment
                .ChildSettingsFragmentSubcomponent {
            /**
             * Like the others, the constructor drops its fragment argument and inject acts on the
             * fragment it is given.
             */
            private ChildSettingsFragmentSubcomponentImpl(ChildSettingsFragment fragment) {}

            @Override
            public void inject(ChildSettingsFragment fragment) {
                injectChildSettingsFragment(fragment);
            }

            private ChildSettingsFragment injectChildSettingsFragment(ChildSettingsFragment fragment) {
                // Schedulers, view model factory, analytics and feature toggle are set first,
                // before the active child and parent.
                ChildSettingsFragment_MembersInjector
                                .injectSchedulers(
                                                fragment,
                                                (SchedulersProvider)
                                                                DaggerAppComponent.this
                                                                                .schedulersProvider
                                                                                .get());
                ChildSettingsFragment_MembersInjector
                                .injectViewModelFactory(fragment, getViewModelFactory());
                ChildSettingsFragment_MembersInjector
                                .injectAnalytics(
                                                fragment,
                                                (GLAnalytics)
                                                                DaggerAppComponent.this
                                                                                .analyticsProvider
                                                                                .get());
                ChildSettingsFragment_MembersInjector
                                .injectFeatureToggle(
                                                fragment,
                                                (FeatureToggle)
                                                                DaggerAppComponent.this
                                                                                .featureToggleImplProvider
                                                                                .get());
                // Here the active child is set before the active parent, the reverse of the
                // profile and edit screens. Each call sets its own member, and both are done
                // before the fragment is returned.
                ChildSettingsFragment_MembersInjector
                                .injectActiveChild(
                                                fragment,
                                                MainDataModelModule_ProvideActiveChildFactory
                                                                .provideActiveChild(
                                                                                mainDataModelModule));
                ChildSettingsFragment_MembersInjector
                                .injectActiveParent(
                                                fragment,
                                                MainDataModelModule_ProvideActiveParentFactory
                                                                .provideActiveParent(
                                                                                mainDataModelModule));
                return fragment;
            }
        }
    }
}
