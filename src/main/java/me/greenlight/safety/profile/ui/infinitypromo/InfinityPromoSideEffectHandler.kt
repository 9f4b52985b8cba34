/*
 * Handles each promo side effect. A terms click opens its URL through an ACTION_VIEW intent. The
 * confirmation and error effects pass their fields to the callbacks given by the caller. Because
 * the class is a suspend function type, the caller invokes it from a coroutine.
 */
package me.greenlight.safety.profile.ui.infinitypromo

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import me.greenlight.common.utils.GLLog

internal class InfinityPromoSideEffectHandler(
    private val context: Context,
    private val navigateToConfirmation: (variation: String?, plan: String) -> Unit,
    private val showErrorToast: (errorMsg: String?) -> Unit,
) : suspend (InfinityPromoSideEffect) -> Unit {
    override suspend fun invoke(sideEffect: InfinityPromoSideEffect) {
        when (sideEffect) {
            is InfinityPromoSideEffect.OnTermsAndConditionClicked -> {
                // If no app can handle the URL, startActivity throws ActivityNotFoundException. It
                // is logged and the click has no other effect.
                try {
                    val browserIntent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(sideEffect.url))
                    context.startActivity(browserIntent)
                } catch (exception: ActivityNotFoundException) {
                    GLLog.e("", "No activity found")
                }
            }

            is InfinityPromoSideEffect.NavigateToConfirmation -> navigateToConfirmation.invoke(
                sideEffect.variation,
                sideEffect.plan
            )

            is InfinityPromoSideEffect.ShowErrorToast -> showErrorToast.invoke(sideEffect.errorMsg)
        }
    }
}
