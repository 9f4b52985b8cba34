/*
 * Wires the Learn feature's objects together as a Dagger component. A Builder collects three
 * modules, and build() passes them to LearnComponentImpl, whose initialize step links every
 * Provider field into one dependency graph. Providers wrapped in DoubleCheck cache their first
 * result, so objects such as the ApolloClient, both SharedPreferences, Analytics and the
 * schedulers are shared per component, while repositories and view models are built anew on each
 * request. Each inject method fills the fields of one fragment, manager or holder, either with a
 * shared ViewModelFactory backed by a class-keyed map of view model providers, or with a view
 * model built directly by a private helper.
 */
package me.greenlight.learn.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.apollographql.apollo3.ApolloClient;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

import me.greenlight.learn.data.UserProfileManager;
import me.greenlight.learn.data.UserProfileManager_MembersInjector;
import me.greenlight.learn.data.repository.CertificateRepositoryImpl;
import me.greenlight.learn.data.repository.CertificateRepositoryImpl_Factory;
import me.greenlight.learn.data.repository.CoinRedemptionRepositoryImpl;
import me.greenlight.learn.data.repository.CoinRedemptionRepositoryImpl_Factory;
import me.greenlight.learn.data.repository.LearnUserProfileRepositoryImpl;
import me.greenlight.learn.data.repository.LearnUserProfileRepositoryImpl_Factory;
import me.greenlight.learn.data.repository.LessonRepositoryImpl;
import me.greenlight.learn.data.repository.LessonRepositoryImpl_Factory;
import me.greenlight.learn.data.repository.RewardRedemptionRepositoryImpl;
import me.greenlight.learn.data.repository.RewardRedemptionRepositoryImpl_Factory;
import me.greenlight.learn.data.repository.SegmentRepositoryImpl;
import me.greenlight.learn.data.repository.SegmentRepositoryImpl_Factory;
import me.greenlight.learn.data.repository.SummaryDashboardRepositoryImpl;
import me.greenlight.learn.data.repository.SummaryDashboardRepositoryImpl_Factory;
import me.greenlight.learn.featuretoggle.LearnFeatureToggle;
import me.greenlight.learn.featuretoggle.LearnFeatureToggle_Factory;
import me.greenlight.learn.ui.FlyUpRewardsManager;
import me.greenlight.learn.ui.LearnDeepLinkHostFragment;
import me.greenlight.learn.ui.LearnDeepLinkHostFragment_MembersInjector;
import me.greenlight.learn.ui.card.CardManager;
import me.greenlight.learn.ui.card.CardManager_MembersInjector;
import me.greenlight.learn.ui.dashboard.LearnDashboardFragment;
import me.greenlight.learn.ui.dashboard.LearnDashboardFragment_MembersInjector;
import me.greenlight.learn.ui.dashboard.LearnDashboardViewModel;
import me.greenlight.learn.ui.dashboard.LearnDashboardViewModel_Factory;
import me.greenlight.learn.ui.firsttimeexp.FirstTimeExperienceChildFragment;
import me.greenlight.learn.ui.firsttimeexp.FirstTimeExperienceChildFragment_MembersInjector;
import me.greenlight.learn.ui.firsttimeexp.FirstTimeExperienceParentFragment;
import me.greenlight.learn.ui.firsttimeexp.FirstTimeExperienceParentFragment_MembersInjector;
import me.greenlight.learn.ui.firsttimeexp.FirstTimeExperienceViewModel;
import me.greenlight.learn.ui.firsttimeexp.FirstTimeExperienceViewModel_Factory;
import me.greenlight.learn.ui.firsttimeexp.FirstTimeExperienceViewModel_MembersInjector;
import me.greenlight.learn.ui.firsttimeexp.glui.FirstTimeParentFlyUpFragment;
import me.greenlight.learn.ui.firsttimeexp.glui.FirstTimeParentFlyUpFragment_MembersInjector;
import me.greenlight.learn.ui.home.BottomNavChildHomeFragment;
import me.greenlight.learn.ui.home.BottomNavChildHomeFragment_MembersInjector;
import me.greenlight.learn.ui.home.LearnHomeFragment;
import me.greenlight.learn.ui.home.LearnHomeFragment_MembersInjector;
import me.greenlight.learn.ui.home.LearnHomeViewModel;
import me.greenlight.learn.ui.home.LearnHomeViewModel_Factory;
import me.greenlight.learn.ui.parentvisibility.ParentVisibilityHostFragment;
import me.greenlight.learn.ui.parentvisibility.ParentVisibilityHostFragment_MembersInjector;
import me.greenlight.learn.ui.parentvisibility.ParentVisibilityViewModel;
import me.greenlight.learn.ui.parentvisibility.ParentVisibilityViewModel_Factory;
import me.greenlight.learn.ui.parentvisibility.details.BaseParentVisibilityDetailsFragment;
import me.greenlight.learn.ui.parentvisibility.details.BaseParentVisibilityDetailsFragment_MembersInjector;
import me.greenlight.learn.ui.parentvisibility.details.BottomNavParentVisibilityDetailsFragment;
import me.greenlight.learn.ui.parentvisibility.details.BottomNavParentVisibilityDetailsFragment_MembersInjector;
import me.greenlight.learn.ui.parentvisibility.details.ParentVisibilityDetailsViewModel;
import me.greenlight.learn.ui.parentvisibility.details.ParentVisibilityDetailsViewModel_Factory;
import me.greenlight.learn.ui.parentvisibility.home.ParentVisibilityHomeFragment;
import me.greenlight.learn.ui.parentvisibility.home.ParentVisibilityHomeFragment_MembersInjector;
import me.greenlight.learn.ui.parentvisibility.home.ParentVisibilityHomeViewModel;
import me.greenlight.learn.ui.parentvisibility.home.ParentVisibilityHomeViewModel_Factory;
import me.greenlight.learn.ui.reward.BottomNavRewardsFragment;
import me.greenlight.learn.ui.reward.BottomNavRewardsFragment_MembersInjector;
import me.greenlight.learn.ui.reward.RewardsFragment;
import me.greenlight.learn.ui.reward.RewardsFragment_MembersInjector;
import me.greenlight.learn.ui.reward.RewardsViewModel;
import me.greenlight.learn.ui.reward.RewardsViewModel_Factory;
import me.greenlight.learn.ui.reward.congratsflyup.CongratsFlyUpViewModel;
import me.greenlight.learn.ui.reward.congratsflyup.CongratsFlyUpViewModel_Factory;
import me.greenlight.learn.ui.reward.myrewards.MyRewardsBundleFactory;
import me.greenlight.learn.ui.reward.myrewards.MyRewardsBundleFactory_Factory;
import me.greenlight.learn.ui.reward.myrewards.MyRewardsFragment;
import me.greenlight.learn.ui.reward.myrewards.MyRewardsFragment_MembersInjector;
import me.greenlight.learn.ui.reward.myrewards.MyRewardsViewModel;
import me.greenlight.learn.ui.reward.myrewards.MyRewardsViewModel_Factory;
import me.greenlight.learn.ui.reward.myrewards.coupons.CouponsFragment;
import me.greenlight.learn.ui.reward.myrewards.coupons.CouponsFragment_MembersInjector;
import me.greenlight.learn.ui.reward.myrewards.coupons.CouponsViewModel;
import me.greenlight.learn.ui.reward.myrewards.coupons.CouponsViewModel_Factory;
import me.greenlight.learn.ui.reward.myrewards.gamemodes.GameModesFragment;
import me.greenlight.learn.ui.reward.myrewards.gamemodes.GameModesFragment_MembersInjector;
import me.greenlight.learn.ui.reward.myrewards.gamemodes.GameModesViewModel;
import me.greenlight.learn.ui.reward.myrewards.gamemodes.GameModesViewModel_Factory;
import me.greenlight.learn.ui.reward.redemption.BottomNavRewardRedemptionFragment;
import me.greenlight.learn.ui.reward.redemption.BottomNavRewardRedemptionFragment_MembersInjector;
import me.greenlight.learn.ui.reward.redemption.RewardRedemptionFragment;
import me.greenlight.learn.ui.reward.redemption.RewardRedemptionFragment_MembersInjector;
import me.greenlight.learn.ui.reward.redemption.RewardRedemptionViewModel;
import me.greenlight.learn.ui.reward.redemption.RewardRedemptionViewModel_Factory;
import me.greenlight.learn.ui.reward.redemption.RewardRedemptionViewModel_MembersInjector;
import me.greenlight.learn.ui.reward.shop.BottomNavShopCatalogFragment;
import me.greenlight.learn.ui.reward.shop.BottomNavShopCatalogFragment_MembersInjector;
import me.greenlight.learn.ui.reward.shop.ShopCatalogFragment;
import me.greenlight.learn.ui.reward.shop.ShopCatalogFragment_MembersInjector;
import me.greenlight.learn.ui.reward.shop.ShopCatalogViewModel;
import me.greenlight.learn.ui.segment.binary.BinarySegmentFragment;
import me.greenlight.learn.ui.segment.binary.BinarySegmentFragment_MembersInjector;
import me.greenlight.learn.ui.segment.binary.BinarySegmentViewModel;
import me.greenlight.learn.ui.segment.binary.BinarySegmentViewModel_Factory;
import me.greenlight.learn.ui.segment.category.CategorySegmentFragment;
import me.greenlight.learn.ui.segment.category.CategorySegmentFragment_MembersInjector;
import me.greenlight.learn.ui.segment.category.CategorySegmentViewModel;
import me.greenlight.learn.ui.segment.content.ContentSegmentFragment;
import me.greenlight.learn.ui.segment.content.ContentSegmentFragment_MembersInjector;
import me.greenlight.learn.ui.segment.content.ContentSegmentViewModel;
import me.greenlight.learn.ui.segment.intro.BottomNavIntroSegmentFragment;
import me.greenlight.learn.ui.segment.intro.BottomNavIntroSegmentFragment_MembersInjector;
import me.greenlight.learn.ui.segment.intro.IntroSegmentFragment;
import me.greenlight.learn.ui.segment.intro.IntroSegmentFragment_MembersInjector;
import me.greenlight.learn.ui.segment.intro.IntroSegmentViewModel;
import me.greenlight.learn.ui.segment.minigame.MiniGameSegmentFragment;
import me.greenlight.learn.ui.segment.minigame.MiniGameSegmentFragment_MembersInjector;
import me.greenlight.learn.ui.segment.minigame.MiniGameSegmentViewModel;
import me.greenlight.learn.ui.segment.minigame.MiniGameSegmentViewModel_Factory;
import me.greenlight.learn.ui.segment.multiplechoice.MultipleChoiceSegmentFragment;
import me.greenlight.learn.ui.segment.multiplechoice.MultipleChoiceSegmentFragment_MembersInjector;
import me.greenlight.learn.ui.segment.multiplechoice.MultipleChoiceSegmentViewModel;
import me.greenlight.learn.ui.segment.multiplechoice.MultipleChoiceSegmentViewModel_Factory;
import me.greenlight.learn.ui.segment.outro.BottomNavOutroSegmentFragment;
import me.greenlight.learn.ui.segment.outro.BottomNavOutroSegmentFragment_MembersInjector;
import me.greenlight.learn.ui.segment.outro.OutroSegmentFragment;
import me.greenlight.learn.ui.segment.outro.OutroSegmentFragment_MembersInjector;
import me.greenlight.learn.ui.segment.outro.OutroSegmentViewModel;
import me.greenlight.learn.ui.segment.outro.RedeemFlyUp;
import me.greenlight.learn.ui.segment.outro.di.LessonOutroBottomNavArgumentWrapper;
import me.greenlight.learn.ui.segment.scenario.ScenarioSegmentFragment;
import me.greenlight.learn.ui.segment.scenario.ScenarioSegmentFragment_MembersInjector;
import me.greenlight.learn.ui.segment.scenario.ScenarioSegmentViewModel;
import me.greenlight.learn.ui.segment.scenario.ScenarioSegmentViewModel_Factory;
import me.greenlight.learn.ui.segment.video.VideoSegmentFragment;
import me.greenlight.learn.ui.segment.video.VideoSegmentFragment_MembersInjector;
import me.greenlight.learn.ui.segment.video.VideoSegmentViewModel;
import me.greenlight.learn.ui.segment.video.VideoSegmentViewModel_Factory_Factory;
import me.greenlight.learn.ui.segment.video.VideoSegmentViewModel_VideoSegmentVideModelAssistedFactory_Impl;
import me.greenlight.learn.ui.segment.wrapper.BottomNavSegmentWrapperFragment;
import me.greenlight.learn.ui.segment.wrapper.BottomNavSegmentWrapperFragment_MembersInjector;
import me.greenlight.learn.ui.segment.wrapper.SegmentWrapperFragment;
import me.greenlight.learn.ui.segment.wrapper.SegmentWrapperFragment_MembersInjector;
import me.greenlight.learn.ui.segment.wrapper.SegmentWrapperViewModel;
import me.greenlight.learn.ui.segment.wrapper.SegmentWrapperViewModel_Factory;
import me.greenlight.learn.ui.segment.wrapper.di.LessonBottomNavArgumentWrapper;
import me.greenlight.learn.ui.xpstatus.BottomNavXpLevelTrackingFragment;
import me.greenlight.learn.ui.xpstatus.XpLevelTrackingFragment;
import me.greenlight.learn.ui.xpstatus.XpLevelTrackingFragment_MembersInjector;
import me.greenlight.learn.ui.xpstatus.XpLevelTrackingViewModel;
import me.greenlight.learn.ui.xpstatus.XpLevelTrackingViewModel_Factory;
import me.greenlight.learn.ui.xpstatus.collection.XpCollectionFragment;
import me.greenlight.learn.ui.xpstatus.collection.XpCollectionFragment_MembersInjector;
import me.greenlight.learn.ui.xpstatus.collection.XpCollectionViewModel;
import me.greenlight.learn.ui.xpstatus.collection.XpCollectionViewModel_Factory;
import me.greenlight.learn.ui.xpstatus.level.XpLevelFragment;
import me.greenlight.learn.ui.xpstatus.level.XpLevelFragment_MembersInjector;
import me.greenlight.learn.ui.xpstatus.level.XpLevelViewModel;
import me.greenlight.learn.ui.xpstatus.level.XpLevelViewModel_Factory;
import me.greenlight.learn.util.LearnSharePreferences;
import me.greenlight.learn.util.LearnSharePreferences_Factory;
import me.greenlight.learn.util.router.RouterHelper;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Networking;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;

