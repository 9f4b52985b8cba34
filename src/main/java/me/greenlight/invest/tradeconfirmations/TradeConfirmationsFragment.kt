/*
 * Shows the trade confirmation documents of one invest account in a list and opens the document
 * the user taps. onCreate builds a presenter around the view model and registers it as a lifecycle
 * observer. onViewCreated asks the presenter for the list, and the results come back through
 * renderFromDataModel. Adapter clicks leave through events() as actions. navigate turns each
 * returned state into a further action, a toast, a back press or an intent that opens the document
 * URL. The card id is read from the active child only while the account-id endpoints toggle is
 * off.
 */
package me.greenlight.invest.tradeconfirmations

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.drameza.ui.invest.view.gone
import com.drameza.ui.invest.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.invest.R
import me.greenlight.invest.databinding.InvestFragmentTradeConfirmationsBinding
import me.greenlight.invest.dependencies.InvestFeatureToggleRegistrarInterface
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import timber.log.Timber

@AndroidEntryPoint
class TradeConfirmationsFragment :
    Hilt_TradeConfirmationsFragment(),
    TradeConfirmationsView {

    companion object {
        val TAG: String = TradeConfirmationsFragment::class.java.simpleName
        /**
         * Keys carry TAG as a prefix so they cannot clash with other arguments in the same Bundle.
         */
        private val ARG_INVEST_ACCOUNT_ID = "$TAG.ARG_INVEST_ACCOUNT_ID"
        private val ARG_INVEST_IS_PARENT = "$TAG.ARG_INVEST_IS_PARENT"

        fun newInstance(
            investAccountId: String,
            isParent: Boolean
        ): TradeConfirmationsFragment {
            // Both values are stored in the arguments Bundle rather than in fields, so they
            // survive the fragment being recreated and are read lazily below.
            Timber.tag(TAG).i("newInstance")
            return TradeConfirmationsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_INVEST_ACCOUNT_ID, investAccountId)
                    putBoolean(ARG_INVEST_IS_PARENT, isParent)
                }
            }
        }
    }

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var investFeatureToggleRegistrarInterface: InvestFeatureToggleRegistrarInterface

    @Inject
    lateinit var familyManager: FamilyManagerInterface

    private val viewModel: TradeConfirmationsViewModel by viewModels()

    private var binding by viewLifecycle<InvestFragmentTradeConfirmationsBinding>()
    private lateinit var presenter: TradeConfirmationsPresenter
    /**
     * getBoolean returns false when the key is missing; the value is only passed along in the
     * click-logging action.
     */
    private val isParentInvest by lazy {
        requireArguments().getBoolean(ARG_INVEST_IS_PARENT)
    }
    /**
     * Sent with every request; stays null when the account-id endpoints toggle is on.
     */
    private var cardId: Int? = null
    private val investmentAccountId by lazy {
        // A missing argument becomes an empty id instead of a crash.
        requireArguments().getString(ARG_INVEST_ACCOUNT_ID) ?: ""
    }
    /**
     * Created only in onViewCreated when an activity is attached; events() and renderFromDataModel
     * read it, so they need that to have happened first.
     */
    private lateinit var documentsAdapter: TradeConfirmationsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = TradeConfirmationsPresenter(
            schedulers = schedulers,
            model = viewModel,
            view = this
        )
        // The presenter follows this fragment's lifecycle until it is removed in onDestroy.
        lifecycle.addObserver(presenter)

        // Example: with the toggle enabled, cardId stays null and only investmentAccountId
        // identifies the account; with it disabled, the active child's cardId (or null if there is
        // no active child) is sent as well.
        if (!featureToggleProvider.isFeatureToggleEnabled(investFeatureToggleRegistrarInterface.accountIdEndpoints())) {
            cardId = familyManager.activeChild?.cardId
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = InvestFragmentTradeConfirmationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requests the list; its result arrives through renderFromDataModel.
        presenter.dispatch(
            TradeConfirmationsAction.TradeConfirmationsList(
                cardId = cardId,
                investAccountId = investmentAccountId
            )
        )
        activity?.let { it -> documentsAdapter = TradeConfirmationsAdapter(it)}

        binding.recyclerViewTradeConfirmations.adapter = documentsAdapter

        binding.layoutKidTitleView.textViewKidTitle.text = getString(R.string.trade_confirmations)
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * throttleFirst lets a click through and drops any others within the next 300 ms; clicks at 0,
     * 100 and 350 ms yield actions for 0 and 350 only.
     */
    override fun events(): Observable<TradeConfirmationsAction> =
        Observable.merge(
            listOf(
                documentsAdapter.itemClick
                    .throttleFirst(
                        300L,
                        TimeUnit.MILLISECONDS
                    )
                    .map { state ->
                        TradeConfirmationsAction.AdapterItemClicked(state)
                    }
            )
        )

    override fun renderFromDataModel(model: TradeConfirmationsDataModel) {
        // The spinner is hidden for every model, including ones this method does not otherwise
        // handle.
        binding.progressBarLoading.gone()
        if (model is TradeConfirmationsDataModel.TradeConfirmations) {
            presenter.dispatch(TradeConfirmationsAction.Navigated)
            val tradeConfirmations = model

            val isListEmpty = tradeConfirmations.tradeConfirmationsDetails.tradeConfirmationList.isEmpty()

            // The empty-data message shows exactly when the list has no items.
            binding.textViewNoDataMessage.visibleWhen(isListEmpty)

            // An empty list skips setData, so the adapter keeps whatever items it held before.
            if (!isListEmpty) {
                documentsAdapter.setData(tradeConfirmations.tradeConfirmationsDetails.tradeConfirmationList)
            }
        }
    }

    /**
     * Each handled state ends in return, so only the first matching branch runs.
     */
    override fun navigate(state: TradeConfirmationsState) {
        if (state is TradeConfirmationsState.TradeDocumentItemClick) {
            presenter.dispatch(TradeConfirmationsAction.Navigated)
            presenter.dispatch(
                TradeConfirmationsAction.DocumentsUrl(
                    cardId = cardId,
                    investAccountId = investmentAccountId,
                    fileKey = state.document.fileKey
                )
            )

            // docType is always "trade" on this screen.
            presenter.dispatch(
                TradeConfirmationsAction.LogTradeConfirmationsClicked(
                    docType = "trade",
                    docName = state.document.name,
                    isParentInvest = isParentInvest
                )
            )
            return
        }

        if (state is TradeConfirmationsState.DocumentUrl.Error) {
            refreshInterface.showToast(
                Toaster.ToastMessage.error(state.t.localizedMessage)
            )
            return
        }

        // A failed list load shows the error and leaves the screen through the activity's back
        // press.
        if (state is TradeConfirmationsState.TradeConfirmationsDetails.Error) {
            refreshInterface.showToast(
                Toaster.ToastMessage.error(state.throwble.localizedMessage)
            )
            activity?.onBackPressed()
            return
        }

        if (state is TradeConfirmationsState.DocumentUrl.Success) {
            presenter.dispatch(TradeConfirmationsAction.Navigated)

            var documentUrlString = state.documentUrl.url
            if (!documentUrlString.startsWith("http")) {
                documentUrlString = "https://$documentUrlString"
            }

            val intent = Intent(Intent.ACTION_VIEW)
            val documentUri = Uri.parse(documentUrlString)
            // The PDF type lets an installed PDF viewer claim the intent; if none can,
            // startActivity throws ActivityNotFoundException.
            intent.setDataAndType(documentUri, "application/pdf")
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // Open it in browser
                val builder = CustomTabsIntent.Builder()
                // Fallback path: the same URI opens in a custom tab with slide animations and the
                // teal toolbar.
                builder.setStartAnimations(requireContext(), R.anim.enter_from_right, R.anim.exit_to_left)
                builder.setExitAnimations(requireContext(), R.anim.navigation_enter_from_left, R.anim.exit_to_right)
                builder.setToolbarColor(ContextCompat.getColor(requireContext(), R.color.invest_dark_teal_100))
                val customTabsIntent = builder.build()
                // Open the custom tab in Chrome
                customTabsIntent.intent.setPackage("com.android.chrome")
                customTabsIntent.launchUrl(requireContext(), documentUri)
            }
            return
        }
    }

    /**
     * Both render callbacks are empty; this screen reacts only through renderFromDataModel and
     * navigate.
     */
    override fun render(uiModel: TradeConfirmationsUiModel) {
    }

    override fun renderFromState(state: TradeConfirmationsState, uiModel: TradeConfirmationsUiModel) {
    }
}
