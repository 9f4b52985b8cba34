/*
 * Shows a parent's chores screen: a two-page pager of one-time and weekly chores kept in step with
 * a toggle group, plus a bottom sheet of chore options. Clicks on the history button and the
 * floating options button become actions through events(). The presenter, built in onCreate and
 * attached as a lifecycle observer, turns those actions into states that it hands back to
 * renderFromState and navigate. The bottom sheet dialog is created during onCreateView, so
 * onResume, onDestroyView and state rendering all rely on that having run first. The starting tab
 * comes from the arguments set by the companion factories.
 */
package me.greenlight.app.refresh.chores.parent

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.drameza.ui.transitions.ZoomOutPageTransformer
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.chores.parent.onetime.OnetimeChoreFragment
import me.greenlight.app.refresh.chores.parent.options.AddWeeklyChoresFragment
import me.greenlight.app.refresh.chores.parent.options.CombinedWeeklyChores
import me.greenlight.app.refresh.chores.parent.options.OnetimeChoreOptionsFragment
import me.greenlight.app.refresh.chores.parent.options.ScheduleWeeklyChoresFragment
import me.greenlight.app.refresh.chores.parent.weekly.ChoresHelper
import me.greenlight.app.refresh.chores.parent.weekly.WeeklyChoresFragment
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.recentactivity.ParentRecentActivityFragment
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ScopedViewModelFragment
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable

