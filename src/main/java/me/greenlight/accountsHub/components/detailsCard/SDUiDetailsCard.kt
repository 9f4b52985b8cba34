/*
 * Holds a server-driven details card whose fields Gson fills from JSON keys named by
 * SerializedName. Ui draws the card through DetailsCard. When the card is tapped, the cta string
 * is handed to the composition's action executor inside a coroutine. Typename holds the
 * component's type string.
 */
package me.greenlight.accountsHub.components.detailsCard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import com.google.gson.annotations.SerializedName

import kotlinx.coroutines.launch

import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor

public data class SDUiDetailsCard(
    @SerializedName("id") override val id: String,
    @SerializedName("value1") private val value1: String,
    @SerializedName("description1") private val description1: String,
    @SerializedName("value2") private val value2: String,
    @SerializedName("description2") private val description2: String,
    @SerializedName("cta") private val cta: String?
) : SDUiComponent() {
    @Composable
    public override fun Ui(modifier: Modifier) {
        val actionExecutor = actionExecutor()

        // This scope belongs to the composition, so a launched action is cancelled if the card
        // leaves the composition.
        val scope = rememberCoroutineScope()

        DetailsCard(
            value1 = value1,
            description1 = description1,
            value2 = value2,
            description2 = description2,
            onClick = {
                cta?.let { deeplink -> scope.launch { actionExecutor.execute(deeplink) } }
            }
        )
    }

    public companion object {
        public const val Typename: String = "detailsCard"
    }
}
