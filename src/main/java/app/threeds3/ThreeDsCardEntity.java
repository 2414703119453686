package app.threeds3;

import io.requery.Entity;
import io.requery.Persistable;
import io.requery.Table;

/**
 * Entity for storing 3DS card data.
 */
@Entity
@Table(name = "baerb")
public interface ThreeDsCardEntity extends Persistable {
}
