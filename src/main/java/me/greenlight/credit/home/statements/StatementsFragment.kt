/*
 * Shows a paged list of credit statements and turns view-model state and side effects into screen
 * changes. The view model is driven by user actions: one for the first view, and others for banner
 * retries, adapter retries, item clicks and next-page requests. The view model answers with state
 * for render and one-off side effects. Those side effects show or hide a loading toast, or open a
 * detail or PDF screen. inflateBinding creates the adapter, which observeAdapter then subscribes
 * to. If the adapter is still null when onViewCreated runs, no adapter events reach the view
 * model.
 */
package me.greenlight.credit.home.statements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentStatementsBinding
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.credit.home.statements.detail.CreditStatementDetailFragment
import me.greenlight.credit.pdfviewer.CreditPdfViewerFragment
import me.greenlight.credit.utils.PagingItem
import me.greenlight.credit.utils.Retry
import me.greenlight.platform.core.data.statement.StatementDocument
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import me.greenlight.platform.refresh.util.showSkeletonWhen
import javax.inject.Inject

@AndroidEntryPoint
class StatementsFragment : Hilt_StatementsFragment<CreditFragmentStatementsBinding,
    StatementsUserAction, StatementsViewState, StatementsSideEffect>() {
    override val viewModel: StatementsViewModel by viewModels()

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * Created in inflateBinding and nulled in onDestroyView, so it lives only as long as the view.
     */
    private var statementsAdapter: StatementsAdapter? = null

    /**
     * Cleared, not disposed, per view, so the same composite accepts new subscriptions when the
     * view is recreated. It is disposed for good only in onDestroy.
     */
    private var disposable = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarController.applyCreditBaseConfig(requireActivity(), getString(R.string.credit_default_title))
        observeAdapter()
        // Dispatched after the subscriptions exist, so adapter events caused by the first load are
        // not missed.
        viewModel.dispatch(StatementsUserAction.ViewScreen)
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the RecyclerView drop its references before the binding goes
        // away.
        binding.recyclerViewStatements.adapter = null
        disposable.clear()
        statementsAdapter = null
        super.onDestroyView()
    }

    override fun render(viewState: StatementsViewState) {
        with(viewState) {
            setStatements(statements)
            setVisibility(isLoading, showFullScreenError)
        }
    }

    override fun handleSideEffect(sideEffect: StatementsSideEffect) {
        when (sideEffect) {
            StatementsSideEffect.ShowLoading -> {
                // The toast has an indefinite duration, so it stays until a HideLoading side
                // effect dismisses it.
                toaster.showToast(
                    requireActivity(),
                    Toaster.ToastMessage(
                        message = getString(R.string.credit_default_loading),
                        duration = Toaster.ToastMessage.Duration.INDEFINITE,
                        level = Toaster.ToastMessage.Level.LOADING
                    )
                )
            }
            StatementsSideEffect.HideLoading -> toaster.dismissIndefiniteToast()
            is StatementsSideEffect.NavigateToStatementDetail -> navigateToStatementDetails(sideEffect.statementDocument)
            is StatementsSideEffect.ShowStatementPdf -> showStatementPdf(
                title = sideEffect.title,
                statement = sideEffect.statementDocument
            )
        }
    }

    override fun handleError(error: Throwable) {
        // The exception's own message wins, and the API-derived text is used only when that
        // message is null.
        val errorUserMessage = error.message ?: error.getUserFriendlyApiError()

        toaster.showToast(
            requireActivity(),
            Toaster.ToastMessage.error(errorUserMessage)
        )
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreditFragmentStatementsBinding {
        // Creating the adapter here, inside view creation, is what lets observeAdapter find a
        // non-null adapter in onViewCreated.
        return CreditFragmentStatementsBinding.inflate(inflater, container, false).apply {
            statementsAdapter = StatementsAdapter()
            recyclerViewStatements.adapter = statementsAdapter

            with(warningBannerComponent) {
                setOnActionButtonClickListener {
                    // The banner's button sends ClickTryAgain, which is a different action from
                    // the Retry sent by the adapter's retry row.
                    viewModel.dispatch(StatementsUserAction.ClickTryAgain)
                }
            }
        }
    }

    override fun onDestroy() {
        // Disposing after the view-level clears ends the composite for good; anything added to it
        // afterwards is disposed at once.
        disposable.dispose()
        super.onDestroy()
    }

    private fun showStatementPdf(title: String, statement: StatementDocument) {
        // Opens the viewer on the statement's pdfUrl with sharing turned on.
        findLegacyNavigationController().openFragment {
            CreditPdfViewerFragment.newInstance(
                url = statement.pdfUrl,
                title = title,
                documentCanBeShared = true
            )
        }
    }

    private fun navigateToStatementDetails(statement: CreditStatement) {
        findLegacyNavigationController().openFragment {
            CreditStatementDetailFragment.newInstance(
                statement.title,
                statement.token
            )
        }
    }

    private fun setStatements(statements: List<PagingItem>) {
        // The safe call drops the data if the view has already been torn down.
        statementsAdapter?.setData(statements)
    }

    private fun setVisibility(isLoading: Boolean, showFullScreenError: Boolean) {
        with(binding) {
            // While isLoading is true, the list shows placeholder rows built from the statement
            // item layout, SKELETON_ITEM_COUNT (4) of them.
            recyclerViewStatements.showSkeletonWhen(isLoading, R.layout.credit_item_statement) {
                itemCount(SKELETON_ITEM_COUNT)
            }
            // The list and the warning banner toggle oppositely. With showFullScreenError true,
            // the list is gone and the banner visible; with it false, the banner is hidden and the
            // list shown.
            recyclerViewStatements.goneWhen(showFullScreenError)
            warningBannerComponent.visibleWhen(showFullScreenError)
        }
    }

    private fun observeAdapter() {
        // Item clicks, retries and next-page requests from the adapter are only forwarded while
        // these subscriptions live; they are cleared with the view in onDestroyView.
        statementsAdapter?.let { notNullAdapter ->
            disposable.addAll(
                notNullAdapter.events.subscribe { event ->
                    when (event) {
                        is Retry -> viewModel.dispatch(StatementsUserAction.Retry)
                        is ClickCreditStatement -> viewModel.dispatch(
                            StatementsUserAction.OpenStatementUserClicked(event.creditStatement)
                        )
                    }
                },
                notNullAdapter.nextPageNeeded.subscribe {
                    // Each emission dispatches one LoadNextPage; this code sends every emission
                    // through without dropping duplicates.
                    viewModel.dispatch(StatementsUserAction.LoadNextPage)
                }
            )
        }
    }

    companion object {
        /**
         * Fixed string key for this fragment.
         */
        const val TAG = "StatementsFragment"

        private const val SKELETON_ITEM_COUNT = 4

        fun newInstance() = StatementsFragment()
    }
}
