package me.greenlight.debit.v1.customcard.model

/**
 * Defines the current mode of the flow.
 *
 * SINGLE_CHILD: the flow handles one child.
 * MULTI_CHILD: the flow handles multiple children.
 */
enum class CustomCardMode {
    SINGLE_CHILD, MULTI_CHILD
}
