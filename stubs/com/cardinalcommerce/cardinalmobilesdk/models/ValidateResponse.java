/* Part of the 3-D Secure device SDK's stand-in (see com.cardinalcommerce.cardinalmobilesdk.Cardinal). */
package com.cardinalcommerce.cardinalmobilesdk.models;

public class ValidateResponse implements java.io.Serializable {
    private final CardinalActionCode actionCode;
    private final String errorDescription;

    public ValidateResponse(CardinalActionCode actionCode, String errorDescription) {
        this.actionCode = actionCode;
        this.errorDescription = errorDescription;
    }

    public CardinalActionCode getActionCode() {
        return actionCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
