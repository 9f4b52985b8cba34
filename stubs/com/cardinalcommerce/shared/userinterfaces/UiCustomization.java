/* Part of the 3-D Secure device SDK's stand-in (see com.cardinalcommerce.cardinalmobilesdk.Cardinal): the challenge screen's looks, which it doesn't show. */
package com.cardinalcommerce.shared.userinterfaces;

public class UiCustomization {
}
