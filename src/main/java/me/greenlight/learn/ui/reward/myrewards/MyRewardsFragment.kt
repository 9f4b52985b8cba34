/*
 * Hosts the rewards screen: a row of tab radio buttons above a container holding the coupons or
 * game-modes child screen. onStart sends the tab from the arguments to the view model. Each view
 * state then rebuilds the tabs and replaces the child screen. Checking a tab dispatches
 * TabSelected back to the view model. Side effects and errors are left unhandled.
 */
package me.greenlight.learn.ui.reward.myrewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import javax.inject.Inject

import me.greenlight.learn.LearnSDK
import me.greenlight.learn.databinding.FragmentMyRewardsBinding
import me.greenlight.learn.databinding.MyRewardsTabRadioButtonBinding
import me.greenlight.learn.ui.BaseLearnFragment
import me.greenlight.learn.ui.reward.myrewards.coupons.CouponsFragment
import me.greenlight.learn.ui.reward.myrewards.gamemodes.GameModesFragment
import me.greenlight.learn.ui.segment.outro.visibleIf

open class MyRewardsFragment :
    BaseLearnFragment<FragmentMyRewardsBinding, MyRewardsUserAction, MyRewardsViewState, MyRewardsSideEffect>() {
    companion object {
        internal const val TAG = "MyRewardsFragment"

        fun newInstance(bundle: Bundle): MyRewardsFragment {
            return MyRewardsFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Filled by the inject call in initDependencies.
     */
    @Inject
    override lateinit var viewModel: MyRewardsViewModel

    override fun handleSideEffect(sideEffect: MyRewardsSideEffect) {
        // No side effects
    }

    override fun initDependencies() {
        LearnSDK.daggerComponent.inject(this)
    }

    override fun onStart() {
        // Sent on every start, before super.onStart. A missing argument, or one that is not a tab,
        // gives a null initialTab.
        viewModel.dispatch(
            MyRewardsUserAction.ViewScreen(
                initialTab = requireArguments().getSerializable(
                    MyRewardsBundleFactory.ARG_SELECTED_TAB
                ) as? MyRewardsTab
            )
        )

        super.onStart()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMyRewardsBinding {
        return FragmentMyRewardsBinding.inflate(inflater, container, false)
    }

    override fun render(viewState: MyRewardsViewState) {
        setupTabs(
            areTabsVisible = viewState.areTabsVisible,
            tabs = viewState.tabs,
            selectedTab = viewState.selectedTab,
        )
        goToTabScreen(viewState)
    }

    private fun goToTabScreen(currentState: MyRewardsViewState) {
        // Runs on every render, so the child is replaced even when the tab did not change. The tag
        // names the child in childFragmentManager.
        childFragmentManager.beginTransaction().apply {
            val fragment: Pair<Fragment, String> = when (currentState.selectedTab) {
                MyRewardsTab.COUPONS -> CouponsFragment.newInstance(
                    coupons = currentState.couponsData
                ) to "CouponsFragment"
                MyRewardsTab.GAME_MODES -> createGameModesFragment() to "MyGameModesFragment"
            }
            replace(binding.frameFragmentContainer.id, fragment.first, fragment.second)
        }.commit()
    }

    /**
     * Open so a subclass can supply another game-modes screen. The skin reference is null when the
     * arguments hold no payload.
     */
    open fun createGameModesFragment(): GameModesFragment {
        val payload =
            requireArguments().getSerializable(MyRewardsBundleFactory.ARG_GAME_MODES_PAYLOAD)
                    as? MyRewardsBundleFactory.GameModesPayload

        return GameModesFragment.newInstance(payload?.skinReference)
    }

    private fun setupTabs(
        areTabsVisible: Boolean,
        tabs: List<MyRewardsTab>,
        selectedTab: MyRewardsTab,
    ) {
        binding.radioGroupTabs.visibleIf(areTabsVisible)

        val inflater = LayoutInflater.from(requireContext())
        // render calls this for every state, so without the removal each render would add another
        // full set of tabs.
        binding.radioGroupTabs.removeAllViews()
        tabs.forEach { tab ->
            val container = binding.radioGroupTabs
            val timeFrameButton = MyRewardsTabRadioButtonBinding.inflate(inflater, container, true)

            timeFrameButton.root.apply {
                text = getString(tab.title)
                // Set before the listener is attached, so restoring the checked state while
                // rebuilding does not dispatch TabSelected.
                isChecked = selectedTab == tab

                // Only checking dispatches. Moving from COUPONS to GAME_MODES sends a single
                // TabSelected for GAME_MODES.
                setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        viewModel.dispatch(
                            MyRewardsUserAction.TabSelected(selected = tab)
                        )
                    }
                }
            }
        }
    }

    override fun handleError(error: Throwable) {
        // Errors are ignored
    }
}
