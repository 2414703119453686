/*
 * Maps one stored rating event to a requery entity with four columns: a string key, an event id, a
 * long timestamp and an optional AdditionalInfo saved through a converter. The static initializer
 * builds one attribute per column and then the entity Type that lists them. Every public getter
 * and setter goes through the EntityProxy each instance owns, and the proxy tracks values together
 * with their PropertyState. The package-level static read, write and state helpers give the
 * anonymous property objects access to the private backing fields.
 */
package app.rating;

import app.info.AdditionalInfo;
import app.info.AdditionalInfoConverter;

import io.requery.Persistable;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.NumericAttribute;
import io.requery.meta.QueryAttribute;
import io.requery.meta.StringAttribute;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.LongProperty;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

/**
 * Implements EventEntity, which the Type also names as its base type, and Persistable so requery's
 * entity data store accepts it.
 */
public class RatingEventEntity implements EventEntity, Persistable {
    /**
     * Column metadata, assigned once in the static block; queries and the proxy address each
     * column through these objects.
     */
    public static final QueryAttribute ADDITIONAL_INFO;
    public static final StringAttribute EVENT_ID;
    public static final StringAttribute ID;
    public static final NumericAttribute TIMESTAMP;
    /**
     * Entity descriptor, built last in the static block from the four attributes. Each instance's
     * proxy is created against it, and class initialization finishes before any instance exists,
     * so it is never null there.
     */
    public static final Type TYPE;

    /**
     * State accessors: each returns the PropertyState field requery keeps for that column on the
     * given entity.
     */
    static PropertyState getAdditionalInfoState(RatingEventEntity ratingEventEntity) {
        return ratingEventEntity.additionalInfoState;
    }

    static PropertyState getEventIdState(RatingEventEntity ratingEventEntity) {
        return ratingEventEntity.eventIdState;
    }

    static PropertyState getIdState(RatingEventEntity ratingEventEntity) {
        return ratingEventEntity.idState;
    }

    /**
     * Lets the proxy provider inside TYPE reach the private proxy field.
     */
    static EntityProxy getProxy(RatingEventEntity ratingEventEntity) {
        return ratingEventEntity.proxy;
    }

    static PropertyState getTimestampState(RatingEventEntity ratingEventEntity) {
        return ratingEventEntity.timestampState;
    }

    /**
     * Raw field readers that bypass the proxy, so they return the stored field with no state
     * handling.
     */
    static AdditionalInfo readAdditionalInfo(RatingEventEntity ratingEventEntity) {
        return ratingEventEntity.additionalInfo;
    }

    static String readId(RatingEventEntity ratingEventEntity) {
        return ratingEventEntity.id;
    }

    static long readTimestamp(RatingEventEntity ratingEventEntity) {
        return ratingEventEntity.timestamp;
    }

    static String readEventId(RatingEventEntity ratingEventEntity) {
        return ratingEventEntity.eventId;
    }

    /**
     * State writers, reached through the state properties' set method.
     */
    static void setAdditionalInfoState(RatingEventEntity ratingEventEntity, PropertyState propertyState) {
        ratingEventEntity.additionalInfoState = propertyState;
    }

    static void setEventIdState(RatingEventEntity ratingEventEntity, PropertyState propertyState) {
        ratingEventEntity.eventIdState = propertyState;
    }

    static void setIdState(RatingEventEntity ratingEventEntity, PropertyState propertyState) {
        ratingEventEntity.idState = propertyState;
    }

    static void setTimestampState(RatingEventEntity ratingEventEntity, PropertyState propertyState) {
        ratingEventEntity.timestampState = propertyState;
    }

    /**
     * Raw field writers, reached through the value properties; they change only the field and
     * leave state handling to the caller.
     */
    static void writeAdditionalInfo(RatingEventEntity ratingEventEntity, AdditionalInfo additionalInfo) {
        ratingEventEntity.additionalInfo = additionalInfo;
    }

    static void writeId(RatingEventEntity ratingEventEntity, String str) {
        ratingEventEntity.id = str;
    }

