/*
 * Narrows EntityLookup to String keys and adds no members of its own.
 */
package solmerel;

import app.entity.EntityLookup;

public interface DocumentTypeStore extends EntityLookup<String> {
}
