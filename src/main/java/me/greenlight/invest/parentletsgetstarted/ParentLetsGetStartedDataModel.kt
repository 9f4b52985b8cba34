/*
 * Base type for the data items the UI model's subjects push to the view.
 */
package me.greenlight.invest.parentletsgetstarted

sealed class ParentLetsGetStartedDataModel
