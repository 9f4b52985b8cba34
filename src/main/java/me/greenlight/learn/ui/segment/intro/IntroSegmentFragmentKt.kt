@file:JvmName("IntroSegmentFragmentKt")

package me.greenlight.learn.ui.segment.intro

import android.os.Bundle
import androidx.navigation.NavController

/**
 * This function navigates to the specified destination only if the current destination matches the provided id.
 */
fun NavController.safeNavigate(currentDestinationId: Int, id: Int, args: Bundle? = null) {
    // No current destination or a different one means no navigation and no error.
    currentDestination?.let { curr ->
        if (currentDestinationId == curr.id) {
            navigate(id, args)
        }
    }
}