/**
 * Holds no graph state of its own. It only hands out Builders, and each built graph lives in its
 * own LearnComponentImpl.
 */
public final class DaggerLearnComponent {

    /**
     * Private, so callers can only reach the component through builder().
     */
    private DaggerLearnComponent() {}

    /**
     * Returns a new Builder on each call. Two builds therefore give two LearnComponentImpl
     * objects, each with its own set of caching DoubleCheck providers.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * One built object graph. Every Provider field is assigned once in initialize.
     * DoubleCheck-wrapped providers return the same object on every get(), so two get() calls on
     * provideApolloClientProvider give one client. The unwrapped providers call through to a
     * factory each time, so two get() calls on lessonRepositoryImplProvider give two repositories.
     */
    private static final class LearnComponentImpl implements LearnComponent {
        private final LearnComponentImpl learnComponentImpl = this;

        /**
         * Scoped Networking from LearnModule, read only by the ApolloClient provider.
         */
        private Provider<Networking> networkProvider;

        /**
         * Scoped, so every repository in this component, whether it comes from a provider or a
         * direct helper method, is built on this one ApolloClient.
         */
        private Provider<ApolloClient> provideApolloClientProvider;

        /**
         * Scoped application Context from LearnModule. It is the input to both SharedPreferences
         * providers below.
         */
        private Provider<Context> provideApplicationContextProvider;

        /**
         * Scoped plain SharedPreferences. It reaches the graph through LearnSharePreferences and
         * also goes directly to MiniGameSegmentViewModel.
         */
        private Provider<SharedPreferences> provideSharedPreferencesProvider;

        /**
         * Scoped encrypted SharedPreferences. It is always the second argument of each
         * LearnSharePreferences built here.
         */
        private Provider<SharedPreferences> provideEncryptedSharedPreferencesProvider;

        /**
         * Scoped Analytics. Many view models, CardManager, LearnSDKHolder and
         * FirstTimeParentFlyUpFragment all receive this same object.
         */
        private Provider<Analytics> analyticsInterfaceProvider;

        /**
         * Scoped SchedulersProvider. Every view model created in this component, through the map,
         * the assisted factory or a direct helper, takes this one object.
         */
        private Provider<SchedulersProvider> schedulersProvider;

        /**
         * Unscoped. Each get() makes a new LearnSharePreferences around the two cached
         * SharedPreferences objects.
         */
        private Provider<LearnSharePreferences> learnSharePreferencesProvider;