    static void writeEventId(RatingEventEntity ratingEventEntity, String str) {
        ratingEventEntity.eventId = str;
    }

    static void writeTimestamp(RatingEventEntity ratingEventEntity, long value) {
        ratingEventEntity.timestamp = value;
    }

    static {
        // String type shared by the id and eventId attributes.
        Class<String> cls = String.class;
        // Value property for id: get and set route to the static helpers, so requery reads and
        // writes the private field through this object.
        Property<RatingEventEntity, String> idProperty = new Property<RatingEventEntity, String>() {

            public String read(RatingEventEntity ratingEventEntity) {
                return RatingEventEntity.readId(ratingEventEntity);
            }

            public void write(RatingEventEntity ratingEventEntity, String str) {
                RatingEventEntity.writeId(ratingEventEntity, str);
            }

            @Override
            public String get(RatingEventEntity ratingEventEntity) {
                return read(ratingEventEntity);
            }

            @Override
            public void set(RatingEventEntity ratingEventEntity, String str) {
                write(ratingEventEntity, str);
            }
        };
        // The column name is passed as given and differs from the property name set on the next
        // line.
        AttributeBuilder<RatingEventEntity, String> attributeBuilder = new AttributeBuilder<>("xxkol", cls);
        // Marks id as the primary key. Because it is not generated and not nullable, the
        // application must assign it before insert.
        attributeBuilder.setProperty(idProperty).setPropertyName("id").setPropertyState(new Property<RatingEventEntity, PropertyState>() {

            public PropertyState readState(RatingEventEntity ratingEventEntity) {
                return RatingEventEntity.getIdState(ratingEventEntity);
            }

            public void writeState(RatingEventEntity ratingEventEntity, PropertyState propertyState) {
                RatingEventEntity.setIdState(ratingEventEntity, propertyState);
            }

            @Override
            public PropertyState get(RatingEventEntity ratingEventEntity) {
                return readState(ratingEventEntity);
            }

            @Override
            public void set(RatingEventEntity ratingEventEntity, PropertyState propertyState) {
                writeState(ratingEventEntity, propertyState);
            }
        }).setKey(true).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false);
        // Typed as StringAttribute, so string-specific query conditions apply to this column.
        ID = attributeBuilder.buildString();
        // Same pattern for eventId, which is non-null but not a key.
        Property<RatingEventEntity, String> eventIdProperty = new Property<RatingEventEntity, String>() {

            public String read(RatingEventEntity ratingEventEntity) {
                return RatingEventEntity.readEventId(ratingEventEntity);
            }

            public void write(RatingEventEntity ratingEventEntity, String str) {
                RatingEventEntity.writeEventId(ratingEventEntity, str);
            }

            @Override
            public String get(RatingEventEntity ratingEventEntity) {
                return read(ratingEventEntity);
            }

            @Override
            public void set(RatingEventEntity ratingEventEntity, String str) {
                write(ratingEventEntity, str);
            }
        };
        AttributeBuilder<RatingEventEntity, String> attributeBuilder2 = new AttributeBuilder<>("lzqze", cls);
        attributeBuilder2.setProperty(eventIdProperty).setPropertyName("eventId").setPropertyState(new Property<RatingEventEntity, PropertyState>() {

            public PropertyState readState(RatingEventEntity ratingEventEntity) {
                return RatingEventEntity.getEventIdState(ratingEventEntity);
            }

            public void writeState(RatingEventEntity ratingEventEntity, PropertyState propertyState) {
                RatingEventEntity.setEventIdState(ratingEventEntity, propertyState);
            }

            @Override
            public PropertyState get(RatingEventEntity ratingEventEntity) {
                return readState(ratingEventEntity);
            }

            @Override
            public void set(RatingEventEntity ratingEventEntity, PropertyState propertyState) {
                writeState(ratingEventEntity, propertyState);
            }
        }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false);
        EVENT_ID = attributeBuilder2.buildString();
        // LongProperty adds primitive getLong and setLong, so the timestamp moves without boxing.
        // The boxed get and set delegate to them.
        LongProperty<RatingEventEntity> timestampProperty = new LongProperty<RatingEventEntity>() {

            public Long read(RatingEventEntity ratingEventEntity) {
                return Long.valueOf(readLong(ratingEventEntity));
            }

            public long readLong(RatingEventEntity ratingEventEntity) {
                return RatingEventEntity.readTimestamp(ratingEventEntity);
            }

            public void write(RatingEventEntity ratingEventEntity, Long value) {
                // Unboxing here means a null Long throws NullPointerException.
                writeLong(ratingEventEntity, value.longValue());
            }

            public void writeLong(RatingEventEntity ratingEventEntity, long value) {
                RatingEventEntity.writeTimestamp(ratingEventEntity, value);
            }

            @Override
            public Long get(RatingEventEntity ratingEventEntity) {
                return read(ratingEventEntity);
            }

            @Override
            public long getLong(RatingEventEntity ratingEventEntity) {
                return readLong(ratingEventEntity);
            }

            @Override
            public void set(RatingEventEntity ratingEventEntity, Long value) {
                write(ratingEventEntity, value);
            }

            @Override
            public void setLong(RatingEventEntity ratingEventEntity, long value) {
                writeLong(ratingEventEntity, value);
            }
        };
        // Long.TYPE is the primitive long class, matching the primitive timestamp field.
        AttributeBuilder<RatingEventEntity, Long> attributeBuilder3 = new AttributeBuilder<>("gszln", Long.TYPE);
        attributeBuilder3.setProperty(timestampProperty).setPropertyName("timestamp").setPropertyState(new Property<RatingEventEntity, PropertyState>() {

            public PropertyState readState(RatingEventEntity ratingEventEntity) {
                return RatingEventEntity.getTimestampState(ratingEventEntity);
            }

            public void writeState(RatingEventEntity ratingEventEntity, PropertyState propertyState) {
                RatingEventEntity.setTimestampState(ratingEventEntity, propertyState);
            }

            @Override
            public PropertyState get(RatingEventEntity ratingEventEntity) {
                return readState(ratingEventEntity);
            }

            @Override
            public void set(RatingEventEntity ratingEventEntity, PropertyState propertyState) {
                writeState(ratingEventEntity, propertyState);
            }
        }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false);
        // Typed as NumericAttribute, which allows range comparisons on timestamps in queries.
        TIMESTAMP = attributeBuilder3.buildNumeric();
        Property<RatingEventEntity, AdditionalInfo> additionalInfoProperty = new Property<RatingEventEntity, AdditionalInfo>() {

            public AdditionalInfo read(RatingEventEntity ratingEventEntity) {
                return RatingEventEntity.readAdditionalInfo(ratingEventEntity);
            }

            public void write(RatingEventEntity ratingEventEntity, AdditionalInfo additionalInfo) {
                RatingEventEntity.writeAdditionalInfo(ratingEventEntity, additionalInfo);
            }

            @Override
            public AdditionalInfo get(RatingEventEntity ratingEventEntity) {
                return read(ratingEventEntity);
            }

            @Override
            public void set(RatingEventEntity ratingEventEntity, AdditionalInfo additionalInfo) {
                write(ratingEventEntity, additionalInfo);
            }
        };
        // The property name set below is getAdditionalInfo, not the field name additionalInfo.
        AttributeBuilder<RatingEventEntity, AdditionalInfo> attributeBuilder4 = new AttributeBuilder<>("skazl", AdditionalInfo.class);
        attributeBuilder4.setProperty(additionalInfoProperty).setPropertyName("getAdditionalInfo").setPropertyState(new Property<RatingEventEntity, PropertyState>() {

            public PropertyState readState(RatingEventEntity ratingEventEntity) {
                return RatingEventEntity.getAdditionalInfoState(ratingEventEntity);
            }

            public void writeState(RatingEventEntity ratingEventEntity, PropertyState propertyState) {
                RatingEventEntity.setAdditionalInfoState(ratingEventEntity, propertyState);
            }

            @Override
            public PropertyState get(RatingEventEntity ratingEventEntity) {
                return readState(ratingEventEntity);
            }

            @Override
            public void set(RatingEventEntity ratingEventEntity, PropertyState propertyState) {
                writeState(ratingEventEntity, propertyState);
            }
        }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setConverter(new AdditionalInfoConverter());
        // Unlike the other columns, additionalInfo is nullable and stored through
        // AdditionalInfoConverter, so the converter decides its stored form. A plain build yields
        // a QueryAttribute.
        ADDITIONAL_INFO = attributeBuilder4.build();
        // Builds the entity Type under the given name. All four attributes are built earlier in
        // this block, which addAttribute needs.
        TypeBuilder<RatingEventEntity> typeBuilder = new TypeBuilder<>(RatingEventEntity.class, "xpvll");
        // The Type is cacheable, mutable and stateful. The factory creates empty instances for
        // rows requery materializes, and the proxy provider returns each entity's own proxy.
        TYPE = typeBuilder.setBaseType(EventEntity.class).setCacheable(true).setImmutable(false).setReadOnly(false).setStateless(false).setView(false).setFactory(new Supplier<RatingEventEntity>() {
            @Override
            public RatingEventEntity get() {
                return new RatingEventEntity();
            }
        }).setProxyProvider(new Function<RatingEventEntity, EntityProxy<RatingEventEntity>>() {
            public EntityProxy<RatingEventEntity> proxyOf(RatingEventEntity ratingEventEntity) {
                return RatingEventEntity.getProxy(ratingEventEntity);
            }

            @Override
            public EntityProxy<RatingEventEntity> apply(RatingEventEntity ratingEventEntity) {
                return proxyOf(ratingEventEntity);
            }
        }).addAttribute(TIMESTAMP).addAttribute(EVENT_ID).addAttribute(ID).addAttribute(ADDITIONAL_INFO).build();
    }

