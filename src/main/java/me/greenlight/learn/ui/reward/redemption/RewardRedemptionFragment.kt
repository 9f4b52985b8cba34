/*
 * Shows the redemption screen for a skin or cash reward and turns taps and back presses into user
 * actions for the view model. The reward data arrives as a serializable argument under
 * ARG_REWARD_DATA. onViewCreated reads it and dispatches ViewScreen. After that, render redraws
 * the texts and buttons from each view state, and handleSideEffect carries out one-off events:
 * navigation, sharing and the redeem animation. The redeem click and the animation read the
 * argument again, while the done click uses the stored field.
 */
package me.greenlight.learn.ui.reward.redemption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import javax.inject.Inject
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.R
import me.greenlight.learn.databinding.FragmentRewardRedemptionBinding
import me.greenlight.learn.ui.BaseLearnFragment
import me.greenlight.learn.ui.extensions.isJSON
import me.greenlight.learn.ui.extensions.loadFromUrl
import me.greenlight.learn.ui.extensions.showShareIntent
import me.greenlight.learn.ui.model.RewardRedemptionData
import me.greenlight.learn.ui.segment.outro.gone
import me.greenlight.learn.ui.segment.outro.visible

open class RewardRedemptionFragment :
    BaseLearnFragment<FragmentRewardRedemptionBinding, RewardRedemptionUserAction, RewardRedemptionViewState, RewardRedemptionSideEffect>() {

    /**
     * Set by initDependencies through LearnSDK's Dagger component, so reading it before that call
     * throws.
     */
    @Inject
    override lateinit var viewModel: RewardRedemptionViewModel
    /**
     * Null until onViewCreated runs, and also when the argument is missing or of another type;
     * DoneClicked then carries a null type.
     */
    private var redemptionData: RewardRedemptionData? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, backPressedCallback)

        // The reward redemption screen data comes on the navigation's arguments
        redemptionData = requireArguments().getSerializable(ARG_REWARD_DATA) as? RewardRedemptionData
        // Dispatched even when the data is null, so the view model decides what a missing reward
        // means.
        viewModel.dispatch(RewardRedemptionUserAction.ViewScreen(redemptionData))
    }

    override fun render(viewState: RewardRedemptionViewState) {
        with(binding) {
            // Skin rewards need only the name, while cash rewards need both the value and the
            // cost.
            if (viewState.isSkinReward) setupSkinRewardTexts(viewState.redeemed, viewState.rewardName)
            else setupCashRewardTexts(viewState.redeemed, viewState.rewardValue, viewState.rewardCost)
            // Runs after the texts in both branches, so the buttons always match the same redeemed
            // flag.
            setupButtonsVisibilities(viewState.redeemed)
        }
    }

    override fun handleSideEffect(sideEffect: RewardRedemptionSideEffect) {
        when (sideEffect) {
            is RewardRedemptionSideEffect.DisplayShareFlyUp -> showShareIntent(getString(R.string.reward_share_text))
            is RewardRedemptionSideEffect.GoBack -> goBackToCatalog()
            is RewardRedemptionSideEffect.GoToLearnHome -> goToLearnHome()
            is RewardRedemptionSideEffect.PlayRedeemAnimation -> playAnimation(sideEffect.isPostRedeemAnimation)
            is RewardRedemptionSideEffect.GoToMyGameModes -> goToGameModes(sideEffect.skinReference)
        }
    }

    override fun handleError(error: Throwable) {
        // Errors without a message show nothing.
        error.message?.let { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRewardRedemptionBinding {
        return FragmentRewardRedemptionBinding.inflate(inflater, container, false).also {
            it.imageBack.setOnClickListener { viewModel.dispatch(RewardRedemptionUserAction.BackButtonClicked) }
            it.redeemButton.setOnClickListener {
                // The argument is read again on each tap; if it is absent or of another type, the
                // tap does nothing.
                val redemptionData = requireArguments().getSerializable(ARG_REWARD_DATA) as? RewardRedemptionData
                redemptionData?.let { viewModel.dispatch(RewardRedemptionUserAction.RedeemClicked(it.id, it.name)) }
            }
            // The lambda reads the field at click time, so it sees the value set in onViewCreated.
            it.doneButton.setOnClickListener { viewModel.dispatch(RewardRedemptionUserAction.DoneClicked(redemptionData?.type)) }
            it.shareButton.setOnClickListener { viewModel.dispatch(RewardRedemptionUserAction.ShareClicked) }
        }
    }

    private fun FragmentRewardRedemptionBinding.setupSkinRewardTexts(isRedeemed: Boolean, skinName: String) {
        // Hidden but still taking its space, because skin rewards show only the title.
        textRedemptionText.isInvisible = true
        if (isRedeemed) {
            textRedemptionTitle.text = getString(R.string.skin_reward_post_redeem_title, skinName)
            // The done text is changed only after redemption; before that the button is invisible
            // anyway.
            doneButton.text = getString(R.string.skin_reward_redeemed_done)
        } else {
            textRedemptionTitle.text = getString(R.string.skin_reward_pre_redeem_title, skinName)
        }
    }

    private fun FragmentRewardRedemptionBinding.setupCashRewardTexts(
        isRedeemed: Boolean,
        rewardValue: String,
        rewardCost: String
    ) {
        if (isRedeemed) {
            textRedemptionTitle.text = getString(R.string.cash_reward_post_redeem_title, rewardValue)
            textRedemptionText.text = getString(R.string.cash_reward_post_redeem_text)
            doneButton.text = getString(R.string.cash_reward_redeemed_done)
        } else {
            textRedemptionTitle.text = getString(R.string.cash_reward_pre_redeem_title, rewardValue)
            textRedemptionText.text = getString(R.string.cash_reward_pre_redeem_text, rewardCost, rewardValue)
        }
    }

    private fun FragmentRewardRedemptionBinding.setupButtonsVisibilities(isRedeemed: Boolean) {
        // Before redemption the redeem and back buttons show and done is hidden. After it, only
        // done shows. Back is also disabled so it cannot take taps, and isInvisible keeps the
        // space of hidden views.
        redeemButton.isVisible = !isRedeemed
        imageBack.isEnabled = !isRedeemed
        imageBack.isInvisible = isRedeemed
        doneButton.isInvisible = !isRedeemed
    }

    override fun initDependencies() {
        LearnSDK.daggerComponent.inject(this)
    }

    private fun onBackPressed() {
        viewModel.dispatch(RewardRedemptionUserAction.BackButtonPressed)
    }

    private fun playAnimation(isPostRedeemAnimation: Boolean) =
        with(binding) {
            val redemptionData = requireArguments().getSerializable(ARG_REWARD_DATA) as? RewardRedemptionData

            redemptionData?.let {
                val animationURL = if (isPostRedeemAnimation) it.postRedeemAnimation else it.preRedeemAnimation

                // A non-JSON value is treated as an image address, anything else as a Lottie animation
                if (!animationURL.isNullOrEmpty() && !animationURL.isJSON()) {
                    animationRedeem.gone()
                    imageViewRedeem.visible()
                    Glide.with(imageViewRedeem).load(animationURL).centerInside().into(imageViewRedeem)
                } else {
                    // An empty, null or JSON value lands here, and loadFromUrl gets a bundled
                    // fallback. The post-redeem animation falls back to redeem_share_animation,
                    // the pre-redeem one to segment_money_flying_animation.
                    val defaultAnimationId = if (isPostRedeemAnimation) R.raw.redeem_share_animation
                    else R.raw.segment_money_flying_animation
                    imageViewRedeem.gone()
                    animationRedeem.visible()
                    animationRedeem.loadFromUrl(animationURL, defaultAnimationId)
                    animationRedeem.playAnimation()
                }
            }
        }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = onBackPressed()
    }

    /**
     * Both pops pass false for inclusive, so the target destination stays on top.
     */
    private fun goBackToCatalog() = findNavController().popBackStack(R.id.rewardsFragment, false)
    private fun goToLearnHome() = findNavController().popBackStack(R.id.learnHomeFragment, false)
    /**
     * Navigates forward to the rewards destination with the skin reference under "SELECTED_ITEM"
     * instead of popping back.
     */
    private fun goToGameModes(skinReference: String) = findNavController().navigate(
        R.id.rewardsFragment, bundleOf("SELECTED_ITEM" to skinReference))

    companion object {
        const val ARG_REWARD_DATA = "reward_data"
    }
}
