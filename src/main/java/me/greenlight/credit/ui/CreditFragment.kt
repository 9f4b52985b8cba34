/*
 * Base fragment that hosts a subclass's Compose content, CreditUi, inside the app theme and the
 * toaster and view-model factory providers. Subclasses implement inject to fill the three lateinit
 * fields, and the fragment calls it before building its view. Each resume hides the activity
 * toolbar.
 */
package me.greenlight.credit.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import javax.inject.Inject
import me.greenlight.credit.compose.WithViewModelFactory
import me.greenlight.credit.di.ViewModelFactory
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.WithFoundation
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.ui.ComposeFragment
import me.greenlight.ui.Screen
import me.greenlight.ui.token.GLUiTheme

@ExcludeFromGeneratedCoverageReport
abstract class CreditFragment : ComposeFragment() {

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Composable
    override fun Ui() {
        GLUiTheme {
            WithFoundation(toaster) {
                WithViewModelFactory(viewModelFactory) {
                    Screen {
                        CreditUi()
                    }
                }
            }
        }
    }

    @Composable
    protected abstract fun CreditUi()

    protected abstract fun inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs before super.onCreateView so the injected fields are set before the base view is
        // created and Ui reads them.
        inject()
        return super.onCreateView(
            inflater,
            container,
            savedInstanceState,
        )
    }

    override fun onResume() {
        super.onResume()
        // Repeated on every resume so the toolbar is hidden again whenever the fragment returns to
        // the foreground.
        toolbarController.hideToolbar(requireActivity())
    }
}
