/*
 * Shows one day's chores for the active child in a list and turns taps on rows and checkboxes into
 * presenter actions. The chores passed to newInstance go into the fragment arguments as parcelable
 * lists. onCreate copies them into the shared chores list, and onViewCreated sorts that list into
 * the adapter. The adapter's click streams reach the presenter through events(). The presenter's
 * replies arrive in renderFromState, which logs analytics, triggers refreshes, or replaces and
 * re-sorts the list. refreshData runs on every onStart, so the list is reloaded each time the
 * fragment becomes visible.
 */
package me.greenlight.app.refresh.chores.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_children_chores_list.view.*

import me.greenlight.R
import me.greenlight.analytics.AnalyticProperties
import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.next.data.api.v1.response.ChoreActualResponse
import me.greenlight.api.next.data.api.v1.response.ChoreOneTimeResponse
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.chores.child.detail.ChildChoresDetailManagerFragment
import me.greenlight.app.refresh.chores.parent.onetime.OneTimeChoreItem
import me.greenlight.app.refresh.chores.parent.onetime.OneTimeChoreItem.CREATOR.detailOneTimeChore
import me.greenlight.app.refresh.chores.parent.weekly.ChoreActual
import me.greenlight.app.refresh.chores.parent.weekly.ChoreActual.CREATOR.detailChoreActual
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.util.getUserFriendlyApiError
import me.greenlight.di.Injectable

class ChildChoresDayFragment : RefreshFragment(), Injectable, ChildChoresView {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  @Inject
  lateinit var schedulers: SchedulersProvider

  @Inject
  lateinit var activeChild: ActiveChild

  @Inject
  lateinit var analytics: GLAnalytics

  /**
   * Scoped to this fragment, so each day page gets its own chores view model.
   */
  private val viewModel: ChildChoresViewModel by lazy {
    ViewModelProvider(this, viewModelFactory).get(ChildChoresViewModel::class.java)
  }

  /**
   * Scoped to the activity, so every fragment created by the same factory under that activity
   * shares this instance.
   */
  private val mainViewModel: RefreshViewModel by lazy {
    ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
  }

  /**
   * Read lazily from the arguments set in newInstance; requireArguments throws
   * IllegalStateException if the fragment was created without them.
   */
  private val currentDayOfWeek: Int by lazy {
    requireArguments().getInt(ARG_KEY_DAY_POSITION)
  }

  private val oneTimeChores: ArrayList<OneTimeChoreItem>? by lazy {
    requireArguments().getParcelableArrayList<OneTimeChoreItem>(ARG_KEY_ONE_TIME_CHORES)
  }

  private val weeklyChores: ArrayList<ChoreActual>? by lazy {
    requireArguments().getParcelableArrayList<ChoreActual>(ARG_KEY_WEEKLY_CHORES)
  }

  private var choresRecyclerView: RecyclerView? = null

  private lateinit var presenter: ChildChoresPresenter

