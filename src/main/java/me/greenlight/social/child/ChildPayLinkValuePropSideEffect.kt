/*
 * Side effect type for the value prop screen; it holds no data.
 */
package me.greenlight.social.child

class ChildPayLinkValuePropSideEffect
