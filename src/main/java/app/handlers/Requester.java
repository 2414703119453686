/*
 * An EntityLookup with Object as its type argument; it adds no methods.
 */
package app.handlers;

import app.entity.EntityLookup;

public interface Requester extends EntityLookup<Object> {
}