  private var childChoresAdapter: ChildChoresAdapter? = null
  /**
   * Holds raw API responses or parcelable items, in any mix; sortedChores turns both forms into
   * display items before they reach the adapter.
   */
  private val chores: ArrayList<Any?> = arrayListOf()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Built here rather than lazily because refreshData and events() need it from onStart onward.
    presenter =
      ChildChoresPresenter(schedulers, viewModel.model,
          mainViewModel.model, this)
    // Registering on the fragment lifecycle lets the presenter react to lifecycle callbacks;
    // onDestroy removes it again.
    lifecycle.addObserver(presenter)
    // One-time chores are added before weekly ones, but the order does not matter because
    // sortedChores reorders everything later.
    oneTimeChores?.let {
      chores.addAll(oneTimeChores!!)
    }
    weeklyChores?.let {
      chores.addAll(weeklyChores!!)
    }
  }

  override fun navigate(state: ChildChoresState) {
    when (state) {
      is ChildChoresState.ChildChoreItemClicked -> {
        // Navigated is dispatched before the detail screen opens, presumably so the same click
        // state is not handled again.
        presenter.dispatch(ChildChoresAction.Navigated)
        refreshActivity.openFragment(TAG, R.id.container) {
          ChildChoresDetailManagerFragment.newInstance(state.choreItems,
              state.chorePosition, false)
        }
      }
      else -> {
        // Noop
      }
    }
  }

  override fun render(uiModel: ChildChoresUiModel, mainUiModel: RefreshUiModel) {
  }

  /**
   * Runs on every start, including a return from the detail screen, so completions made there show
   * up.
   */
  override fun onStart() {
    super.onStart()
    refreshData()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?): View {
    return inflater.inflate(R.layout.fragment_children_chores_list, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The adapter is rebuilt with each new view because onDestroyView drops the previous one.
    childChoresAdapter = ChildChoresAdapter(requireContext(), currentDayOfWeek)
    childChoresAdapter!!.setData(sortedChores(chores))

    // With an empty list, only the "no chores scheduled" label is shown, and the recycler is
    // hidden.
    if (chores.size > 0) {
      this.view!!.chores_recycler_view.visibility = View.VISIBLE
      this.view!!.no_chores_scheduled_label.visibility = View.GONE
    } else {
      this.view!!.chores_recycler_view.visibility = View.GONE
      this.view!!.no_chores_scheduled_label.visibility = View.VISIBLE
    }

    choresRecyclerView = view.findViewById<RecyclerView>(R.id.chores_recycler_view)
    choresRecyclerView!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    choresRecyclerView!!.setNestedScrollingEnabled(true)
    choresRecyclerView!!.adapter = childChoresAdapter
  }

  override fun renderFromDataModel(dataModel: ChildChoresDataModel) {
  }

  /**
   * If the adapter is null (no view yet, or after onDestroyView), each stream falls back to
   * Observable.empty(), so the merged stream emits nothing.
   */
  override fun events(): Observable<ChildChoresAction> {
    // throttleFirst passes the first checkbox tap and drops any further taps within the next 300
    // ms. A tap at 0 ms is sent; taps at 100 ms and 250 ms are ignored.
    val oneTimeCheckboxClickEvents: Observable<ChildChoresAction> =
      childChoresAdapter?.oneTimeCheckboxClickEvents?.throttleFirst(300, TimeUnit.MILLISECONDS)
        ?.map {
          ChildChoresAction.CheckOneTimeChore(it.name, it.amount,
              it.description, it.dateComplete, it.pathId,
              it.datePaymentCompleted, it.isChecked)
        }
        ?: Observable.empty()

    val weeklyCheckboxClickEvents: Observable<ChildChoresAction> =
      childChoresAdapter?.weeklyCheckboxClickEvents?.throttleFirst(300, TimeUnit.MILLISECONDS)
        ?.map {
          ChildChoresAction.CheckWeeklyChore(it.dateComplete, it.actualChoreId)
        }
        ?: Observable.empty()

    // Row taps are not throttled, unlike the checkbox taps above.
    val itemEvents: Observable<ChildChoresAction> =
      childChoresAdapter?.itemClickEvents?.map {
        ChildChoresAction.ClickChildChoreItem(it.choreItems, it.chorePosition)
      } ?: Observable.empty()

    return Observable.merge(listOf(itemEvents, oneTimeCheckboxClickEvents, weeklyCheckboxClickEvents))
  }

  /**
   * A one-time success reloads only this day's chores. A weekly success also sets the companion
   * flag and reloads both this day and the weekly list through refreshData.
   */
  override fun renderFromState(state: ChildChoresState, uiModel: ChildChoresUiModel) {
    when (state) {
      is ChildChoresState.OneTimeChoreChecked.Success -> {
        analytics.logEvent(context,
            "child_completed_chore_list_view",
            mapOf(AnalyticProperties.CHORE_TYPE.value() to "one time"))
        presenter.dispatch(ChildChoresAction.Refresh(activeChild.id.toString(), currentDayOfWeek))
      }
      is ChildChoresState.OneTimeChoreChecked.Error -> {
        refreshActivity.showToast(ToastMessage.error(state.t.getUserFriendlyApiError()))
      }
      is ChildChoresState.WeeklyChoreChecked.Success -> {
        analytics.logEvent(context,
            "child_completed_chore_list_view",
            mapOf(AnalyticProperties.CHORE_TYPE.value() to "weekly"))
        weeklyChoreChecked = true
        refreshData()
      }
      is ChildChoresState.WeeklyChoreChecked.Error -> {
        refreshActivity.showToast(ToastMessage.error(state.t.getUserFriendlyApiError()))
      }
      is ChildChoresState.Refresh.Success -> {
        // The list is cleared before the server's chores are added, so the result replaces the old
        // contents instead of growing them. It is then re-sorted and the empty-state views are
        // toggled again.
        chores.clear()
        chores.addAll(state.chores)
        childChoresAdapter?.setData(sortedChores(chores))
        view?.chores_recycler_view?.visibility = if (chores.size > 0) View.VISIBLE else View.GONE
        view?.no_chores_scheduled_label?.visibility = if (chores.size > 0) View.GONE else View.VISIBLE
      }
      is ChildChoresState.WeeklyChoresRefreshed.Success -> {
        // Replaces the contents of the list held by ChildChoresFragment's companion, which every
        // day page writes into.
        ChildChoresFragment.allChores.clear()
        ChildChoresFragment.allChores.addAll(state.weeklyChores)
      }
      else -> Unit
    }
  }

  // Incomplete chores come first, then completed ones; one-time before weekly, each group sorted by name.
  private fun sortedChores(chores : ArrayList<Any?>): ArrayList<Any> {
    val mergedChores = arrayListOf<Any>()
    val completeOneTimeChores = arrayListOf<OneTimeChoreItem>()
    val completeWeeklyChores = arrayListOf<ChoreActual>()
    val incompleteOneTimeChores = arrayListOf<OneTimeChoreItem>()
    val incompleteWeeklyChores = arrayListOf<ChoreActual>()

    // Entries that are null or of any other type fall through every check and are dropped. Raw
    // responses are converted with the CREATOR helpers, so the result holds only OneTimeChoreItem
    // and ChoreActual.
    for (choreItem in chores) {
      if (choreItem is ChoreOneTimeResponse) {
        if (choreItem.dateComplete != null) {
          completeOneTimeChores.add(
            detailOneTimeChore(choreItem, false))
        } else {
          incompleteOneTimeChores.add(
            detailOneTimeChore(choreItem, false))
        }
      }

      if (choreItem is OneTimeChoreItem) {
        if (choreItem.dateComplete != null) {
          completeOneTimeChores.add(
              choreItem)
        } else {
          incompleteOneTimeChores.add(
              choreItem)
        }
      }

      if (choreItem is ChoreActualResponse) {
        if (choreItem.dateComplete != null) {
          completeWeeklyChores.add(detailChoreActual(choreItem))
        } else {
          incompleteWeeklyChores.add(detailChoreActual(choreItem))
        }
      }
      if (choreItem is ChoreActual) {
        if (choreItem.dateComplete != null) {
          completeWeeklyChores.add(choreItem)
        } else {
          incompleteWeeklyChores.add(choreItem)
        }
      }
    }
    // sortedWith is stable, so chores with equal names keep their input order.
    val completesortedOneTimeChores: List<OneTimeChoreItem> =
        completeOneTimeChores.sortedWith(compareBy{ it.name})
    val completesortedWeeklyChores: List<ChoreActual> =
        completeWeeklyChores.sortedWith(compareBy{ it._name})
    val incompletesortedOneTimeChores: List<OneTimeChoreItem> =
        incompleteOneTimeChores.sortedWith(compareBy{ it.name})
    val incompletesortedWeeklyChores: List<ChoreActual> =
        incompleteWeeklyChores.sortedWith(compareBy{ it._name})
    // Example: incomplete one-time "Bed", complete weekly "Dishes" and incomplete weekly "Trash"
    // come out as Bed, Trash, Dishes.
    mergedChores.addAll(incompletesortedOneTimeChores)
    mergedChores.addAll(incompletesortedWeeklyChores)
    mergedChores.addAll(completesortedOneTimeChores)
    mergedChores.addAll(completesortedWeeklyChores)
    return mergedChores
  }

  /**
   * Two separate requests go out: one for this day's chores and one for the child's weekly chores,
   * both keyed by the active child's id as a string.
   */
  private fun refreshData() {
    presenter.dispatch(ChildChoresAction.Refresh(activeChild.id.toString(), currentDayOfWeek))
    presenter.dispatch(ChildChoresAction.RefreshWeeklyChores(activeChild.id.toString()))
  }

  override fun onDestroy() {
    lifecycle.removeObserver(presenter)
    super.onDestroy()
  }

  /**
   * Clearing these references lets the old view hierarchy be collected while the fragment instance
   * stays alive.
   */
  override fun onDestroyView() {
    choresRecyclerView = null
    childChoresAdapter = null
    super.onDestroyView()
  }

  companion object {
    val TAG: String = ChildChoresDayFragment::class.java.simpleName

    /**
     * Prefixing with TAG keeps these bundle keys apart from argument keys used by other fragments.
     */
    private val ARG_KEY_DAY_POSITION = TAG + ".ARG_KEY_DAY_POSITION"
    private val ARG_KEY_ONE_TIME_CHORES = TAG + ".ARG_KEY_ONE_TIME_CHORES"
    private val ARG_KEY_WEEKLY_CHORES = TAG + ".ARG_KEY_WEEKLY_CHORES"

    /**
     * Lives on the companion, so it is shared by all instances and outlives any single fragment.
     * It is set here and never reset in this class.
     */
    var weeklyChoreChecked = false

    /**
     * Only ChoreOneTimeResponse and ChoreActualResponse entries are kept. Each is converted to its
     * parcelable form so that it can be stored in the Bundle.
     */
    fun newInstance(currentDayOfweek: Int, chores: List<Any>): ChildChoresDayFragment {
      val oneTimeChores = arrayListOf<OneTimeChoreItem>()
      val weeklyChores = arrayListOf<ChoreActual>()
      // map is used only to visit each element; its returned list is discarded.
      chores.map {
        if (it is ChoreOneTimeResponse) {
          oneTimeChores.add(
            detailOneTimeChore(it, false))
        }
        if (it is ChoreActualResponse) {
          weeklyChores.add(detailChoreActual(it))
        }
      }

      val childChoresFragment = ChildChoresDayFragment()
      val args = Bundle()
      args.putInt(ARG_KEY_DAY_POSITION, currentDayOfweek)
      // Both lists are always stored, possibly empty, so the lazy reads in the fragment usually
      // find a list rather than null.
      args.putParcelableArrayList(ARG_KEY_ONE_TIME_CHORES, oneTimeChores)
      args.putParcelableArrayList(ARG_KEY_WEEKLY_CHORES, weeklyChores)
      childChoresFragment.arguments = args

      return childChoresFragment
    }
  }
}
