/*
 * Shows a charity list under a giving-balance header and sends list and button taps to the view
 * model as actions. It reacts to the state and one-off effects the view model sends back.
 * Dependencies are injected when the view is being created, and the view model is started with the
 * card id from the arguments once the view exists. Rendered state enables or disables the move-out
 * button and fills in the balance. Side effects either open a confirmation dialog that leads to a
 * donation web page or pass navigation to the subclass's two abstract hooks.
 */
package me.greenlight.give.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.drameza.ui.dialog.GreenlightDialogManager
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.visible
import javax.inject.Inject
import me.greenlight.give.GiveSDK
import me.greenlight.give.R
import me.greenlight.give.databinding.GiveFragmentBinding
import me.greenlight.give.di.ViewModelFactory
import me.greenlight.platform.arch.MVIFragment
import me.greenlight.platform.arch.recyclerview.adapter.DelegatedListAdapter
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController

abstract class GiveFragment : MVIFragment<GiveFragmentBinding, GiveAction, GiveViewState, GiveSideEffect>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * The view model is created lazily through the injected factory, so it must not be read before
     * initDependencies has filled viewModelFactory.
     */
    override val viewModel: GiveViewModel by viewModels { viewModelFactory }

    /**
     * One manager lives as long as the fragment, and its cleanUp call in onDestroyView stops a
     * shown dialog from outliving the view.
     */
    private val dialogManager = GreenlightDialogManager()

    /**
     * Receives true for the move-in side effect and false for move-out; the subclass decides the
     * destination.
     */
    protected abstract fun handleMoveMoneyNavigation(giveRuleId: String, moveMoneyIn: Boolean)

    protected abstract fun handleHistoryNavigation()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Injection runs before super creates the view, so the lateinit fields are set before
        // onViewCreated uses analytics and viewModel. Reading any of them earlier throws
        // UninitializedPropertyAccessException.
        initDependencies()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analytics.logEvent("view-give-viewed")

        // requireArguments throws if no bundle was set, and getInt returns 0 when ARG_CARD_ID is
        // absent, so callers must supply the card id.
        val cardId = requireArguments().getInt(ARG_CARD_ID)
        viewModel.dispatch(GiveAction.Start(cardId))
    }

    override fun onDestroyView() {
        dialogManager.cleanUp()
        super.onDestroyView()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): GiveFragmentBinding {
        return GiveFragmentBinding.inflate(inflater, container, false).apply {
            giveRecyclerViewCharityList.layoutManager = LinearLayoutManager(requireContext())
            // The adapter is filled once with the fixed charityItemList. Tapping a row dispatches
            // ClickCharity with that item instead of opening anything directly.
            giveRecyclerViewCharityList.adapter = DelegatedListAdapter<CharityItem>(CharityItemDiffUtil()).apply {
                registerDelegate(CharityItemViewHolderDelegate { viewModel.dispatch(GiveAction.ClickCharity(it)) })
                submitList(CharityItem.charityItemList)
            }

            giveLayoutKidTitleView.tvHistory.setOnClickListener { viewModel.dispatch(GiveAction.ClickHistory) }
            giveButtonMoveIn.setOnClickListener { viewModel.dispatch(GiveAction.ClickTransfer) }
            giveButtonMoveOut.setOnClickListener { viewModel.dispatch(GiveAction.ClickTransferOut) }
        }
    }

    override fun render(viewState: GiveViewState) {
        with(binding) {
            // The move-out button follows enableMoveMoneyOut on every render, while the title,
            // amount and history link are made visible each time.
            giveButtonMoveOut.enableWhen(viewState.enableMoveMoneyOut)

            giveLayoutKidTitleView.apply {
                fsTextViewAmount.text = viewState.givingRuleBalance
                textViewKidTitle.text = getString(R.string.give_giving)
                textViewKidTitle.visible()
                fsTextViewAmount.visible()
                tvHistory.visible()
            }
        }
    }

    override fun handleSideEffect(sideEffect: GiveSideEffect) {
        when (sideEffect) {
            is GiveSideEffect.ShowCharityGateDialog -> showCharityGateDialog(sideEffect.item)
            is GiveSideEffect.NavigateToMoveMoneyIn -> handleMoveMoneyNavigation(sideEffect.giveRuleId, true)
            is GiveSideEffect.NavigateToMoveMoneyOut -> handleMoveMoneyNavigation(sideEffect.giveRuleId, false)
            is GiveSideEffect.NavigateToHistory -> handleHistoryNavigation()
        }
    }

    override fun handleError(error: Throwable) {
        // Errors with a null message are dropped without notice; the rest appear as a long
        // error-level toast.
        error.message?.also {
            toaster.showToast(
                requireActivity(),
                Toaster.ToastMessage(it, Toaster.ToastMessage.Duration.LONG, Toaster.ToastMessage.Level.ERROR, true),
            )
        }
    }

    private fun showCharityGateDialog(charityItem: CharityItem) {
        val builder = GreenlightDialogBuilder(requireContext())
        val title = resources.getString(R.string.give_charity_dialog_title_refresh)
        val description = resources.getString(R.string.give_charity_dialog_message_refresh)
        val yesButtonText = resources.getString(R.string.give_add_money_yes)
        val noButtonText = resources.getString(android.R.string.cancel)

        val dialog = builder.buildAppRefreshStyleDialog(
            title = title,
            body = description,
            leftActionText = noButtonText,
            rightActionText = yesButtonText,
            onRightActionClicked = {
                loadCharity(charityItem)
            }
        )
        // Showing through the manager lets onDestroyView clear this dialog. Only the right-hand
        // yes action has a handler, and it opens the charity page.
        dialogManager.show(dialog)
    }

    private fun loadCharity(charityItem: CharityItem) {
        // The category string picks the URL. "current" and "search" use fixed strings, and
        // "category" formats categoryId into its template, so an id of 7 is inserted as "7". Any
        // other category matches no branch and opens nothing.
        when (charityItem.category) {
            "current" -> getString(R.string.give_charity_current_url).also { charity(it) }
            "search" -> getString(R.string.give_charity_search_url).also { charity(it) }
            "category" -> getString(
                R.string.give_charity_category_url,
                charityItem.categoryId.toString()
            ).also { charity(it) }
        }
    }

    private fun charity(
        donationUrl: String
    ) {
        // The donation page is opened through the external module's web-view route, with the URL
        // passed under that route's argument key.
        findExternalModuleNavigationController().navigate(
            "SSG_GIVE_NAV_WEB_VIEW",
            bundleOf(
                "SSG_GIVE_NAV_WEB_VIEW_ARG_URL" to donationUrl
            )
        )
    }

    private fun initDependencies() {
        // Fills the @Inject fields from the SDK's Dagger component, which must be ready before
        // this fragment creates its view.
        GiveSDK.daggerComponent.inject(this)
    }

    companion object {
        /**
         * Key under which callers store the card id that onViewCreated reads and passes to
         * GiveAction.Start.
         */
        const val ARG_CARD_ID = "give_arg_card_id"
        const val ARG_RULE_ID = "give_arg_rule_id"
        const val ARG_RULE_TYPE = "give_arg_rule_type"
        const val ARG_CHILD_FIRST_NAME = "give_child_first_name"
        const val ARG_CHILD_PROFILE_IMG_URL = "give_child_img_url"
    }
}
