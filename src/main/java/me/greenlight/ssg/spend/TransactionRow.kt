package me.greenlight.ssg.spend

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Element

/**
 * One transaction line: the icon, the title over its subtitle, and the amount at the end.
 */
@Composable
internal fun TransactionRow(
    @DrawableRes iconRes: Int,
    title: String,
    subtitle: String,
    amount: String,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Image(painter = painterResource(iconRes), contentDescription = null)
        Column(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
            Element.Text.Body1(text = title)
            Element.Text.Caption(text = subtitle)
        }
        Element.Text.Body1(text = amount)
    }
}