        /**
         * Unscoped. It is the only repository here that takes LearnSharePreferences in addition to
         * the ApolloClient and dispatcher.
         */
        private Provider<LessonRepositoryImpl> lessonRepositoryImplProvider;

        /**
         * Unscoped. Each view model that asks for the profile repository through this provider
         * gets a repository instance of its own.
         */
        private Provider<LearnUserProfileRepositoryImpl> learnUserProfileRepositoryImplProvider;

        /**
         * Scoped FeatureToggleProvider from LearnModule. Some consumers receive it as is, and
         * others receive it wrapped in LearnFeatureToggle.
         */
        private Provider<FeatureToggleProvider> featureToggleProviderInterfaceProvider;

        /**
         * Unscoped. Each get() wraps the one scoped FeatureToggleProvider in a new
         * LearnFeatureToggle.
         */
        private Provider<LearnFeatureToggle> learnFeatureToggleProvider;

        /**
         * Unscoped coin redemption repository. It is read by the home, rewards and congrats fly-up
         * view model providers.
         */
        private Provider<CoinRedemptionRepositoryImpl> coinRedemptionRepositoryImplProvider;

        /**
         * Builds a new LearnHomeViewModel on each get(). Like every view model provider field in
         * this class, it is read only while the map in initialize is assembled, so consumers reach
         * it through ViewModelFactory.
         */
        private Provider<LearnHomeViewModel> learnHomeViewModelProvider;

        /**
         * Unscoped segment repository, used only by SegmentWrapperViewModel. The intro, outro and
         * first-time view models get theirs from segmentRepositoryImpl() instead.
         */
        private Provider<SegmentRepositoryImpl> segmentRepositoryImplProvider;

        private Provider<SegmentWrapperViewModel> segmentWrapperViewModelProvider;

        private Provider<BinarySegmentViewModel> binarySegmentViewModelProvider;

        private Provider<MultipleChoiceSegmentViewModel> multipleChoiceSegmentViewModelProvider;

        private Provider<ScenarioSegmentViewModel> scenarioSegmentViewModelProvider;

        private Provider<MiniGameSegmentViewModel> miniGameSegmentViewModelProvider;

        private Provider<XpLevelTrackingViewModel> xpLevelTrackingViewModelProvider;

        private Provider<XpLevelViewModel> xpLevelViewModelProvider;

        private Provider<XpCollectionViewModel> xpCollectionViewModelProvider;

        private Provider<GameModesViewModel> gameModesViewModelProvider;

        /**
         * Scoped with no inputs, so every RewardsViewModel built here shares one
         * MyRewardsBundleFactory.
         */
        private Provider<MyRewardsBundleFactory> myRewardsBundleFactoryProvider;

        private Provider<RewardsViewModel> rewardsViewModelProvider;

        private Provider<ParentVisibilityViewModel> parentVisibilityViewModelProvider;

        private Provider<ParentVisibilityHomeViewModel> parentVisibilityHomeViewModelProvider;

        private Provider<ParentVisibilityDetailsViewModel> parentVisibilityDetailsViewModelProvider;

        /**
         * Unscoped certificate repository read only by CouponsViewModel. The outro view models
         * build theirs through certificateRepositoryImpl().
         */
        private Provider<CertificateRepositoryImpl> certificateRepositoryImplProvider;

        private Provider<CouponsViewModel> couponsViewModelProvider;

        /**
         * Unscoped. It feeds MyRewardsViewModel on the map path, while myRewardsViewModel() builds
         * a separate repository for MyRewardsFragment.
         */
        private Provider<RewardRedemptionRepositoryImpl> rewardRedemptionRepositoryImplProvider;

        private Provider<MyRewardsViewModel> myRewardsViewModelProvider;

        /**
         * Unscoped summary repository, read only by LearnDashboardViewModel.
         */
        private Provider<SummaryDashboardRepositoryImpl> summaryDashboardRepositoryImplProvider;

        /**
         * Scoped IdentityProvider from LearnModule. It is shared by the dashboard view model and
         * LearnDeepLinkHostFragment.
         */
        private Provider<IdentityProvider> provideIdentityProvider;

        /**
         * Scoped RouterHelper from LearnModule. Every fragment injected with a router helper, and
         * the dashboard view model, receives this same object.
         */
        private Provider<RouterHelper> provideRouterHelperProvider;

        private Provider<LearnDashboardViewModel> learnDashboardViewModelProvider;

        private Provider<CongratsFlyUpViewModel> congratsFlyUpViewModelProvider;

        /**
         * Maps each view model class to an unscoped provider for it, with 18 entries. The map
         * holds providers rather than view models, so it creates no view model until an entry's
         * get() runs.
         */
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

        /**
         * Scoped, so every fragment that takes a ViewModelFactory receives the same factory, built
         * on the same map.
         */
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        /**
         * Typed as RootViewNotifier and scoped. The home, deep-link and dashboard fragments
         * receive the same object from it.
         */
        private Provider<RootViewNotifier> provideLearnBottomNavigationCallbackProvider;

        /**
         * Concrete factory that holds the schedulers and analytics providers for
         * VideoSegmentViewModel. The assisted factory field below delegates to it.
         */
        private VideoSegmentViewModel_Factory_Factory factoryProvider;

        /**
         * Assisted factory handed to VideoSegmentFragment. Through it, the fragment supplies the
         * assisted constructor arguments itself. VideoSegmentViewModel has no entry in the map.
         */
        private Provider<VideoSegmentViewModel.VideoSegmentVideModelAssistedFactory> videoSegmentVideModelAssistedFactoryProvider;

        /**
         * Scoped, so the bottom-nav intro fragment and the bottom-nav segment wrapper fragment
         * receive one shared LessonBottomNavArgumentWrapper.
         */
        private Provider<LessonBottomNavArgumentWrapper> provideLessonBottomNavArgumentWrapperProvider;

        /**
         * Scoped, so the bottom-nav segment wrapper fragment and the bottom-nav outro fragment see
         * the same LessonOutroBottomNavArgumentWrapper object.
         */
        private Provider<LessonOutroBottomNavArgumentWrapper> provideLessonOutroArgumentWrapperProvider;

        /**
         * Called only from Builder.build(), which guarantees that all three modules are non-null.
         */
        private LearnComponentImpl(LearnModule learnModuleParam,
                                   LearnNetworkModule learnNetworkModuleParam,
                                   SharedPreferencesModule sharedPreferencesModuleParam) {

            // Every provider field is assigned before the constructor returns, so no inject method
            // can run against an unassigned provider.
            initialize(learnModuleParam, learnNetworkModuleParam, sharedPreferencesModuleParam);

        }

