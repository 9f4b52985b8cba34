/*
 * Shows the tax documents for one account as a list, or an empty-state panel when there are none,
 * and opens a chosen document. The fragment creates its own presenter in onCreate and registers it
 * as a lifecycle observer. The fragment sends user intent to the presenter through dispatch and
 * through the stream from events(); the presenter answers through renderFromDataModel for screen
 * content and through navigate for one-shot results. The arguments set by newInstance provide the
 * account identifiers, the parent flag and the flow flag.
 */
package me.greenlight.taxdocuments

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
import com.drameza.ui.view.gone
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.taxdocuments.databinding.TaxdocumentsFragmentTaxDocumentBinding
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class TaxDocumentFragment : Hilt_TaxDocumentFragment(), TaxDocumentView {
    @Inject
    lateinit var familyManager: FamilyManager

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var schedulers: SchedulersProvider

    private lateinit var presenter: TaxDocumentPresenter

    /**
     * Stays null when the account-id endpoints toggle is on, and is passed unchanged into both the
     * list request and the URL request.
     */
    private var cardId: Int? = null

    private val viewModel by viewModels<TaxDocumentViewModel>()

    private lateinit var documentsAdapter: TaxDocumentsAdapter

    private var binding: TaxdocumentsFragmentTaxDocumentBinding by viewLifecycle()

    private val isParentInvest: Boolean by lazy { requireArguments().getBoolean(ARG_INVEST_IS_PARENT) }

    /**
     * A missing argument becomes an empty string rather than null.
     */
    private val investmentAccountId: String by lazy { requireArguments().getString(ARG_INVEST_ACCOUNT_ID) ?: "" }

    private val taxDocumentsFlow: Boolean by lazy { requireArguments().getBoolean(ARG_IS_TAX_DOCUMENTS_FLOW) }

    /**
     * newInstance stores -1 when no account id is given, while Bundle.getInt returns 0 if the key
     * is absent entirely.
     */
    private val accountId: Int by lazy { requireArguments().getInt(ARG_ACCOUNT_ID) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = TaxDocumentPresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
        // cardId is read from the active child only while the toggle is off; otherwise it keeps
        // its null default.
        if (featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.accountIdEndpoints).not()) {
            cardId = familyManager.activeChild.cardId
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list request uses the cardId fixed in onCreate, which runs before this method.
        presenter.dispatch(TaxDocumentAction.TaxDocumentsList(cardId, investmentAccountId))
        activity?.let {
            documentsAdapter = TaxDocumentsAdapter(it)
        }
        binding.recyclerViewTaxDocuments.adapter = documentsAdapter
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = TaxdocumentsFragmentTaxDocumentBinding.inflate(inflater, container, false)
        // set toolbar title
        presenter.dispatch(TaxDocumentAction.SetToolbarTitle(taxDocumentsFlow, accountId))

        return binding.root
    }

    /**
     * Merges document taps and the empty-state button into one action stream; it reads
     * documentsAdapter and binding, so it only works after onViewCreated has set both.
     */
    override fun events(): Observable<TaxDocumentAction> {
        return Observable.merge(
            listOf(
                documentsAdapter.itemClick.map {
                    // The when covers the single ClickDocument case, so every adapter click maps
                    // to exactly one AdapterItemClicked action.
                    when (it) {
                        is TaxDocumentsClicks.ClickDocument -> TaxDocumentAction.AdapterItemClicked(it.document)
                    }
                },
                binding.buttonNoTaxDocuments.clicks().map {
                    TaxDocumentAction.NoTaxDocumentsOkClicked
                }
            )
        )
    }

    override fun renderFromDataModel(model: TaxDocumentDataModel) {
        // The spinner is hidden for every model, including the ones that fall through to else.
        binding.progressBarLoadingSpinner.gone()
        when (model) {
            is TaxDocumentDataModel.TaxDocumentDetails -> {
                presenter.dispatch(TaxDocumentAction.Navigated)
                // For an empty list the adapter keeps whatever it held before, but it is hidden
                // and the no-documents layout is shown instead.
                val hasTaxDocuments = model.taxDocumentDetails.taxDocumentList.isNotEmpty()
                if (hasTaxDocuments) {
                    documentsAdapter.setData(model.taxDocumentDetails.taxDocumentList)
                }
                binding.linearLayoutNoTaxDocuments.visibleWhen(!hasTaxDocuments)
                binding.recyclerViewTaxDocuments.visibleWhen(hasTaxDocuments)
            }
            is TaxDocumentDataModel.ToolbarTitleSet -> {
                val configuration = ToolBarConfigurationImpl(
                    title = model.title
                )
                refreshInterface.configureToolBar(configuration)
            }
            else -> Unit
        }
    }

    /**
     * A document tap dispatches three actions in a fixed order: Navigated, then the URL request
     * keyed by the document's fileKey, then an analytics log tagged "tax" with the document name
     * and parent flag.
     */
    override fun navigate(state: TaxDocumentState) {
        when (state) {
            is TaxDocumentState.TaxDocumentItemClick -> {
                presenter.dispatch(TaxDocumentAction.Navigated)
                presenter.dispatch(
                    TaxDocumentAction.TaxDocumentsUrl(
                        cardId,
                        investmentAccountId,
                        state.document.fileKey
                    )
                )
                presenter.dispatch(
                    TaxDocumentAction.LogClickedTaxDocuments(
                        "tax",
                        state.document.name,
                        isParentInvest
                    )
                )
            }
            is TaxDocumentState.TaxDocumentUrl.Error -> {
                refreshInterface.showToast(ToastMessage.error(state.t.localizedMessage))
            }
            is TaxDocumentState.TaxDocumentsDetails.Error -> {
                // A failure loading the list shows the error and then leaves the screen, since
                // there is nothing to display; a URL failure above only shows a toast.
                refreshInterface.showToast(ToastMessage.error(state.throwble.localizedMessage))
                activity?.onBackPressed()
            }
            is TaxDocumentState.TaxDocumentUrl.Success -> {
                presenter.dispatch(TaxDocumentAction.Navigated)
                val taxDocumentUrl = state.taxDocumentUrl
                var imageUrl = taxDocumentUrl.url
                if (imageUrl.startsWith("http").not()) {
                    imageUrl = "https://$imageUrl"
                }
                val intent = Intent(Intent.ACTION_VIEW)
                // Typing the data as application/pdf limits the resolvers to apps that declare PDF
                // support, which is why the catch below can occur.
                intent.setDataAndType(Uri.parse(imageUrl), "application/pdf")
                // first try the intent for external PDF viewers
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // on failure, open in a Chrome Custom Tab
                    val intentBuilder = CustomTabsIntent.Builder().apply {
                        // The enter and exit animations and the toolbar colour only affect the
                        // Custom Tab fallback, not the external viewer.
                        setStartAnimations(requireContext(), R.anim.enter_from_right, R.anim.exit_to_left)
                        setExitAnimations(
                            requireContext(),
                            R.anim.navigation_enter_from_left,
                            R.anim.exit_to_right
                        )
                        setToolbarColor(
                            ContextCompat.getColor(requireContext(), R.color.dark_teal_100)
                        )
                    }
                    val customTabsIntent = intentBuilder.build()
                    // Pins the tab to the Chrome package, so another default browser is not used
                    // for this fallback.
                    customTabsIntent.intent.setPackage("com.android.chrome")
                    customTabsIntent.launchUrl(requireContext(), Uri.parse(imageUrl))
                }
            }
            // Close dispatches Navigated first, then pops back from the hosting activity.
            TaxDocumentState.Close -> {
                presenter.dispatch(TaxDocumentAction.Navigated)
                requireActivity().onBackPressed()
            }
            else -> Unit
        }
    }

    companion object {
        /**
         * Sentinel passed as accountId when the caller does not supply one.
         */
        val INVALID_ID = -1

        /**
         * Packs every argument that the lazy properties read back, under keys prefixed with TAG so
         * they cannot collide with keys set by other fragments in the same bundle.
         */
        fun newInstance(
            investAccountId: String,
            isParent: Boolean,
            isTaxDocumentFlow: Boolean = false,
            accountId: Int = INVALID_ID
        ): TaxDocumentFragment {
            Timber.tag(TAG).i("newInstance")
            val args = Bundle()
            args.putString(ARG_INVEST_ACCOUNT_ID, investAccountId)
            args.putBoolean(ARG_INVEST_IS_PARENT, isParent)
            args.putBoolean(ARG_IS_TAX_DOCUMENTS_FLOW, isTaxDocumentFlow)
            args.putInt(ARG_ACCOUNT_ID, accountId)
            val fragment = TaxDocumentFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Must stay above the ARG_ keys: companion properties initialise in source order, and if
         * it were declared below them, each key would embed "null" instead of the class name.
         */
        val TAG: String = TaxDocumentFragment::class.java.simpleName
        private val ARG_INVEST_ACCOUNT_ID = "$TAG.ARG_INVEST_ACCOUNT_ID"
        private val ARG_INVEST_IS_PARENT = "$TAG.ARG_INVEST_IS_PARENT"
        private val ARG_IS_TAX_DOCUMENTS_FLOW = "$TAG.ARG_IS_TAX_DOCUMENTS_FLOW"
        private val ARG_ACCOUNT_ID = "$TAG.ARG_ACCOUNT_ID"
    }
}
