/* Part of the 3-D Secure device SDK's stand-in (see com.cardinalcommerce.cardinalmobilesdk.Cardinal). */
package com.cardinalcommerce.cardinalmobilesdk.services;

import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;

public interface CardinalInitService {
    void onSetupCompleted(String consumerSessionId);

    void onValidated(ValidateResponse response, String serverJwt);
}
