/*
 * Makes back presses pop this video screen off the navigation back stack, but only while the
 * fragment is started.
 */
package me.greenlight.learn.ui.segment.video

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController

internal class BottomNavVideoSegmentFragment : VideoSegmentFragment() {

    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }

    override fun onStart() {
        super.onStart()
        // The callback is added on each start and removed on stop, so a stopped fragment never
        // intercepts back presses.
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)
    }

    override fun onStop() {
        onBackPressedCallback.remove()
        super.onStop()
    }
}
