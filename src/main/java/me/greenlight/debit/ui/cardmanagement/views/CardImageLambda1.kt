package me.greenlight.debit.ui.cardmanagement.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import me.greenlight.debit.R
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Title5

/**
 * Shows the card-locked string resource as Title5 text in the Element.Text style, limited to two
 * lines.
 */
internal val cardImageLambda1 = @Composable { Title5(Element.Text, stringResource(R.string.string_card_is_locked), maxLines = 2) }
