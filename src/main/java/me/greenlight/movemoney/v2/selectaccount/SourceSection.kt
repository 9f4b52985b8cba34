/*
 * Maps data-layer accounts and section items into Parcelable models that can travel in a Bundle or
 * saved state. An AccountSection wraps a list of accounts with an optional title and optional
 * header and footer items. Callers build its parts with the from factories on Account and
 * SectionItem. These factories are stateless field-by-field mappings.
 */
package me.greenlight.movemoney.v2.selectaccount

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import me.greenlight.movemoney.data.ImageDTO
import me.greenlight.movemoney.v2.data.AccountDTO
import me.greenlight.movemoney.v2.data.Section

object SourceSection {
    /**
     * Header, title and footer may each be null. The accounts list is non-null but may be empty.
     */
    @Parcelize
    data class AccountSection(val header: SectionItem?, val title: String?, val accounts: List<Account>, val footer: SectionItem?) : Parcelable

    @Parcelize
    data class Account(
        val id: String,
        val image: ImageDTO,
        val title: String,
        val subtitle: String,
        val details: String?,
        val type: String,
    ) : Parcelable {
        companion object {
            /**
             * Balance-type accounts have no details source, so they get the formatted eligible
             * balance as subtitle and an empty, non-null details. Only external funding sources
             * pass through their own subtitle and details, which may be null. The when has no else
             * branch, so a new AccountDTO subtype will not compile until a branch is added here.
             */
            fun from(account: AccountDTO) = when (account) {
                is AccountDTO.ExternalFundingSource -> Account(
                    id = account.id,
                    image = account.image,
                    title = account.name,
                    subtitle = account.subtitle,
                    details = account.details,
                    type = account.type,
                )
                is AccountDTO.FamilyBalance -> Account(
                    id = account.id,
                    image = account.image,
                    title = account.name,
                    subtitle = account.formattedEligibleBalance,
                    details = "",
                    type = account.type,
                )
                is AccountDTO.PrepaidParentAccount -> Account(
                    id = account.id,
                    image = account.image,
                    title = account.name,
                    subtitle = account.formattedEligibleBalance,
                    details = "",
                    type = account.type,
                )
            }
        }
    }

    /**
     * The sealed interface lets the header and footer slots hold either a Card or a Button, and a
     * when over them can be exhaustive.
     */
    sealed interface SectionItem : Parcelable {
        @Parcelize
        data class Card(
            val id: String,
            val title: String,
            val subtitle: String,
        ) : SectionItem

        @Parcelize
        data class Button(
            val id: String,
            val text: String,
            val iconName: String?,
            val style: String,
            val cta: Section.ButtonCta,
        ) : SectionItem

        companion object {
            /**
             * Some fields are renamed on the way: icon becomes iconName, and the card's message
             * becomes subtitle. The button's cta is passed through unchanged.
             */
            fun from(item: Section.Item): SectionItem = when (item) {
                is Section.Item.Button -> Button(
                    id = item.id,
                    text = item.text,
                    iconName = item.icon,
                    style = item.style,
                    cta = item.cta,
                )
                is Section.Item.Card -> Card(
                    id = item.id,
                    title = item.title,
                    subtitle = item.message,
                )
            }
        }
    }
}
