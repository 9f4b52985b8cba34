/*
 * Shows the tax documents of an investment account in a list and opens a chosen document as a PDF.
 * In onCreate it builds a TaxDocumentPresenter from the injected schedulers, the view model and
 * itself, and registers it as a lifecycle observer. The fragment sends actions through
 * presenter.dispatch. Display data comes back through renderFromDataModel, and one-shot states
 * such as item clicks, URL results, errors and Close come back through navigate. events() merges
 * adapter item clicks and the empty-state button clicks into one stream of actions. The presenter
 * must exist before onCreateView dispatches, and the adapter must exist before events() reads its
 * itemClick.
 */
package me.greenlight.invest.taxdocuments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.drameza.ui.invest.view.gone
import com.drameza.ui.invest.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.invest.R
import me.greenlight.invest.databinding.InvestFragmentTaxDocumentBinding
import me.greenlight.invest.dependencies.InvestFeatureToggleRegistrarInterface
import me.greenlight.invest.dependencies.setToolbarConfiguration
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.invest.taxdocuments.TaxDocumentDataModel.TaxDocumentDetails
import me.greenlight.invest.taxdocuments.TaxDocumentDataModel.ToolbarTitleSet
import me.greenlight.invest.taxdocuments.TaxDocumentState.Close
import me.greenlight.invest.taxdocuments.TaxDocumentState.TaxDocumentItemClick
import me.greenlight.invest.taxdocuments.TaxDocumentState.TaxDocumentUrl
import me.greenlight.invest.taxdocuments.TaxDocumentState.TaxDocumentsDetails
import me.greenlight.invest.taxdocuments.TaxDocumentsClicks.ClickDocument
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import timber.log.Timber

@AndroidEntryPoint
class TaxDocumentFragment : TaxDocumentView, Hilt_TaxDocumentFragment() {
    private val viewModel: TaxDocumentViewModel by viewModels()
    private lateinit var presenter: TaxDocumentPresenter
    private var binding: InvestFragmentTaxDocumentBinding by viewLifecycle()

    /**
     * Stays null unless the account-id endpoints toggle is off, in which case onCreate copies the
     * active child's card id, which may itself be null. It is passed unchanged to the list and URL
     * actions.
     */
    private var cardId: Int? = null

    private lateinit var documentsAdapter: TaxDocumentsAdapter

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var investFeatureToggleRegistrar: InvestFeatureToggleRegistrarInterface

    @Inject
    lateinit var familyManager: FamilyManagerInterface

    @Inject
    lateinit var schedulers: SchedulersProvider

    /**
     * Read lazily on first access. requireArguments throws if the fragment was created without an
     * arguments bundle, and a missing key falls back to an empty string.
     */
    private val investmentAccountId: String by lazy {
        val parametersDI = requireArguments()
        parametersDI.getString(ARG_INVEST_ACCOUNT_ID) ?: ""
    }

    /**
     * Bundle.getBoolean returns false when the key is absent.
     */
    private val isParentInvest: Boolean by lazy {
        val parametersDI = requireArguments()
        parametersDI.getBoolean(ARG_INVEST_IS_PARENT)
    }

    /**
     * Tells the toolbar-title action whether this screen is part of the tax documents flow.
     * Defaults to false, both here and in newInstance.
     */
    private val taxDocumentsFlow: Boolean by lazy {
        val parametersDI = requireArguments()
        parametersDI.getBoolean(ARG_IS_TAX_DOCUMENTS_FLOW)
    }

    /**
     * Bundle.getInt returns 0 when the key is absent. newInstance always writes the key, using
     * INVALID_ID (-1) when no id is given.
     */
    private val accountId: Int by lazy {
        val parametersDI = requireArguments()
        parametersDI.getInt(ARG_ACCOUNT_ID)
    }

