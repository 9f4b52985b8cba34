/* Part of the 3-D Secure device SDK's stand-in (see com.cardinalcommerce.cardinalmobilesdk.Cardinal). */
package com.cardinalcommerce.cardinalmobilesdk.models;

public enum CardinalActionCode { SUCCESS, NOACTION, FAILURE, ERROR, CANCEL, TIMEOUT }
