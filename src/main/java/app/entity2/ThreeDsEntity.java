/*
 * Declares a requery-persisted entity type bound to its own table, with no attributes declared
 * here.
 */
package app.entity2;

import io.requery.Entity;
import io.requery.Persistable;
import io.requery.Table;

@Entity
@Table(name = "lsywr")
public interface ThreeDsEntity extends Persistable {
}
