/*
 * Shows one week's chores for the active child in a swipeable pager, one page per ChoreActuals
 * entry, and lets the parent delete or edit the chore on the visible page. The list arrives
 * through arguments and becomes currentWeeklyChoreActuals in onCreate, which must run before
 * onViewCreated builds the adapter from it. The page index is kept in pagerPosition. Actions go to
 * ParentChoresPresenter through dispatch, and its results come back through navigate for one-shot
 * effects and through renderFromState for rebuilding the pager. The public companion flags are
 * read and cleared here, so any code can set them to steer the next refresh, deletion or page
 * choice.
 */
package me.greenlight.app.refresh.chores.parent.weekly

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import io.reactivex.Observable

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.AnalyticProperties
import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.next.data.api.v1.request.CustomChoreId
import me.greenlight.api.next.data.api.v1.request.StandardChoreId
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.chores.parent.ParentChoresAction
import me.greenlight.app.refresh.chores.parent.ParentChoresDataModel
import me.greenlight.app.refresh.chores.parent.ParentChoresPresenter
import me.greenlight.app.refresh.chores.parent.ParentChoresState
import me.greenlight.app.refresh.chores.parent.ParentChoresUiModel
import me.greenlight.app.refresh.chores.parent.ParentChoresView
import me.greenlight.app.refresh.chores.parent.ParentChoresViewModel
import me.greenlight.app.refresh.chores.parent.options.CombinedWeeklyChores
import me.greenlight.app.refresh.chores.parent.options.EditWeeklyChoreFragment
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ScopedViewModelFragment
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.util.getUserFriendlyApiError
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.popBackStack
import me.relex.circleindicator.CircleIndicator

/**
 * Because scope has a default, Kotlin also emits a no-argument constructor, which newInstance
 * uses.
 */
