/*
 * Shows a list of weekly chores passed in through the arguments, lets the parent delete entries,
 * and saves the whole list as a chain of actions dispatched to ParentChoresPresenter. events()
 * turns button and adapter clicks into ParentChoresAction values, and the results come back as
 * ParentChoresState values in renderFromState and navigate. navigate reads each successful state
 * and dispatches the next request (custom chore update, then updates to existing chores, then
 * creation of new ones) until nothing is left, then toasts and leaves the screen. The two save
 * buttons are disabled on each click and are turned back on only by the error states.
 */
package me.greenlight.app.refresh.chores.parent.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import java.math.BigDecimal
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.AnalyticEvent
import me.greenlight.analytics.AnalyticProperties
import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.next.data.api.v1.request.CustomChoreRequest
import me.greenlight.api.next.data.api.v1.request.Days
import me.greenlight.api.next.data.api.v1.request.Fri
import me.greenlight.api.next.data.api.v1.request.Mon
import me.greenlight.api.next.data.api.v1.request.Sat
import me.greenlight.api.next.data.api.v1.request.Sun
import me.greenlight.api.next.data.api.v1.request.Thu
import me.greenlight.api.next.data.api.v1.request.Tue
import me.greenlight.api.next.data.api.v1.request.Wed
import me.greenlight.api.next.data.api.v1.request.WeeklyChoresRequest
import me.greenlight.api.next.data.api.v1.response.AllowancesResponse
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.allowance.EditAllowanceFragment
import me.greenlight.app.refresh.allowance.ParentViewAllowanceFragment
import me.greenlight.app.refresh.chores.parent.ParentChoresAction
import me.greenlight.app.refresh.chores.parent.ParentChoresDataModel
import me.greenlight.app.refresh.chores.parent.ParentChoresPresenter
import me.greenlight.app.refresh.chores.parent.ParentChoresState
import me.greenlight.app.refresh.chores.parent.ParentChoresUiModel
import me.greenlight.app.refresh.chores.parent.ParentChoresView
import me.greenlight.app.refresh.chores.parent.ParentChoresViewModel
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.util.getUserFriendlyApiError
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.popBackStack

/**
 * Acts as the ParentChoresView for a presenter it creates itself. It owns the adapter that holds
 * the editable chore list, which emitScheduleWeeklyChoresAction reads when a save is requested.
 */
