/*
 * The fragment runs the pause-account screen. It turns clicks on the reason selector, the fly-up's
 * reason list, cancel and continue into PauseAccountAction values, and a PauseAccountPresenter
 * receives them through events(). Resulting states come back through renderFromState, which
 * updates the screen, and navigate, which moves between screens. The presenter is created in
 * onCreate and watches the fragment's lifecycle. The chosen reason lives in one field that
 * rendering, the continue click and the confirmation screen all share.
 */
package me.greenlight.plan.pause

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.common.extensions.addBulletPoint
import me.greenlight.plan.R
import me.greenlight.plan.databinding.PlanFragmentPauseAccountBinding
import me.greenlight.plan.pause.PauseAccountAction.ClickContinue
import me.greenlight.plan.pause.PauseAccountAction.ClickPauseReasonItem
import me.greenlight.plan.pause.PauseAccountAction.ClickSelectPauseReason
import me.greenlight.plan.pause.PauseAccountAction.CloseScreen
import me.greenlight.plan.pause.PauseAccountAction.Navigated
import me.greenlight.plan.pause.PauseAccountState.AccountPaused
import me.greenlight.plan.pause.PauseAccountState.ContinueClicked
import me.greenlight.plan.pause.PauseAccountState.PauseReasonItemClicked
import me.greenlight.plan.pause.PauseAccountState.PauseReasonsFlyUpShowed
import me.greenlight.plan.pause.PauseAccountState.ScreenClosed
import me.greenlight.plan.pause.flyup.PauseAccountReasonsFlyUp
import me.greenlight.plan.pause.flyup.PauseReasonFlyUpClicks
import me.greenlight.plan.pause.model.PauseAccountReasonSelected
import me.greenlight.plan.pause.pause_confirmation.PauseAccountConfirmationFragment
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.base.RefreshAction
import me.greenlight.platform.refresh.base.RefreshViewModel
import me.greenlight.platform.refresh.clearBackStack
import me.greenlight.platform.refresh.popBackStack
import timber.log.Timber

@AndroidEntryPoint
class PauseAccountFragment : Hilt_PauseAccountFragment(), PauseAccountView {

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: Analytics

    private val viewModel: PauseAccountViewModel by viewModels()

    private val mainViewModel: RefreshViewModel by activityViewModels()

    private lateinit var presenter: PauseAccountPresenter

    /**
     * Created on first use because requireContext() needs an attached fragment. Reusing one
     * instance keeps its adapter's clicks stream the same one that events() subscribes to.
     */
    private val pauseAccountReasonsFlyUp by lazy { PauseAccountReasonsFlyUp(requireContext()) }

    /**
     * Assigned in onCreateView. events(), rendering and the consequence texts all read it, so they
     * need the view to exist.
     */
    private var binding: PlanFragmentPauseAccountBinding by viewLifecycle()

    /**
     * Starts with no reason chosen, so reasonSelected is null until a PauseReasonItemClicked state
     * is rendered and replaces it.
     */
    private var pauseAccountReasonSelected: PauseAccountReasonSelected = PauseAccountReasonSelected()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here because the injected schedulers are set by now. Adding it as a lifecycle
        // observer lets it follow this fragment's lifecycle.
        presenter = PauseAccountPresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = PlanFragmentPauseAccountBinding.inflate(inflater, container, false)

        setTextToConsequences()

        return binding.root
    }

    override fun onDestroy() {
        // Undoes the observer registration made in onCreate.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun events(): Observable<PauseAccountAction> {

        val clickSelectPauseReason = binding.listSelectionViewPauseReason.clicks().map { ClickSelectPauseReason }

        // Each fly-up selection becomes ClickPauseReasonItem carrying the reason that was picked.
        val clickPauseReasonItem = pauseAccountReasonsFlyUp.recyclerAdapter.clicks.map { clickEvent ->
            when (clickEvent) {
                is PauseReasonFlyUpClicks.ReasonFlyUpSelected -> ClickPauseReasonItem(clickEvent.pauseAccountReasonSelected)
            }
        }

        val clickCancel = binding.buttonCancel.clicks().map { CloseScreen }

        // The field is read at click time, so continue always sends the latest rendered reason.
        val clickContinue = binding.buttonContinue.clicks().map {
            // No reason chosen yet: send an empty reason text
            val pauseReasonSelectedStr = pauseAccountReasonSelected.reasonSelected?.let { getString(it.reason) } ?: ""

            ClickContinue(pauseReasonSelectedStr)
        }

        // The four click streams are merged into one stream for the presenter. The list order sets
        // no priority, because each event passes through as it occurs.
        return Observable.merge<PauseAccountAction>(
            listOf(
                clickSelectPauseReason,
                clickPauseReasonItem,
                clickCancel,
                clickContinue
            )
        )
    }

    override fun renderFromState(state: PauseAccountState, uiModel: PauseAccountUiModel) {
        // PauseReasonsFlyUpShowed opens the fly-up seeded with the current selection.
        // PauseReasonItemClicked closes it, stores the new reason and updates the selector. Any
        // other state leaves the screen as it is.
        if (state is PauseReasonsFlyUpShowed) {
            pauseAccountReasonsFlyUp.setDataModel(pauseAccountReasonSelected).present()
        } else if (state is PauseReasonItemClicked) {
            pauseAccountReasonsFlyUp.dismiss()
            pauseAccountReasonSelected = state.pauseAccountReasonSelected
            updatePauseReasonButtonText(pauseAccountReasonSelected)
        }
    }

    override fun navigate(state: PauseAccountState) {
        if (state is ScreenClosed) {
            requireActivity().popBackStack()
        } else if (state is AccountPaused) {
            // For a paused account, the back stack is cleared first. Then the activity-scoped
            // RefreshViewModel is asked to log the user in again.
            activity?.clearBackStack()
            presenter.dispatch(PauseAccountAction.Noop)
            mainViewModel.dispatch(RefreshAction.ReLoginUser)
        } else if (state is ContinueClicked) {
            // Navigated is dispatched before the confirmation fragment opens. That fragment
            // receives the reason held in the field, which is still empty if none was picked.
            presenter.dispatch(Navigated)
            findLegacyNavigationController().openFragment(PauseAccountConfirmationFragment.TAG, false) {
                PauseAccountConfirmationFragment.newInstance(pauseAccountReasonSelected)
            }
        }
    }

    private fun setTextToConsequences() {
        // Each consequence string gets a bullet point through addBulletPoint before it is shown.
        getString(R.string.plan_fragment_pause_account_consequence1).also {
            binding.textViewPauseAccountConsequence1.text = it.addBulletPoint()
        }
        getString(R.string.plan_fragment_pause_account_consequence2).also {
            binding.textViewPauseAccountConsequence2.text = it.addBulletPoint()
        }
        getString(R.string.plan_fragment_pause_account_consequence3).also {
            binding.textViewPauseAccountConsequence3.text = it.addBulletPoint()
        }
    }

    private fun updatePauseReasonButtonText(pauseAccountReasonSelected: PauseAccountReasonSelected) {
        with(binding.listSelectionViewPauseReason) {
            // With no reason chosen the title is set to null. The subtitle is hidden in either
            // case.
            title.text = pauseAccountReasonSelected.reasonSelected?.let { getString(it.reason) }
            subtitle.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Logged with in newInstance. The class's simple name serves as the tag.
         */
        val TAG: String = PauseAccountFragment::class.java.simpleName

        fun newInstance(): PauseAccountFragment {
            Timber.tag(TAG).i("newInstance")

            return PauseAccountFragment()
        }
    }
}
