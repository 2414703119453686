/*
 * Declares an interface that fixes EntityReader's type arguments to Optional<ThreeDsCard> and
 * String, with no methods of its own.
 */
package threeds.card;

import com.google.common.base.Optional;

import app.entity.EntityReader;

public interface ThreeDsCardLoader extends EntityReader<Optional<ThreeDsCard>, String> {
}
