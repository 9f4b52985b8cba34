/*
 * Shows the covered mobile devices details screen and leaves it when the user taps Got it.
 * onCreateView inflates the binding, sets a word-capitalized title and configures the toolbar.
 * events turns each tap into a ClickGotIt action, and navigate pops the activity back stack once a
 * ClickGotIt state reaches it.
 */
package me.greenlight.plan.insurance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import java.util.Locale
import me.greenlight.common.extensions.capitalizeWords
import me.greenlight.plan.PlanOptionsAction
import me.greenlight.plan.PlanOptionsState
import me.greenlight.plan.PlanOptionsUiModel
import me.greenlight.plan.R
import me.greenlight.plan.databinding.PlanFragmentCoveredMobileDevicesBinding
import me.greenlight.plan.details.base.BasePlanDetailsFragment
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.refresh.popBackStack

class CoveredMobileDevicesFragment : BasePlanDetailsFragment() {
    private var binding: PlanFragmentCoveredMobileDevicesBinding by viewLifecycle()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PlanFragmentCoveredMobileDevicesBinding.inflate(inflater, container, false).apply {
            layoutParentTitleView.textViewTitle.text =
                getString(R.string.plan_covered_mobile_devices).lowercase(Locale.getDefault()).capitalizeWords()
        }
        refreshInterface.configureToolBar()
        return binding.root
    }

    /**
     * Got it taps are the only action this screen emits.
     */
    override fun events(): Observable<PlanOptionsAction> =
        Observable.merge(
            listOf(
                binding.textViewGotIt.clicks().map { PlanOptionsAction.ClickGotIt }
            )
        )

    /**
     * UI model updates are ignored, and nothing on this screen is redrawn from them.
     */
    override fun render(uiModel: PlanOptionsUiModel) {
    }

    override fun navigate(state: PlanOptionsState) {
        // Every state other than ClickGotIt is ignored, and if the fragment has no activity,
        // nothing is popped.
        when (state) {
            is PlanOptionsState.ClickGotIt -> activity?.popBackStack()
            else -> Unit
        }

    }

    companion object {
        val TAG: String = CoveredMobileDevicesFragment::class.java.simpleName
        fun newInstance() = CoveredMobileDevicesFragment()
    }
}
