/*
 * Gives callers a new instance of the concrete factory that picks each model type's Gson adapter.
 */
package me.greenlight.api.v1.model.gson;

import com.google.gson.TypeAdapterFactory;

public abstract class ModelAdapterFactory implements TypeAdapterFactory {
    public static TypeAdapterFactory create() {
        return new AutoValueGson_ModelAdapterFactory();
    }
}
