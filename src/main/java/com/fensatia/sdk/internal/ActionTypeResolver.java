/*
 * Keeps the mapping from a message to its response type behind one method, which ActionTypeMapper
 * supplies.
 */
package com.fensatia.sdk.internal;

/**
 * Tells which response type an action message carries; a kind it does not know raises
 * UnknownTypeException. Written from its implementor ActionTypeMapper.
 */
public interface ActionTypeResolver {
    app.auth.sdk.ResponseType toResponseType(ActionMessage actionMessage) throws UnknownTypeException;
}
