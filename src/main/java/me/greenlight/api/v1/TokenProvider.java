/*
 * Single-method source of a token string, read on demand through getToken.
 */
package me.greenlight.api.v1;

public interface TokenProvider {
    String getToken();
}
