/*
 * Declares an interface that fixes EntityLookup's type argument to String and adds no methods.
 */
package threeds.card;

import app.entity.EntityLookup;

public interface ThreeDsCardIdProvider extends EntityLookup<String> {
}
