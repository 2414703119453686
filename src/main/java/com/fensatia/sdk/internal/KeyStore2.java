/*
 * Saves, fetches and deletes DateQuery values by string id, and loads TokenGenerators by id.
 */
package com.fensatia.sdk.internal;

public interface KeyStore2
{


    public void save(String id, DateQuery value);

    public DateQuery fetch(String id);

    public void delete(String id);


    public TokenGenerator load(String id);

}
