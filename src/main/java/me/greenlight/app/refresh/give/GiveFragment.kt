/*
 * Abstract base fragment for a giving screen: it inflates a layout with a title header, a balance
 * amount, move-in, move-out and history buttons, and a charity list, and turns user input into
 * GiveAction values for a GivePresenter. onCreate builds the presenter from this screen's view
 * model, the activity's RefreshViewModel and the fragment itself as the view, then registers it as
 * a lifecycle observer; onDestroy removes it again. onStart dispatches Start for the active
 * child's card. renderFromState and navigate react to GiveState values: one updates the balance
 * and buttons, the other turns a charity click into a confirmation dialog that can open a Custom
 * Tab.
 */
package me.greenlight.app.refresh.give

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drameza.ui.view.enable
import com.drameza.ui.view.enableWhen
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialog
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import me.greenlight.util.extensions.formatToUSCurrency

abstract class GiveFragment: RefreshFragment(), GiveView, Injectable {
    @Inject lateinit var analytics: GLAnalytics

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment, while mainViewModel below is scoped to the activity, so its refresh
     * model is shared with other fragments of that activity; both are lazy, so the first access
     * must come after viewModelFactory is injected.
     */
    protected val viewModel: GiveViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(GiveViewModel::class.java) }
    protected val mainViewModel: RefreshViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java) }
    @Inject lateinit var schedulers: SchedulersProvider
    @Inject lateinit var featureToggle: FeatureToggle
    @Inject lateinit var activeChild: ActiveChild
    /**
     * Created in onCreateView, so it stays null until the view exists; events() treats null as
     * having no charity clicks.
     */
    private var charityAdapter: CharityAdapter? = null

    protected lateinit var presenter: GivePresenter

    /**
     * Returns null when the current UI model holds no giving rule.
     */
    protected fun getGiveRuleId(): Int? {
        val givingRule = viewModel.model.uiModel().givingRule
        return givingRule?.id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading both view models here resolves the lazy properties, so injection must already be
        // complete when onCreate runs.
        presenter = GivePresenter(schedulers, viewModel.model, mainViewModel.model, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        analytics.logEvent(context , "view-give-viewed")
        // A fresh adapter is made on each view creation, so the charity stream in events() comes
        // from whichever adapter exists when events() is called.
        charityAdapter = CharityAdapter(layoutInflater)
        refreshActivity.childHeaderView(true)
        val view = inflater.inflate(R.layout.fragment_give, container, false)

        // These lookups go through the title_view container, then show its title, amount and
        // history views.
        view.findViewById<View>(R.id.title_view).findViewById<TextView>(R.id.title).text = getString(R.string.giving)
        view.findViewById<View>(R.id.title_view).findViewById<TextView>(R.id.title).visibility = View.VISIBLE
        view.findViewById<View>(R.id.title_view).findViewById<TextView>(R.id.amount).visibility = View.VISIBLE
        view.findViewById<View>(R.id.title_view).findViewById<AppCompatButton>(R.id.tv_history).visibility = View.VISIBLE

        val charityList: RecyclerView = view.findViewById(R.id.charity_list)
        charityList.layoutManager = LinearLayoutManager(requireContext())
        charityList.adapter = charityAdapter

        return view
    }

    override fun onStart() {
          super.onStart()
        // Runs on every start, so coming back to the screen dispatches Start again with the card
        // of whichever child is active then.
        presenter.dispatch(GiveAction.Start(activeChild.cardId))
    }

    override fun render(uiModel: GiveUiModel, mainUiModel: RefreshUiModel) {
    }

    override fun renderFromDataModel(giveModel: GiveDataModel) {
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun events(): Observable<GiveAction> {
        // Falls back to a no-op stream until the adapter exists
        val charityEvents = charityAdapter?.publishSubject?.map {
            GiveAction.ClickCharity(it)
        } ?: Observable.just<GiveAction>(GiveAction.Noop)

        // throttleFirst passes the first tap and drops any others for 300 ms: taps at 0, 100 and
        // 350 ms yield actions at 0 and 350 ms.
        val moveInEvents = requireView().findViewById<AppCompatButton>(R.id.move_in).clicks().throttleFirst(300, TimeUnit.MILLISECONDS).map {
            GiveAction.MoveMoneyIn
        }

        val moveOutEvents = requireView().findViewById<AppCompatButton>(R.id.move_out).clicks().throttleFirst(300, TimeUnit.MILLISECONDS).map {
            GiveAction.MoveMoneyOut
        }

        val clickHistoryEvents =  requireView().findViewById<AppCompatButton>(R.id.tv_history).clicks().throttleFirst(300, TimeUnit.MILLISECONDS).map {
            GiveAction.ClickHistory
        }

        // Actions from all four sources come out in arrival order; the Noop fallback emits once
        // and completes while the button streams keep running.
        return Observable.merge(listOf(charityEvents, moveInEvents, moveOutEvents, clickHistoryEvents))
    }

    override fun renderFromState(state: GiveState, uiModel: GiveUiModel) {
        when (state) {

            is GiveState.Start -> {
                // With no rule or balance the text is set to null, which a TextView shows as
                // empty.
                requireView().findViewById<TextView>(R.id.amount).text = state.givingRule?.fullBalance?.formatToUSCurrency()
                requireView().findViewById<AppCompatButton>(R.id.move_in).enable()
                // Compares the balance's sign with zero, ignoring scale; a missing rule or balance
                // counts as zero, so the button is disabled.
                requireView().findViewById<AppCompatButton>(R.id.move_out).enableWhen((state.givingRule?.fullBalance?.signum() ?: 0) != 0)
            }
            else -> {}
        }
    }

    override fun navigate(state: GiveState) {
        when (state) {
            is GiveState.ClickCharity -> {
                // Navigated is dispatched before the dialog shows, whether the user later confirms
                // or cancels.
                presenter.dispatch(GiveAction.Navigated)
                charityGateDialog(state.charityItem)
            }
            else -> {}
        }
    }

    // Opens the donation page matching the charity's category
    private fun loadCharity(charityItem: CharityItem) {
        val category = charityItem.category
        // Any category other than these three strings matches no branch, so nothing opens.
        when (category) {
            "search" -> {
                val url = getString(R.string.charity_search_url)
                charity(url)
            }
            "category" -> {
                // categoryId is turned into a string and passed as the format argument of the
                // category URL resource.
                val url = getString(R.string.charity_category_url, charityItem.categoryId.toString())
                charity(url)
            }
            "current" -> {
                val url = getString(R.string.charity_current_url)
                charity(url)
            }
        }
    }
    /**
     * Builds a Custom Tab with slide-in and slide-out animations and the app's green toolbar, then
     * loads the URL in it.
     */
    private fun charity(donationUrl: String) {
        val builder = CustomTabsIntent.Builder()
        builder.setStartAnimations(requireContext(), R.anim.enter_from_right, R.anim.exit_to_left)
        builder.setExitAnimations(requireContext(), R.anim.enter_from_left, R.anim.exit_to_right)
        builder.setToolbarColor(ContextCompat.getColor(requireContext(), R.color.gl_green))
        val intent = builder.build()
        intent.launchUrl(requireContext(), Uri.parse(donationUrl))
    }

    private fun charityGateDialog(charityItem: CharityItem) {
        // Only the final callback is supplied, and it opens the charity page for the clicked item;
        // the null argument sits before it.
        refreshActivity.showDialog(GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                resources.getString(R.string.charity_dialog_title_refresh),
                resources.getString(R.string.charity_dialog_message_refresh),
                resources.getString(android.R.string.cancel),
                resources.getString(R.string.add_money_yes), null,
                { loadCharity(charityItem) }
        ))
    }
}
