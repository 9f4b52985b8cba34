/*
 * Registers view models for lookup by class: every @Binds @IntoMap entry puts one ViewModel type
 * into a multibound map keyed by its class, and ViewModelFactory is bound as the component's
 * ViewModelProvider.Factory. Eighteen view models are registered, and a class missing from this
 * list is absent from the map even if it has an @Inject constructor. Dagger assembles the map at
 * compile time and rejects two entries with the same key.
 */
package me.greenlight.learn.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import me.greenlight.learn.ui.dashboard.LearnDashboardViewModel
import me.greenlight.learn.ui.home.LearnHomeViewModel
import me.greenlight.learn.ui.parentvisibility.ParentVisibilityViewModel
import me.greenlight.learn.ui.parentvisibility.details.ParentVisibilityDetailsViewModel
import me.greenlight.learn.ui.parentvisibility.home.ParentVisibilityHomeViewModel
import me.greenlight.learn.ui.reward.RewardsViewModel
import me.greenlight.learn.ui.reward.congratsflyup.CongratsFlyUpViewModel
import me.greenlight.learn.ui.reward.myrewards.MyRewardsViewModel
import me.greenlight.learn.ui.reward.myrewards.coupons.CouponsViewModel
import me.greenlight.learn.ui.reward.myrewards.gamemodes.GameModesViewModel
import me.greenlight.learn.ui.segment.binary.BinarySegmentViewModel
import me.greenlight.learn.ui.segment.minigame.MiniGameSegmentViewModel
import me.greenlight.learn.ui.segment.multiplechoice.MultipleChoiceSegmentViewModel
import me.greenlight.learn.ui.segment.scenario.ScenarioSegmentViewModel
import me.greenlight.learn.ui.segment.wrapper.SegmentWrapperViewModel
import me.greenlight.learn.ui.xpstatus.XpLevelTrackingViewModel
import me.greenlight.learn.ui.xpstatus.collection.XpCollectionViewModel
import me.greenlight.learn.ui.xpstatus.level.XpLevelViewModel

@Module
@Suppress("unused")
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(BinarySegmentViewModel::class)
    internal abstract fun binarySegmentViewModel(viewModel: BinarySegmentViewModel): ViewModel

    /**
     * Unless a view model class carries a scope of its own, each Provider.get() on its map entry
     * creates a new instance; keeping one instance across configuration changes is up to the
     * ViewModelProvider that stores it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CongratsFlyUpViewModel::class)
    internal abstract fun congratsFlyUpViewModel(viewModel: CongratsFlyUpViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CouponsViewModel::class)
    internal abstract fun couponssViewModel(viewModel: CouponsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LearnDashboardViewModel::class)
    internal abstract fun learnDashboardViewModel(viewModel: LearnDashboardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LearnHomeViewModel::class)
    internal abstract fun learnHomeViewModel(viewModel: LearnHomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MiniGameSegmentViewModel::class)
    internal abstract fun miniGameSegmentViewModel(viewModel: MiniGameSegmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MultipleChoiceSegmentViewModel::class)
    internal abstract fun multipleChoiceSegmentViewModel(viewModel: MultipleChoiceSegmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GameModesViewModel::class)
    internal abstract fun myGameModesViewModel(viewModel: GameModesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyRewardsViewModel::class)
    internal abstract fun myRewardsViewModel(viewModel: MyRewardsViewModel): ViewModel

    /**
     * Because the keys are view model classes, the map can be requested as Map<Class<out
     * ViewModel>, Provider<ViewModel>> to create instances lazily, or as Map<Class<out ViewModel>,
     * ViewModel> to build all of them at once.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ParentVisibilityDetailsViewModel::class)
    internal abstract fun parentVisibilityDetailsViewModel(
        viewModel: ParentVisibilityDetailsViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ParentVisibilityHomeViewModel::class)
    internal abstract fun parentVisibilityHomeViewModel(
        viewModel: ParentVisibilityHomeViewModel
    ): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ParentVisibilityViewModel::class)
    internal abstract fun parentVisibilityViewModel(viewModel: ParentVisibilityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RewardsViewModel::class)
    internal abstract fun rewardsViewMode(viewModel: RewardsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ScenarioSegmentViewModel::class)
    internal abstract fun scenarioSegmentViewModel(viewModel: ScenarioSegmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SegmentWrapperViewModel::class)
    internal abstract fun segmentWrapperViewModel(viewModel: SegmentWrapperViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(XpCollectionViewModel::class)
    internal abstract fun xpCollectionViewModel(viewModel: XpCollectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(XpLevelTrackingViewModel::class)
    internal abstract fun xpLevelTrackingViewModel(viewModel: XpLevelTrackingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(XpLevelViewModel::class)
    internal abstract fun xpLevelViewModel(viewModel: XpLevelViewModel): ViewModel

    /**
     * Binding ViewModelFactory to the interface lets consumers ask for ViewModelProvider.Factory,
     * and ViewModelFactory must itself have an injectable constructor for this to compile.
     */
    @Binds
    abstract fun viewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

}
