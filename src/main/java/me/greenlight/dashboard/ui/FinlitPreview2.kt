/*
 * Draws the level-up stats lightning illustration at 48 dp in a Compose preview, with its content
 * description.
 */
package me.greenlight.dashboard.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import me.greenlight.dashboard.R

class FinlitPreview2 {
    /**
     * This method has the same name as the one in FinlitPreview1, which is allowed because each is
     * a member of a different class.
     */
    @Preview
    @Composable
    fun EloHeroPreview() {
        val modifier = Modifier.size(48.dp)

        Image(
            painter = painterResource(R.drawable.illustration_level_up_stats_lightning),
            contentDescription = stringResource(R.string.cd_level_up_stats_lightning),
            modifier = modifier
        )
    }
}
