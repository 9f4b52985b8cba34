/*
 * Stand-in for the 3-D Secure device SDK (Cardinal Mobile SDK, which the registry doesn't serve) that the card
 * processor's 3-D Secure client (com.braintreepayments.api, a served package) links against, with the members that it
 * calls. The Drop-in builds that client even when no 3-D Secure check is asked for. A device challenge can't be shown
 * here: setup hands back a session id made from the server's JWT, and a challenge that is continued comes back as
 * passed, with a JWT naming its transaction.
 */
package com.cardinalcommerce.cardinalmobilesdk;

import android.app.Activity;
import android.content.Context;
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalActionCode;
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalConfigurationParameters;
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalInitService;
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalValidateReceiver;

public class Cardinal {
    private static final Cardinal INSTANCE = new Cardinal();
    private CardinalConfigurationParameters parameters;

    public static Cardinal getInstance() {
        return INSTANCE;
    }

    public void configure(Context context, CardinalConfigurationParameters parameters) {
        this.parameters = parameters;
    }

    public void init(String jwt, CardinalInitService service) {
        if (parameters == null) service.onValidated(new ValidateResponse(CardinalActionCode.ERROR, "Not configured"), null);
        else service.onSetupCompleted("session-" + Integer.toHexString(jwt.hashCode()));
    }

    public void cca_continue(String transactionId, String payload, Activity activity, CardinalValidateReceiver receiver) {
        receiver.onValidated(activity, new ValidateResponse(CardinalActionCode.SUCCESS, ""), "jwt-" + transactionId);
    }
}
