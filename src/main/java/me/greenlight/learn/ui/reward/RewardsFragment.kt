/*
 * Hosts the rewards screen: a header image, the coin balance, tabs that swap a child container
 * between the shop catalog and my rewards, and a refer-a-friend widget. User input from tabs,
 * close, back and the widget button is sent as RewardsUserAction to RewardsViewModel. State comes
 * back through render, and one-shot events through handleSideEffect, which navigates, swaps tab
 * content or shows the congrats dialog. tabState mirrors the last rendered tab so that
 * onSaveInstanceState can restore it after recreation.
 */
package me.greenlight.learn.ui.reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import me.greenlight.learn.ConfigManager
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.R
import me.greenlight.learn.databinding.FragmentLearnRewardsBinding
import me.greenlight.learn.di.ViewModelFactory
import me.greenlight.learn.featuretoggle.learnReferrals
import me.greenlight.learn.featuretoggle.learnSendReferral
import me.greenlight.learn.ui.BaseLearnFragment
import me.greenlight.learn.ui.reward.congratsflyup.CongratsFlyUp
import me.greenlight.learn.ui.reward.congratsflyup.CongratsFlyUpViewModel
import me.greenlight.learn.ui.reward.myrewards.MyRewardsFragment
import me.greenlight.learn.ui.reward.shop.ShopCatalogFragment
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider

