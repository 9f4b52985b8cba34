/*
 * Shows the reward shop catalog by sending user actions to the injected view model and reacting to
 * the view states and one-off side effects it sends back. When the view is created, the coin
 * balance and profile type from the arguments go out as the first action. Each render switches
 * between the reward list and an animated empty-catalog message, then redraws the quest fly-up.
 * Side effects open an external link, the redemption screen or a lesson. The list adapter is
 * attached while the binding is inflated, so it is in place before any render.
 */
package me.greenlight.learn.ui.reward.shop

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.R
import me.greenlight.learn.databinding.FragmentShopCatalogBinding
import me.greenlight.learn.ui.BaseLearnFragment
import me.greenlight.learn.ui.model.RewardRedemptionData
import me.greenlight.learn.ui.model.RewardsData
import me.greenlight.learn.ui.segment.flyup.QuestInfoFlyUp
import me.greenlight.learn.ui.segment.outro.gone
import me.greenlight.learn.ui.segment.outro.visible

open class ShopCatalogFragment :
    BaseLearnFragment<FragmentShopCatalogBinding, ShopCatalogUserAction, ShopCatalogViewState, ShopCatalogSideEffect>() {

    @Inject
    override lateinit var viewModel: ShopCatalogViewModel

    /**
     * Lazy, so it reads the arguments only when first used; a missing key gives an empty string.
     * It is sent with reward and coupon actions and passed on to lesson navigation.
     */
    protected val profileType by lazy { requireArguments().getString("profile_type", "") }

    private val childName by lazy { requireArguments().getString("child_name", "") }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing balance argument becomes an empty string rather than null.
        val coinBalance = requireArguments().getString(ARG_COIN_BALANCE, "")
        viewModel.dispatch(ShopCatalogUserAction.ViewScreen(coinBalance, profileType))
    }

    override fun render(viewState: ShopCatalogViewState) {
        if (viewState.isCatalogEmpty) {
            showEmptyCatalogMessage()
        } else {
            showCatalogItems(viewState.rewardData)
        }
        // Runs on every render whether or not the catalog is empty, so the fly-up follows the
        // latest state.
        updateQuestInfoDialog(viewState)
    }

    private fun updateQuestInfoDialog(viewState: ShopCatalogViewState) = with(binding) {
        // When there is no dialog data, setContent is not called, so the compose view keeps
        // whatever it showed last.
        viewState.questInfoDialogData?.let { questInfoDialogData ->
            composeViewModal.setContent {
                // When hidden, the content is still replaced, now with nothing, which removes a
                // fly-up that was shown before.
                if (viewState.isQuestInfoVisible) {
                    // The button sends the dismiss action before LessonSelected, so the view model
                    // closes the fly-up before it handles the chosen lesson.
                    QuestInfoFlyUp(
                        questData = questInfoDialogData.questData,
                        isBottomButtonVisible = true,
                        onButtonClick = {
                            viewModel.dispatch(ShopCatalogUserAction.QuestInfoDismissRequested)
                            viewModel.dispatch(ShopCatalogUserAction.LessonSelected(questInfoDialogData.lessonId))
                        },
                        onDismissRequest = { viewModel.dispatch(ShopCatalogUserAction.QuestInfoDismissRequested) }
                    )
                }
            }
        }
    }

    /**
     * The cast depends on inflateBinding having installed a RewardItemAdapter. The scroll to the
     * top runs only after the adapter has committed the new list.
     */
    private fun showCatalogItems(rewardData: List<RewardsData>) = with(binding) {
        recyclerRewardGroups.visible()
        emptyCatalog.gone()
        textViewEmptyCatalog.gone()
        (recyclerRewardGroups.adapter as RewardItemAdapter).submitList(rewardData) {
            recyclerRewardGroups.scrollToPosition(0)
        }
    }

    private fun showEmptyCatalogMessage() = with(binding) {
        recyclerRewardGroups.gone()
        emptyCatalog.visible()
        textViewEmptyCatalog.visible()
        // The animation restarts on each render that reports an empty catalog.
        emptyCatalog.playAnimation()
    }

    override fun handleSideEffect(sideEffect: ShopCatalogSideEffect) {
        when (sideEffect) {
            is ShopCatalogSideEffect.GoToRedemption -> goToRewardRedemption(sideEffect.rewardRedemptionData)
            is ShopCatalogSideEffect.OpenTermsAndCondition -> {
                // An empty link falls back to the default terms and conditions page
                startActivity(
                    Intent(Intent.ACTION_VIEW).setData(
                        Uri.parse(
                            if (sideEffect.link.isEmpty()) {
                                // Used only when the side effect carries an empty link, which is
                                // the constructor default.
                                context?.resources?.getString(R.string.terms_and_conditions_link)
                            } else {
                                sideEffect.link
                            }
                        )
                    )
                )
            }
            is ShopCatalogSideEffect.OpenLesson -> {
                // Carries the child name and profile type on to the lesson and marks it as not a
                // first-user-experience lesson.
                findNavController().navigate(
                    R.id.action_rewardsFragment_to_introSegmentFragment,
                    Bundle().apply {
                        putString("lesson_id", sideEffect.lessonId)
                        putString("child_name", childName)
                        putBoolean("first_user_experience_lesson", false)
                        putString("profile_type", profileType)
                    }
                )
            }
        }
    }

    override fun handleError(error: Throwable) {
        // Errors with no message are dropped without showing anything.
        error.message?.let { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
    }

    private fun goToRewardRedemption(rewardRedemptionData: RewardRedemptionData) {
        findNavController().navigate(
            R.id.action_rewardsFragment_to_rewardRedemptionFragment,
            Bundle().apply { putSerializable("reward_data", rewardRedemptionData) }
        )
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentShopCatalogBinding {
        val binding = FragmentShopCatalogBinding.inflate(inflater, container, false)
        // Each callback turns an adapter event into a view-model action; reward and coupon clicks
        // also carry the profile type.
        binding.recyclerRewardGroups.adapter = RewardItemAdapter(
            onRewardClick = { viewModel.dispatch(ShopCatalogUserAction.RewardClicked(it, profileType)) },
            onTermsAndConditionClick = { viewModel.dispatch(ShopCatalogUserAction.TermsAndConditionsClicked) },
            onPromoTermsClick = { viewModel.dispatch(ShopCatalogUserAction.TermsLinkClicked(it)) },
            onCouponClick = { viewModel.dispatch(ShopCatalogUserAction.CouponClicked(it, profileType)) },
        )
        return binding
    }

    override fun initDependencies() {
        // Sets the lateinit viewModel, so it has to run before anything calls dispatch.
        LearnSDK.daggerComponent.inject(this)
    }

    companion object {
        const val TAG = "ShopCatalogFragment"

        const val ARG_COIN_BALANCE = "coin_balance"

        /**
         * The keys written here are the ones the fragment reads back for the balance, profile type
         * and child name.
         */
        fun newInstance(coinBalance: String, profileType: String, childName: String): ShopCatalogFragment {
            return ShopCatalogFragment().apply {
                arguments = bundleOf(
                    ARG_COIN_BALANCE to coinBalance,
                    "profile_type" to profileType,
                    "child_name" to childName
                )
            }
        }
    }
}
