package me.greenlight.ui.pattern

/**
 * An object holding the various pattern types of the design system
 */
object Pattern {
    /**
     * Identifiers for headline patterns
     */
    object Headline {
        /** An identifier for basic-sized headline patterns.  */
        object Base

        /** An identifier for illustrated-sized headline patterns.  */
        object Illustrated {
            /**
             * Each size is its own singleton type, so Illustrated.Sm and Avatar.Sm are distinct
             * and can't be mixed up.
             */
            object Sm
            object Md
            object Lg
        }

        /** An identifier for avatar-sized headline patterns.  */
        object Avatar {
            object Sm
            object Md
            object Lg
        }

        /** An identifier for icon-sized headline patterns.  */
        object Icon {
            object Sm
            object Md
            object Lg
        }
    }

    /**
     * Identifiers for emphasis patterns
     */
    object Emphasis {
        /**
         * Emphasis offers Base, Illustrated and Avatar only; there is no Icon variant as in
         * Headline.
         */
        object Base

        object Illustrated {
            object Sm
            object Md
            object Lg
        }

        object Avatar {
            object Sm
            object Md
            object Lg
        }
    }

    /**
     * Identifiers for content patterns
     */
    object Content {

        /**
         * Identifiers for base content patterns
         */
        object Base {
            object Tldr
            object Detail
            object Description
        }

        object Icon {
            object Tldr
            /**
             * Icon content has only the Sm size for Detail and Description; Tldr takes no size.
             */
            object Detail { object Sm }
            object Description { object Sm }

        }

        object Avatar {
            object Tldr
            object Detail {
                object Sm
                object Md
                object Lg
            }

            object Description {
                object Sm
                object Md
                object Lg
            }
        }

        object Illustrated {
            object Tldr
            object Detail {
                object Sm
                object Md
                object Lg
            }

            object Description {
                object Sm
                object Md
                object Lg
            }
        }

    }

    /**
     * Has no members here; calls like Pattern.Graphics.HorizontalNamedProgress resolve to
     * extension functions on this object.
     */
    object Graphics
}
