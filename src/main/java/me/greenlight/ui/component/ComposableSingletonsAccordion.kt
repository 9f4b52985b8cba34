/*
 * Holds preset Composable lambdas that render accordion samples with Component.Accordion, each
 * given a title and a Boolean and sometimes an icon and a fourth string. The accordions wrap a
 * full row, a single heading, or a pair of toggles passed through vertical(). lambda_7 and
 * lambda_8 read sibling fields inside their bodies, so those fields are looked up each time they
 * run rather than when this object is set up.
 */
package me.greenlight.ui.component

import androidx.compose.runtime.Composable

import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Icon

/** Composable lambdas without captures, kept as shared singleton instances. */
internal object `ComposableSingletons$AccordionKt` {
    internal val lambda_1 = @Composable {
        Component.Accordion("Testing", true) {
            Element.Full(Icon.Checkmark, "Example item")
        }
    }
    /**
     * A lone toggle row that also passes a second icon through the named icon argument, which no
     * other toggle here does.
     */
    internal val lambda_2 = @Composable {
        Element.Toggle(
            Icon.User,
            "Roles & Permissions",
            enabled = true,
            onToggle = {},
            icon = Icon.Lock
        )
    }
    internal val lambda_3 = @Composable {
        Component.Accordion("Testing", true) {
            listOf(
                Element.Toggle(Icon.User, "In app", enabled = true, onToggle = {}),
                Element.Toggle(Icon.Envelope, "Email", enabled = true, onToggle = {}),
            ).vertical()
        }
    }
    internal val lambda_4 = @Composable {
        Component.Accordion("Testing", true, Icon.User, "Contacts") { Element.Heading("Jane Smith") }
    }
    internal val lambda_5 = @Composable {
        Element.Full(Element.Avatar("i", size = 32)) { Element.Heading("Jane Smith") }
    }
    internal val lambda_6 = @Composable {
        Component.Accordion("Testing", true) {
            listOf(
                Element.Toggle(Icon.User, "In app", enabled = true, onToggle = {}),
                Element.Toggle(Icon.Envelope, "Email", enabled = true, onToggle = {}),
            ).vertical()
        }
    }
    /**
     * Passes lambda_6 as the named content argument instead of a trailing lambda, and adds a no-op
     * onClick.
     */
    internal val lambda_7 = @Composable {
        Component.Accordion("Testing", true, onClick = {}, content = lambda_6)
    }
    /**
     * Combines lambdas 1, 2, 3, 4 and 7 in that order through vertical(); lambda_6 appears only
     * nested inside lambda_7.
     */
    internal val lambda_8 = @Composable {
        listOf(
            lambda_1,
            lambda_2,
            lambda_3,
            lambda_4,
            lambda_7,
        ).vertical()
    }
    /**
     * Builds the same two avatar toggles as lambdas 10 and 11, but with no accordion around them;
     * each painter is an Avatar built from that toggle's own label.
     */
    internal val lambda_9 = @Composable {
        listOf(
            Element.Toggle(Icon.User, "Contacts", enabled = true, onToggle = {}, painter = Element.Avatar("Contacts")),
            Element.Toggle(Icon.User, "Jane Smith", enabled = true, onToggle = {}, painter = Element.Avatar("Jane Smith")),
        ).vertical()
    }
    /**
     * Names the subtitle argument, while lambda_4 and lambda_11 pass their fourth string
     * positionally.
     */
    internal val lambda_10 = @Composable {
        Component.Accordion("Testing", true, Icon.User, subtitle = "Maria, John") {
            listOf(
                Element.Toggle(Icon.User, "Contacts", enabled = true, onToggle = {}, painter = Element.Avatar("Contacts")),
                Element.Toggle(Icon.User, "Jane Smith", enabled = true, onToggle = {}, painter = Element.Avatar("Jane Smith")),
            ).vertical()
        }
    }
    internal val lambda_11 = @Composable {
        Component.Accordion("Testing", true, Icon.User, "Contact All") {
            listOf(
                Element.Toggle(Icon.User, "Contacts", enabled = true, onToggle = {}, painter = Element.Avatar("Contacts")),
                Element.Toggle(Icon.User, "Jane Smith", enabled = true, onToggle = {}, painter = Element.Avatar("Jane Smith")),
            ).vertical()
        }
    }
}
