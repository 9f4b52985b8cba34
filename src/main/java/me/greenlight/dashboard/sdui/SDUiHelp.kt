/*
 * Server-driven help card that maps title, subtitle and an optional cta string from the payload
 * onto the Help composable. Tapping the card hands the cta to the composition's action executor in
 * a coroutine.
 */
package me.greenlight.dashboard.sdui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.dashboard.ui.Help
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor

data class SDUiHelp(
    @SerializedName("id")
    override val id: String,
    @SerializedName("title")
    private val title: String,
    @SerializedName("subtitle")
    private val subtitle: String,
    @SerializedName("cta")
    private val cta: String?
) : SDUiComponent(){

    @Composable
    override fun Ui(modifier: Modifier) {
        val dispatcher = actionExecutor()
        // The scope comes from rememberCoroutineScope, so it is cancelled when this Ui leaves the
        // composition, and an action still running then is stopped.
        val scope = rememberCoroutineScope()
        Help(
            title = title,
            subtitle = subtitle,
            onClick = {
                    cta?.apply {
                        // A null cta makes the click do nothing. Otherwise this@apply is the cta
                        // string itself, which is what execute receives.
                        scope.launch {
                            dispatcher.execute(this@apply)
                        }
                    }
                      },
            modifier = modifier
        )
    }

}
