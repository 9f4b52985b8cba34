/*
 * A store search screen that adds a chosen store as a spending rule for the active child. Typed
 * search text and taps from the adapter are merged into one action stream for SpendPresenter. The
 * presenter calls back into render, renderFromState and navigate. Picking a store opens a
 * confirmation dialog; confirming logs an analytics event and dispatches CreateStore. A non-null
 * newlyAddedStore then shows a success toast and leaves the screen. activeSpendingRule holds the
 * rule last shown in the dialog, so later loading, error and success toasts can name its store.
 */
package me.greenlight.spend.v1.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.jakewharton.rxbinding3.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.core.data.rules.SpendingRule
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.spend.v1.R
import me.greenlight.spend.v1.SpendAction
import me.greenlight.spend.v1.SpendDataModel
import me.greenlight.spend.v1.SpendPresenter
import me.greenlight.spend.v1.SpendState
import me.greenlight.spend.v1.SpendUiModel
import me.greenlight.spend.v1.SpendView
import me.greenlight.spend.v1.SpendViewModel
import me.greenlight.spend.v1.databinding.SpendFragmentStoreSearchBinding

@AndroidEntryPoint
abstract class StoreSearchFragment : Hilt_StoreSearchFragment(), SpendView {

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var familyManager: FamilyManager

    /**
     * Created once per fragment instance, so the same adapter and its actions stream outlive view
     * recreation.
     */
    private val storeAdapter by lazy { StoreAdapter() }

    private lateinit var presenter: SpendPresenter
    private val viewModel: SpendViewModel by viewModels()

    /**
     * Read once in onCreate; only its cardId is used, for the analytics event.
     */
    private lateinit var activeChild: ActiveChild

    /**
     * Null until a confirmation dialog has been shown, so toasts before that get a null store name
     * argument.
     */
    private var activeSpendingRule: SpendingRule? = null

    /**
     * Assigned in onCreateView; events and render read it, so they need the view to exist.
     */
    private var binding by viewLifecycle<SpendFragmentStoreSearchBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activeChild = familyManager.activeChild
        // The presenter is built before any view exists and observes the fragment lifecycle until
        // onDestroy removes it.
        presenter = SpendPresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        refreshInterface.configureActiveChildToolBar()
        binding = SpendFragmentStoreSearchBinding.inflate(inflater, container, false).apply {
            titleView.textViewKidTitle.setText(R.string.spend_refresh_add_store_title)
            searchRecyclerView.adapter = storeAdapter
        }

        return binding.root
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun events(): Observable<SpendAction> {
        // skipInitialValue drops the text emitted on subscribe, so no search starts unprompted.
        // With the debounce, typing "abc" quickly yields a single PerformSearch("abc") 200 ms
        // after the last keystroke.
        val textChanges: Observable<SpendAction> = binding
            .storeSearchInput
            .textChanges()
            .skipInitialValue()
            .debounce(200, TimeUnit.MILLISECONDS)
            .map { SpendAction.Search.PerformSearch(it) }
        return Observable.merge(listOf(textChanges, storeAdapter.actions))
    }

    override fun renderFromState(state: SpendState, uiModel: SpendUiModel) {
        // Only Loading is handled here; focus is cleared from the search layout while the loading
        // toast names the store.
        if (state is SpendState.Loading) {
            binding.storeSearchLayout.clearFocus()
            refreshInterface.showToast(
                ToastMessage.loading(
                    getString(R.string.spend_add_store_lading, activeSpendingRule?.storeName)
                )
            )
        }
    }

    override fun navigate(state: SpendState) {
        if (state is SpendState.Search.OpenStore) {
            // Navigated is reported to the presenter before the dialog opens; no store is created
            // until the dialog's right button is pressed.
            presenter.dispatch(SpendAction.Navigated)
            showConfirmationAlert(state.spendingRule)
        } else if (state is SpendState.Error) {
            // Uses the generic error text when the throwable carries no message.
            refreshInterface.showToast(ToastMessage.error(state.throwable.message ?: getString(R.string.generic_error)))
        } else if (state is SpendState.GenericError) {
            refreshInterface.showToast(
                ToastMessage.error(getString(R.string.spend_add_store_error, activeSpendingRule?.storeName))
            )
        } else if (state is SpendState.Search.Error) {
            refreshInterface.showToast(
                ToastMessage.error(getString(R.string.spend_add_store_error, activeSpendingRule?.storeName))
            )
        }
    }

    override fun render(uiModel: SpendUiModel) {
        // An empty result only hides the list; the adapter keeps its previous items.
        if (uiModel.storeSearchResults.isEmpty()) {
            binding.searchRecyclerView.visibility = View.GONE
        } else {
            // Drops categories and stores that already have a rule: [A(category), B(rule), C]
            // becomes [C]. The list can be shown while holding no rows.
            storeAdapter.items = uiModel.storeSearchResults.filterNot { it.isCategory || it.rule != null }
            storeAdapter.notifyDataSetChanged()
            binding.searchRecyclerView.visibility = View.VISIBLE
        }

        // Any non-null newlyAddedStore counts as success, so a toast is shown and the back stack
        // is popped.
        if (uiModel.newlyAddedStore != null) {
            refreshInterface.showToast(
                ToastMessage.success(
                    getString(R.string.spend_add_store_success, activeSpendingRule?.storeName)
                )
            )
            activity?.popBackStack()
        }
    }

    private fun showConfirmationAlert(spendingRule: SpendingRule) {
        // Stored before the dialog is shown, so it is set even if the user cancels.
        activeSpendingRule = spendingRule
        refreshInterface.showDialog(
            GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                title = getString(R.string.spend_add_store_confirmation_title, spendingRule.storeName),
                body = getString(R.string.spend_add_store_confirmation_body),
                leftActionText = getString(R.string.spend_add_store_cancel_button),
                rightActionText = getString(R.string.spend_add_store_confirm_button),
                onRightActionClicked = {
                    HashMap<String, Any>().apply {
                        put("card_id", activeChild.cardId)
                        // A null title is logged as an empty string.
                        put("spending_rule", spendingRule.title ?: "")
                        put(
                            "pay_at_pump",
                            spendingRule.isPayAtPumpOnly
                        )
                        // True only when isRestricted is exactly false; a null value logs false.
                        put(
                            "can_combine_with_spend_anywhere",
                            spendingRule.isRestricted == false
                        )
                    }.let { analytics.logEvent(SegmentEvent.SPENDING_RULE_CREATED.event, it) }

                    presenter.dispatch(SpendAction.Search.CreateStore(spendingRule))
                }
            )
        )
    }

    /**
     * Data-model updates are ignored on this screen.
     */
    override fun renderFromDataModel(dataModel: SpendDataModel) {
    }

}