class WeeklyChoresDetailManagerFragment(
    override val scope: String = "PARENT_CHORES_SCOPE"
) : RefreshFragment(), Injectable, ParentChoresView, ScopedViewModelFragment {
    companion object {
        /**
         * Id of a standard or custom chore whose page should be shown after the next weekly
         * reload; 0 means none.
         */
        var editedChoreId = 0
        /**
         * Read in onResume. When it is true, weekly chores are reloaded once and the flag is
         * cleared.
         */
        var refreshChores = false
        /**
         * Marks a pending deletion of the chore on the current page. It is sent and cleared on the
         * next successful template load.
         */
        var deletionOccured = false
        private val TAG = WeeklyChoresDetailManagerFragment::class.java.simpleName
        private val ARG_KEY_WEEKS_CHORE_ACTUALS = "$TAG.ARG_KEY_WEEKS_CHORE_ACTUALS"
        private val ARG_KEY_CURRENT_POSITION = "$TAG.ARG_KEY_CURRENT_POSITION"
        private val ARG_KEY_DATE_TYPE = "$TAG.ARG_KEY_DATE_TYPE"
        /**
         * Counts the weekly updates skipped while refreshAfterCheck is set. It only ever holds 0
         * or 1.
         */
        var count = 0
        var refreshAfterCheck = false

        /**
         * Packs the week's list, the date type and the starting page into arguments. The other
         * lazy properties read them back under the same keys.
         */
        fun newInstance(
            dateType: String,
            weeksChoreActuals: ArrayList<ChoreActuals>,
            currentPosition: Int
        ): WeeklyChoresDetailManagerFragment {
            val fragment = WeeklyChoresDetailManagerFragment()
            val bundle = Bundle().apply {
                putParcelableArrayList(ARG_KEY_WEEKS_CHORE_ACTUALS, weeksChoreActuals)
                putString(ARG_KEY_DATE_TYPE, dateType)
                putInt(ARG_KEY_CURRENT_POSITION, currentPosition)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The owner comes from getScopedViewModelOwner, using the scope string.
     */
    private val viewModel by lazy {
        val owner = getScopedViewModelOwner()
        ViewModelProvider(owner, viewModelFactory).get(ParentChoresViewModel::class.java)
    }
    /**
     * Tied to the activity, so every fragment in that activity that asks for RefreshViewModel gets
     * this same instance.
     */
    private val mainViewModel by lazy {
        val owner = requireActivity()
        ViewModelProvider(owner, viewModelFactory).get(RefreshViewModel::class.java)
    }

    private var viewPager: ViewPager? = null
    private var indicator: CircleIndicator? = null
    private var pagerPosition: Int = 0
    private var weeklyChoresDetailPagerAdapter: WeeklyChoresDetailPagerAdapter? = null
    @Inject
    lateinit var schedulers: SchedulersProvider

    /**
     * Created in onCreate and observed by the lifecycle until onDestroy. Every dispatch below
     * depends on it being set first.
     */
    private lateinit var weeklyChoresDetailPresenter: ParentChoresPresenter

    /**
     * Nullable because the bundle lookup may find nothing. newInstance always stores the list.
     */
    private val weeksChoreActuals by lazy {
        requireArguments().getParcelableArrayList<ChoreActuals>(ARG_KEY_WEEKS_CHORE_ACTUALS)
    }

    private lateinit var currentWeeklyChoreActuals: ArrayList<ChoreActuals>

    private val currentPosition: Int by lazy {
        requireArguments().getInt(ARG_KEY_CURRENT_POSITION)
    }

    private val dateType by lazy {
        requireArguments().getString(ARG_KEY_DATE_TYPE)
    }

    private var weeklyChores: List<CombinedWeeklyChores> = listOf()

    @Inject
    lateinit var activeChild: ActiveChild

    @Inject
    lateinit var analytics: GLAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter gets both models and this fragment as its view. Adding it as a lifecycle
        // observer lets it follow the fragment's lifecycle until onDestroy removes it.
        weeklyChoresDetailPresenter = ParentChoresPresenter(schedulers, viewModel.model, mainViewModel.model, this)
        lifecycle.addObserver(weeklyChoresDetailPresenter)

        // Leaves currentWeeklyChoreActuals unset if no list was passed.
        weeksChoreActuals?.let { currentWeeklyChoreActuals = it }

        // Starts on the page chosen by the caller, for example 2 for the third chore. Later page
        // selections overwrite this.
        pagerPosition = currentPosition
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.circle_indicator_main_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager = view.findViewById(R.id.viewpager)
        indicator = view.findViewById(R.id.indicator)

        // The adapter gets the same list object as currentWeeklyChoreActuals, with the page count
        // taken from its size.
        weeklyChoresDetailPagerAdapter =
            WeeklyChoresDetailPagerAdapter(
                currentWeeklyChoreActuals.size,
                dateType,
                currentWeeklyChoreActuals,
                childFragmentManager
            )
        viewPager?.adapter = weeklyChoresDetailPagerAdapter
        indicator?.setViewPager(viewPager)

        // Set after the adapter is attached so the pager has pages to move to.
        viewPager?.currentItem = pagerPosition

        viewPager?.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // Keeps pagerPosition equal to the visible page, because deletion and editing
                    // both act on pagerPosition.
                    pagerPosition = position
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })

        // Loads the child's templates. The edit lookup and any pending deletion need them.
        weeklyChoresDetailPresenter.dispatch(ParentChoresAction.ChildTemplates(activeChild.id.toString()))
    }

    override fun navigate(state: ParentChoresState) {
        when (state) {
            is ParentChoresState.WeeklyChores.Success -> {
                // After weekly chores load, the templates are fetched again, and a pending
                // deletion is only sent once that fetch succeeds.
                weeklyChoresDetailPresenter.dispatch(ParentChoresAction.ChildTemplates(activeChild.id.toString()))
            }
            is ParentChoresState.WeeklyChores.Error -> {
                refreshActivity.showToast(
                    ToastMessage.error(
                        state.t.getUserFriendlyApiError()
                    )
                )
            }
            is ParentChoresState.ChildTemplates.Success -> {
                // Rebuilds the template list that the edit lookup searches by name.
                weeklyChores = ChoresHelper.buildChoresFromTemplates(activeChild.id, state.childTemplates).toList()

                // A pending deletion is sent once the templates have been reloaded
                if (deletionOccured) {
                    // With a single page the index is forced to 0, so the only chore is the one
                    // deleted.
                    if (currentWeeklyChoreActuals.size == 1) {
                        pagerPosition = 0
                        // Custom chores are deleted by customChoreId. Any other template falls to
                        // the standard branch and is deleted by standardChoreId. Either way the id
                        // comes from the first actual on the page.
                        if (currentWeeklyChoreActuals[pagerPosition].choreActuals[0].choreChildTemplate?.customChoreId != null) {
                            weeklyChoresDetailPresenter.dispatch(
                                ParentChoresAction.DeleteCustomChores(
                                    listOf(
                                        CustomChoreId(
                                            currentWeeklyChoreActuals[pagerPosition].choreActuals[0].choreChildTemplate?.customChoreId
                                        )
                                    ), activeChild.id.toString()
                                )
                            )
                        } else {
                            weeklyChoresDetailPresenter.dispatch(
                                ParentChoresAction.DeleteStandardChores(
                                    listOf(
                                        StandardChoreId(
                                            currentWeeklyChoreActuals[pagerPosition].choreActuals[0].choreChildTemplate?.standardChoreId
                                        )
                                    ), activeChild.id.toString()
                                )
                            )
                        }
                    } else {
                        // With several pages the chore on the currently selected page is deleted.
                        if (currentWeeklyChoreActuals[pagerPosition].choreActuals[0].choreChildTemplate?.customChoreId != null) {
                            weeklyChoresDetailPresenter.dispatch(
                                ParentChoresAction.DeleteCustomChores(
                                    listOf(
                                        CustomChoreId(
                                            currentWeeklyChoreActuals[pagerPosition].choreActuals[0].choreChildTemplate?.customChoreId
                                        )
                                    ), activeChild.id.toString()
                                )
                            )
                        } else {
                            weeklyChoresDetailPresenter.dispatch(
                                ParentChoresAction.DeleteStandardChores(
                                    listOf(
                                        StandardChoreId(
                                            currentWeeklyChoreActuals[pagerPosition].choreActuals[0].choreChildTemplate?.standardChoreId
                                        )
                                    ), activeChild.id.toString()
                                )
                            )
                        }
                    }
                    // Cleared so later template loads do not send the deletion again.
                    deletionOccured = false
                }
            }
            is ParentChoresState.ChildTemplates.Error -> {
                refreshActivity.showToast(
                    ToastMessage.error(
                        state.t.getUserFriendlyApiError()
                    )
                )
            }
            is ParentChoresState.CustomChoresDeleted.Success -> {
                // Custom and standard deletions log the same event with chore type "weekly" and
                // then share the same page handling.
                analytics.logEvent(context, "delete_onetime_chore_delete_option",
                    mapOf(
                        AnalyticProperties.CHORE_TYPE.value() to "weekly"
                    ))
                // The adapter holds the same list object as currentWeeklyChoreActuals, so the size
                // check below sees any removal it makes. If the view has been destroyed, the
                // adapter is null and this step is skipped.
                weeklyChoresDetailPagerAdapter?.removeOneTimeChore(pagerPosition)
                // Resets the index to the first page, matching the fresh adapter below, which is
                // attached without moving the pager.
                pagerPosition = 0

                // With no chores left the screen is closed. Otherwise the pager is rebuilt from
                // the remaining list.
                if (currentWeeklyChoreActuals.size == 0) {
                    requireActivity().popBackStack()
                    refreshActivity.showToast(ToastMessage.success(resources.getString(R.string.chore_deleted)))
                } else {
                    refreshPagerItems(currentWeeklyChoreActuals, false)
                    refreshActivity.showToast(ToastMessage.success(resources.getString(R.string.chore_deleted)))
                }
            }
            is ParentChoresState.CustomChoresDeleted.Error -> {
                refreshActivity.showToast(
                    ToastMessage.error(
                        state.t.getUserFriendlyApiError()
                    )
                )
            }
            is ParentChoresState.StandardChoresDeleted.Success -> {
                analytics.logEvent(context, "delete_onetime_chore_delete_option",
                    mapOf(
                        AnalyticProperties.CHORE_TYPE.value() to "weekly"
                    ))
                // Handled the same way as the custom branch, except the back stack is popped
                // through the nullable activity.
                weeklyChoresDetailPagerAdapter?.removeOneTimeChore(pagerPosition)
                pagerPosition = 0

                if (currentWeeklyChoreActuals.size == 0) {
                    activity?.popBackStack()
                    refreshActivity.showToast(ToastMessage.success(resources.getString(R.string.chore_deleted)))
                } else {
                    refreshPagerItems(currentWeeklyChoreActuals, false)
                    refreshActivity.showToast(ToastMessage.success(resources.getString(R.string.chore_deleted)))
                }
            }
            is ParentChoresState.StandardChoresDeleted.Error -> {
                refreshActivity.showToast(
                    ToastMessage.error(
                        state.t.getUserFriendlyApiError()
                    )
                )
            }
            is ParentChoresState.EditWeeklyChoreClicked -> {
                // Reports the navigation to the presenter before the editor is opened.
                weeklyChoresDetailPresenter.dispatch(ParentChoresAction.Navigated)
                // The template is matched to the current page by name. With no match the editor
                // is not opened.
                var index = -1
                // Picks the first template whose name equals the name on the current page's first
                // actual. If several match, the earliest one wins.
                for (i in weeklyChores.indices) {
                    if (currentWeeklyChoreActuals[pagerPosition].choreActuals[0]._name == weeklyChores[i].name) {
                        index = i
                        break
                    }
                }
                // With no matching template, for example before the templates have loaded, nothing
                // opens.
                if (index < 0) return
                refreshActivity.openFragment(
                    TAG,
                    R.id.container
                ) {
                    // The editor gets the matched template from weeklyChores.
                    EditWeeklyChoreFragment.newInstance(weeklyChores[index])
                }
            }
            else -> {}
        }
    }

    override fun renderFromState(state: ParentChoresState, uiModel: ParentChoresUiModel) {
        when (state) {
            is ParentChoresState.WeeklyChores.Success -> {
                // An empty result leaves the current pager and list untouched.
                if (state.weeklyChores.isNotEmpty()) {
                    val choreActuals = ChoresHelper.buildChoreActuals(state.weeklyChores, dateType)
                    // Finds the page of the chore last edited. For example, with editedChoreId 42
                    // and a third page whose standardChoreId is 42, pagerPosition becomes 2 and
                    // the id is cleared, so later pages are not compared.
                    for (chore in choreActuals.indices) {
                        // The standard id takes priority. The custom id is used only when there is
                        // no standard id.
                        val choreId =
                            if (choreActuals[chore].choreActuals[0].choreChildTemplate?.standardChoreId != null) {
                                choreActuals[chore].choreActuals[0].choreChildTemplate?.standardChoreId as Int
                            } else {
                                choreActuals[chore].choreActuals[0].choreChildTemplate?.customChoreId as Int
                            }
                        if (editedChoreId != 0) {
                            if (choreId == editedChoreId) {
                                pagerPosition = chore
                                editedChoreId = 0
                            }
                        }
                    }
                    // After a check the pager is rebuilt only on the second update
                    if (refreshAfterCheck) {
                        // With refreshAfterCheck set, the first update only raises count from 0 to
                        // 1. The second update rebuilds the pager and clears both count and the
                        // flag.
                        if (count == 1) {
                            refreshPagerItems(choreActuals, true)
                            count = 0
                            refreshAfterCheck = false
                        } else {
                            count += 1
                        }
                    } else {
                        // Without the flag every non-empty update rebuilds the pager at
                        // pagerPosition.
                        refreshPagerItems(choreActuals, true)
                    }
                    // Replaced even when the rebuild was skipped, so deletion and editing act on
                    // the newest list.
                    currentWeeklyChoreActuals = choreActuals
                }
            }
            else -> {}
        }
    }

    /**
     * Merges an empty list, so no actions come from here. All actions reach the presenter through
     * dispatch.
     */
    override fun events(): Observable<ParentChoresAction> = Observable.merge(
            listOf<Observable<ParentChoresAction>>()
    )

    override fun onResume() {
        super.onResume()
        if(refreshChores) {
            // Reloads the week when another screen has asked for it. renderFromState then rebuilds
            // the pager.
            weeklyChoresDetailPresenter.dispatch(ParentChoresAction.WeeklyChores(activeChild.id.toString()))
            refreshChores = false
        }
    }

    override fun onDestroy() {
        // Pairs with the addObserver in onCreate.
        lifecycle.removeObserver(weeklyChoresDetailPresenter)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // View references and the adapter are dropped with the view, and the null-safe calls
        // elsewhere then skip pager work.
        indicator = null
        viewPager = null
        weeklyChoresDetailPagerAdapter = null
        super.onDestroyView()
    }

    override fun render(uiModel: ParentChoresUiModel, mainUiModel: RefreshUiModel) {}

    override fun renderFromDataModel(dataModel: ParentChoresDataModel) {}

    /**
     * Builds a new adapter rather than updating the old one, so the page count and contents follow
     * the given list.
     */
    private fun refreshPagerItems(weeksChores: ArrayList<ChoreActuals>, onDelete: Boolean) {
        weeklyChoresDetailPagerAdapter =
            WeeklyChoresDetailPagerAdapter(weeksChores.size, dateType, weeksChores, childFragmentManager)
        this.viewPager?.adapter = weeklyChoresDetailPagerAdapter
        // Stops the pager from saving its own state along with its parent's, so a saved page index
        // is not restored over the new adapter.
        this.viewPager?.isSaveFromParentEnabled = false
        this.indicator?.setViewPager(viewPager)
        // True only from renderFromState, which moves to pagerPosition. After a deletion the pager
        // stays on the first page of the new adapter.
        if (onDelete) {
            this.viewPager?.currentItem = pagerPosition
        }
    }
}
