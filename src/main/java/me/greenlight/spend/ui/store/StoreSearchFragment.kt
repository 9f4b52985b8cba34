/*
 * Lets a user search stores and add one to a card, as an MVI fragment that draws states and sends
 * actions to StoreSearchViewModel. Dagger injection in onCreateView must run before viewModel is
 * first read, since its factory is an injected field. Typing sends SearchFieldChanged, and tapping
 * a result opens a yes/no dialog whose yes logs an analytics event and sends StoreSelected. A
 * later NewStoreAdded side effect shows a success toast and pops this fragment off the back stack.
 */
package me.greenlight.spend.ui.store

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.GreenlightDialogManager
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.onTextChanged
import javax.inject.Inject
import me.greenlight.platform.arch.MVIFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.rules.SpendingRule
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.spend.R
import me.greenlight.spend.SpendSDK
import me.greenlight.spend.databinding.SpendFragmentStoreSearchBinding
import me.greenlight.spend.di.ViewModelFactory

@ExcludeFromGeneratedCoverageReport
internal abstract class StoreSearchFragment :
    MVIFragment<SpendFragmentStoreSearchBinding, StoreSearchAction, StoreSearchState, StoreSearchSideEffect>() {

    companion object {
        private const val SPENDING_RULE_CREATED_EVENT = "Spending Rule Created"

        const val TAG = "StoreSearchFragment"
    }

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The factory is read lazily on first access, so this works only after inject has set
     * viewModelFactory.
     */
    override val viewModel: StoreSearchViewModel by viewModels { viewModelFactory }

    private val dialogManager = GreenlightDialogManager()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): SpendFragmentStoreSearchBinding {
        return SpendFragmentStoreSearchBinding.inflate(inflater, container, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        SpendSDK.daggerComponent.inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments bundle the card id is -1, but with a bundle lacking the key getInt
        // yields 0.
        val cardId = (arguments?.getInt("SPEND_NAV_ARG_CARD_ID")) ?: -1
        viewModel.dispatch(StoreSearchAction.Start(cardId))
    }

    override fun onDestroyView() {
        dialogManager.cleanUp()
        super.onDestroyView()
    }

    override fun render(
        viewState: StoreSearchState,
    ) {
        binding.layoutHeader.textViewKidTitle.setText(R.string.spend_store_search_title)

        // Each render builds a new adapter, and its click callback captures this state's cardId,
        // so the dialog uses the card id from that render.
        binding.recyclerViewSearch.adapter = StoreSearchAdapter(viewState.storeResults) {
            showConfirmationAlert(viewState.cardId, it)
        }
        binding.storeSearchInput.onTextChanged {
            viewModel.dispatch(StoreSearchAction.SearchFieldChanged(it))
        }
    }

    override fun handleSideEffect(sideEffect: StoreSearchSideEffect) {
        // Only NewStoreAdded is handled: the toast names the new rule's title, then popping the
        // back stack leaves this screen.
        if (sideEffect is StoreSearchSideEffect.NewStoreAdded) {
            toaster.showToast(
                activity = requireActivity(),
                toast = Toaster.ToastMessage.success(
                    message = getString(R.string.spend_add_store_success, sideEffect.newStore.title)
                ),
            )
            parentFragmentManager.popBackStack()
        }
    }

    override fun handleError(error: Throwable) {
        Log.e(TAG, "Error: $error")
    }

    private fun showConfirmationAlert(cardId: Int, store: StoreSearchResult) {
        // Only the yes action does work, logging the event before dispatching StoreSelected, and
        // no has no handler here.
        dialogManager.show(
            dialog = GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                title = getString(R.string.spend_add_store_confirmation_title, store.title),
                body = getString(R.string.spend_add_store_confirmation_body),
                leftActionText = getString(R.string.gl_ui_no),
                rightActionText = getString(R.string.gl_ui_yes),
                onRightActionClicked = {
                    fireRuleCreatedEvent(cardId, store.rule)
                    viewModel.dispatch(StoreSearchAction.StoreSelected(store))
                },
            ),
        )
    }

    private fun fireRuleCreatedEvent(cardId: Int, spendingRule: SpendingRule?) {
        // With a null rule, spending_rule is sent as an empty string and the other two rule fields
        // as null, while a card id of 42 is sent as "42".
        analytics.logEvent(
            SPENDING_RULE_CREATED_EVENT,
            mapOf(
                "card_id" to cardId.toString(),
                "spending_rule" to (spendingRule?.title ?: ""),
                "pay_at_pump" to spendingRule?.isPayAtPumpOnly,
                "can_combine_with_spend_anywhere" to spendingRule?.isRestricted,
            ),
        )
    }
}
