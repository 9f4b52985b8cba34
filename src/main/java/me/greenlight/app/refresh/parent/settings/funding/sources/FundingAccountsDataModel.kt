/*
 * Declares an empty sealed base type for the funding accounts data model.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

sealed class FundingAccountsDataModel {

}
