/*
 * Declares the requery entity interface bound to the annotated table name.
 */
package app.identity;

import io.requery.Entity;
import io.requery.Persistable;
import io.requery.Table;

@Entity
@Table(name = "prhpe")

public interface IdentityEntity extends Persistable {
}
