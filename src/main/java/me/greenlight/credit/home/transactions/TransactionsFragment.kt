/*
 * Shows a paged list of credit transactions, optionally for one user passed in the arguments, and
 * turns row clicks, retries and scroll-to-end signals into user actions for the view model. The
 * view model answers with view states, which render applies to the list, loading skeleton, error
 * banner, empty state and toolbar. It also answers with side effects that go back, open
 * transaction details or return a user id to an earlier screen. The adapter is created in
 * inflateBinding, its streams are subscribed in onViewCreated, and both are dropped in
 * onDestroyView, so these run in that order for each view.
 */
package me.greenlight.credit.home.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.drameza.ui.view.goneWhen
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.credit.CreditSDKNavigation
import me.greenlight.credit.dtc.R
import me.greenlight.credit.dtc.databinding.CreditFragmentTransactionsBinding
import me.greenlight.credit.extensions.applyCreditBaseConfig
import me.greenlight.credit.utils.PagingAdapter
import me.greenlight.credit.utils.PagingItem
import me.greenlight.credit.utils.Retry
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.util.showSkeletonWhen

@AndroidEntryPoint
class TransactionsFragment : Hilt_TransactionsFragment<CreditFragmentTransactionsBinding, TransactionsUserAction, TransactionsViewState, TransactionsSideEffect>(),
    OnBackPressListener {

    /**
     * Read once, on first use; a missing argument or a value of another type gives null, which is
     * still passed on in ViewScreen.
     */
    private val transactionsUser: TransactionsUser? by lazy {
        arguments?.get(ARG_TRANSACTION_USER) as? TransactionsUser
    }
    @Inject
    lateinit var sdkNavigation: CreditSDKNavigation
    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * Created anew in each onViewCreated and disposed in onDestroyView, so onDestroyView relies on
     * onViewCreated having run first.
     */
    private lateinit var compositeDisposable: CompositeDisposable
    override val viewModel: TransactionsViewModel by viewModels()
    private var transactionsAdapter: PagingAdapter? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        CreditFragmentTransactionsBinding.inflate(inflater, container, false).apply {
            // A new adapter is made per inflated view; the field keeps it for the subscriptions in
            // onViewCreated and for setData in render.
            transactionsAdapter = PagingAdapter(transactionsAdapterMappings)
            recyclerViewTransactions.adapter = transactionsAdapter
            warningBannerComponent.setOnActionButtonClickListener {
                viewModel.dispatch(TransactionsUserAction.ClickTryAgainFullscreen)
            }
            imageViewTransactionsNavigateBackArrow.setOnClickListener {
                viewModel.dispatch(TransactionsUserAction.ClickBack)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        compositeDisposable = CompositeDisposable()

        // A transaction click becomes OpenTransactionUserClicked carrying that row's transaction,
        // and a Retry row becomes ClickTryAgainRow; the subscription is tied to the disposable so
        // it ends with the view.
        transactionsAdapter
            ?.events?.subscribe { event ->
                when (event) {
                    is ClickTransactionEvent -> viewModel.dispatch(
                        TransactionsUserAction.OpenTransactionUserClicked(
                            event.transaction
                        )
                    )
                    is Retry -> viewModel.dispatch(TransactionsUserAction.ClickTryAgainRow)
                }
            }?.addTo(compositeDisposable)

        transactionsAdapter?.nextPageNeeded
            ?.subscribe { viewModel.dispatch(TransactionsUserAction.LoadNextPage) }
            ?.addTo(compositeDisposable)

        // Dispatched after both adapter streams are wired, with the user that may be null.
        viewModel.dispatch(TransactionsUserAction.ViewScreen(transactionsUser))
    }

    override fun onDestroyView() {
        // Once cleared, setData's safe call does nothing until a new view inflates a new adapter.
        transactionsAdapter = null
        compositeDisposable.dispose()
        super.onDestroyView()
    }

    override fun render(viewState: TransactionsViewState) {
        viewState.run {
            setTransactions(transactions)
            setVisibility(
                isLoading,
                showFullScreenError,
                transactions.isEmpty()
            )
            setUpUserToolbar(regularToolbar, customToolbar)
        }
    }

    private fun setTransactions(transactions: List<PagingItem>) {
        transactionsAdapter?.setData(transactions)
    }

    private fun setVisibility(
        isLoading: Boolean,
        showFullScreenError: Boolean,
        noTransactionItems: Boolean
    ) {
        // While loading, the list shows SKELETON_ITEM_COUNT placeholder rows built from the
        // transaction item layout.
        binding.recyclerViewTransactions.showSkeletonWhen(
            isLoading,
            R.layout.credit_item_transaction
        ) { itemCount(SKELETON_ITEM_COUNT) }

        // Since && binds tighter than ||, the list is gone when the error shows, or when it is
        // empty and loading is done; empty, loading and no error keeps it visible for the
        // skeleton.
        binding.recyclerViewTransactions.goneWhen(
            noTransactionItems && !isLoading || showFullScreenError
        )
        binding.warningBannerComponent.visibleWhen(showFullScreenError)
        // Shown only when the list is empty, loading is done and there is no error, so it never
        // appears together with the error banner.
        binding.linearLayoutTransactionsEmptyState.visibleWhen(
            noTransactionItems && !isLoading && !showFullScreenError
        )
    }

    private fun setUpUserToolbar(
        regularToolbar: TransactionsRegularToolbarState?,
        customToolbar: TransactionsCustomToolbarState?,
    ) {
        // Without a custom toolbar, the shared toolbar gets the base credit setup with the regular
        // title, and the method stops here.
        if (customToolbar == null) {
            toolbarController.applyCreditBaseConfig(
                requireActivity(),
                regularToolbar?.title.orEmpty()
            )
            return
        }

        // With a custom toolbar, the shared toolbar is hidden and the in-layout header shows the
        // name, plus the picture from userImage or the userInitial text.
        toolbarController.hideToolbar(requireActivity())
        binding.constraintLayoutTransactionsUserCustomToolbar.visible()
        binding.textViewTransactionsUserName.setText(customToolbar.title)
        binding.pictureIconViewTransactionsUserImage.loadPictureOrShowText(
            text = customToolbar.userInitial,
            imageUrl = customToolbar.userImage,
        )
    }

    override fun handleSideEffect(sideEffect: TransactionsSideEffect) {
        // SetScrollUserIdResult sends the id as a fragment result under fixed request and key
        // strings, which a listener must use exactly.
        when (sideEffect) {
            is TransactionsSideEffect.NavigateBack -> {
                activity?.popBackStack()
            }
            is TransactionsSideEffect.NavigateToTransactionDetails -> navigateToDetails(sideEffect.transactionToken, sideEffect.transaction)
            is TransactionsSideEffect.SetScrollUserIdResult ->
            setFragmentResult(
                    "CreditFamilySpendingFragment.SCROLL_USER_ID_RESULT",
                    bundleOf("CreditFamilySpendingFragment.SCROLL_USER_ID_KEY" to sideEffect.id)
            )
        }
    }

    private fun navigateToDetails(transactionToken: String, transaction: TransactionRecyclerViewItem.TransactionRecyclerViewData) {
        // The external controller and a callback that opens the given fragment by tag through the
        // legacy controller are both handed to the SDK, along with the token and row data.
        sdkNavigation.openTransactionDetails(
            findExternalModuleNavigationController(),
            { tag, fragment ->
                findLegacyNavigationController().openFragment(tag) { fragment }
            },
            transactionToken,
            transaction
        )
    }

    /**
     * Always returns false and leaves the decision to the view model, whose NavigateBack effect
     * then pops the back stack.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        viewModel.dispatch(TransactionsUserAction.ClickBack)
        return false
    }

    // Errors are deliberately not handled here.
    override fun handleError(error: Throwable) {
    }

        companion object {
        const val TAG = "TransactionsFragment"
        private const val ARG_TRANSACTION_USER = "$TAG.ARG_TRANSACTION_USER"
        private const val SKELETON_ITEM_COUNT = 4

        /**
         * The key is always written, holding null when no user is given.
         */
        fun newInstance(user: TransactionsUser? = null) = TransactionsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_TRANSACTION_USER, user)
            }
        }
    }
}