    companion object {
        val TAG: String = TaxDocumentFragment::class.java.simpleName
        /**
         * Default for accountId in newInstance, meaning that no account id was supplied.
         */
        val INVALID_ID = -1

        private const val ARG_INVEST_ACCOUNT_ID = "TaxDocumentFragment.ARG_INVEST_ACCOUNT_ID"
        private const val ARG_INVEST_IS_PARENT = "TaxDocumentFragment.ARG_INVEST_IS_PARENT"
        private const val ARG_IS_TAX_DOCUMENTS_FLOW = "TaxDocumentFragment.ARG_IS_TAX_DOCUMENTS_FLOW"
        private const val ARG_ACCOUNT_ID = "TaxDocumentFragment.ARG_ACCOUNT_ID"

        /**
         * The argument keys are private, so this is the only way to fill the lazy properties
         * above. For example, newInstance("a1", true) stores "a1", true, false and -1.
         */
        fun newInstance(
            investAccountId: String,
            investIsParent: Boolean,
            isTaxDocumentFlow: Boolean = false,
            accountId: Int = INVALID_ID,
        ): TaxDocumentFragment {
            Timber.tag(TAG).i("newInstance")
            val bundle = bundleOf(
                ARG_INVEST_ACCOUNT_ID to investAccountId,
                ARG_INVEST_IS_PARENT to investIsParent,
                ARG_IS_TAX_DOCUMENTS_FLOW to isTaxDocumentFlow,
                ARG_ACCOUNT_ID to accountId
            )
            return TaxDocumentFragment().apply { arguments = bundle }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = TaxDocumentPresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
        // Only when the account-id endpoints toggle is off is the card id resolved from the family
        // manager. Otherwise cardId stays null.
        if (featureToggleProvider.isFeatureToggleEnabled(investFeatureToggleRegistrar.accountIdEndpoints()).not()) {
            cardId = familyManager.activeChild?.cardId
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = InvestFragmentTaxDocumentBinding.inflate(inflater, container, false)
        // Dispatched on each view creation, so the title is requested again after the view is
        // recreated.
        presenter.dispatch(TaxDocumentAction.SetToolbarTitle(taxDocumentsFlow, accountId))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.dispatch(TaxDocumentAction.TaxDocumentsList(cardId, investmentAccountId))
        activity?.let {
            // The adapter is built with the host activity and attached to the RecyclerView on the
            // next line.
            documentsAdapter = TaxDocumentsAdapter(it)
        }
        binding.recyclerViewTaxDocuments.adapter = documentsAdapter
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so the presenter stops getting lifecycle callbacks from
        // this fragment.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun events(): Observable<TaxDocumentAction> {
        // The when has a single branch, ClickDocument, which maps to AdapterItemClicked carrying
        // the clicked document.
        val clicks = documentsAdapter.itemClick.map { item ->
            when (item) {
                is ClickDocument -> TaxDocumentAction.AdapterItemClicked(item.document)
            }
        }
        val clickNoTaxDocuments = binding.buttonNoTaxDocuments.clicks()
            .map {
                TaxDocumentAction.NoTaxDocumentsOkClicked
            }
        // Both sources are merged, so actions arrive in the order the user triggers them.
        return Observable.merge(listOf(clicks, clickNoTaxDocuments))
    }

    override fun renderFromDataModel(model: TaxDocumentDataModel) {
        // The spinner is hidden for every model, including ones that fall to the empty else
        // branch.
        binding.progressBarLoadingSpinner.gone()
        when (model) {
            is ToolbarTitleSet -> refreshInterface.configureToolBar(setToolbarConfiguration(title = model.title))

            is TaxDocumentDetails -> {
                presenter.dispatch(TaxDocumentAction.Navigated)
                // With an empty list the adapter is not updated, the recycler is hidden and the
                // no-documents layout is shown. With a non-empty list the reverse happens.
                val isShowData = model.taxDocumentDetails.taxDocumentList.isNotEmpty()
                if (isShowData) documentsAdapter.setData(model.taxDocumentDetails.taxDocumentList)
                binding.linearLayoutNoTaxDocuments.visibleWhen(isShowData.not())
                binding.recyclerViewTaxDocuments.visibleWhen(isShowData)
            }

            else -> {}
        }
    }

    override fun navigate(state: TaxDocumentState) {
        when (state) {
            is TaxDocumentItemClick -> {
                presenter.dispatch(TaxDocumentAction.Navigated)
                presenter.dispatch(
                    TaxDocumentAction.TaxDocumentsUrl(cardId, investmentAccountId, state.document.fileKey)
                )
                presenter.dispatch(
                    TaxDocumentAction.LogClickedTaxDocuments("tax", state.document.name, isParentInvest)
                )
            }

            is TaxDocumentUrl.Success -> {
                presenter.dispatch(TaxDocumentAction.Navigated)
                val url = if (state.taxDocumentUrl.url.startsWith("http")) {
                    state.taxDocumentUrl.url
                } else {
                    "https://" + state.taxDocumentUrl.url
                }

                with(Intent(Intent.ACTION_VIEW)) {
                    // Setting the PDF MIME type makes the system look for an app that can view
                    // PDFs. If none exists, startActivity throws ActivityNotFoundException and the
                    // catch block below takes over.
                    setDataAndType(Uri.parse(url), "application/pdf")
                    try {
                        startActivity(this)
                    } catch (an: ActivityNotFoundException) {
                        // No PDF viewer available, open the document in a Chrome custom tab instead
                        val customTabsIntent = CustomTabsIntent.Builder().apply {
                            setStartAnimations(
                                requireContext(),
                                R.anim.enter_from_right,
                                R.anim.exit_to_left
                            )
                            setExitAnimations(
                                requireContext(),
                                R.anim.navigation_enter_from_left,
                                R.anim.exit_to_right
                            )
                            setToolbarColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.invest_dark_teal_100
                                )
                            )
                        }.build()
                        // Limits the custom tab intent to the Chrome package, so no other browser
                        // is offered.
                        customTabsIntent.intent.setPackage("com.android.chrome")
                        customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
                    }
                }
            }

            is TaxDocumentUrl.Error -> refreshInterface.showToast(Toaster.ToastMessage.error(state.t.localizedMessage))
            is TaxDocumentsDetails.Error -> {
                // A failure to load the list shows the error as a toast and then leaves the screen
                // through the activity's back handling. That back step is skipped if the fragment
                // is detached.
                refreshInterface.showToast(Toaster.ToastMessage.error(state.throwble.localizedMessage))
                activity?.onBackPressed()
            }

            Close -> {
                presenter.dispatch(TaxDocumentAction.Navigated)
                // requireActivity throws if the fragment is no longer attached when Close arrives.
                requireActivity().onBackPressed()
            }
            else -> {}
        }
    }

    /**
     * Left empty, because all display updates go through renderFromDataModel.
     */
    override fun render(uiModel: TaxDocumentUiModel) {
    }
}
