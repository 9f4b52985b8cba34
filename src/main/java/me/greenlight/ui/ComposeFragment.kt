/*
 * Gives fragments a base whose view is a ComposeView drawing the subclass's Ui() inside GLUiTheme,
 * so subclasses supply only Ui.
 */
package me.greenlight.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import me.greenlight.ui.token.GLUiTheme

/**
 * A [Fragment] that hosts Compose UI content under [GLUiTheme].
 */
abstract class ComposeFragment : Fragment() {

    @Composable
    protected abstract fun Ui()

    /**
     * The parent container's context is used when one is given; otherwise requireContext(), which
     * throws if the fragment is not attached.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(container?.context ?: requireContext()).apply {
        // Ties disposal of the composition to the view tree's lifecycle owner being destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            GLUiTheme {
                Ui()
            }
        }
    }
}
