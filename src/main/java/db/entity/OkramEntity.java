/*
 * Declares a requery entity mapped to table okram, with no properties of its own.
 */
package db.entity;

import io.requery.Entity;
import io.requery.Persistable;
import io.requery.Table;

@Entity
@Table(name = "okram")
public interface OkramEntity extends Persistable {
}
