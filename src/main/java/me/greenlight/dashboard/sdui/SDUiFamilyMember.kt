/*
 * Renders one family-member row from server-sent JSON. Gson fills the fields, and Ui hands them to
 * FamilyMember with a click handler that sends the cta string to the action executor; ctaText is
 * declared non-null here, while cta and its accessibility label may be null.
 */
package me.greenlight.dashboard.sdui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch
import me.greenlight.dashboard.ui.FamilyMember
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor

data class SDUiFamilyMember(
    @SerializedName("id")
    override val id: String,
    @SerializedName("name")
    private val name: String,
    @SerializedName("amount")
    private val amount: String,
    @SerializedName("avatarUrl")
    private val avatarUrl: String,
    @SerializedName("ctaText")
    private val ctaText: String,
    @SerializedName("cta")
    private val cta: String?,
    @SerializedName("ctaAccessibilityLabel")
    private val ctaAccessibilityLabel: String?
) : SDUiComponent() {
    @Composable
    override fun Ui(modifier: Modifier) {
        val executor = actionExecutor()
        val scope = rememberCoroutineScope()
        // The arguments are positional, so their order (avatar, amount, name, ctaText) must match
        // FamilyMember's parameters.
        FamilyMember(
            avatarUrl,
            amount,
            name,
            ctaText,
            {
                // A null cta makes the click do nothing; otherwise execute runs in the
                // composition-bound scope and is cancelled if the row leaves composition.
                cta?.let { c -> scope.launch { executor.execute(c) } }
            },
            modifier,
            ctaAccessibilityLabel
        )
    }
}
