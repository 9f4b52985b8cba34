package me.greenlight.debit.ui.cardmanagement.views

import androidx.compose.runtime.Composable
import me.greenlight.debit.data.remote.dto.CardInformationDTO

/**
 * Renders CardImageComponent with the empty CardInformationDTO, a fixed description and a
 * setLoaded callback that does nothing.
 */
internal val cardImageLambda3 = @Composable {
    CardImageComponent(
        model = CardInformationDTO.EMPTY,
        description = "Preview Description",
        setLoaded = {},
    )
}
