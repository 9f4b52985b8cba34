/*
 * Shows a screen where the user picks between setting a spending limit and allowing the full limit
 * for an authorized user. The data comes in through the fragment arguments and is read once in
 * onViewCreated. There it sets up the toolbar and is sent to the view model as a ViewScreen
 * action. Taps on the two cards only dispatch actions. render fills the texts from the state, and
 * handleSideEffect opens the next fragment, passing the data carried by the side effect.
 */
package me.greenlight.credit.spendlimitchooser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.credit.authorizeduserenhanced.CreditEnhancedAddAuthorizedUserData
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentSpendLimitChooserBinding
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.credit.setspendlimit.CreditSetSpendLimitFragment
import me.greenlight.credit.authuserdisclosures.CreditAuthUserDisclosuresFragment

@AndroidEntryPoint
class CreditSpendLimitChooserFragment : Hilt_CreditSpendLimitChooserFragment<CreditFragmentSpendLimitChooserBinding, CreditSpendLimitChooserAction, CreditSpendLimitChooserState, CreditSpendLimitChooserSideEffect>() {

    @Inject
    lateinit var toolbarController: ToolbarController

    companion object {
        const val TAG = "CreditSpendLimitChooserFragment"
        /**
         * The argument key is built from TAG, so renaming TAG also changes the key that
         * newInstance writes and extraParams reads.
         */
        private const val ARG_EXTRA_PARAMS = "$TAG.EXTRA_PARAM"
        /**
         * Use this factory so the arguments hold the data under the expected key. A null value is
         * allowed and makes extraParams null.
         */
        fun newInstance(
            creditEnhancedAddAuthorizedUserData: CreditEnhancedAddAuthorizedUserData?
        ): CreditSpendLimitChooserFragment {
            return CreditSpendLimitChooserFragment().also {
                it.arguments = Bundle().apply {
                    putParcelable(ARG_EXTRA_PARAMS, creditEnhancedAddAuthorizedUserData)
                }
            }
        }
    }

    /**
     * The safe cast gives null when the argument is absent or of another type. Because it is lazy,
     * the first read happens in onViewCreated, after the arguments are set.
     */
    private val extraParams by lazy {
        arguments?.get(ARG_EXTRA_PARAMS) as? CreditEnhancedAddAuthorizedUserData
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreditFragmentSpendLimitChooserBinding {
        // Passing false leaves attaching the view to the fragment, and container only supplies
        // layout params.
        return CreditFragmentSpendLimitChooserBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // The click listeners only dispatch actions. Navigation waits for the view model to
            // emit a side effect.
            cardViewSpendLimitChooserSetLimitContainer.setOnClickListener {
                viewModel.dispatch(CreditSpendLimitChooserAction.ClickSetSpendingLimit)
            }
            cardViewSpendLimitChooserAllowFullContainer.setOnClickListener {
                viewModel.dispatch(CreditSpendLimitChooserAction.ClickSetFullSpendLimit)
            }
        }
    }

    override fun render(viewState: CreditSpendLimitChooserState) {
        with(binding) {
            // Both texts come from the state, not from extraParams: the title is formatted with
            // the first name and the caption with spendLimit.
            appCompatTextViewSpendLimitChooserTitle.text = resources.getString(R.string.credit_spend_limit_chooser_title, viewState.creditEnhancedAddAuthorizedUserData?.firstName)
            appCompatTextViewSpendLimitChooserAllowFullCaption.text = resources.getString(R.string.credit_spend_limit_allow_full_access_limit_caption, viewState.spendLimit)
        }
    }

    override fun handleSideEffect(sideEffect: CreditSpendLimitChooserSideEffect) {
        // Each branch opens its fragment under a fixed string tag. It builds the fragment inside
        // the lambda from the data carried by the side effect.
        when (sideEffect) {
            is CreditSpendLimitChooserSideEffect.NavigateToSetSpendingLimit -> findLegacyNavigationController().openFragment(
                "CreditSetSpendLimitFragment"
            ) {
                CreditSetSpendLimitFragment.newInstance(
                    sideEffect.creditEnhancedAddAuthorizedUserData
                )
            }
            is CreditSpendLimitChooserSideEffect.NavigateToAuthUserDisclosures -> findLegacyNavigationController().openFragment(
                "CreditAuthUserDisclosuresFragment"
            ) {
                CreditAuthUserDisclosuresFragment.newInstance(
                    sideEffect.creditEnhancedAddAuthorizedUserData,
                    true
                )
            }
        }
    }

    override fun handleError(error: Throwable) {}

    /**
     * viewModels() ties the view model to this fragment's lifecycle.
     */
    override val viewModel: CreditSpendLimitChooserViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is set up before the ViewScreen dispatch. Its initials are the first
        // character of firstName, uppercased.
        toolbarController.applyCreditBaseConfig(
            requireActivity(),
            getString(R.string.credit_spend_limit_chooser_toolbar_title),
            iconImageUrl = extraParams?.imageUrl ?: "",
            initials = extraParams?.firstName?.first()?.uppercase() ?: ""
        )
        // Hands the argument data to the view model, which sends render and side-effect output
        // back through the overrides above.
        viewModel.dispatch(CreditSpendLimitChooserAction.ViewScreen(extraParams))
    }
}
