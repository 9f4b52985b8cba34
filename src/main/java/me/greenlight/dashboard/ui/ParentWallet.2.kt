package me.greenlight.dashboard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.ui.token.GLUiTheme

@Preview
@Composable
private fun ParentWalletSimplePreview() {
    GLUiTheme {
    }
}

@Preview
@Composable
private fun ParentWalletWithOptionsPreview() {
    GLUiTheme {
    }
}

@Preview
@Composable
private fun ParentWalletAutoFundingPreview() {
    GLUiTheme {
    }
}

@Preview
@Composable
private fun ParentWalletAutoFundingWithOptionsPreview() {
    GLUiTheme {
    }
}

@Preview
@Composable
private fun ParentWalletAutoFundingListPreview() {
    GLUiTheme {
    }
}

@Preview
@Composable
private fun ParentWalletAutoFundingCarouselPreview() {
    GLUiTheme {
    }
}