class ScheduleWeeklyChoresFragment :
    RefreshFragment(),
    Injectable,
    ParentChoresView {
    @Inject
    lateinit var schedulers: SchedulersProvider

    /**
     * Built in onCreate from both view models, so it exists for the whole fragment lifetime and is
     * detached from the lifecycle in onDestroy.
     */
    private lateinit var scheduleWeeklyChoresPresenter: ParentChoresPresenter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, so its model survives configuration changes but is not shared. The
     * lazy delegate defers creation until first use, which must come after viewModelFactory has
     * been injected.
     */
    private val viewModel: ParentChoresViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory,
        ).get(ParentChoresViewModel::class.java)
    }

    @Inject
    lateinit var analytics: GLAnalytics

    /**
     * Scoped to the activity, so every fragment in the same activity that asks for
     * RefreshViewModel gets the same instance and its model.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory,
        ).get(RefreshViewModel::class.java)
    }

    @Inject
    lateinit var activeChild: ActiveChild

    /**
     * Nullable because it lives only as long as the view: it is created in onViewCreated and
     * cleared in onDestroyView.
     */
    private var scheduleWeeklyChoresAdapter: ScheduleWeeklyChoresAdapter? = null
    private var scheduleWeeklyChoresRecyclerView: RecyclerView? = null

    /**
     * Read once from the arguments written by newInstance. requireArguments throws if the fragment
     * was created without arguments, and the result is null if the key is absent.
     */
    private val chores: ArrayList<CombinedWeeklyChores>? by lazy {
        requireArguments().getParcelableArrayList(
            ARG_KEY_CHORES,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter takes the fragment model, the shared activity model and this view. Adding
        // it as a lifecycle observer lets it react to this fragment's lifecycle events until
        // onDestroy removes it.
        scheduleWeeklyChoresPresenter = ParentChoresPresenter(
            schedulers,
            viewModel.model,
            mainViewModel.model,
            this,
        )

        lifecycle.addObserver(scheduleWeeklyChoresPresenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(
            R.layout.fragment_weekly_scheduled_chores,
            container,
            false,
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(
            R.id.title,
        ).text = getString(R.string.weekly_chores_title)

        val context = requireContext()

        // A new adapter is made for every view, so after a view is recreated it starts again from
        // the chores in the arguments and drops edits made to the previous adapter.
        scheduleWeeklyChoresAdapter = ScheduleWeeklyChoresAdapter(context)

        // With no chores argument the adapter keeps its empty default and the list shows nothing.
        chores?.let {
            scheduleWeeklyChoresAdapter?.setData(it)
        }

        val layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false,
        )
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.apply {
            addItemDecoration(
                DividerItemDecoration(
                    this.context,
                    DividerItemDecoration.VERTICAL,
                ),
            )
            this.layoutManager = layoutManager
            adapter = scheduleWeeklyChoresAdapter
        }

        // Kept in a field only so onDestroyView can drop the reference together with the adapter.
        scheduleWeeklyChoresRecyclerView = recyclerView
    }

    /**
     * Calls requireView and reads the adapter streams at call time, so it may only be called once
     * the view and adapter exist. throttleFirst passes the first click in each 300 ms window and
     * drops the rest, so a fast double tap yields one save.
     */
    override fun events(): Observable<ParentChoresAction> {
        // Both save buttons are disabled on every raw click, before throttling. They are turned
        // back on only in the error branches of navigate() and renderFromState().
        val saveButtonClicks: Observable<ParentChoresAction> = requireView().findViewById<AppCompatButton>(R.id.save_button)
            .clicks()
            .doOnNext { updateSaveButtonsEnabledState(isEnabled = false) }
            .throttleFirst(
                300,
                TimeUnit.MILLISECONDS,
            )
            .map {
                // The save action is built from the adapter's chores at the moment of the click,
                // with no allowance data and no navigation to the allowance screens afterwards.
                refreshActivity.showToast(
                    ToastMessage.loading(
                        resources.getString(R.string.chore_saving),
                    ),
                )

                return@map emitScheduleWeeklyChoresAction(
                    goToAddAllowance = false,
                    allowancesResponse = null,
                )
            }

        // This button does not save directly. It asks for the child's allowance first and emits
        // Noop into the stream; saving starts in renderFromState once the allowance arrives, so
        // the save carries that response.
        val saveChoresAndGoToWeeklyChoresClickEvent: Observable<ParentChoresAction.Noop> =
            requireView().findViewById<TextView>(R.id.save_chores_and_go_to_weekly_chores_button)
                .clicks()
                .doOnNext { updateSaveButtonsEnabledState(isEnabled = false) }
                .throttleFirst(
                    300,
                    TimeUnit.MILLISECONDS,
                )
                .map {
                    analytics.logEvent(
                        context,
                        AnalyticEvent.CLICK_SAVE_CHORES_AND_GO_TO_ALLOWANCE.value(),
                    )

                    refreshActivity.showToast(
                        ToastMessage.loading(
                            resources.getString(R.string.chore_saving),
                        ),
                    )

                    // Dispatched straight to the presenter instead of through the merged stream.
                    // The matching AllowanceRetrieved state is handled in renderFromState.
                    scheduleWeeklyChoresPresenter.dispatch(
                        ParentChoresAction.RetrieveAllowance(activeChild.cardId),
                    )

                    return@map ParentChoresAction.Noop
                }

        // Each adapter delete click becomes an action carrying the chore's weeklyChores and id. If
        // the adapter is null this stream is null too.
        val deleteStandardChoresClickEvent: Observable<ParentChoresAction.DeleteStandardChores>? = scheduleWeeklyChoresAdapter?.deleteStandardChoresClickEvent
            ?.throttleFirst(
                300,
                TimeUnit.MILLISECONDS,
            )
            ?.map {
                ParentChoresAction.DeleteStandardChores(
                    weeklyChores = it.weeklyChores,
                    id = it.id,
                )
            }

        val deleteCustomChoresClickEvent: Observable<ParentChoresAction.DeleteCustomChores>? = scheduleWeeklyChoresAdapter?.deleteCustomChoresClickEvent
            ?.throttleFirst(
                300,
                TimeUnit.MILLISECONDS,
            )
            ?.map {
                ParentChoresAction.DeleteCustomChores(
                    weeklyChores = it.weeklyChores,
                    id = it.id,
                )
            }

        // Merges the four sources into one stream, so actions reach the consumer in the order they
        // are clicked, whatever their source.
        return Observable.merge<ParentChoresAction>(
            listOf(
                saveButtonClicks,
                saveChoresAndGoToWeeklyChoresClickEvent,
                deleteStandardChoresClickEvent,
                deleteCustomChoresClickEvent,
            ),
        )
    }

    /**
     * Nothing here reads the UI or data model; the screen reacts only to the states handled in
     * renderFromState and navigate.
     */
    override fun render(
        uiModel: ParentChoresUiModel,
        mainUiModel: RefreshUiModel,
    ) {
    }

    override fun renderFromDataModel(dataModel: ParentChoresDataModel) {
    }

    override fun renderFromState(
        state: ParentChoresState,
        uiModel: ParentChoresUiModel,
    ) {
        // Handles the second half of the save-and-go-to-allowance flow started by
        // saveChoresAndGoToWeeklyChoresClickEvent.
        when (state) {
            is ParentChoresState.AllowanceRetrieved.Success -> {
                // Builds the save action from the current list with goToAddAllowance set to true,
                // so the final success step opens an allowance screen instead of going back.
                scheduleWeeklyChoresPresenter.dispatch(
                    emitScheduleWeeklyChoresAction(
                        goToAddAllowance = true,
                        allowancesResponse = state.allowancesResponse,
                    ),
                )
            }
            is ParentChoresState.AllowanceRetrieved.Error -> {
                // The allowance lookup failed, so nothing was saved; the buttons are enabled again
                // so the parent can retry.
                updateSaveButtonsEnabledState(isEnabled = true)
                refreshActivity.showToast(
                    ToastMessage.error(state.t.getUserFriendlyApiError()),
                )
            }
            else -> {}
        }
    }

    /**
     * Handles the follow-up steps of a save. Each success state carries the pending existing and
     * new chore lists plus goToAddAllowance and the allowance response, so every step can pass
     * them on unchanged. For example, after custom chores are updated with existing = [A] and new
     * = [B], UpdateChores is sent next; with existing empty, SaveChores for [B] is sent instead.
     */
    override fun navigate(state: ParentChoresState) {
        when (state) {
            is ParentChoresState.CustomChoresUpdated.Success -> {
                // Existing chores go through UpdateChores, which also carries the new ones. With
                // no existing chores, the new ones are saved directly.
                if (state.existingWeeklyChores.isNotEmpty()) {
                    scheduleWeeklyChoresPresenter.dispatch(
                        ParentChoresAction.UpdateChores(
                            existingWeeklyChores = state.existingWeeklyChores,
                            newWeeklyChores = state.newWeeklyChores,
                            id = activeChild.id.toString(),
                            goToAddAllowance = state.goToAddAllowance,
                            allowancesResponse = state.allowancesResponse,
                        ),
                    )
                } else {
                    scheduleWeeklyChoresPresenter.dispatch(
                        ParentChoresAction.SaveChores(
                            weeklyChores = state.newWeeklyChores,
                            id = activeChild.id.toString(),
                            goToAddAllowance = state.goToAddAllowance,
                            allowancesResponse = state.allowancesResponse,
                        ),
                    )
                }
            }
            is ParentChoresState.CustomChoresUpdated.Error -> {
                updateSaveButtonsEnabledState(isEnabled = true)
                refreshActivity.showToast(
                    ToastMessage.error(state.t.getUserFriendlyApiError()),
                )
            }
            is ParentChoresState.ChoresSchedulesUpdated.Success -> {
                // Logged once the existing weekly chores were updated, before any new chores are
                // created.
                analytics.logEvent(
                    context,
                    "parent_edited_weekly_chore_list",
                    mapOf(
                        AnalyticProperties.CHORE_TYPE.value() to "weekly",
                    ),
                )

                // New chores left over from the update step are created next with SaveChores. Only
                // when none are left does the flow finish here; otherwise ChoresSaved.Success
                // finishes it.
                if (state.newWeeklyChores.isNotEmpty()) {
                    scheduleWeeklyChoresPresenter.dispatch(
                        ParentChoresAction.SaveChores(
                            weeklyChores = state.newWeeklyChores,
                            id = activeChild.id.toString(),
                            goToAddAllowance = state.goToAddAllowance,
                            allowancesResponse = state.allowancesResponse,
                        ),
                    )
                } else {
                    refreshActivity.showToast(
                        ToastMessage.success(resources.getString(R.string.chores_saved)),
                    )
                    // Positive payPeriodAmount (compareTo returns 1) opens
                    // ParentViewAllowanceFragment; a null response, null amount, zero or negative
                    // amount opens EditAllowanceFragment. For example, 10.00 shows the allowance
                    // and 0.00 goes to editing it. Neither is added to the back stack.
                    if (state.goToAddAllowance) {
                        refreshActivity.openFragment(
                            tag = TAG,
                            container = R.id.container,
                            addToBackStack = false,
                            f = {
                                val allowancesResponse = (state as ParentChoresState.ChoresSchedulesUpdated.Success).allowancesResponse

                                if (allowancesResponse?.payPeriodAmount
                                    ?.compareTo(
                                        BigDecimal.ZERO,
                                    ) == 1
                                ) {
                                    ParentViewAllowanceFragment.newInstance(true)
                                } else {
                                    EditAllowanceFragment.newInstance(true)
                                }
                            },
                        )
                    } else {
                        // Pops the back stack down to and including the entry named
                        // "AddWeeklyChoreFragment", then calls the activity's popBackStack
                        // extension.
                        activity?.supportFragmentManager?.popBackStack(
                            "AddWeeklyChoreFragment",
                            FragmentManager.POP_BACK_STACK_INCLUSIVE,
                        )

                        activity?.popBackStack()
                    }
                }
            }
            is ParentChoresState.ChoresUpdated.Error -> {
                updateSaveButtonsEnabledState(isEnabled = true)
                refreshActivity.showToast(
                    ToastMessage.error(state.t.getUserFriendlyApiError()),
                )
            }
            is ParentChoresState.ChoresSaved.Success -> {
                // Final step of every save path that created new chores. The allowance navigation
                // and back-stack handling repeat the branch in ChoresSchedulesUpdated.Success.
                refreshActivity.showToast(
                    ToastMessage.success(resources.getString(R.string.chores_saved)),
                )
                if (state.goToAddAllowance) {
                    refreshActivity.openFragment(
                        tag = TAG,
                        container = R.id.container,
                        addToBackStack = false,
                        f = {
                            val allowancesResponse = (state as ParentChoresState.ChoresSaved.Success).allowancesResponse

                            if (allowancesResponse?.payPeriodAmount
                                ?.compareTo(
                                    BigDecimal.ZERO,
                                ) == 1
                            ) {
                                ParentViewAllowanceFragment.newInstance(true)
                            } else {
                                EditAllowanceFragment.newInstance(true)
                            }
                        },
                    )
                } else {
                    activity?.supportFragmentManager?.popBackStack(
                        "AddWeeklyChoreFragment",
                        FragmentManager.POP_BACK_STACK_INCLUSIVE,
                    )

                    activity?.popBackStack()
                }
            }
            is ParentChoresState.ChoresSaved.Error -> {
                // Any failed step in the save chain ends it here; the buttons are enabled again so
                // the whole list can be saved once more.
                updateSaveButtonsEnabledState(isEnabled = true)
                refreshActivity.showToast(
                    ToastMessage.error(state.t.getUserFriendlyApiError()),
                )
            }
            is ParentChoresState.StandardChoresDeleted.Success -> {
                analytics.logEvent(
                    context,
                    "delete_weekly_chore_list",
                    mapOf(
                        AnalyticProperties.CHORE_TYPE.value() to "weekly",
                    ),
                )

                // Leaves the screen when the adapter holds no chores after the delete; either way
                // a success toast is shown.
                if (scheduleWeeklyChoresAdapter?.chores?.size == 0) {
                    requireActivity().popBackStack()
                }
                refreshActivity.showToast(
                    ToastMessage.success(resources.getString(R.string.chore_deleted)),
                )
            }
            is ParentChoresState.CustomChoresDeleted.Success -> {
                analytics.logEvent(
                    context,
                    "delete_weekly_chore_list",
                    mapOf(
                        AnalyticProperties.CHORE_TYPE.value() to "weekly",
                    ),
                )

                if (scheduleWeeklyChoresAdapter?.chores?.size == 0) {
                    requireActivity().popBackStack()
                }
                refreshActivity.showToast(
                    ToastMessage.success(resources.getString(R.string.chore_deleted)),
                )
            }
            else -> {}
        }
    }

    /**
     * Turns every chore in the adapter into a WeeklyChoresRequest and picks the first action of
     * the save chain. Chores with a standardChoreId are sent by that id; the rest are sent by
     * customChoreId, and those with a non-empty description also go into customChores. For
     * example, standard A in an existing template, custom B with description "Feed cat", and
     * custom C without one give existing = [A], new = [B, C] and customChores = [B], so
     * UpdateCustomChores is returned. With a null adapter all lists are empty and SaveChores with
     * an empty list is returned.
     */
    private fun emitScheduleWeeklyChoresAction(
        goToAddAllowance: Boolean,
        allowancesResponse: AllowancesResponse?,
    ): ParentChoresAction {
        val droidTimeChores: MutableList<WeeklyChoresRequest> = mutableListOf()
        val greenLightChores: MutableList<WeeklyChoresRequest> = mutableListOf()
        val customChores: ArrayList<CustomChoreRequest> = arrayListOf()

        scheduleWeeklyChoresAdapter?.chores?.forEach {
            val request = WeeklyChoresRequest()

            // Copies each weekday flag from the chore's daysOfWeek into the request's Days
            // structure.
            request.days = Days(
                Mon = Mon(it.daysOfWeek.monday),
                Tue = Tue(it.daysOfWeek.tuesday),
                Wed = Wed(it.daysOfWeek.wednesday),
                Thu = Thu(it.daysOfWeek.thursday),
                Fri = Fri(it.daysOfWeek.friday),
                Sat = Sat(it.daysOfWeek.saturday),
                Sun = Sun(it.daysOfWeek.sunday),
            )

            if (it.standardChoreId != null) {
                request.standard_chore_id = it.standardChoreId
            } else {
                request.custom_chore_id = it.customChoreId

                // Both a null and an empty description are skipped. name is force-unwrapped, so a
                // custom chore with a description but a null name throws here.
                if (it.description != "" && it.description != null) {
                    customChores.add(
                        CustomChoreRequest(
                            id = it.customChoreId,
                            name = it.name!!,
                            description = it.description,
                        ),
                    )
                }
            }
            // Applies to standard and custom chores alike: the description is put on the request
            // only when it is non-empty.
            if (it.description != "" && it.description != null) {
                request.description = it.description
            }
            // Chores from an existing template are updated, the others are created.
            if (it.existingTemplate) {
                droidTimeChores.add(request)
            } else {
                greenLightChores.add(request)
            }
        }

        // The order of the branches matters: custom chore changes are sent before any schedule,
        // and navigate then sends the existing and new lists. Updating existing chores comes next,
        // and plain creation is used only when neither applies.
        val action = when {
            customChores.isNotEmpty() -> {
                ParentChoresAction.UpdateCustomChores(
                    customChores = customChores,
                    existingWeeklyChores = droidTimeChores,
                    newWeeklyChores = greenLightChores,
                    id = activeChild.id.toString(),
                    goToAddAllowance = goToAddAllowance,
                    allowancesResponse = allowancesResponse,
                )
            }
            droidTimeChores.isNotEmpty() -> {
                ParentChoresAction.UpdateChores(
                    existingWeeklyChores = droidTimeChores,
                    newWeeklyChores = greenLightChores,
                    id = activeChild.id.toString(),
                    goToAddAllowance = goToAddAllowance,
                    allowancesResponse = allowancesResponse,
                )
            }
            else -> {
                ParentChoresAction.SaveChores(
                    weeklyChores = greenLightChores,
                    id = activeChild.id.toString(),
                    goToAddAllowance = goToAddAllowance,
                    allowancesResponse = allowancesResponse,
                )
            }
        }

        return action
    }

    /**
     * Looks both buttons up again on every call, so it needs a live view. Used with false on each
     * raw save click and with true on every error state.
     */
    private fun updateSaveButtonsEnabledState(isEnabled: Boolean) {
        requireView().findViewById<AppCompatButton>(R.id.save_button).isEnabled = isEnabled

        requireView().findViewById<TextView>(R.id.save_chores_and_go_to_weekly_chores_button).isEnabled = isEnabled
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops the presenter from getting lifecycle events for a fragment that is being
        // destroyed.
        lifecycle.removeObserver(scheduleWeeklyChoresPresenter)
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, for example on the back stack, so view-bound objects
        // are released here and recreated in onViewCreated.
        scheduleWeeklyChoresAdapter = null
        scheduleWeeklyChoresRecyclerView = null

        super.onDestroyView()
    }

    companion object {
        private const val ARG_KEY_CHORES = "ARG_KEY_CHORES"
        private const val TAG = "ScheduleWeeklyChoresFragment"

        /**
         * The list is stored in the arguments bundle so it is restored with the fragment; the
         * chores property reads it back under the same key.
         */
        fun newInstance(combinedWeeklyChores: ArrayList<CombinedWeeklyChores>): ScheduleWeeklyChoresFragment {
            val fragment = ScheduleWeeklyChoresFragment()

            Bundle().apply {
                putParcelableArrayList(
                    ARG_KEY_CHORES,
                    combinedWeeklyChores,
                )

                fragment.arguments = this
            }

            return fragment
        }
    }
}
