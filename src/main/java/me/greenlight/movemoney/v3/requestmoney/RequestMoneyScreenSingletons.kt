/*
 * Holds two fixed composable lambdas for the request money screen. lambda_1 stacks a top bar above
 * RequestMoneyContent in a full-size column. It feeds both constant sample values and this
 * package's empty handler objects, so every click or selection does nothing. lambda_2 draws only a
 * full-size loading skeleton.
 */
package me.greenlight.movemoney.v3.requestmoney

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import java.math.BigDecimal
import kotlinx.collections.immutable.toPersistentList
import me.greenlight.movemoney.ui.LoadingSkeleton
import me.greenlight.movemoney.ui.amountgrid.SelectableAmount
import me.greenlight.movemoney.ui.amountgrid.cannedAmounts
import me.greenlight.ui.animation.rememberShakeController
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Icon as MRIcon

/**
 * As an object, each lambda is built once on first use, and every caller gets that same instance.
 */
internal object RequestMoneyScreenSingletons {
    val lambda_1: @Composable () -> Unit =
        @Composable {
            Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The top bar is titled Request Money and shows the QrCode trailing icon; its
                // close and trailing icon clicks both go to empty objects.
                Icon(
                    Component.TopNavBar.Close,
                    title = "Request Money",
                    onCloseClick = RequestMoneyTopNavCloseClick,
                    trailingIcon = MRIcon.QrCode,
                    onTrailingIconClick = RequestMoneyTopNavIconClick
                )
                // The arguments are positional, so their order must match RequestMoneyContent's
                // parameters. The amount list is cannedAmounts with a zero Custom entry appended
                // last, and Five is passed as the chosen amount. Two separate
                // rememberShakeController calls fill two slots.
                RequestMoneyContent(
                    (cannedAmounts + SelectableAmount.Custom(BigDecimal.ZERO)).toPersistentList(),
                    SelectableAmount.Five,
                    "Select a balance",
                    null,
                    null,
                    null,
                    null,
                    rememberShakeController(),
                    rememberShakeController(),
                    "Request",
                    false,
                    null,
                    null,
                    true,
                    null,
                    Modifier.fillMaxSize(),
                    RequestMoneyAmountSelected,
                    RequestMoneyContentCallback4,
                    RequestMoneyContentCallback5,
                    RequestMoneyContentCallback6,
                    RequestMoneyContentCallback7,
                    RequestMoneyContentCallback8,
                    RequestMoneyContentCallback9
                )
            }
        }

    /**
     * Loading placeholder that fills all available space and shows no screen content.
     */
    val lambda_2: @Composable () -> Unit =
        @Composable {
            LoadingSkeleton(modifier = Modifier.fillMaxSize())
        }
}