        /**
         * Builds a new profile repository on each call. LearnSDKHolder, CardManager,
         * UserProfileManager and the redemption and first-time view models take this path. Only
         * the ApolloClient inside is shared.
         */
        private LearnUserProfileRepositoryImpl learnUserProfileRepositoryImpl() {
            return new LearnUserProfileRepositoryImpl(
                    provideApolloClientProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
        }

        /**
         * Builds a new wrapper over the two scoped SharedPreferences objects. Only the
         * LearnSDKHolder injection calls it.
         */
        private LearnSharePreferences learnSharePreferences() {
            return new LearnSharePreferences(provideSharedPreferencesProvider.get(), provideEncryptedSharedPreferencesProvider.get());
        }

        /**
         * Builds a new coin repository per call. congratsFlyUpViewModel(), shopCatalogViewModel()
         * and rewardRedemptionViewModel() each call it, so none of those view models shares a
         * repository instance.
         */
        private CoinRedemptionRepositoryImpl coinRedemptionRepositoryImpl() {
            return new CoinRedemptionRepositoryImpl(
                    provideApolloClientProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
        }

        /**
         * Builds CongratsFlyUpViewModel outside the map. The home, outro and rewards injections
         * each call it, so each of those fragments holds its own instance, separate from any
         * instance ViewModelFactory would produce.
         */
        private CongratsFlyUpViewModel congratsFlyUpViewModel() {
            return new CongratsFlyUpViewModel(
                    schedulersProvider.get(), coinRedemptionRepositoryImpl(), analyticsInterfaceProvider.get());
        }

        /**
         * Needs only the scheduler. ContentSegmentFragment receives the result straight in its
         * view model field.
         */
        private ContentSegmentViewModel contentSegmentViewModel() {
            return new ContentSegmentViewModel(schedulersProvider.get());
        }

        /**
         * Same shape as contentSegmentViewModel(): it takes only the scheduler, and
         * CategorySegmentFragment receives the result directly.
         */
        private CategorySegmentViewModel categorySegmentViewModel() {
            return new CategorySegmentViewModel(schedulersProvider.get());
        }

        /**
         * Builds a new segment repository per call, for the intro, outro and first-time view
         * models.
         */
        private SegmentRepositoryImpl segmentRepositoryImpl() {
            return new SegmentRepositoryImpl(
                    provideApolloClientProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
        }

        /**
         * Builds a new LearnFeatureToggle per call, around the one scoped FeatureToggleProvider.
         */
        private LearnFeatureToggle learnFeatureToggle() {
            return new LearnFeatureToggle(featureToggleProviderInterfaceProvider.get());
        }

        /**
         * Each call also builds a new segment repository and a new LearnFeatureToggle. Only
         * analytics and schedulers are shared with the rest of the graph.
         */
        private IntroSegmentViewModel introSegmentViewModel() {
            return new IntroSegmentViewModel(
                    analyticsInterfaceProvider.get(), segmentRepositoryImpl(), learnFeatureToggle(), schedulersProvider.get());
        }

        /**
         * Builds a new certificate repository per call. Only outroSegmentViewModel() uses it.
         */
        private CertificateRepositoryImpl certificateRepositoryImpl() {
            return new CertificateRepositoryImpl(
                    provideApolloClientProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
        }

        /**
         * Pulls in a new segment repository and a new certificate repository. Both outro fragment
         * variants call this method.
         */
        private OutroSegmentViewModel outroSegmentViewModel() {
            return new OutroSegmentViewModel(analyticsInterfaceProvider.get(), segmentRepositoryImpl(), certificateRepositoryImpl(), schedulersProvider.get());
        }

        /**
         * Receives the toggle twice, once wrapped in a new LearnFeatureToggle and once as the raw
         * scoped FeatureToggleProvider.
         */
        private ShopCatalogViewModel shopCatalogViewModel() {
            return new ShopCatalogViewModel(
                    schedulersProvider.get(), coinRedemptionRepositoryImpl(), learnFeatureToggle(), featureToggleProviderInterfaceProvider.get(), analyticsInterfaceProvider.get());
        }

        /**
         * Built in two steps. newInstance runs the constructor with schedulers and two new
         * repositories, then injectRewardRedemptionViewModel sets analytics. Analytics is
         * therefore not yet set while the constructor body runs.
         */
        private RewardRedemptionViewModel rewardRedemptionViewModel() {
            return injectRewardRedemptionViewModel(RewardRedemptionViewModel_Factory.newInstance(schedulersProvider.get(), coinRedemptionRepositoryImpl(), learnUserProfileRepositoryImpl()));
        }

        /**
         * Same two-step pattern: construct through newInstance, then set analytics by member
         * injection. The child and parent first-time fragments each call this, so each gets a
         * separate view model.
         */
        private FirstTimeExperienceViewModel firstTimeExperienceViewModel() {
            return injectFirstTimeExperienceViewModel(FirstTimeExperienceViewModel_Factory.newInstance(segmentRepositoryImpl(), learnUserProfileRepositoryImpl(), schedulersProvider.get()));
        }

        /**
         * Builds a new redemption repository per call. Only myRewardsViewModel() uses it.
         */
        private RewardRedemptionRepositoryImpl rewardRedemptionRepositoryImpl() {
            return new RewardRedemptionRepositoryImpl(
                    provideApolloClientProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
        }

        /**
         * Built directly for MyRewardsFragment, even though MyRewardsViewModel also has a map
         * entry. The direct path and the map path never share an instance.
         */
        private MyRewardsViewModel myRewardsViewModel() {
            return new MyRewardsViewModel(
                    schedulersProvider.get(), learnFeatureToggle(), rewardRedemptionRepositoryImpl(), analyticsInterfaceProvider.get());
        }

        /**
         * Assigns every provider in dependency order. Each create or DoubleCheck call receives the
         * field's value at the time of the call, so a provider must be assigned before any later
         * line reads it. Moving a line above its inputs would hand null to a factory or to
         * DoubleCheck. The unchecked suppression covers the raw Provider casts below.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final LearnModule learnModuleParam,
                                final LearnNetworkModule learnNetworkModuleParam,
                                final SharedPreferencesModule sharedPreferencesModuleParam) {

            // Cached once, then read by the ApolloClient provider in the next statement.
            this.networkProvider =
                    DoubleCheck.provider(
                            LearnModule_NetworkFactory.create(learnModuleParam));
            // DoubleCheck keeps the first client it builds, so every repository created afterwards
            // uses this one client.
            this.provideApolloClientProvider =
                    DoubleCheck.provider(
                            LearnNetworkModule_ProvideApolloClientFactory.create(
                                    learnNetworkModuleParam, networkProvider));
            // Must come before the two SharedPreferences providers, which both take this context
            // provider as input.
            this.provideApplicationContextProvider =
                    DoubleCheck.provider(
                            LearnModule_ProvideApplicationContextFactory.create(
                                    learnModuleParam));
            // Both preferences providers are scoped, so each SharedPreferences object is created
            // at most once per component, on first use.
            this.provideSharedPreferencesProvider =
                    DoubleCheck.provider(
                            SharedPreferencesModule_ProvideSharedPreferencesFactory.create(
                                    sharedPreferencesModuleParam, provideApplicationContextProvider));
            this.provideEncryptedSharedPreferencesProvider =
                    DoubleCheck.provider(
                            SharedPreferencesModule_ProvideEncryptedSharedPreferencesFactory.create(
                                    sharedPreferencesModuleParam, provideApplicationContextProvider));
            // Scoped, so every analytics consumer in this component gets the same object.
            this.analyticsInterfaceProvider =
                    DoubleCheck.provider(
                            LearnModule_AnalyticsInterfaceFactory.create(learnModuleParam));
            // Scoped scheduler source, read by nearly every provider assigned after it.
            this.schedulersProvider =
                    DoubleCheck.provider(LearnModule_SchedulersFactory.create(learnModuleParam));
            // Not wrapped in DoubleCheck, so each get() creates a new LearnSharePreferences over
            // the two cached preference objects.
            this.learnSharePreferencesProvider =
                    LearnSharePreferences_Factory.create(
                            provideSharedPreferencesProvider, provideEncryptedSharedPreferencesProvider);
            // DispatcherModule_ProvidesIoDispatcherFactory.create() takes no module argument, so
            // the dispatcher never depends on a DispatcherModule instance passed to the builder.
            this.lessonRepositoryImplProvider =
                    LessonRepositoryImpl_Factory.create(
                            provideApolloClientProvider, DispatcherModule_ProvidesIoDispatcherFactory.create(), learnSharePreferencesProvider);
            // Unscoped like the lesson repository. It needs only the client and the dispatcher.
            this.learnUserProfileRepositoryImplProvider =
                    LearnUserProfileRepositoryImpl_Factory.create(
                            provideApolloClientProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
            // Scoped toggle source. It must be assigned before learnFeatureToggleProvider, which
            // wraps it.
            this.featureToggleProviderInterfaceProvider =
                    DoubleCheck.provider(
                            LearnModule_FeatureToggleProviderInterfaceFactory.create(
                                    learnModuleParam));
            // Unscoped wrapper. Each get() builds a new LearnFeatureToggle.
            this.learnFeatureToggleProvider =
                    LearnFeatureToggle_Factory.create(featureToggleProviderInterfaceProvider);
            // Unscoped. Three view model providers below read it.
            this.coinRedemptionRepositoryImplProvider =
                    CoinRedemptionRepositoryImpl_Factory.create(
                            provideApolloClientProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
            // The raw (Provider) casts drop the Impl type arguments so these providers fit the
            // factory's parameters, and the method's unchecked suppression covers them. All eight
            // inputs must already be assigned, which is why this line follows the lesson, profile,
            // toggle and coin assignments.
            this.learnHomeViewModelProvider =
                    LearnHomeViewModel_Factory.create(schedulersProvider, (Provider) lessonRepositoryImplProvider, (Provider) learnUserProfileRepositoryImplProvider, learnFeatureToggleProvider, analyticsInterfaceProvider, learnSharePreferencesProvider, featureToggleProviderInterfaceProvider, (Provider) coinRedemptionRepositoryImplProvider);
            // Unscoped. Only the segment wrapper view model provider reads it.
            this.segmentRepositoryImplProvider =
                    SegmentRepositoryImpl_Factory.create(
                            provideApolloClientProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
            // The raw cast lets the Impl-typed repository provider be passed in.
            // SegmentWrapperViewModel gets a new repository each time it is created.
            this.segmentWrapperViewModelProvider =
                    SegmentWrapperViewModel_Factory.create((Provider) segmentRepositoryImplProvider, schedulersProvider);
            // The binary, multiple choice and scenario segment view models need only schedulers.
            this.binarySegmentViewModelProvider =
                    BinarySegmentViewModel_Factory.create(schedulersProvider);
            this.multipleChoiceSegmentViewModelProvider =
                    MultipleChoiceSegmentViewModel_Factory.create(schedulersProvider);
            this.scenarioSegmentViewModelProvider =
                    ScenarioSegmentViewModel_Factory.create(schedulersProvider);
            // Reads the plain SharedPreferences provider directly, not through
            // LearnSharePreferences.
            this.miniGameSegmentViewModelProvider =
                    MiniGameSegmentViewModel_Factory.create(schedulersProvider, provideSharedPreferencesProvider);
            // Needs only schedulers, like the other schedulers-only providers above.
            this.xpLevelTrackingViewModelProvider =
                    XpLevelTrackingViewModel_Factory.create(schedulersProvider);
            // The XP level, XP collection and game modes view models each take the unscoped
            // profile repository provider, so each view model instance holds a repository of its
            // own.
            this.xpLevelViewModelProvider =
                    XpLevelViewModel_Factory.create(schedulersProvider, (Provider) learnUserProfileRepositoryImplProvider);
            this.xpCollectionViewModelProvider =
                    XpCollectionViewModel_Factory.create(schedulersProvider, (Provider) learnUserProfileRepositoryImplProvider, analyticsInterfaceProvider);
            this.gameModesViewModelProvider =
                    GameModesViewModel_Factory.create(schedulersProvider, (Provider) learnUserProfileRepositoryImplProvider);
            // Scoped with no inputs. The bundle factory is created on first use and then reused by
            // every RewardsViewModel.
            this.myRewardsBundleFactoryProvider =
                    DoubleCheck.provider(MyRewardsBundleFactory_Factory.create());
            // Reads the scoped bundle factory, so it must come after the assignment above.
            this.rewardsViewModelProvider =
                    RewardsViewModel_Factory.create(schedulersProvider, myRewardsBundleFactoryProvider, (Provider) coinRedemptionRepositoryImplProvider, analyticsInterfaceProvider);
            // Needs only schedulers.
            this.parentVisibilityViewModelProvider =
                    ParentVisibilityViewModel_Factory.create(schedulersProvider);
            // Uses the unscoped lesson repository provider, so each view model gets a repository
            // of its own.
            this.parentVisibilityHomeViewModelProvider =
                    ParentVisibilityHomeViewModel_Factory.create(schedulersProvider, (Provider) lessonRepositoryImplProvider, analyticsInterfaceProvider);
            this.parentVisibilityDetailsViewModelProvider =
                    ParentVisibilityDetailsViewModel_Factory.create(schedulersProvider, analyticsInterfaceProvider);
            // Unscoped. Only CouponsViewModel reads this provider.
            this.certificateRepositoryImplProvider =
                    CertificateRepositoryImpl_Factory.create(
                            provideApolloClientProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
            // Must follow the certificate repository assignment it reads.
            this.couponsViewModelProvider =
                    CouponsViewModel_Factory.create(schedulersProvider, (Provider) certificateRepositoryImplProvider, analyticsInterfaceProvider);
            // Unscoped. Only MyRewardsViewModel on the map path reads it.
            this.rewardRedemptionRepositoryImplProvider =
                    RewardRedemptionRepositoryImpl_Factory.create(
                            provideApolloClientProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
            // Mixes the unscoped LearnFeatureToggle provider with the scoped analytics provider.
            this.myRewardsViewModelProvider =
                    MyRewardsViewModel_Factory.create(schedulersProvider, learnFeatureToggleProvider, (Provider) rewardRedemptionRepositoryImplProvider, analyticsInterfaceProvider);
            // Unscoped. Only the dashboard view model reads it.
            this.summaryDashboardRepositoryImplProvider =
                    SummaryDashboardRepositoryImpl_Factory.create(
                            provideApolloClientProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
            // Identity and router helper are assigned before the dashboard view model provider,
            // which reads both.
            this.provideIdentityProvider =
                    DoubleCheck.provider(LearnModule_ProvideIdentityProviderFactory.create(learnModuleParam));
            this.provideRouterHelperProvider =
                    DoubleCheck.provider(LearnModule_ProvideRouterHelperFactory.create(learnModuleParam));
            // Five inputs, all assigned above. The summary repository is unscoped, while the other
            // four are scoped.
            this.learnDashboardViewModelProvider =
                    LearnDashboardViewModel_Factory.create(schedulersProvider, analyticsInterfaceProvider, (Provider) summaryDashboardRepositoryImplProvider, provideIdentityProvider, provideRouterHelperProvider);
            // Provider form, used only as a map entry. Fragments that take a
            // CongratsFlyUpViewModel directly use congratsFlyUpViewModel() instead.
            this.congratsFlyUpViewModelProvider =
                    CongratsFlyUpViewModel_Factory.create(schedulersProvider, (Provider) coinRedemptionRepositoryImplProvider, analyticsInterfaceProvider);
            // Presized for 18 entries, one for each put below. Each key is a view model class and
            // each value is one of the unscoped providers assigned above, so every provider read
            // here must already exist. The casts widen each specific provider to
            // Provider<ViewModel> for the map's value type.
            this.mapOfClassOfAndProviderOfViewModelProvider =
                    MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(18)
                            .put(LearnHomeViewModel.class, (Provider) learnHomeViewModelProvider)
                            .put(SegmentWrapperViewModel.class, (Provider) segmentWrapperViewModelProvider)
                            .put(BinarySegmentViewModel.class, (Provider) binarySegmentViewModelProvider)
                            .put(MultipleChoiceSegmentViewModel.class, (Provider) multipleChoiceSegmentViewModelProvider)
                            .put(ScenarioSegmentViewModel.class, (Provider) scenarioSegmentViewModelProvider)
                            .put(MiniGameSegmentViewModel.class, (Provider) miniGameSegmentViewModelProvider)
                            .put(XpLevelTrackingViewModel.class, (Provider) xpLevelTrackingViewModelProvider)
                            .put(XpLevelViewModel.class, (Provider) xpLevelViewModelProvider)
                            .put(XpCollectionViewModel.class, (Provider) xpCollectionViewModelProvider)
                            .put(GameModesViewModel.class, (Provider) gameModesViewModelProvider)
                            .put(RewardsViewModel.class, (Provider) rewardsViewModelProvider)
                            .put(ParentVisibilityViewModel.class, (Provider) parentVisibilityViewModelProvider)
                            .put(ParentVisibilityHomeViewModel.class, (Provider) parentVisibilityHomeViewModelProvider)
                            .put(ParentVisibilityDetailsViewModel.class, (Provider) parentVisibilityDetailsViewModelProvider)
                            .put(CouponsViewModel.class, (Provider) couponsViewModelProvider)
                            .put(MyRewardsViewModel.class, (Provider) myRewardsViewModelProvider)
                            .put(LearnDashboardViewModel.class, (Provider) learnDashboardViewModelProvider)
                            .put(CongratsFlyUpViewModel.class, (Provider) congratsFlyUpViewModelProvider)
                            .build();
            // Scoped factory over the map. It has to follow the map assignment because it takes
            // that provider as input.
            this.viewModelFactoryProvider =
                    DoubleCheck.provider(
                            ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
            // Scoped. Three fragment injectors read it.
            this.provideLearnBottomNavigationCallbackProvider =
                    DoubleCheck.provider(
                            LearnModule_ProvideLearnBottomNavigationCallbackFactory.create(
                                    learnModuleParam));
            // Must be set before the next statement, which passes it to the assisted factory.
            this.factoryProvider =
                    VideoSegmentViewModel_Factory_Factory.create(
                            schedulersProvider, analyticsInterfaceProvider);
            // Wraps factoryProvider so VideoSegmentFragment can supply the assisted arguments when
            // it creates its view model.
            this.videoSegmentVideModelAssistedFactoryProvider =
                    VideoSegmentViewModel_VideoSegmentVideModelAssistedFactory_Impl.create(factoryProvider);
            // Scoped, so both fragments that take this wrapper receive one object.
            this.provideLessonBottomNavArgumentWrapperProvider =
                    DoubleCheck.provider(
                            LearnModule_ProvideLessonBottomNavArgumentWrapperFactory.create(
                                    learnModuleParam));
            // Scoped, so the segment wrapper and outro bottom-nav fragments share one object.
            this.provideLessonOutroArgumentWrapperProvider =
                    DoubleCheck.provider(
                            LearnModule_ProvideLessonOutroArgumentWrapperFactory.create(
                                    learnModuleParam));
        }

        /**
         * Each public inject method delegates to a private injector for the same type. The private
         * injectors return the instance, and these callers ignore that result.
         */
        @Override
        public void inject(LearnSDKHolder learnSDKHolder) {
            injectLearnSDKHolder(learnSDKHolder);
        }

        @Override
        public void inject(LearnHomeFragment homeFragment) {
            injectLearnHomeFragment(homeFragment);
        }

        @Override
        public void inject(BottomNavChildHomeFragment bottomNavChildHomeFragment) {
            injectBottomNavChildHomeFragment(bottomNavChildHomeFragment);
        }

        @Override
        public void inject(SegmentWrapperFragment segmentWrapperFragment) {
            injectSegmentWrapperFragment(segmentWrapperFragment);
        }

        @Override
        public void inject(BinarySegmentFragment binarySegmentFragment) {
            injectBinarySegmentFragment(binarySegmentFragment);
        }

        @Override
        public void inject(ContentSegmentFragment contentSegmentFragment) {
            injectContentSegmentFragment(contentSegmentFragment);
        }

        @Override
        public void inject(CategorySegmentFragment categorySegmentFragment) {
            injectCategorySegmentFragment(categorySegmentFragment);
        }

        @Override
        public void inject(MultipleChoiceSegmentFragment multipleChoiceSegmentFragment) {
            injectMultipleChoiceSegmentFragment(multipleChoiceSegmentFragment);
        }

        @Override
        public void inject(ScenarioSegmentFragment scenarioSegmentFragment) {
            injectScenarioSegmentFragment(scenarioSegmentFragment);
        }

        @Override
        public void inject(VideoSegmentFragment videoSegmentFragment) {
            injectVideoSegmentFragment(videoSegmentFragment);
        }

        @Override
        public void inject(MiniGameSegmentFragment miniGameSegmentFragment) {
            injectMiniGameSegmentFragment(miniGameSegmentFragment);
        }

        @Override
        public void inject(IntroSegmentFragment introSegmentFragment) {
            injectIntroSegmentFragment(introSegmentFragment);
        }

        @Override
        public void inject(OutroSegmentFragment flyUpViewer) {
            injectOutroSegmentFragment(flyUpViewer);
        }

        @Override
        public void inject(CardManager cardManager) {
            injectCardManager(cardManager);
        }

        @Override
        public void inject(FlyUpRewardsManager flyUpRewardsManager) {
        }

        @Override
        public void inject(RedeemFlyUp redeemFlyUp) {
        }

        @Override
        public void inject(UserProfileManager userProfileManager) {
            injectUserProfileManager(userProfileManager);
        }

        @Override
        public void inject(ShopCatalogFragment shopCatalogFragment) {
            injectShopCatalogFragment(shopCatalogFragment);
        }

        @Override
        public void inject(BottomNavShopCatalogFragment bottomNavShopCatalogFragment) {
            injectBottomNavShopCatalogFragment(bottomNavShopCatalogFragment);
        }

        @Override
        public void inject(RewardRedemptionFragment rewardRedemptionFragment) {
            injectRewardRedemptionFragment(rewardRedemptionFragment);
        }

        @Override
        public void inject(BottomNavRewardRedemptionFragment bottomNavRewardRedemptionFragment) {
            injectBottomNavRewardRedemptionFragment(bottomNavRewardRedemptionFragment);
        }

        @Override
        public void inject(XpLevelTrackingFragment xpLevelTrackingFragment) {
            injectXpLevelTrackingFragment(xpLevelTrackingFragment);
        }

        @Override
        public void inject(BottomNavXpLevelTrackingFragment bottomNavXpLevelTrackingFragment) {
            injectBottomNavXpLevelTrackingFragment(bottomNavXpLevelTrackingFragment);
        }

        @Override
        public void inject(XpLevelFragment xpLevelFragment) {
            injectXpLevelFragment(xpLevelFragment);
        }

        @Override
        public void inject(XpCollectionFragment xpCollectionFragment) {
            injectXpCollectionFragment(xpCollectionFragment);
        }

        @Override
        public void inject(FirstTimeExperienceChildFragment firstTimeExperienceChildFragment) {
            injectFirstTimeExperienceChildFragment(firstTimeExperienceChildFragment);
        }

        @Override
        public void inject(FirstTimeExperienceParentFragment firstTimeExperienceParentFragment) {
            injectFirstTimeExperienceParentFragment(firstTimeExperienceParentFragment);
        }

        @Override
        public void inject(GameModesFragment gameModesFragment) {
            injectGameModesFragment(gameModesFragment);
        }

        @Override
        public void inject(RewardsFragment rewardsFragment) {
            injectRewardsFragment(rewardsFragment);
        }

        @Override
        public void inject(BottomNavRewardsFragment bottomNavRewardsFragment) {
            injectBottomNavRewardsFragment(bottomNavRewardsFragment);
        }

        @Override
        public void inject(ParentVisibilityHomeFragment parentVisibilityHomeFragment) {
            injectParentVisibilityHomeFragment(parentVisibilityHomeFragment);
        }

        @Override
        public void inject(ParentVisibilityHostFragment parentVisibilityHostFragment) {
            injectParentVisibilityHostFragment(parentVisibilityHostFragment);
        }

        @Override
        public void inject(BaseParentVisibilityDetailsFragment baseParentVisibilityDetailsFragment) {
            injectBaseParentVisibilityDetailsFragment(baseParentVisibilityDetailsFragment);
        }

        @Override
        public void inject(CouponsFragment couponsFragment) {
            injectCouponsFragment(couponsFragment);
        }

        @Override
        public void inject(MyRewardsFragment myRewardsFragment) {
            injectMyRewardsFragment(myRewardsFragment);
        }

        @Override
        public void inject(FirstTimeParentFlyUpFragment firstTimeParentFlyUpFragment) {
            injectFirstTimeParentFlyUpFragment(firstTimeParentFlyUpFragment);
        }

        @Override
        public void inject(LearnDeepLinkHostFragment learnDeepLinkHostFragment) {
            injectLearnDeepLinkHostFragment(learnDeepLinkHostFragment);
        }

        @Override
        public void inject(LearnDashboardFragment learnDashboardFragment) {
            injectLearnDashboardFragment(learnDashboardFragment);
        }

        @Override
        public void inject(BottomNavParentVisibilityDetailsFragment bottomNavParentVisibilityDetailsFragment) {
            injectBottomNavParentVisibilityDetailsFragment(bottomNavParentVisibilityDetailsFragment);
        }

        @Override
        public void inject(BottomNavIntroSegmentFragment bottomNavIntroSegmentFragment) {
            injectBottomNavIntroSegmentFragment(bottomNavIntroSegmentFragment);
        }

        @Override
        public void inject(BottomNavSegmentWrapperFragment bottomNavSegmentWrapperFragment) {
            injectBottomNavSegmentWrapperFragment(bottomNavSegmentWrapperFragment);
        }

        @Override
        public void inject(BottomNavOutroSegmentFragment bottomNavOutroSegmentFragment) {
            injectBottomNavOutroSegmentFragment(bottomNavOutroSegmentFragment);
        }

        /**
         * Sets three members on the holder: a new profile repository, a new LearnSharePreferences
         * and the shared Analytics. The annotation lets callers ignore the returned instance.
         */
        @CanIgnoreReturnValue
        private LearnSDKHolder injectLearnSDKHolder(LearnSDKHolder instance) {
            LearnSDKHolder_MembersInjector.injectLearnUserProfileRepository(
                    instance, learnUserProfileRepositoryImpl());
            LearnSDKHolder_MembersInjector.injectLearnSharePreferences(
                    instance, learnSharePreferences());
            LearnSDKHolder_MembersInjector.injectAnalytics(
                    instance, analyticsInterfaceProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private LearnHomeFragment injectLearnHomeFragment(LearnHomeFragment instance) {
            // The fragment receives the shared factory, not a home view model.
            LearnHomeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            // A directly built CongratsFlyUpViewModel, separate from the one the factory's map
            // could produce.
            LearnHomeFragment_MembersInjector.injectCongratsFlyUpViewModel(instance, congratsFlyUpViewModel());
            return instance;
        }

        @CanIgnoreReturnValue
        private BottomNavChildHomeFragment injectBottomNavChildHomeFragment(BottomNavChildHomeFragment instance) {
            // Repeats LearnHomeFragment's member injection first, so the inherited fields are set
            // before the bottom-nav additions.
            LearnHomeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            LearnHomeFragment_MembersInjector.injectCongratsFlyUpViewModel(instance, congratsFlyUpViewModel());
            // The same scoped RootViewNotifier and RouterHelper objects that the deep-link and
            // dashboard fragments receive.
            BottomNavChildHomeFragment_MembersInjector.injectRootViewNotifier(instance, provideLearnBottomNavigationCallbackProvider.get());
            BottomNavChildHomeFragment_MembersInjector.injectRouterHelper(instance, provideRouterHelperProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private SegmentWrapperFragment injectSegmentWrapperFragment(SegmentWrapperFragment instance) {
            // Only the shared factory is set. The map holds an entry for SegmentWrapperViewModel.
            SegmentWrapperFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private BinarySegmentFragment injectBinarySegmentFragment(BinarySegmentFragment instance) {
            // Only the shared factory is set. BinarySegmentViewModel has a map entry.
            BinarySegmentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private ContentSegmentFragment injectContentSegmentFragment(ContentSegmentFragment instance) {
            // Content and category segments bypass the factory, and the fragment receives a newly
            // built view model.
            ContentSegmentFragment_MembersInjector.injectViewModel(instance, contentSegmentViewModel());
            return instance;
        }

        @CanIgnoreReturnValue
        private CategorySegmentFragment injectCategorySegmentFragment(CategorySegmentFragment instance) {
            CategorySegmentFragment_MembersInjector.injectViewModel(instance, categorySegmentViewModel());
            return instance;
        }

        @CanIgnoreReturnValue
        private MultipleChoiceSegmentFragment injectMultipleChoiceSegmentFragment(MultipleChoiceSegmentFragment instance) {
            // Factory only. MultipleChoiceSegmentViewModel is one of the map entries.
            MultipleChoiceSegmentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private ScenarioSegmentFragment injectScenarioSegmentFragment(ScenarioSegmentFragment instance) {
            // Factory only. ScenarioSegmentViewModel is one of the map entries.
            ScenarioSegmentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private VideoSegmentFragment injectVideoSegmentFragment(VideoSegmentFragment instance) {
            // Receives the assisted factory instead of ViewModelFactory, because
            // VideoSegmentViewModel has no map entry.
            VideoSegmentFragment_MembersInjector.injectAssistedFactory(instance, videoSegmentVideModelAssistedFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private MiniGameSegmentFragment injectMiniGameSegmentFragment(MiniGameSegmentFragment instance) {
            // Factory only. MiniGameSegmentViewModel is mapped and reads the plain
            // SharedPreferences.
            MiniGameSegmentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private IntroSegmentFragment injectIntroSegmentFragment(IntroSegmentFragment instance) {
            // A new intro view model, built directly with its own repository and toggle.
            IntroSegmentFragment_MembersInjector.injectViewModel(instance, introSegmentViewModel());
            return instance;
        }

        @CanIgnoreReturnValue
        private OutroSegmentFragment injectOutroSegmentFragment(OutroSegmentFragment instance) {
            // Both view models are new instances built only for this fragment.
            OutroSegmentFragment_MembersInjector.injectViewModel(instance, outroSegmentViewModel());
            OutroSegmentFragment_MembersInjector.injectCongratsFlyUpViewModel(instance, congratsFlyUpViewModel());
            return instance;
        }

        @CanIgnoreReturnValue
        private CardManager injectCardManager(CardManager instance) {
            // CardManager takes members the same way a fragment does: a new repository, the shared
            // analytics and a new LearnFeatureToggle.
            CardManager_MembersInjector.injectLearnUserProfileRepository(instance, learnUserProfileRepositoryImpl());
            CardManager_MembersInjector.injectAnalytics(instance, analyticsInterfaceProvider.get());
            CardManager_MembersInjector.injectLearnFeatureToggle(instance, learnFeatureToggle());
            return instance;
        }

        @CanIgnoreReturnValue
        private UserProfileManager injectUserProfileManager(UserProfileManager instance) {
            // UserProfileManager receives a profile repository of its own, not one shared with
            // CardManager or LearnSDKHolder.
            UserProfileManager_MembersInjector.injectLearnUserProfileRepository(instance, learnUserProfileRepositoryImpl());
            return instance;
        }

        @CanIgnoreReturnValue
        private ShopCatalogFragment injectShopCatalogFragment(ShopCatalogFragment instance) {
            // The shop catalog view model is built directly, since it has no map entry.
            ShopCatalogFragment_MembersInjector.injectViewModel(instance, shopCatalogViewModel());
            return instance;
        }

        @CanIgnoreReturnValue
        private BottomNavShopCatalogFragment injectBottomNavShopCatalogFragment(BottomNavShopCatalogFragment instance) {
            // Sets the inherited ShopCatalogFragment member first, then the bottom-nav router
            // helper.
            ShopCatalogFragment_MembersInjector.injectViewModel(instance, shopCatalogViewModel());
            BottomNavShopCatalogFragment_MembersInjector.injectRouterHelper(instance, provideRouterHelperProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private RewardRedemptionViewModel injectRewardRedemptionViewModel(RewardRedemptionViewModel instance) {
            // Only analytics is field-injected here. The other dependencies went through the
            // constructor in rewardRedemptionViewModel().
            RewardRedemptionViewModel_MembersInjector.injectAnalytics(instance, analyticsInterfaceProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private RewardRedemptionFragment injectRewardRedemptionFragment(RewardRedemptionFragment instance) {
            // A new, fully injected RewardRedemptionViewModel per fragment.
            RewardRedemptionFragment_MembersInjector.injectViewModel(instance, rewardRedemptionViewModel());
            return instance;
        }

        @CanIgnoreReturnValue
        private BottomNavRewardRedemptionFragment injectBottomNavRewardRedemptionFragment(BottomNavRewardRedemptionFragment instance) {
            // Inherited view model first, then the router helper specific to the bottom-nav
            // variant.
            RewardRedemptionFragment_MembersInjector.injectViewModel(instance, rewardRedemptionViewModel());
            BottomNavRewardRedemptionFragment_MembersInjector.injectRouterHelper(instance, provideRouterHelperProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private XpLevelTrackingFragment injectXpLevelTrackingFragment(XpLevelTrackingFragment instance) {
            // Receives both the shared factory and the raw FeatureToggleProvider.
            XpLevelTrackingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            XpLevelTrackingFragment_MembersInjector.injectFeatureToggleProvider(instance, featureToggleProviderInterfaceProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private BottomNavXpLevelTrackingFragment injectBottomNavXpLevelTrackingFragment(BottomNavXpLevelTrackingFragment instance) {
            // Receives exactly what XpLevelTrackingFragment receives. Unlike the other bottom-nav
            // variants, it is given no RouterHelper here.
            XpLevelTrackingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            XpLevelTrackingFragment_MembersInjector.injectFeatureToggleProvider(instance, featureToggleProviderInterfaceProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private XpLevelFragment injectXpLevelFragment(XpLevelFragment instance) {
            // Factory only. XpLevelViewModel is mapped with the profile repository.
            XpLevelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private XpCollectionFragment injectXpCollectionFragment(XpCollectionFragment instance) {
            // Factory only. XpCollectionViewModel is mapped with repository and analytics.
            XpCollectionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private FirstTimeExperienceViewModel injectFirstTimeExperienceViewModel(FirstTimeExperienceViewModel instance) {
            // Runs after newInstance in firstTimeExperienceViewModel(), so analytics arrives after
            // construction.
            FirstTimeExperienceViewModel_MembersInjector.injectAnalytics(instance, analyticsInterfaceProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private FirstTimeExperienceChildFragment injectFirstTimeExperienceChildFragment(FirstTimeExperienceChildFragment instance) {
            // The child and parent first-time fragments each get their own view model instance, so
            // neither sees the other's view model state.
            FirstTimeExperienceChildFragment_MembersInjector.injectViewModel(instance, firstTimeExperienceViewModel());
            return instance;
        }

        @CanIgnoreReturnValue
        private FirstTimeExperienceParentFragment injectFirstTimeExperienceParentFragment(FirstTimeExperienceParentFragment instance) {
            // A separate FirstTimeExperienceViewModel from the one the child fragment receives.
            FirstTimeExperienceParentFragment_MembersInjector.injectViewModel(instance, firstTimeExperienceViewModel());
            return instance;
        }

        @CanIgnoreReturnValue
        private GameModesFragment injectGameModesFragment(GameModesFragment instance) {
            // Factory only. GameModesViewModel is mapped.
            GameModesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private RewardsFragment injectRewardsFragment(RewardsFragment instance) {
            // Three members: the shared factory, the raw toggle provider and a directly built
            // CongratsFlyUpViewModel.
            RewardsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            RewardsFragment_MembersInjector.injectFeatureToggleProvider(instance, featureToggleProviderInterfaceProvider.get());
            RewardsFragment_MembersInjector.injectCongratsFlyUpViewModel(instance, congratsFlyUpViewModel());
            return instance;
        }

        @CanIgnoreReturnValue
        private BottomNavRewardsFragment injectBottomNavRewardsFragment(BottomNavRewardsFragment instance) {
            // Repeats the three RewardsFragment members, then adds the router helper for the
            // bottom-nav variant.
            RewardsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            RewardsFragment_MembersInjector.injectFeatureToggleProvider(instance, featureToggleProviderInterfaceProvider.get());
            RewardsFragment_MembersInjector.injectCongratsFlyUpViewModel(instance, congratsFlyUpViewModel());
            BottomNavRewardsFragment_MembersInjector.injectRouterHelper(instance, provideRouterHelperProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private ParentVisibilityHomeFragment injectParentVisibilityHomeFragment(ParentVisibilityHomeFragment instance) {
            // Factory only. ParentVisibilityHomeViewModel is mapped with the lesson repository and
            // analytics.
            ParentVisibilityHomeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private ParentVisibilityHostFragment injectParentVisibilityHostFragment(ParentVisibilityHostFragment instance) {
            // Factory only. The map holds ParentVisibilityViewModel.
            ParentVisibilityHostFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private BaseParentVisibilityDetailsFragment injectBaseParentVisibilityDetailsFragment(BaseParentVisibilityDetailsFragment instance) {
            // Factory only. ParentVisibilityDetailsViewModel is mapped with schedulers and
            // analytics.
            BaseParentVisibilityDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private CouponsFragment injectCouponsFragment(CouponsFragment instance) {
            // Factory only. CouponsViewModel is mapped with the certificate repository.
            CouponsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private MyRewardsFragment injectMyRewardsFragment(MyRewardsFragment instance) {
            // A directly built MyRewardsViewModel, separate from the map entry for the same class.
            MyRewardsFragment_MembersInjector.injectViewModel(instance, myRewardsViewModel());
            return instance;
        }

        @CanIgnoreReturnValue
        private FirstTimeParentFlyUpFragment injectFirstTimeParentFlyUpFragment(FirstTimeParentFlyUpFragment instance) {
            // No view model here, only the router helper and analytics.
            FirstTimeParentFlyUpFragment_MembersInjector.injectRouterHelper(instance, provideRouterHelperProvider.get());
            FirstTimeParentFlyUpFragment_MembersInjector.injectAnalytics(instance, analyticsInterfaceProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private LearnDeepLinkHostFragment injectLearnDeepLinkHostFragment(LearnDeepLinkHostFragment instance) {
            // All three values are scoped, so the deep-link host shares them with the home and
            // dashboard fragments.
            LearnDeepLinkHostFragment_MembersInjector.injectRootViewNotifier(instance, provideLearnBottomNavigationCallbackProvider.get());
            LearnDeepLinkHostFragment_MembersInjector.injectIdentityProvider(instance, provideIdentityProvider.get());
            LearnDeepLinkHostFragment_MembersInjector.injectRouterHelper(instance, provideRouterHelperProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private LearnDashboardFragment injectLearnDashboardFragment(LearnDashboardFragment instance) {
            // The router, notifier and factory are all scoped, so this fragment gets the same
            // objects other fragments receive.
            LearnDashboardFragment_MembersInjector.injectRouterHelper(instance, provideRouterHelperProvider.get());
            LearnDashboardFragment_MembersInjector.injectRootViewNotifier(instance, provideLearnBottomNavigationCallbackProvider.get());
            LearnDashboardFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private BottomNavParentVisibilityDetailsFragment injectBottomNavParentVisibilityDetailsFragment(BottomNavParentVisibilityDetailsFragment instance) {
            // The inherited factory is set first, then the bottom-nav router helper.
            BaseParentVisibilityDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            BottomNavParentVisibilityDetailsFragment_MembersInjector.injectRouterHelper(instance, provideRouterHelperProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private BottomNavIntroSegmentFragment injectBottomNavIntroSegmentFragment(BottomNavIntroSegmentFragment instance) {
            // The inherited intro view model is set first, then the router and the shared lesson
            // argument wrapper.
            IntroSegmentFragment_MembersInjector.injectViewModel(instance, introSegmentViewModel());
            BottomNavIntroSegmentFragment_MembersInjector.injectRouterHelper(instance, provideRouterHelperProvider.get());
            BottomNavIntroSegmentFragment_MembersInjector.injectLessonBottomNavArgumentWrapper(instance, provideLessonBottomNavArgumentWrapperProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private BottomNavSegmentWrapperFragment injectBottomNavSegmentWrapperFragment(BottomNavSegmentWrapperFragment instance) {
            // Sets the inherited factory, then the router, then both scoped argument wrappers. The
            // outro wrapper is the same object BottomNavOutroSegmentFragment receives.
            SegmentWrapperFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            BottomNavSegmentWrapperFragment_MembersInjector.injectRouterHelper(instance, provideRouterHelperProvider.get());
            BottomNavSegmentWrapperFragment_MembersInjector.injectLessonArgumentWrapper(instance, provideLessonBottomNavArgumentWrapperProvider.get());
            BottomNavSegmentWrapperFragment_MembersInjector.injectOutroArgumentWrapper(instance, provideLessonOutroArgumentWrapperProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private BottomNavOutroSegmentFragment injectBottomNavOutroSegmentFragment(BottomNavOutroSegmentFragment instance) {
            // Inherited outro members first, then the router and the shared outro argument
            // wrapper.
            OutroSegmentFragment_MembersInjector.injectViewModel(instance, outroSegmentViewModel());
            OutroSegmentFragment_MembersInjector.injectCongratsFlyUpViewModel(instance, congratsFlyUpViewModel());
            BottomNavOutroSegmentFragment_MembersInjector.injectRouterHelper(instance, provideRouterHelperProvider.get());
            BottomNavOutroSegmentFragment_MembersInjector.injectArgumentWrapper(instance, provideLessonOutroArgumentWrapperProvider.get());
            return instance;
        }
    }

    /**
     * Collects modules for one component. Only learnModule is required, and build() supplies
     * defaults for the other two.
     */
    public static final class Builder {
        /**
         * Required. build() fails while this is null.
         */
        private LearnModule learnModule;

        /**
         * Optional. build() creates one with the no-argument constructor if it was not set.
         */
        private LearnNetworkModule learnNetworkModule;

        /**
         * Optional. It defaults in build() the same way.
         */
        private SharedPreferencesModule sharedPreferencesModule;

        private Builder() {
        }

        /**
         * Only null-checks its argument. Nothing is stored, and the component never reads a
         * DispatcherModule instance.
         */
        @Deprecated
        public Builder dispatcherModule(DispatcherModule dispatcherModule) {
            checkNotNull(dispatcherModule);
            return this;
        }

        /**
         * checkNotNull throws at set time, so a null argument fails here rather than in build().
         */
        public Builder sharedPreferencesModule(SharedPreferencesModule sharedPreferencesModule) {
            this.sharedPreferencesModule = checkNotNull(sharedPreferencesModule);
            return this;
        }

        /**
         * Null-checked here. Setting it again replaces the earlier module.
         */
        public Builder learnModule(LearnModule learnModule) {
            this.learnModule = checkNotNull(learnModule);
            return this;
        }

        /**
         * Null-checked. Leaving it unset is allowed, because build() supplies a default.
         */
        public Builder learnNetworkModule(LearnNetworkModule learnNetworkModule) {
            this.learnNetworkModule = checkNotNull(learnNetworkModule);
            return this;
        }

        /**
         * For example, builder().learnModule(m).build() produces a component using m with a new
         * LearnNetworkModule and a new SharedPreferencesModule. builder().build() fails at the
         * first check.
         */
        public LearnComponent build() {
            // Throws if learnModule was never set, before any graph is built.
            checkBuilderRequirement(learnModule, LearnModule.class);
            // Defaults the network module only when none was given, so one passed in explicitly is
            // kept.
            if (learnNetworkModule == null) {
                this.learnNetworkModule = new LearnNetworkModule();
            }
            // Same defaulting for the preferences module.
            if (sharedPreferencesModule == null) {
                this.sharedPreferencesModule = new SharedPreferencesModule();
            }
            // All three modules are non-null here, as the LearnComponentImpl constructor expects.
            return new LearnComponentImpl(learnModule, learnNetworkModule, sharedPreferencesModule);
        }
    }
}
