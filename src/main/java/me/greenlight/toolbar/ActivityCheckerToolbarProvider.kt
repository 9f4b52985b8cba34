package me.greenlight.toolbar

import android.content.Context
import com.drameza.ui.view.toolbar.ToolBarConfiguration
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * This class will check that the instance of the context you passed in the constructor implements the ToolbarProvider interface,
 * and if so forwards applyToolbarConfiguration to it.
 */
class ActivityCheckerToolbarProvider @Inject constructor(
    @ActivityContext private val context: Context,
) : ToolbarProvider {

    /**
     * Does nothing if the context does not implement the top-level ToolbarProvider, and the caller
     * is not told.
     */
    override fun applyToolbarConfiguration(configuration: ToolBarConfiguration) {
        (context as? ToolbarProvider)?.applyToolbarConfiguration(configuration)
    }
}
