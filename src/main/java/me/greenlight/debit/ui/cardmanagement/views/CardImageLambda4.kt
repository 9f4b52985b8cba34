package me.greenlight.debit.ui.cardmanagement.views

import androidx.compose.runtime.Composable
import me.greenlight.debit.util.DebitCardDTOFixtures

/**
 * Renders CardImageComponent with the locked-card fixture, a fixed description and a setLoaded
 * callback that does nothing.
 */
internal val cardImageLambda4 = @Composable {
    CardImageComponent(
        model = DebitCardDTOFixtures.LOCKED_CARD_NORMAL_OPERATION,
        description = "Preview Description",
        setLoaded = {},
    )
}
