/*
 * Screen where a parent picks standard chores and types custom chores for the active child, then
 * hands the result to the weekly scheduling screen. The presenter built in onCreate receives load
 * actions dispatched in onStart and click actions from events(), and answers through
 * renderFromState and navigate. renderFromState fills the standard chore list and collects chores
 * built from the child's templates into combinedWeeklyChores. When Done succeeds, navigate parses
 * the created custom chores, adds them and the selected standard chores to that list, sorts it and
 * opens ScheduleWeeklyChoresFragment. Both lists are cleared in onResume, which runs after
 * onStart's dispatches.
 */
package me.greenlight.app.refresh.chores.parent.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.collections.emptyList
import kotlin.comparisons.compareBy
import kotlin.collections.sortWith

import me.greenlight.R
import me.greenlight.api.next.data.api.v1.request.CustomChoreRequest
import me.greenlight.api.next.data.api.v1.response.CustomChoreResponse
import me.greenlight.api.next.data.api.v1.response.StandardChore
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.chores.parent.ParentChoresAction
import me.greenlight.app.refresh.chores.parent.ParentChoresDataModel
import me.greenlight.app.refresh.chores.parent.ParentChoresPresenter
import me.greenlight.app.refresh.chores.parent.ParentChoresState
import me.greenlight.app.refresh.chores.parent.ParentChoresUiModel
import me.greenlight.app.refresh.chores.parent.ParentChoresView
import me.greenlight.app.refresh.chores.parent.ParentChoresViewModel
import me.greenlight.app.refresh.chores.parent.weekly.ChoresHelper
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ScopedViewModelFragment
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.util.getUserFriendlyApiError
import me.greenlight.di.Injectable

import org.json.JSONArray

/**
 * newInstance passes no argument, so every instance it creates uses the default scope string.
 */