open class RewardsFragment :
    BaseLearnFragment<FragmentLearnRewardsBinding, RewardsUserAction, RewardsViewState, RewardsSideEffect>() {
    companion object {
        /**
         * Argument key whose string is passed to ViewScreen as the initially selected item; it is
         * null when the argument is absent.
         */
        const val ARG_SELECTED_ITEM = "SELECTED_ITEM"
    }

    @Inject
    lateinit var congratsFlyUpViewModel: CongratsFlyUpViewModel

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    /**
     * Last tab index applied by render, saved under "tab" so a recreated fragment reopens that tab
     * instead of the argument's tab.
     */
    private var tabState: Int = 0
    override lateinit var viewModel: RewardsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Read lazily from the arguments; requireArguments throws when the fragment has none, and a
     * missing key yields "".
     */
    protected val profileType by lazy { requireArguments().getString("profile_type", "") }
    protected val childName by lazy { requireArguments().getString("child_name", "") }

    /**
     * Built on the first OpenCongratsModal effect, after context and injection are available, then
     * reused for later shows.
     */
    private val dialog by lazy { CongratsFlyUp(requireContext(), requireActivity().activityResultRegistry, profileType, congratsFlyUpViewModel) }

    /**
     * True when either referral toggle is on, and evaluated once per fragment instance.
     */
    private val showReferAFriendComponent by lazy {
        featureToggleProvider.provide(learnReferrals).isEnabled || featureToggleProvider.provide(learnSendReferral).isEnabled
    }

    /**
     * Back presses are forwarded to the view model as BackButtonPressed instead of popping the
     * stack directly. The callback is bound to viewLifecycleOwner, so it goes away with the view.
     */
    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBackPressed()
        }

    override fun onResume() {
        super.onResume()
        // Balance is re-read on every resume so the screen picks up changes made while it was
        // paused.
        val coinBalance = LearnSDK.getUserProfileCoinBalance().toString()
        viewModel.dispatch(RewardsUserAction.ScreenResumed(coinBalance))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Created through the injected factory and scoped to this fragment, so the same instance
        // survives configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(RewardsViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)
        val coinBalance = LearnSDK.getUserProfileCoinBalance().toString()
        with(binding) {
            Glide
                .with(this.root.context)
                .load(ConfigManager.headerBackgroundResourceImage)
                .centerCrop()
                .into(this.imageViewHeader)
            // Initial visibility comes from the toggles; render later overrides it and hides the
            // widget when referralComponentQuery is null or disabled.
            with(referFriendWidget.root) {
                visibility = if (showReferAFriendComponent) View.VISIBLE else View.GONE
            }
            referFriendWidget.buttonCta.setOnClickListener {
                viewModel.dispatch(RewardsUserAction.OpenCongratsModal)
            }
            // Tab precedence is the saved "tab" first, otherwise the "tab" argument, and getInt
            // gives 0 when a key is missing. Example: after rotation with tab 1 rendered, the
            // saved 1 wins over an argument of 0.
            viewModel.dispatch(RewardsUserAction.ViewScreen(coinBalance, arguments?.getString(ARG_SELECTED_ITEM), savedInstanceState?.getInt("tab") ?: requireArguments().getInt("tab")))
        }

        (requireActivity() as AppCompatActivity).onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("tab", tabState)
    }

    /**
     * Selecting a different tab here fires onTabSelected, which dispatches TabSelected back to the
     * view model.
     */
    override fun render(viewState: RewardsViewState) {
        with(binding) {
            with(statusCoins) {
                statusValue.text = viewState.coinBalance
                statusIcon.background = AppCompatResources.getDrawable(root.context, R.drawable.ic_status_coin)
            }
            // An out-of-range index selects nothing because getTabAt returns null, but tabState
            // still records that index.
            tabLayout.getTabAt(viewState.selectedTab)?.select()
            tabState = viewState.selectedTab
            with(referFriendWidget.root) {
                visibility = if (viewState.referralComponentQuery?.enabled == true) View.VISIBLE else View.GONE
            }
            with(referFriendWidget.buttonCta) {
                text = viewState.referralComponentQuery?.buttonText
            }
            with(referFriendWidget.textViewTitle) {
                text = viewState.referralComponentQuery?.title
            }
        }
    }

    /**
     * Close returns to learn home, and the shop and my-rewards effects replace the child
     * container. The when covers every RewardsSideEffect subtype.
     */
    override fun handleSideEffect(sideEffect: RewardsSideEffect) {
        when (sideEffect) {
            is RewardsSideEffect.Close -> goBackToHome()
            is RewardsSideEffect.ShowShopScreen -> goToTabScreen(ShopCatalogFragment.newInstance(sideEffect.coinBalance, profileType, childName), "ShopCatalogFragment")
            is RewardsSideEffect.ShowMyRewardsScreen -> goToTabScreen(MyRewardsFragment.newInstance(sideEffect.bundle), "MyRewardsFragment")
            is RewardsSideEffect.OpenCongratsModal -> dialog.show()
        }
    }

    /**
     * Errors without a message are dropped without any feedback.
     */
    override fun handleError(error: Throwable) {
        error.message?.let { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
    }

    private fun goBackToHome() {
        // Pops everything above learnHomeFragment and keeps that destination itself, since
        // inclusive is false.
        findNavController().popBackStack(R.id.learnHomeFragment, false)
    }

    private fun onBackPressed() {
        viewModel.dispatch(RewardsUserAction.BackButtonPressed)
    }

    /**
     * Replace is done without addToBackStack, so switching tabs adds no back entries. The commit
     * runs asynchronously.
     */
    protected fun goToTabScreen(fragment: Fragment, tag: String) {
        with(childFragmentManager.beginTransaction()) {
            replace(binding.frameRewardContainer.id, fragment, tag)
            commit()
        }
    }

    /**
     * The listeners read viewModel only when tapped, which is after onViewCreated has assigned it.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentLearnRewardsBinding.inflate(inflater, container, false)
            .apply {
                imageViewClose.setOnClickListener {
                    viewModel.dispatch(RewardsUserAction.CloseButtonPressed)
                }
                setupTabSwitch(this)
            }

    private fun setupTabSwitch(fragmentLearnRewardsBinding: FragmentLearnRewardsBinding) {
        with(fragmentLearnRewardsBinding) {
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Position is null when the tab is null, and it is passed as-is.
                    viewModel.dispatch(RewardsUserAction.TabSelected(tab?.position))
                }
            })
        }
    }

    override fun initDependencies() {
        LearnSDK.daggerComponent.inject(this)
    }
}
