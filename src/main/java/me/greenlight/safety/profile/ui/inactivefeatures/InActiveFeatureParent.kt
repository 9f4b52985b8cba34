package me.greenlight.safety.profile.ui.inactivefeatures

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import java.util.UUID
import me.greenlight.ui.token.GLUiTheme

@Preview(
    name = "Light Mode",
    showBackground = true
)
@Composable
private fun InActiveFeatureParentPreview() {
    GLUiTheme {
        // Previews the UDisc bypass variant as activated and not expired.
        InActiveFeatureParent(
            InactiveFeature.UDiscoByPass(
                "Udisc",
                imageUrl = "",
                isActivated = true,
                isExpired = false
            )
        )
    }
}

@Preview(
    name = "Light Mode",
    showBackground = true
)
@Composable
private fun InActiveFeatureParentListPreview() {
    GLUiTheme {
        InActiveFeatureParent(
            InactiveFeature.Entitlements(
                    id = UUID.randomUUID(),
                    name = "Complete care with safe courses",
                    imageUrl = "",
            )
        )
    }
}