class AddWeeklyChoresFragment(override val scope: String = "PARENT_CHORES_SCOPE") : RefreshFragment(), Injectable,
        ParentChoresView, ScopedViewModelFragment {

    companion object {

        /**
         * Also used as the tag given to openFragment when the scheduling screen is opened.
         */
        const val TAG = "AddWeeklyChoreFragment"

        fun newInstance() = AddWeeklyChoresFragment()

    }

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var activeChild: @JvmSuppressWildcards ActiveChild

    private val viewModel: ParentChoresViewModel by lazy {
        // Lazy, so the first read (in onCreate) must come after injection has set
        // viewModelFactory; the instance belongs to the scoped owner, not to this fragment.
        ViewModelProvider(getScopedViewModelOwner(), viewModelFactory).get(ParentChoresViewModel::class.java)
    }

    private val mainViewModel: RefreshViewModel by lazy {
        // Activity-scoped, so its model outlives this fragment and is shared with anything else
        // using the same activity.
        ViewModelProvider(requireActivity(), viewModelFactory)[RefreshViewModel::class.java]
    }

    /**
     * Set in onCreate and registered as a lifecycle observer there; every dispatch and render goes
     * through it.
     */
    private lateinit var addWeeklyChorePresenter: ParentChoresPresenter

    private var addCustomChoreRecyclerView: RecyclerView? = null
    private var addCannedChoreRecyclerView: RecyclerView? = null

    private var addCustomChoreAdapter: AddCustomChoreAdapter? = null
    private var addStandardChoresAdapter: AddStandardChoresAdapter? = null

    /**
     * Holds chores built from existing templates first, then the newly added ones on Done; this
     * list is what the scheduling screen receives.
     */
    private val combinedWeeklyChores = arrayListOf<CombinedWeeklyChores>()
    private var standardChores = arrayListOf<StandardChore>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Takes both view models' models, so it must run after those lazy properties can resolve,
        // that is, after injection.
        addWeeklyChorePresenter = ParentChoresPresenter(schedulers, viewModel.model, mainViewModel.model, this)
        lifecycle.addObserver(addWeeklyChorePresenter)

    }

    override fun onStart() {
        // Both loads are keyed by the active child's id as a string and are requested again each
        // time the fragment starts.
        super.onStart()

        // Get StandardChores
        addWeeklyChorePresenter.dispatch(ParentChoresAction.StandardChores(activeChild.id.toString()))
        // Get ChildTemplates
        addWeeklyChorePresenter.dispatch(ParentChoresAction.ChildTemplates(activeChild.id.toString()))

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_weekly_add_chores, container, false)

        // New adapters are made for each view and dropped in onDestroyView, so they never outlive
        // the views they feed.
        addCustomChoreAdapter = AddCustomChoreAdapter()
        addStandardChoresAdapter = AddStandardChoresAdapter()

        // Header
        val pageTitle = rootView.findViewById(R.id.title) as TextView
        pageTitle.text = getString(R.string.weekly_chores_title)
        refreshActivity.childHeaderView(true, false, false, HeaderIcon.BACK.resource)

        // Custom Chores
        val customRv = rootView.findViewById(R.id.recyclerView_addWeeklyChores_customChores) as RecyclerView
        customRv.layoutManager = LinearLayoutManager(customRv.context, LinearLayoutManager.VERTICAL, false)
        customRv.isNestedScrollingEnabled = false
        customRv.adapter = addCustomChoreAdapter
        addCustomChoreRecyclerView = customRv

        // Canned Chores
        val cannedRv = rootView.findViewById(R.id.recyclerView_addWeeklyChores_cannedChores) as RecyclerView
        cannedRv.layoutManager = LinearLayoutManager(cannedRv.context, LinearLayoutManager.VERTICAL, false)
        cannedRv.isNestedScrollingEnabled = false
        cannedRv.adapter = addStandardChoresAdapter
        addCannedChoreRecyclerView = cannedRv

        return rootView
    }

    /** Click listeners */
    override fun events(): Observable<ParentChoresAction> {
        // Add custom chore
        val addCustomChoreAction = requireView().findViewById<AppCompatButton>(R.id.btn_addWeeklyChores_addChore).clicks()
                .throttleFirst(300L, TimeUnit.MILLISECONDS)
                .map {
                    // throttleFirst lets the first tap through and drops taps in the next 300 ms;
                    // taps at 0 ms and 200 ms give one action, a tap at 350 ms gives a second.
                    ParentChoresAction.ClickAddCustomChore
                }
        // Done
        val doneAction = requireView().findViewById<AppCompatButton>(R.id.btn_addWeeklyChores_done).clicks()
                .throttleFirst(300L, TimeUnit.MILLISECONDS)
                .map {
                    // Only filled-in custom rows are sent; if the adapter was already released the
                    // action carries an empty list.
                    val customChores = addCustomChoreAdapter?.getNonEmptyCustomChores() ?: emptyList()
                    ParentChoresAction.ClickDone(customChores, activeChild.id.toString())
                }

        return Observable.merge<ParentChoresAction>(listOf(addCustomChoreAction, doneAction))
    }

    override fun render(uiModel: ParentChoresUiModel, mainUiModel: RefreshUiModel) {
    }

    override fun renderFromDataModel(dataModel: ParentChoresDataModel) {
    }

    override fun renderFromState(state: ParentChoresState, uiModel: ParentChoresUiModel) {
        if (state is ParentChoresState.StandardChores) {
            // The field now points at the state's own list, so the clear in onResume acts on that
            // list.
            standardChores = state.standardChores
            addStandardChoresAdapter?.setData(standardChores)

        } else if (state is ParentChoresState.AddCustomChoreClicked) {
            // A blank row is added only when none exists yet, so repeated taps never stack more
            // than one empty row.
            if (addCustomChoreAdapter != null && !addCustomChoreAdapter!!.getHasEmptyCustomChore()) {
                addCustomChoreAdapter!!.addItem(CustomChoreRequest(0, "", null))
            }
        } else if (state is ParentChoresState.ChildTemplates.Success) {
            if (state.childTemplates.isNotEmpty()) {
                // Template chores are appended, not replaced; each successful load adds to
                // whatever is already in the list.
                val temps = ChoresHelper.buildChoresFromTemplates(activeChild.id, state.childTemplates)
                combinedWeeklyChores.addAll(temps)
            }

        } else if (state is ParentChoresState.DoneButtonClicked.Error) {
            // The throwable is turned into a readable message before being shown as an error
            // toast.
            refreshActivity.showToast(ToastMessage.error(getUserFriendlyApiError(state.t)))
        }
    }

    override fun onDestroyView() {
        // Releasing view-bound references here keeps the fragment from holding the old views and
        // adapters while it has no view.
        addCustomChoreAdapter = null
        addStandardChoresAdapter = null

        addCannedChoreRecyclerView = null
        addCustomChoreRecyclerView = null

        super.onDestroyView()
    }

    override fun navigate(state: ParentChoresState) {
        if (state is ParentChoresState.DoneButtonClicked.Success) {
            val customChores = arrayListOf<CustomChoreResponse>()
            val addedStandardChores = addStandardChoresAdapter?.selectedStandardChores

            // Reads the response body as text; it must be a JSON array of objects with integer id
            // and child_id and a string name, or the JSONArray and getters throw.
            val jsonString = state.customChoreBulkResponse.string()
            JSONArray(jsonString).let { jsonArray ->
                for (i in 0 until jsonArray.length()) {
                    jsonArray.getJSONObject(i).run {
                        customChores.add(CustomChoreResponse(getInt("id"), getInt("child_id"), getString("name")))
                    }
                }
            }

            val addedChores = arrayListOf<CombinedWeeklyChores>()

            if (customChores.isNotEmpty()) {
                customChores.forEach {
                    // Custom chores fill the third argument with their new id and leave the
                    // standard id null; standard chores below do the reverse.
                    addedChores.add(CombinedWeeklyChores(activeChild.id, it.name, it.id, null, DaysOfWeek(), null, false))
                }
            }
            if (!addedStandardChores.isNullOrEmpty()) {
                addedStandardChores.forEach {
                    addedChores.add(CombinedWeeklyChores(activeChild.id, it.name, null, it.id, DaysOfWeek(), null, false))
                }
            }

            // Merge newly added chores with combinedWeeklyChores that came from child templates.
            combinedWeeklyChores.addAll(addedChores.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name ?: "" }))
            // false sorts before true, so entries with existingTemplate false move ahead of those
            // with true; sortWith is stable, so each group keeps its earlier order.
            combinedWeeklyChores.sortWith(compareBy({ it.existingTemplate }, {
                !it.existingTemplate
            }))

            // Template chores count too, so the toast appears only when there are no templates and
            // nothing was added.
            if (combinedWeeklyChores.size > 0) {
                // pass it off to the next screen (ScheduleWeeklyChores)
                addWeeklyChorePresenter.dispatch(ParentChoresAction.Navigated)
                refreshActivity.openFragment(TAG, com.plaid.link.R.id.container) {
                    ScheduleWeeklyChoresFragment.newInstance(combinedWeeklyChores)
                }

            } else {
                refreshActivity.showToast(ToastMessage.info(resources.getString(R.string.select_one_chore)))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs after onStart, so anything added to these lists before the fragment resumes is
        // dropped.
        combinedWeeklyChores.clear()
        standardChores.clear()
    }

}
