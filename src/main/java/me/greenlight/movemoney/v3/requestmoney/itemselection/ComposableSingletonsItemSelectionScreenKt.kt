/*
 * Shows a design-time preview of ItemSelectionScreenContent, filled with sample sections, inside
 * the app's Screen wrapper. It has no runtime role and only feeds the Compose preview tooling.
 */
package me.greenlight.movemoney.v3.requestmoney.itemselection

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import kotlinx.collections.immutable.persistentListOf

import me.greenlight.movemoney.data.ImageDTO
import me.greenlight.ui.Screen

/**
 * Preview of the item selection content with sample sections.
 */
@Preview
@Composable
private fun ItemSelectionScreenContentPreview() {
    // The content sits inside Screen so the preview is drawn in the same surrounding container as
    // the real screen.
    Screen {
        ItemSelectionScreenContent(
            Modifier.fillMaxSize(),
            persistentListOf(
                SelectionSection(
                    null,
                    listOf(
                        SelectionItem("1", "Show QR code", "Scan or share to get paid quickly", ImageDTO.Icon("ic_qr_code"))
                    )
                ),
                SelectionSection(
                    "Your family",
                    listOf(
                        SelectionItem("1", "Mom", null, ImageDTO.Avatar("https://randomuser.me/api/portraits", "Mom", "")),
                        SelectionItem("2", "Dad", null, ImageDTO.Avatar("https://randomuser.me/api/portraits", "Dad", ""))
                    )
                ),
                SelectionSection(
                    "Your accounts",
                    listOf(
                        SelectionItem("3", "Spend Anywhere", "$100.00", ImageDTO.Icon("ic_bank")),
                        SelectionItem("4", "[Spend control name]", "$100.00", ImageDTO.Icon("ic_bank"))
                    )
                )
            )
        ) {}
    }
}
