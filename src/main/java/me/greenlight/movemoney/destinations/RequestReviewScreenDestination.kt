/*
 * Registers the request-review screen as a navigation destination that takes no arguments, with
 * the move-money transition style. When shown, Content pulls the deep link router, the view model
 * and a flow-result callback from the dependencies container. It also opens result channels for
 * the add-note and add-picture destinations. It then passes all of these to RequestReviewScreen,
 * so results from those two child screens and the flow's final outcome reach it through
 * parameters.
 */
package me.greenlight.movemoney.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainer
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import me.greenlight.movemoney.animation.MoveMoneyScreenAnimation
import me.greenlight.movemoney.ui.addnote.AddNoteScreenResult
import me.greenlight.movemoney.ui.picture.AddPictureScreenResult
import me.greenlight.movemoney.v3.requestreview.RequestReviewResult
import me.greenlight.movemoney.v3.requestreview.RequestReviewScreen
import me.greenlight.movemoney.v3.requestreview.RequestReviewViewModel
import me.greenlight.platform.arch.deeplink.DeepLinkRouter

/**
 * generated route for
 * [me.greenlight.movemoney.v3.requestreview.RequestReviewScreen]
 */
object RequestReviewScreenDestination : DirectionDestination {

    override val route = "request_review_screen"

    /**
     * The base route equals the route because no argument placeholders are appended.
     */
    override val baseRoute = route

    override val style: DestinationStyle = MoveMoneyScreenAnimation

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependenciesContainer: DestinationDependenciesContainer = buildDependencies()
        val destinationsNavigator: DestinationsNavigator = this.destinationsNavigator
        val deepLinkRouter: DeepLinkRouter = dependenciesContainer.require()
        // Each require() looks the dependency up by its type, so whoever builds the container for
        // this destination must register a RequestReviewViewModel, a DeepLinkRouter and the result
        // callback.
        val viewModel: RequestReviewViewModel = dependenciesContainer.require()
        // A recipient is keyed by the destination type, so only AddNoteScreenResult values sent
        // back from RequestReviewAddNoteScreenDestination arrive here.
        val resultRecipient: ResultRecipient<RequestReviewAddNoteScreenDestination, AddNoteScreenResult> =
            resultRecipient<RequestReviewAddNoteScreenDestination, AddNoteScreenResult>()
        val fileRecipient: ResultRecipient<RequestReviewAddPictureScreenDestination, AddPictureScreenResult> =
            resultRecipient<RequestReviewAddPictureScreenDestination, AddPictureScreenResult>()
        // The lambda is found by its function type, so the registered callback must be exactly
        // (RequestReviewResult) -> Unit.
        val onFlowResult: (RequestReviewResult) -> Unit = dependenciesContainer.require()
        RequestReviewScreen(
            navigator = destinationsNavigator,
            deepLinkRouter = deepLinkRouter,
            viewModel = viewModel,
            addNoteResult = resultRecipient,
            addPictureResult = fileRecipient,
            onFlowResult = onFlowResult
        )
    }
}
