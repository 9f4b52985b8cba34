/*
 * Shows the active child's tax documents in a list and opens a tapped document as a PDF. In
 * onCreate the fragment builds a presenter from the screen's and the activity's view models and
 * registers it as a lifecycle observer. Once the view exists, it asks the presenter for the
 * document list. renderFromDataModel reacts to list data, and navigate reacts to clicks, URL
 * results and errors, each by dispatching further actions back to the presenter. A tap first
 * requests the document's URL for the same card, and a successful URL goes to a PDF viewer or,
 * failing that, a custom tab.
 */
package me.greenlight.app.refresh.invest.tax_documents

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TaxDocumentFragment : RefreshFragment(), Injectable, TaxDocumentView {

    companion object {

        val TAG: String = TaxDocumentFragment::class.java.simpleName

        fun newInstance(): TaxDocumentFragment {
            Timber.tag(TAG).i("newInstance")
            return TaxDocumentFragment()
        }

        const val OPEN_MESSAGE = "Open File"
        const val APPLICATION_TYPE = "application/pdf"
    }

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var analytics: GLAnalytics
    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var child: ActiveChild


    /**
     * Scoped to this fragment; it is first read in onCreate, after injection has set
     * viewModelFactory.
     */
    private val viewModel: TaxDocumentViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TaxDocumentViewModel::class.java)
    }

    /**
     * Scoped to the activity, so every fragment that asks the activity's provider for
     * RefreshViewModel gets this same instance.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    private lateinit var presenter: TaxDocumentPresenter

    private lateinit var documentsAdapter: TaxDocumentsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate so the lateinit presenter exists before onViewCreated dispatches to
        // it.
        presenter = TaxDocumentPresenter(
                schedulers,
                viewModel.model,
                mainViewModel.model,
                this
        )
        // Paired with removeObserver in onDestroy so the presenter is not left attached to a
        // finished lifecycle.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_tax_document, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshActivity.childHeaderView(
                showHeader = true,
                showPic = true,
                showName = true,
                icon = HeaderIcon.BACK.resource
        )
        val cardId = child.cardId
        presenter.dispatch(TaxDocumentAction.TaxDocumentsList(cardId))
        activity?.let {
            documentsAdapter = TaxDocumentsAdapter(it)
        }
        requireView().findViewById<RecyclerView>(R.id.rv_tax_documents).adapter = documentsAdapter
        requireView()
                .findViewById<View>(R.id.title_view)
                .apply {
                    findViewById<TextView>(R.id.title).text = getString(R.string.invest_dashboard_tax_docs_title)
                }
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun events(): Observable<TaxDocumentAction> {
        return Observable.merge(listOf(
                documentsAdapter.itemClick.throttleFirst(300, TimeUnit.MILLISECONDS).map {
                    TaxDocumentAction.AdapterItemClicked(it)
                }
        ))
    }

    override fun renderFromDataModel(model: TaxDocumentDataModel) {
        // The spinner is hidden for every data model, including the ones the when below ignores.
        val progressSpinner = requireView().findViewById<ProgressBar>(R.id.progress_spinner)
        progressSpinner.visibility = View.GONE
        when (model) {
            is TaxDocumentDataModel.TaxDocumentDetails -> {
                presenter.dispatch(TaxDocumentAction.Navigated)
                model.run {
                    // A null details object, a null list and an empty list all show the no-data
                    // message and leave the adapter unchanged.
                    if (taxDocumentDetails?.taxDocumentList.isNullOrEmpty()) {
                        val tvNoDataMessage = requireView().findViewById<AppCompatTextView>(R.id.tv_no_data_message)
                        tvNoDataMessage.visibility = View.VISIBLE
                    } else {
                        // This branch runs only with a non-empty list; the elvis fallback just
                        // satisfies nullability.
                        documentsAdapter.setData(taxDocumentDetails?.taxDocumentList ?: emptyList())
                        val tvNoDataMessage = requireView().findViewById<AppCompatTextView>(R.id.tv_no_data_message)
                        tvNoDataMessage.visibility = View.GONE
                    }
                }
            }
            else -> {}
        }
    }

    override fun navigate(state: TaxDocumentState) {
        when (state) {
            is TaxDocumentState.TaxDocumentItemClick -> {
                presenter.dispatch(TaxDocumentAction.Navigated)
                val cardId = child.cardId
                // The URL request reuses the active child's card id and identifies the document by
                // its fileKey.
                presenter.dispatch(TaxDocumentAction.TaxDocumentsUrl(cardId, state.document.fileKey))
                logClickedTaxDocuments("tax", state.document.name)
            }
            is TaxDocumentState.TaxDocumentUrl.Error -> {
                // A URL failure only shows a toast and keeps the list open.
                refreshActivity.showToast(ToastMessage.error(state.t.localizedMessage))
            }
            is TaxDocumentState.TaxDocumentsDetails.Error -> {
                // A failure to load the list shows a toast and then leaves the screen through a
                // back press.
                refreshActivity.showToast(ToastMessage.error(state.throwble.localizedMessage))
                activity?.onBackPressed()
            }
            is TaxDocumentState.TaxDocumentUrl.Success -> {
                presenter.dispatch(TaxDocumentAction.Navigated)
                // A null URL makes the success state a no-op.
                state.taxDocumentUrl.url?.let {
                    val url = if (it.startsWith("http")) it else "https://$it"
                    Intent(Intent.ACTION_VIEW).apply {
                        // With the PDF MIME type set, only apps that handle PDFs can match, and
                        // startActivity throws ActivityNotFoundException when none is installed.
                        setDataAndType(Uri.parse(url), APPLICATION_TYPE)
                    }.also {
                        try {
                            startActivity(it)
                        } catch (e: ActivityNotFoundException) {
                            // No PDF viewer installed: open the document in a Chrome custom tab instead
                            val builder = CustomTabsIntent.Builder()
                            builder.setStartAnimations(requireContext(), R.anim.enter_from_right, R.anim.exit_to_left)
                            builder.setExitAnimations(requireContext(), R.anim.enter_from_left, R.anim.exit_to_right)
                            builder.setToolbarColor(ContextCompat.getColor(requireContext(), R.color.dark))
                            val customTabsIntent = builder.build()
                            customTabsIntent.intent.setPackage("com.android.chrome")
                            customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
                        }
                    }
                }
            }
            else -> {
                //DO NOTHING
            }
        }
    }

    /**
     * Sends the investment account docs click event with the document type and name as properties.
     */
    fun logClickedTaxDocuments(docType: String, docName: String) {
        val properties = mapOf(
                "doc_type" to docType,
                "doc_name" to docName
        )
        analytics.logEvent(context, SegmentReporter.SegmentEvent.INVEST_CLICKED_ACCOUNT_DOCS.event, properties)
    }

    /**
     * Left empty; all drawing happens in renderFromDataModel and navigate.
     */
    override fun render(uiModel: TaxDocumentUiModel, mainUiModel: RefreshUiModel) {
    }

}