class ParentChoresFragment(override val scope: String = "PARENT_CHORES_SCOPE") : RefreshFragment(),
    Injectable, ParentChoresView, ScopedViewModelFragment {

    companion object {

        /**
         * Arguments key for the starting tab: 0 selects one-time chores and 1 selects weekly
         * chores.
         */
        private const val ARG_KEY_CURRENT_TAB_POS = "ARG_KEY_CURRENT_TAB_POS"
        /**
         * Passed as the tag to every openFragment call this fragment makes.
         */
        val TAG: String = ParentChoresFragment::class.java.simpleName

        /**
         * Any index other than 0 or 1 matches neither branch in onViewCreated or initializeChores,
         * so no toggle button is checked and the pager stays on its default page.
         */
        fun newInstance(selectedChoreTabIndex: Int): ParentChoresFragment {
            return ParentChoresFragment().apply {
                arguments = Bundle().apply {
                    putInt(
                        ARG_KEY_CURRENT_TAB_POS,
                        selectedChoreTabIndex
                    )
                }
            }
        }

        /**
         * Also sets the flag that makes onResume open the options sheet. The flag is held in a
         * field rather than in the arguments bundle.
         */
        fun newInstanceWithFlyUp(selectedChoreTabIndex: Int): ParentChoresFragment {
            return ParentChoresFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_KEY_CURRENT_TAB_POS, selectedChoreTabIndex)
                }
                openFlyUpByDefault = true
            }
        }
    }

    @Inject
    lateinit var activeChild: ActiveChild

    @Inject
    lateinit var analytics: GLAnalytics

    /**
     * Assigned in choreOptionsBottomSheetDialog during onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog

    @Inject
    lateinit var featureToggle: FeatureToggle

    /**
     * One-shot flag that onResume clears the first time it sees it set.
     */
    private var openFlyUpByDefault = false

    private lateinit var presenter: ParentChoresPresenter

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Keyed by getScopedViewModelOwner() and this fragment's scope string, while mainViewModel
     * below is keyed by the activity.
     */
    private val viewModel: ParentChoresViewModel by lazy {
        ViewModelProvider(getScopedViewModelOwner(), viewModelFactory).get(ParentChoresViewModel::class.java)
    }

    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    /**
     * requireArguments() throws if no arguments were set. getInt returns 0 when the key is
     * missing, which selects the one-time tab.
     */
    private val currentTabPos: Int by lazy {
        requireArguments().getInt(
            ARG_KEY_CURRENT_TAB_POS
        )
    }

    /**
     * Filled from fetched templates in navigate and emptied only in initializeChores.
     */
    private val combinedWeeklyChores: ArrayList<CombinedWeeklyChores> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Building the presenter here forces both lazy view models to resolve, so the injected
        // viewModelFactory must already be set when this line runs.
        presenter = ParentChoresPresenter(
            schedulers,
            viewModel.model,
            mainViewModel.model,
            this
        )
        // Lets the presenter follow this fragment's lifecycle; the observer is removed again in
        // onDestroy.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Both events are logged each time the view is created, including when it is recreated
        // from the back stack.
        analytics.logEvent(context, "parent_chore_list_viewed")
        analytics.logEvent(context, "view-chores")

        val root = inflater.inflate(
            R.layout.fragment_parent_chores_refresh,
            container, false
        )
        val title = root.findViewById<TextView>(R.id.title)
        title.text = getString(R.string.chores_title)

        val tvHistory = root.findViewById<TextView>(R.id.tv_history)
        tvHistory.visibility = View.VISIBLE

        // The header uses the back icon on every view creation.
        refreshActivity.childHeaderView(showHeader = true, icon = HeaderIcon.BACK.resource)

        // Sets up the pager, the toggle group and the bottom sheet dialog, which later lifecycle
        // methods depend on.
        initializeChores(root)


        return root
    }

    /**
     * Shows the label of the initially selected chore tab in bold.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // At this point view and requireView() are the same root, so selected and current point to
        // the same button. The button is set to bold, reusing its own typeface.
        when (currentTabPos) {
            0 -> {
                val selected = view.findViewById<MaterialButton>(R.id.one_time_tb)
                val current = requireView().findViewById<MaterialButton>(R.id.one_time_tb)
                selected.setTypeface(current.typeface, Typeface.BOLD)
            }
            1 -> {
                val selected = view.findViewById<MaterialButton>(R.id.weekly_tb)
                val current = requireView().findViewById<MaterialButton>(R.id.weekly_tb)
                selected.setTypeface(current.typeface, Typeface.BOLD)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (openFlyUpByDefault) {
            // The flag is cleared before show() so that later resumes do not reopen the sheet.
            openFlyUpByDefault = false
            bottomSheetDialog.show()
        }
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the pager drop its FragmentStateAdapter before the view is
        // torn down. Dismissing the dialog keeps it from staying on screen after the view is gone.
        requireView().findViewById<ViewPager2>(R.id.pager).adapter = null
        bottomSheetDialog.dismiss()
        super.onDestroyView()
    }

    override fun render(
        uiModel: ParentChoresUiModel,
        mainUiModel: RefreshUiModel
    ) {
    }

    override fun renderFromDataModel(dataModel: ParentChoresDataModel) {
    }

    override fun events(): Observable<ParentChoresAction> {
        // throttleFirst passes the first click and drops further clicks for 300 ms. For example,
        // taps at 0, 100 and 350 ms emit at 0 and 350 ms only.
        val hitoryEvents = requireView().findViewById<AppCompatButton>(R.id.tv_history).clicks()
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .map { ParentChoresAction.ClickHistory }
        val choreEvents = requireView().findViewById<FloatingActionButton>(R.id.chore_options).clicks()
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .map { ParentChoresAction.ClickChoreOptions }
        // Both streams are merged into one action stream for the presenter.
        return Observable.merge<ParentChoresAction>(listOf(hitoryEvents, choreEvents))
    }

    override fun renderFromState(
        state: ParentChoresState,
        uiModel: ParentChoresUiModel
    ) {
        // The edit-weekly state does not navigate here. It asks for the active child's templates,
        // and the result comes back to navigate as ChildTemplates.Success.
        if (state is ParentChoresState.ChoreOptionsClicked) {
            bottomSheetDialog.show()
        } else if (state is ParentChoresState.EditWeeklyChoresClicked) {
            presenter.dispatch(ParentChoresAction.ChildTemplates(activeChild.id.toString()))
        }
    }

    override fun navigate(state: ParentChoresState) {
        // Every branch dispatches Navigated and then opens its target fragment into R.id.container
        // under TAG.
        if (state is ParentChoresState.HistoryClicked) {
            presenter.dispatch(ParentChoresAction.Navigated)
            refreshActivity.openFragment(TAG, R.id.container) {
                ParentRecentActivityFragment.newInstance("activity")
            }
        } else if (state is ParentChoresState.WeeklyAddChoreClicked) {
            presenter.dispatch(ParentChoresAction.Navigated)
            refreshActivity.openFragment(TAG, R.id.container) {
                AddWeeklyChoresFragment.newInstance()
            }
        } else if (state is ParentChoresState.OnetimeAddChoreClicked) {
            presenter.dispatch(ParentChoresAction.Navigated)
            refreshActivity.openFragment(TAG, R.id.container) {
                OnetimeChoreOptionsFragment.newInstance("add", null)
            }
        } else if (state is ParentChoresState.ChildTemplates.Success) {
            // An empty template list leads to no navigation and no change to the list.
            if (state.childTemplates.isNotEmpty()) {
                // addAll appends to whatever the list already holds. For example, two successes of
                // 3 chores each within one view lifetime leave 6 entries.
                combinedWeeklyChores.addAll(ChoresHelper.buildChoresFromTemplates(activeChild.id, state.childTemplates))
                presenter.dispatch(ParentChoresAction.Navigated)
                refreshActivity.openFragment(TAG, R.id.container) {
                    ScheduleWeeklyChoresFragment.newInstance(combinedWeeklyChores)
                }
            }
        }
    }

    /**
     * Sets up the chore type pager, its toggle group and the chore options sheet.
     */
    private fun initializeChores(root: View) {
        val toggleGroup = root.findViewById<MaterialButtonToggleGroup>(R.id.toggle_group)
        val choreTypes = root.findViewById<ViewPager2>(R.id.pager)
        // Pages are child fragments tied to this fragment's lifecycle, so they are managed by
        // childFragmentManager.
        val choresPagerAdapter = ParentChoresAdapter(lifecycle, childFragmentManager)
        choreTypes?.adapter = choresPagerAdapter
        // The dialog has to exist before the branches below change its option visibility.
        choreOptionsBottomSheetDialog()
        when (currentTabPos) {
            // On the one-time tab, the edit-weekly option and its divider are hidden. These
            // visibilities are set only here, so switching tabs later does not change them.
            0 -> {
                toggleGroup.check(R.id.one_time_tb)
                choreTypes.currentItem = 0
                bottomSheetDialog.findViewById<ConstraintLayout>(R.id.edit_weekly_chores_container)?.visibility =
                    View.GONE
                bottomSheetDialog.findViewById<View>(R.id.divider)?.visibility = View.GONE
            }
            1 -> {
                toggleGroup.check(R.id.weekly_tb)
                choreTypes.currentItem = 1
                bottomSheetDialog.findViewById<ConstraintLayout>(R.id.edit_weekly_chores_container)?.visibility =
                    View.VISIBLE
                bottomSheetDialog.findViewById<View>(R.id.divider)?.visibility = View.VISIBLE
            }
        }
        // Button checks and page selection mirror each other: checking a button moves the pager,
        // and selecting a page checks the button. Each side ends up setting the value the other
        // already holds. Unchecked events are skipped, so only the newly checked id decides which
        // tab is shown.
        toggleGroup.addOnButtonCheckedListener { tg, checkedId, isChecked ->
            if (!isChecked) return@addOnButtonCheckedListener
            if (checkedId == R.id.one_time_tb) {
                tg.check(R.id.one_time_tb)
                choreTypes.currentItem = 0
                // The checked tab gets the Refresh_H5 text style and the other gets Refresh_P3.
                // The page-change callback leads back to this listener through check.
                requireView().findViewById<MaterialButton>(R.id.one_time_tb)
                    .setTextAppearance(R.style.Refresh_H5)
                requireView().findViewById<MaterialButton>(R.id.weekly_tb)
                    .setTextAppearance(R.style.Refresh_P3)
            } else {
                tg.check(R.id.weekly_tb)
                choreTypes.currentItem = 1
                requireView().findViewById<MaterialButton>(R.id.weekly_tb)
                    .setTextAppearance(R.style.Refresh_H5)
                requireView().findViewById<MaterialButton>(R.id.one_time_tb)
                    .setTextAppearance(R.style.Refresh_P3)

            }
        }
        // Applies the zoom-out animation while swiping between the two pages.
        choreTypes?.setPageTransformer(ZoomOutPageTransformer())

        val onChoresTypeChangeListener = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Maps page position to toggle button: 0 to one-time and 1 to weekly. Other
                // positions cannot occur with a count of 2.
                when (position) {
                    0 -> {
                        toggleGroup.check(R.id.one_time_tb)
                    }
                    1 -> {
                        toggleGroup.check(R.id.weekly_tb)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        }
        // Clears the list each time the view is built, so chores from an earlier view lifetime do
        // not carry over.
        combinedWeeklyChores.clear()
        // The callback is registered after currentItem was set above, so it fires only for later
        // page changes.
        choreTypes.registerOnPageChangeCallback(onChoresTypeChangeListener)
    }

    private fun choreOptionsBottomSheetDialog() {
        // Inflated with no parent, so the root takes no layout params from a container.
        val view: View? = requireActivity().layoutInflater
            .inflate(R.layout.bottomsheet_dialog_chore_options, null)
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        setBottomSheetShowListener(bottomSheetDialog)
        // If inflation returns null, the dialog gets no content and none of the option listeners.
        if (view != null) {
            bottomSheetDialog.setContentView(view)
            // Each option dismisses the sheet first and then dispatches its action to the
            // presenter.
            bottomSheetDialog.findViewById<ConstraintLayout>(R.id.edit_weekly_chores_container)?.setOnClickListener {
                bottomSheetDialog.dismiss()
                presenter.dispatch(ParentChoresAction.ClickEditWeeklyChores)
            }
            bottomSheetDialog.findViewById<ConstraintLayout>(R.id.add_onetime_chore_container)?.setOnClickListener {
                bottomSheetDialog.dismiss()
                presenter.dispatch(ParentChoresAction.ClickOnetimeAddChore)
            }
            bottomSheetDialog.findViewById<ConstraintLayout>(R.id.add_weekly_chore_container)?.setOnClickListener {
                bottomSheetDialog.dismiss()
                presenter.dispatch(ParentChoresAction.ClickWeeklyAddChore)
            }
        }
    }

    private fun setBottomSheetShowListener(bottomSheetDialog: BottomSheetDialog) {
        // On show, the peek height is set to the container's laid-out height so the collapsed
        // sheet shows all of its content. requestLayout on the grandparent applies the new height.
        // If the container is not found, the behavior is left as it was.
        bottomSheetDialog.setOnShowListener {
            val dialog = it as BottomSheetDialog
            val containerLayout: View? =
                dialog.findViewById(R.id.bottom_sheet_dialog) as View?
            containerLayout?.run {
                val mBehavior: BottomSheetBehavior<*> = dialog.behavior
                mBehavior.apply {
                    peekHeight = containerLayout.height
                }
                containerLayout.parent.parent.requestLayout()
            }
        }
    }

    /**
     * Position 0 creates the one-time chores page and any other position creates the weekly page;
     * getItemCount limits the pager to these two.
     */
    class ParentChoresAdapter(lifeCycle: Lifecycle, fm: FragmentManager) :
        FragmentStateAdapter(fm, lifeCycle) {
        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                OnetimeChoreFragment.newInstance()
            } else {
                WeeklyChoresFragment.newInstance()
            }
        }

        override fun getItemCount(): Int = 2
    }
}
