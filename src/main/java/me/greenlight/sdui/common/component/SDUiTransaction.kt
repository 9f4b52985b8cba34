/*
 * Renders a server-driven transaction row from Gson-deserialized fields and, on tap, runs its
 * optional cta through the composition's action executor in a coroutine. The text fields pass
 * straight to Component.transaction, while badgeType and amount combine into a badge element
 * looked up by name.
 */
package me.greenlight.sdui.common.component

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.sdui.action.ActionExecutor
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.byName

data class SDUiTransaction (
    override val id: String,
    @SerializedName("title") private val title: String,
    @SerializedName("subtitle") private val subtitle: String,
    @SerializedName("description") private val description: String,
    @SerializedName("amount") private val amount: String,
    @SerializedName("badgeType") private val badgeType: String,
    @SerializedName("status") private val status: String?,
    @SerializedName("cta") private val cta: String?,
): SDUiComponent() {

    companion object {
        const val Typename = "transaction"
    }

    @Composable
    override fun Ui(modifier: Modifier) {
        val executor = actionExecutor()
        // The scope is remembered across recompositions and is cancelled when this composable
        // leaves composition, which also cancels any action still running.
        val scope = rememberCoroutineScope()

        Component.transaction(
            title = title,
            subtitle = subtitle,
            description = description,
            status = status,
            badge = { Element.Badge.byName(badgeType, amount) },
            modifier = modifier.clickable {
                // When cta is null the row still accepts clicks, but a tap does nothing.
                cta?.let {
                    scope.launch { executor.execute(it) }
                }
            },
        )
    }
}
