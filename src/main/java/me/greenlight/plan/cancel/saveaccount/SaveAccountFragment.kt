/*
 * Shows the save-account screen: on creation it sends Start to the view model, which loads the
 * family's current plan and pricing, and render then fills the subtitle with the next billing date
 * and the disclaimer with the matching plan's fee. The close button goes through the view model
 * and comes back as a side effect that relaunches the app, while load failures appear as error
 * toasts.
 */
package me.greenlight.plan.cancel.saveaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.formatDate
import me.greenlight.plan.R
import me.greenlight.plan.databinding.PlanFragmentSaveAccountBinding
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.refresh.AppRelauncher
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

@AndroidEntryPoint
class SaveAccountFragment :
    Hilt_SaveAccountFragment<PlanFragmentSaveAccountBinding, SaveAccountAction, SaveAccountViewState, SaveAccountSideEffect>() {
    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var appRelauncher: AppRelauncher

    override val viewModel: SaveAccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Start is sent from onCreate rather than when the view is built, so a view rebuilt while
        // the fragment lives does not log the screen or reload the plan again.
        viewModel.dispatch(SaveAccountAction.Start)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PlanFragmentSaveAccountBinding {
        return PlanFragmentSaveAccountBinding.inflate(inflater, container, false)
            .apply {
                // The click is routed through the view model instead of relaunching here, so the
                // relaunch arrives back in handleSideEffect.
                buttonSaveAccountClose.setOnClickListener {
                    viewModel.dispatch(SaveAccountAction.ClickBottomCloseButton)
                }
            }
    }

    override fun render(viewState: SaveAccountViewState) {
        if (viewState != SaveAccountViewState.Initial) {
            // Only Loaded writes text; Initial leaves the layout's own text in place.
            if (viewState is SaveAccountViewState.Loaded) {
                binding.textViewSaveAccountSubtitle.text = getString(
                    R.string.plan_save_account_fly_up_subtitle,
                    viewState.currentPlan.nextBillingDate.formatDate("MM/dd/yyyy")
                )
                // pricingPlan is null when no pricing plan matched the current plan type, and fee
                // may also be null; either way the elvis supplies the fallback instead of a
                // formatted fee.
                val currentFee = viewState.pricingPlan?.fee?.formatToUSCurrency() ?: ""
                binding.textViewSaveAccountDisclaimer.text = getString(
                    R.string.plan_save_account_fly_up_subtitle_disclaimer,
                    currentFee
                )
            }
        }
    }

    override fun handleSideEffect(sideEffect: SaveAccountSideEffect) {
        when (sideEffect) {
            SaveAccountSideEffect.BottomCloseButtonClicked -> appRelauncher.relaunch()
        }
    }

    override fun handleError(error: Throwable) {
        // The friendly API text is shown instead of the throwable's own message.
        toaster.showToast(
            requireActivity(),
            Toaster.ToastMessage.error(error.getUserFriendlyApiError())
        )
    }

    companion object {
        const val TAG = "SaveAccountFragment"

        fun newInstance(): SaveAccountFragment {
            return SaveAccountFragment()
        }
    }
}
