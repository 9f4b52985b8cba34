package me.greenlight.app.refresh.help

/**
 * Represents mutations to the model,
 * which will be emitted individually
 */
sealed class HelpWebViewDataModel {

}
