/*
 * Shows a screen where a parent enters an interest percentage for a child card and saves it. View
 * events are turned into user actions and sent to the view model. The view model's side effects
 * drive the toasts, the navigation and the text updates. Dependencies are injected in
 * onViewCreated, and then the card id from the arguments starts the screen through ViewScreen. The
 * input subscription is made when the binding is inflated and is cleared in onDestroyView.
 */
package me.greenlight.save.ui.parentpaidinterest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import me.greenlight.common.extensions.formatToPercentage
import me.greenlight.platform.arch.MVIFragment
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.save.R
import me.greenlight.save.SaveSDK
import me.greenlight.save.databinding.SaveSaveFragmentParentPaidInterestBinding
import me.greenlight.save.di.ViewModelFactory
import java.math.BigDecimal
import javax.inject.Inject

abstract class ParentPaidInterestFragment : MVIFragment<SaveSaveFragmentParentPaidInterestBinding, ParentPaidInterestUserAction, ParentPaidInterestViewState, ParentPaidInterestSideEffect>() {

    companion object {

        /**
         * Key for the card id argument. It is read with getInt, so a bundle without this key
         * yields 0.
         */
        const val ARG_CHILD_CARD_ID = "ARG_CHILD_CARD_ID"

        /**
         * Edits whose text contains this symbol are dropped, so only text without it reaches
         * CalculateInterest.
         */
        private const val PERCENTAGE_SYMBOL = "%"

    }

    @Inject
    lateinit var toaster: Toaster
    @Inject
    lateinit var toolbarController: ToolbarController
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override val viewModel: ParentPaidInterestViewModel by viewModels { viewModelFactory }
    /**
     * Only cleared, never disposed, so the same container can hold the subscription made for the
     * next inflated view.
     */
    private var disposable = CompositeDisposable()

    /**
     * Lazy, so the arguments are read on first use. requireArguments throws if the fragment has no
     * arguments bundle.
     */
    private val childCardId: Int by lazy {
        requireArguments().getInt(ARG_CHILD_CARD_ID)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection must come before the first read of viewModel, because its factory lambda uses
        // the injected viewModelFactory.
        SaveSDK.getDaggerComponent().inject(this)
        super.onViewCreated(view, savedInstanceState)
        viewModel.dispatch(ParentPaidInterestUserAction.ViewScreen(childCardId))
    }

    override fun render(viewState: ParentPaidInterestViewState) {
        // Only the loading flag is rendered from state. Interest text and navigation come through
        // side effects instead.
        binding.progressBarLoadingSpinner.visibleWhen(viewState.loading)
    }

    override fun handleSideEffect(sideEffect: ParentPaidInterestSideEffect) {
        when (sideEffect) {
            is ParentPaidInterestSideEffect.ParentPaidInterestSaved -> {
                toaster.showToast(requireActivity(), Toaster.ToastMessage.success(getString(R.string.save_save_interest_success)))

                // After a successful save, leaves this screen through the shared pop-back route.
                findExternalModuleNavigationController()
                    .navigate("SAVE_SAVE_GENERIC_POP_BACK", bundleOf())
            }
            is ParentPaidInterestSideEffect.HowInterestWorksClicked -> {
                findExternalModuleNavigationController()
                    .navigate("SAVE_SAVE_NAV_EVENT_HELP_FRAGMENT", bundleOf())
            }

            is ParentPaidInterestSideEffect.InterestCalculated -> {
                // Fills the statement template with the new interest balance first and the savings
                // total second.
                binding.textViewInterestStatement.text = getString(R.string.save_save_savings_interest_statement, sideEffect.newInterestBalance, sideEffect.savingsTotalBalance)
            }

            is ParentPaidInterestSideEffect.InterestShown -> binding.editTextInterestPercentage.setText(sideEffect.interestRateString)
        }
    }

    override fun handleError(error: Throwable) {
        // A null or empty error message falls back to the generic error string.
        toaster.showToast(requireActivity(), Toaster.ToastMessage.error(error.message?.takeIf { it.isNotEmpty() } ?: getString(R.string.save_save_generic_error)))
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SaveSaveFragmentParentPaidInterestBinding {
        return SaveSaveFragmentParentPaidInterestBinding.inflate(inflater, container, false).apply {
            layoutKidTitleView.textViewKidTitle.text = getString(R.string.save_save_parent_paid_interest)
            // textChanges emits the current text when subscribed, so this seed value also goes
            // through the symbol filter.
            editTextInterestPercentage.setText(BigDecimal.ZERO.formatToPercentage())
            disposable.add(
                Observable.merge(
                    editTextInterestPercentage.textChanges()
                        .filter { !it.contains(PERCENTAGE_SYMBOL) }
                        .map { ParentPaidInterestUserAction.CalculateInterest(it.toString()) },
                    textViewHowInterestWorks.clicks()
                        .map { ParentPaidInterestUserAction.ClickHowInterestWorks },
                    buttonSave.clicks()
                        .map { ParentPaidInterestUserAction.ClickSaveParentPaidInterest(binding.editTextInterestPercentage.text.toString()) })
                    .subscribe { viewModel.dispatch(it) })
        }
    }

    override fun onDestroyView() {
        // Drops the subscriptions to the old views so they are not kept after the view is
        // destroyed.
        disposable.clear()
        super.onDestroyView()
    }
}
