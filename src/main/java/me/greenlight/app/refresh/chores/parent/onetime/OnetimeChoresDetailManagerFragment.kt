/*
 * Shows one-time chore details as swipeable pages in a ViewPager with a dot indicator. The
 * arguments bundle supplies the starting items, the starting page and a push-notification flag,
 * and onCreateView builds the first adapter from them. On each resume, if the companion's refresh
 * flag is set, a Refresh action goes to the presenter. The presenter watches this fragment's
 * lifecycle, and its Refreshed state comes back through renderFromState. That method rebuilds the
 * sorted page list, restores the page position, handles a pending deletion and swaps in a new
 * adapter.
 */
package me.greenlight.app.refresh.chores.parent.onetime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.next.data.api.v1.response.ChoreOneTimeResponse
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
import me.greenlight.app.refresh.util.ScopedViewModelFragment
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.popBackStack
import me.greenlight.util.DateUtils
import me.relex.circleindicator.CircleIndicator

/**
 * Acts as the ParentChoresView that the presenter renders into, and as a ScopedViewModelFragment
 * whose scope has the default shown.
 */
class OnetimeChoresDetailManagerFragment(override val scope: String = "PARENT_CHORES_SCOPE") : RefreshFragment(), Injectable, ParentChoresView,
    ScopedViewModelFragment {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var activeChild: ActiveChild

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: GLAnalytics

    /**
     * Resolved against getScopedViewModelOwner() rather than this fragment, and lazy so the lookup
     * waits until first use in onCreate, after injection.
     */
    private val viewModel by lazy {
        ViewModelProvider(getScopedViewModelOwner(), viewModelFactory).get(ParentChoresViewModel::class.java)
    }


    /**
     * Scoped to the activity, so every fragment that asks the same activity for it gets the same
     * instance.
     */
    private val mainViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java) }

    /**
     * Null when the key is absent; then oneTimeChoreItems is never assigned and onCreateView
     * cannot build its adapter.
     */
    private val oneTimeChores  by lazy { requireArguments().getParcelableArrayList<OneTimeChoreItem>(ARG_KEY_ONETIME_CHORE_ITEMS) }
    private val oneTimeChorePosition by lazy { requireArguments().getInt(ARG_KEY_ONETIME_CHORE_ITEM_POSITION) }
    private val fromPushNotification by lazy { requireArguments().getBoolean(ARG_KEY_ONETIME_CHORE_FROM_PUSH_NOTIFICATION) }

    /**
     * Replaced after every refresh with the pages actually shown, so the next refresh reads the
     * push chore id and isEditable from the current pages.
     */
    private lateinit var oneTimeChoreItems: ArrayList<OneTimeChoreItem>
    private var oneTimeChoreDetailPagerAdapter: OnetimeChoresDetailPagerAdapter? = null
    private var viewPager: ViewPager?=null
    private var indicator: CircleIndicator?=null
    /**
     * Index of the visible page; swipes update it and a refresh reuses or recomputes it.
     */
    private var pagerPosition = 0


    private lateinit var oneTimeChoresDetailPresenter: ParentChoresPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter holds both models and this view, and it follows the fragment lifecycle
        // until onDestroy removes it.
        oneTimeChoresDetailPresenter =
            ParentChoresPresenter(schedulers, viewModel.model, mainViewModel.model, this)
        lifecycle.addObserver(oneTimeChoresDetailPresenter)

        pagerPosition = oneTimeChorePosition
        oneTimeChores?.let {
            oneTimeChoreItems = it
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.circle_indicator_main_layout,container,false)

        viewPager = view.findViewById(R.id.viewpager)
        indicator = view.findViewById(R.id.indicator)


        oneTimeChoreDetailPagerAdapter =
                OnetimeChoresDetailPagerAdapter(
                        oneTimeChoreItems.size,
                        oneTimeChoreItems,
                        childFragmentManager
                )

        viewPager?.adapter = oneTimeChoreDetailPagerAdapter
        // Set after the adapter so the argument position indexes the new pages.
        viewPager?.setCurrentItem(pagerPosition)
        indicator?.setViewPager(viewPager)
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Remembered so a later refresh can reopen the same page.
                pagerPosition = position
            }
        })

        return view
    }

    override fun onDestroy() {
        lifecycle.removeObserver(oneTimeChoresDetailPresenter)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so view-bound references are dropped here.
        indicator = null
        viewPager = null
        oneTimeChoreDetailPagerAdapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

            refreshChores()
    }

    override fun renderFromState(state: ParentChoresState, uiModel: ParentChoresUiModel) {
        when (state) {
            is ParentChoresState.Refreshed -> {
                // Incomplete chores come first; each group is sorted by date, then by name
                val choreList = arrayListOf<ChoreOneTimeResponse>()
                // Chores are keyed by whether dateComplete is null; groupBy keeps the original
                // order within each key.
                val choreMap =
                    state.oneTimeChores.groupBy { if (it.dateComplete == null) "Incomplete" else "Complete" }
                choreMap["Incomplete"]?.let {
                    // Chores with the same parsed date fall back to name, so "Bed" sorts before
                    // "Dishes".
                    choreList.addAll(it.sortedWith(compareBy({ DateUtils.getParsedDateFormat(it.thedate) },{ it.name })))
                }
                choreMap["Complete"]?.let {
                    choreList.addAll(it.sortedWith(compareBy({ DateUtils.getParsedDateFormat(it.thedate) },{ it.name })))
                }

                val list = ArrayList<OneTimeChoreItem>()
                // With exactly one chore, that chore is shown read-only. With zero chores the loop
                // below never runs and the list stays empty.
                if (choreList.size!=1){
                for (pos in choreList.indices) {
                    // This branch breaks on the first pass, so the list holds at most one editable
                    // page, and none if no chore's id matches.
                    if (fromPushNotification){
                        // Opened from a push notification: show only the notified chore
                        val filterChore = choreList.filter {
                            it.id == oneTimeChoreItems.firstOrNull()?.id
                        }
                        filterChore.firstOrNull()?.let {
                            list.add(OneTimeChoreItem.detailOneTimeChore(it, true))
                        }
                        break
                    }
                    else{
                    // Every page takes the isEditable value of the page that was visible before
                    // the refresh.
                    list.add(OneTimeChoreItem.detailOneTimeChore(
                            choreList[pos],
                            oneTimeChoreItems[pagerPosition].isEditable
                    )
                    )
                    }
                }
            }else{
                list.add(OneTimeChoreItem.detailOneTimeChore(
                    choreList[0],
                    false
                )
                )
            }
                // Compared as strings, and the last match wins. For example, after a Refresh with
                // chore id "42", the pager opens on the page whose id is 42; with no match the
                // position is kept.
                for (pos in list.indices)
                    if (state.choreId==list[pos].id.toString())
                        pagerPosition = pos

                // An empty list closes this screen. Otherwise the page at pagerPosition is removed
                // from the current adapter and the pager restarts at page 0.
                if (choreDeleted) {

                    if (list.isEmpty()){
                        requireActivity().popBackStack(true)
                    }else{
                        oneTimeChoreDetailPagerAdapter?.removeOneTimeChore(pagerPosition)
                        pagerPosition =0
                    }
                    choreDeleted = false
                }

                // A fresh adapter is built from the new list each time rather than the old one
                // being updated.
                oneTimeChoreDetailPagerAdapter =
                        OnetimeChoresDetailPagerAdapter(list.size, list, childFragmentManager)

                viewPager?.adapter = oneTimeChoreDetailPagerAdapter
                // Stops the pager from taking part in its parent's state save and restore.
                viewPager?.isSaveFromParentEnabled = false
                viewPager?.setCurrentItem(pagerPosition)
                indicator?.setViewPager(viewPager)

                oneTimeChoreItems = list
            }
            else -> {}
        }
    }

    override fun navigate(state: ParentChoresState) {
    }

    /**
     * Merging an empty list gives an observable that completes at once without emitting, so this
     * view sends no actions through the stream.
     */
    override fun events(): Observable<ParentChoresAction> {
        return Observable.merge(listOf(

        ))
    }

    override fun render(uiModel: ParentChoresUiModel, mainUiModel: RefreshUiModel) {
    }

    override fun renderFromDataModel(dataModel: ParentChoresDataModel) {
    }

    private fun refreshChores() {
        // The flag is cleared after one dispatch, so later resumes fetch again only if something
        // sets it back to true.
        if (refresh) {
            // A nonzero id is sent as the chore to focus and then reset to 0; otherwise an empty
            // id is sent.
            if (editedChoreId !=0){
                oneTimeChoresDetailPresenter.dispatch(
                        ParentChoresAction.Refresh(
                                activeChild.id.toString(),
                                false,
                                editedChoreId.toString()
                        )
                )
                editedChoreId = 0
            } else {
                oneTimeChoresDetailPresenter.dispatch(
                        ParentChoresAction.Refresh(
                                activeChild.id.toString(),
                                false,
                                ""
                        )
                )
            }
            refresh = false
        }
    }

    companion object {

        private val TAG = OnetimeChoresDetailManagerFragment::class.java.simpleName
        private val ARG_KEY_ONETIME_CHORE_ITEMS = "$TAG.ARG_KEY_ONETIME_CHORE_ITEMS"
        private val ARG_KEY_ONETIME_CHORE_ITEM_POSITION = "$TAG.ARG_KEY_ONETIME_CHORE_ITEM_POSITION"
        private val ARG_KEY_ONETIME_CHORE_FROM_PUSH_NOTIFICATION = "$TAG.ARG_KEY_ONETIME_CHORE_FROM_PUSH_NOTIFICATION"

        /**
         * Public companion state, shared by every instance and settable from outside the class,
         * that drives refreshChores and the deletion step in renderFromState.
         */
        var refresh = true
        var editedChoreId =0
        var choreDeleted = false

        fun newInstance(
            oneTimeChoreItems: List<OneTimeChoreItem>,
            position: Int,
            onetimeChoreFromPushNotification: Boolean
        ): OnetimeChoresDetailManagerFragment {
            val fragment = OnetimeChoresDetailManagerFragment()
            val args = Bundle()
            args.putParcelableArrayList(
                ARG_KEY_ONETIME_CHORE_ITEMS,
                ArrayList(oneTimeChoreItems.distinctBy { it.id to it.id })
            )
            args.putInt(ARG_KEY_ONETIME_CHORE_ITEM_POSITION, position)
            args.putBoolean(ARG_KEY_ONETIME_CHORE_FROM_PUSH_NOTIFICATION, onetimeChoreFromPushNotification)
            fragment.arguments = args

            return fragment
        }
    }
}
