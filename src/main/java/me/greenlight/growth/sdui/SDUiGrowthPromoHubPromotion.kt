/*
 * Describes a promo hub promotion card whose fields Gson fills from JSON. Ui resolves the optional
 * illustration and icon names into Illustration and Icon values. It then passes them, with the
 * text fields, to the GrowthPromoHubPromotion composable. The composable's trailing callback runs
 * the cta action through the action executor, if one is present.
 */
package me.greenlight.growth.sdui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import com.google.gson.annotations.SerializedName

import kotlinx.coroutines.launch

import me.greenlight.growth.sdui.component.GrowthPromoHubPromotion
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.composition.actionExecutor
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Illustration

/**
 * Only id is public. illustration, cta and icon may arrive null or empty.
 */
@ExcludeFromGeneratedCoverageReport
data class SDUiGrowthPromoHubPromotion(
    @SerializedName("id")
    override val id: String,
    @SerializedName("title")
    private val title: String,
    @SerializedName("subtitle")
    private val subtitle: String,
    @SerializedName("body")
    private val body: String,
    @SerializedName("illustration")
    private val illustration: String?,
    @SerializedName("cta")
    private val cta: String?,
    @SerializedName("icon")
    private val iconName: String?
) : SDUiComponent() {
    @Composable
    override fun Ui(modifier: Modifier) {
        val actionExecutor = actionExecutor()
        val scope = rememberCoroutineScope()
        // ifEmpty maps "" to null, so an empty name is treated like a missing one and is never
        // looked up.
        val validIllustration = illustration?.ifEmpty { null }
        // This local shadows the illustration property, so the call below gets the resolved value.
        val illustration = validIllustration?.let { Illustration.byName(it) }
        val validIcon = iconName?.ifEmpty { null }
        val icon = validIcon?.let { Icon.byName(it) }
        GrowthPromoHubPromotion(
            modifier = modifier,
            title = title,
            subtitle = subtitle,
            body = body,
            illustration = illustration,
            icon = icon
        ) {
            // A null cta makes the callback a no-op. Otherwise the action runs in a coroutine from
            // the remembered scope, which is cancelled when this composable leaves composition.
            cta?.let {
                scope.launch {
                    actionExecutor.execute(it)
                }
            }
        }
    }
}
