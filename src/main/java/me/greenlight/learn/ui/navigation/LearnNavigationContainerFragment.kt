/*
 * Hosts a NavHostFragment and installs the learn navigation graph once, handing its own arguments
 * on to the graph's start destination. newInstance packs the flow, deeplink data, child info and
 * toolbar flag into the fragment arguments. onViewCreated reads them back, hides the support
 * action bar when asked, and sets the graph only while the controller has no current destination.
 * Once the graph is set, it clears any "completed_lesson" value held by the home back stack entry.
 */
package me.greenlight.learn.ui.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import me.greenlight.learn.R
import me.greenlight.learn.data.model.ParentVisibilityChildInfo
import me.greenlight.learn.ui.firsttimeexp.FirstTimeExperienceFlow
import me.greenlight.learn.util.deeplink.LearnDeepLinkDTO

class LearnNavigationContainerFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout must contain the navHostFragment container that onViewCreated looks up.
        return inflater.inflate(R.layout.fragment_navigation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navHostFragment =
            view.findViewById<FragmentContainerView>(R.id.navHostFragment).getFragment<NavHostFragment>()
        // Defaults to true, so a fragment created without this argument still hides the toolbar; a
        // false value leaves it shown.
        val hideToolbar = arguments?.getBoolean(SHOULD_HIDE_TOOLBAR, true)
        val hostingActivity = requireActivity()
        // The action bar is only reachable through AppCompatActivity, so other activity types keep
        // their toolbar whatever the flag says.
        if(hideToolbar == true && hostingActivity is AppCompatActivity) {
            hostingActivity.supportActionBar?.hide()
        }

        // After recreation the controller restores its graph and back stack, so a destination
        // already exists; setting the graph again would reset navigation to the start screen. This
        // early return also skips the completed_lesson cleanup below.
        if (navHostFragment.findNavController().currentDestination != null) {
            return
        }
        val firstTimeExperienceFlow =
            arguments?.getSerializable(FIRST_TIME_EXPERIENCE_FLOW)
        val deeplinkData =  arguments?.getSerializable(DEEPLINK_DATA)
        val parentVisibilityChildInfo =  arguments?.getSerializable(PARENT_VISIBILITY_CHILD_INFO)
        // The values are copied under the same keys into a fresh bundle, so the start destination
        // reads them as its own arguments; null values are still put.
        navHostFragment.findNavController().setGraph(
            R.navigation.nav_graph,
            Bundle().apply {putSerializable(FIRST_TIME_EXPERIENCE_FLOW, firstTimeExperienceFlow);
                putSerializable(DEEPLINK_DATA, deeplinkData);putSerializable(PARENT_VISIBILITY_CHILD_INFO, parentVisibilityChildInfo) }
        )
        // Clear any completed-lesson result left on the home entry's saved state.
        navHostFragment.navController.getBackStackEntry(R.id.learnHomeFragment).savedStateHandle.remove<String>(
            "completed_lesson")
    }

    companion object {
        const val TAG = "NavigationFragment"
        const val FIRST_TIME_EXPERIENCE_FLOW = "FirstTimeExperienceFlow"
        const val PARENT_VISIBILITY_CHILD_INFO = "ParentVisibilityData"
        const val DEEPLINK_DATA = "DeeplinkData"
        const val SHOULD_HIDE_TOOLBAR = "ShouldHideToolbar"
        /**
         * deeplinkData defaults to an empty LearnDeepLinkDTO, while parentVisibilityChildInfo may
         * be null and is stored as null.
         */
        fun newInstance(flow: FirstTimeExperienceFlow, parentVisibilityChildInfo: ParentVisibilityChildInfo?, deeplinkData: LearnDeepLinkDTO= LearnDeepLinkDTO(), shouldHideToolbar: Boolean) =
            LearnNavigationContainerFragment().apply {
                // A newly constructed fragment has no arguments, so a new Bundle is created here.
                arguments = (arguments ?: Bundle()).apply {
                    putSerializable(FIRST_TIME_EXPERIENCE_FLOW, flow)
                    putSerializable(DEEPLINK_DATA, deeplinkData)
                    putSerializable(PARENT_VISIBILITY_CHILD_INFO, parentVisibilityChildInfo)
                    putBoolean(SHOULD_HIDE_TOOLBAR, shouldHideToolbar)
                }
            }
    }
}
