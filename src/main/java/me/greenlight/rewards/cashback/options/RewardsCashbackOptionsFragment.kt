/*
 * Shows the cashback options screen, where each of two buttons dispatches its own action to a view
 * model that Hilt provides. The view model answers each action with a navigation side effect. This
 * fragment shows that side effect as an informational toast through the injected refresh
 * interface. The path runs from a button click to dispatch, then to a side effect in
 * handleSideEffect, then to the toast.
 */
package me.greenlight.rewards.cashback.options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.rewards.cashback.options.RewardsCashbackOptionsSideEffect.GoToChooseLaterScreen
import me.greenlight.rewards.cashback.options.RewardsCashbackOptionsSideEffect.GoToGetStartedScreen
import me.greenlight.rewards.databinding.RewardsFragmentInvestRewardsCashbackOptionsBinding

@AndroidEntryPoint
class RewardsCashbackOptionsFragment :
  Hilt_RewardsCashbackOptionsFragment<RewardsFragmentInvestRewardsCashbackOptionsBinding,
      RewardsCashbackOptionsAction, RewardsCashbackOptionsState, RewardsCashbackOptionsSideEffect>() {

  @Inject
  lateinit var refreshInterface: RefreshActivityInterface

  /**
   * viewModels() scopes the view model to this fragment, so it survives configuration changes
   * instead of being rebuilt with the view.
   */
  override val viewModel: RewardsCashbackOptionsViewModel by viewModels()

  override fun handleError(error: Throwable) {
  }

  override fun render(viewState: RewardsCashbackOptionsState) {
  }

  override fun handleSideEffect(sideEffect: RewardsCashbackOptionsSideEffect) {

    // The when is exhaustive over the sealed side effects, so adding a subclass requires a branch
    // here. The value is the object's simple class name, which is put into the toast text.
    val device = when (sideEffect) {
      GoToGetStartedScreen -> GoToGetStartedScreen::class.simpleName
      GoToChooseLaterScreen -> GoToChooseLaterScreen::class.simpleName
    }

    refreshInterface.showToast(
      ToastMessage.info("To be implemented: $device")
    )
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?):
     RewardsFragmentInvestRewardsCashbackOptionsBinding {
    val binding = RewardsFragmentInvestRewardsCashbackOptionsBinding.inflate(inflater, container, false)

    // Listeners are attached once per inflated binding, and each click dispatches exactly one
    // action.
    binding.buttonGetStarted.setOnClickListener {
      viewModel.dispatch(RewardsCashbackOptionsAction.GetStarted)
    }

    binding.buttonChooseLater.setOnClickListener {
      viewModel.dispatch(RewardsCashbackOptionsAction.ChooseLater)
    }

    return binding
  }

  companion object {

    val TAG: String = RewardsCashbackOptionsFragment::class.java.simpleName

    fun newInstance(): RewardsCashbackOptionsFragment {
      return RewardsCashbackOptionsFragment()
    }
  }

}
