package app.rating;

import io.requery.Entity;
import io.requery.Persistable;
import io.requery.Table;

/**
 * Requery entity marker of the stored in-app rating events (table "xpvll"); RatingEventEntity
 * is its generated row type. Written from RatingEventEntity's base type and the entity model name
 * DataStoreInitializer gives ("EventEntity").
 */
@Entity
@Table(name = "xpvll")
public interface EventEntity extends Persistable {
}