    /**
     * Equality is delegated to the proxies, and an object of another class is never equal.
     */
    public boolean equals(Object obj) {
        return (obj instanceof RatingEventEntity) && ((RatingEventEntity) obj).proxy.equals(this.proxy);
    }

    /**
     * Getters read through the proxy rather than the field, so requery's state handling applies to
     * every read.
     */
    public AdditionalInfo getAdditionalInfo() {
        return (AdditionalInfo) this.proxy.get(ADDITIONAL_INFO);
    }

    public String getEventId() {
        return (String) this.proxy.get(EVENT_ID);
    }

    /**
     * The proxy returns a boxed Long, which is unboxed here.
     */
    public long getTimestamp() {
        return ((Long) this.proxy.get(TIMESTAMP)).longValue();
    }

    /**
     * Delegates to the proxy, which keeps it consistent with equals.
     */
    public int hashCode() {
        return this.proxy.hashCode();
    }

    /**
     * Setters go through the proxy so requery sees each change for insert or update.
     */
    public void setAdditionalInfo(AdditionalInfo additionalInfo) {
        this.proxy.set(ADDITIONAL_INFO, additionalInfo);
    }

    public void setEventId(String str) {
        this.proxy.set(EVENT_ID, str);
    }

    /**
     * Sets the primary key; ValmeVoEventStore assigns a fresh random UUID string before each
     * insert.
     */
    public void setId(String str) {
        this.proxy.set(ID, str);
    }

    public void setTimestamp(long value) {
        this.proxy.set(TIMESTAMP, Long.valueOf(value));
    }

    public String toString() {
        return this.proxy.toString();
    }

    /**
     * Backing fields, each with its PropertyState. Within this class, only the static helpers
     * above touch them.
     */
    private PropertyState additionalInfoState;
    private AdditionalInfo additionalInfo;
    private PropertyState eventIdState;
    private String eventId;
    private PropertyState idState;
    private String id;
    /**
     * Created per instance against TYPE; transient, so Java serialization skips it.
     */
    private final transient EntityProxy<RatingEventEntity> proxy = new EntityProxy<>(this, TYPE);
    private PropertyState timestampState;
    private long timestamp;
}
