/*
 * Renders one payment account as a padded row showing a credit card graphic beside its title,
 * subtitle and description, followed by a horizontal divider with medium spacing above and below.
 */
package me.greenlight.credit.ui.payments

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import me.greenlight.credit.R
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Md
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Sm
import me.greenlight.ui.token.GLUiTheme

@Composable
fun PaymentAccountSection(
    paymentAccount: PaymentAccount,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Row(
            modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The graphic has a null content description, so accessibility services treat it as
            // decorative and the text beside it carries the meaning.
            Image(
                painterResource(R.drawable.ic_creditcard_graphic),
                contentDescription = null
            )
            Element.Space.Horizontal.Md()

            // The three strings are passed unchanged from paymentAccount.
            Pattern.Content.Base.Description.Sm(
                title = paymentAccount.title,
                subtitle = paymentAccount.subtitle,
                description = paymentAccount.description
            )
        }

        // The divider sits outside the padded row, so the row's horizontal padding does not indent
        // it.
        Element.Space.Vertical.Md()
        Element.Line.Horizontal()
        Element.Space.Vertical.Md()
    }
}
