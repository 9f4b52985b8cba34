/*
 * Shows a title, body and action button taken from a CreditInformationModel passed in the fragment
 * arguments, using an MVI loop with CreditInformationViewModel. On view creation it styles the
 * toolbar and dispatches ViewScreen with the model, and render copies the resulting state into the
 * three views. A tap on the button dispatches ClickAction, and the Close side effect that comes
 * back pops the activity back stack. If the arguments hold no model, nothing is dispatched, so the
 * views show only whatever state the view model already holds.
 */
package me.greenlight.credit.information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentCreditInformationBinding
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.refresh.popBackStack

@AndroidEntryPoint
class CreditInformationFragment :
    Hilt_CreditInformationFragment<
        CreditFragmentCreditInformationBinding,
        CreditInformationUserAction,
        CreditInformationViewState,
        CreditInformationSideEffect,
        >() {

    @Inject lateinit var toolbarController: ToolbarController

    companion object {
        /**
         * Bundle key used both when writing the model in newInstance and when reading it back, so
         * the two must stay the same.
         */
        const val CREDIT_INFORMATION_MODEL = "CreditInformationModel"

        /**
         * Stores the model as a Parcelable in the arguments, which the framework keeps when it
         * recreates the fragment.
         */
        fun newInstance(creditInformationModel: CreditInformationModel): CreditInformationFragment {
            return CreditInformationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CREDIT_INFORMATION_MODEL, creditInformationModel)
                }
            }
        }
    }

    /**
     * Evaluated once on first access; it is null when there are no arguments or the stored value
     * is not a CreditInformationModel.
     */
    private val creditInformationModel: CreditInformationModel? by lazy {
        arguments?.get(CREDIT_INFORMATION_MODEL) as? CreditInformationModel
    }

    override val viewModel: CreditInformationViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        // With no model there is no ViewScreen, so no state update and no analytics event happen.
        creditInformationModel?.let { creditInformationModel ->
            viewModel.dispatch(CreditInformationUserAction.ViewScreen(creditInformationModel))
        }
    }

    private fun setUpToolbar() {
        toolbarController.applyCreditBaseConfig(
            requireActivity(),
            toolbarBackgroundColor = R.color.white_100,
            toolbarNavIcon = R.drawable.ic_close_circle_light
        )
    }

    override fun handleError(error: Throwable) {
    }

    override fun render(viewState: CreditInformationViewState) {
        binding.textViewFlyUpCreditInformationTitle.setText(viewState.creditInformationModel.title)
        binding.textViewFlyUpCreditInformationBody.setText(viewState.creditInformationModel.body)
        binding.buttonFlyUpCreditInformationAction.setText(viewState.creditInformationModel.actionLabel)
    }

    override fun handleSideEffect(sideEffect: CreditInformationSideEffect) {
        when (sideEffect) {
            CreditInformationSideEffect.Close -> {
                // Close is the only side effect, so this branch is the whole when.
                requireActivity().popBackStack()
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreditFragmentCreditInformationBinding {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        val binding = CreditFragmentCreditInformationBinding.inflate(
            inflater,
            container,
            false
        )

        // The listener is attached here, so every new binding gets it, including after the view is
        // recreated.
        binding.buttonFlyUpCreditInformationAction.setOnClickListener {
            viewModel.dispatch(CreditInformationUserAction.ClickAction)
        }

        return binding
    }
}
