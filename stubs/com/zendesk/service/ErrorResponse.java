/* Stand-in for the Zendesk Support SDK (not served by the registry): only the members the app calls. */
package com.zendesk.service;

/** Why a Zendesk call failed. */
public interface ErrorResponse {
    String getReason();
}
