/* Part of the 3-D Secure device SDK's stand-in (see com.cardinalcommerce.cardinalmobilesdk.Cardinal). */
package com.cardinalcommerce.cardinalmobilesdk.enums;

public enum CardinalEnvironment { STAGING, PRODUCTION }
