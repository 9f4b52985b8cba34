package me.greenlight.movemoney.destinations

import androidx.compose.runtime.Composable
import me.greenlight.movemoney.ui.picture.PictureInfo
import me.greenlight.movemoney.navtype.pictureInfoNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import me.greenlight.movemoney.ui.picture.AddPictureScreenNavArgs
import androidx.navigation.navArgument
import androidx.lifecycle.SavedStateHandle
import android.os.Bundle
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.movemoney.animation.MoveMoneyScreenAnimation
import me.greenlight.movemoney.v3.transfer.TransferMoneyAddPictureScreen

/**
 * generated route for
 * [me.greenlight.movemoney.v3.transfer.TransferMoneyAddPictureScreen]
 */
object TransferMoneyAddPictureScreenDestination : TypedDestination<AddPictureScreenNavArgs> {

    override fun invoke(navArgs: AddPictureScreenNavArgs): Direction = with(navArgs) {
        invoke(cardId, pictureInfo)
    }

    operator fun invoke(
        cardId: Int,
        pictureInfo: PictureInfo?,
    ): Direction {
        return Direction(
            route = "$baseRoute" +
                    "/${DestinationsIntNavType.serializeValue(cardId)}" +
                    "?pictureInfo=${pictureInfoNavType.serializeValue(pictureInfo)}"
        )
    }

    override val baseRoute = "transfer_money_add_picture_screen"

    override val route = "$baseRoute/{cardId}?pictureInfo={pictureInfo}"

    override val arguments get() = listOf(
        navArgument("cardId") {
            type = DestinationsIntNavType
        },
        navArgument("pictureInfo") {
            type = pictureInfoNavType
            nullable = true
            defaultValue = null
        }
    )

    override val style: DestinationStyle = MoveMoneyScreenAnimation

    @Composable
    override fun DestinationScope<AddPictureScreenNavArgs>.Content() {
        TransferMoneyAddPictureScreen(
            navigator = resultBackNavigator()
        )
    }


    override fun argsFrom(bundle: Bundle?): AddPictureScreenNavArgs {
        return AddPictureScreenNavArgs(
            cardId = DestinationsIntNavType.safeGet(bundle, "cardId") ?: throw RuntimeException("'cardId' argument is mandatory, but was not present!"),
            pictureInfo = pictureInfoNavType.safeGet(bundle, "pictureInfo"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): AddPictureScreenNavArgs {
        return AddPictureScreenNavArgs(
            cardId = DestinationsIntNavType.get(savedStateHandle, "cardId") ?: throw RuntimeException("'cardId' argument is mandatory, but was not present!"),
            pictureInfo = pictureInfoNavType.get(savedStateHandle, "pictureInfo"),
        )
    }
}
