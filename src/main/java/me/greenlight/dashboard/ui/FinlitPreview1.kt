/*
 * Draws the level-up stats coin illustration at 48 dp in a Compose preview, with its content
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

class FinlitPreview1 {
    @Preview
    @Composable
    fun EloHeroPreview() {
        val modifier = Modifier.size(48.dp)

        // The drawable and the description string both come from the dashboard module's R class,
        // so renaming either resource breaks this call at compile time.
        Image(
            painter = painterResource(R.drawable.illustration_level_up_stats_coin),
            contentDescription = stringResource(R.string.cd_level_up_stats_coin),
            modifier = modifier
        )
    }
}
