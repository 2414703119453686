/*
 * Implements the requery entity for a stored 3DS card as hand-written metadata. Four static string
 * attributes describe the columns. Each attribute has one Property that reads and writes a private
 * value field and another that stores that field's PropertyState. The static type ties the
 * attributes to a factory and a proxy provider, and every instance owns an EntityProxy built from
 * that type. The public getters and setters, equals, hashCode and toString all go through that
 * proxy rather than touching the raw fields.
 */
package app.threeds3;

import io.requery.Persistable;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.StringAttribute;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

/**
 * Entity for storing 3DS card data.
 */
public class ThreeDsCardRecord implements ThreeDsCardEntity, Persistable {
    /**
     * Column metadata shared by all instances, each assigned exactly once in the static block
     * below. Static initializers run in textual order, so the block must stay above type, which
     * adds these attributes. If type were moved above the block, it would receive null attributes.
     */
    public static final StringAttribute<ThreeDsCardRecord, String> cardId;
    public static final StringAttribute<ThreeDsCardRecord, String> state;
    public static final StringAttribute<ThreeDsCardRecord, String> target;
    public static final StringAttribute<ThreeDsCardRecord, String> authMethod;

    static {
        // cardId is the only attribute marked as a key, and it is non-nullable. Rows are therefore
        // identified by card ID, which is also the column that the repository's lookups and
        // deletes filter on.
        cardId = new AttributeBuilder("vpbib", String.class)
                .setProperty(new Property() {
                    // The typed read and write helpers do the actual field access. get and set,
                    // which requery calls with plain Object arguments, only cast and delegate to
                    // them.
                    public String read(ThreeDsCardRecord threeDsCardEntity) {
                        return threeDsCardEntity.cardIdValue;
                    }

                    public void write(ThreeDsCardRecord threeDsCardEntity, String value) {
                        threeDsCardEntity.cardIdValue = value;
                    }

                    @Override
                    public Object get(Object entity) {
                        return read((ThreeDsCardRecord) entity);
                    }

                    @Override
                    public void set(Object entity, Object value) {
                        // A value of any type other than String fails here with ClassCastException
                        // from the cast.
                        write((ThreeDsCardRecord) entity, (String) value);
                    }
                })
                .setPropertyName("getCardId")
                .setPropertyState(new Property() {
                    // This second Property keeps the column's PropertyState in its own field,
                    // apart from the value itself.
                    public PropertyState read(ThreeDsCardRecord threeDsCardEntity) {
                        return threeDsCardEntity.cardIdPropertyState;
                    }

                    public void write(ThreeDsCardRecord threeDsCardEntity, PropertyState propertyState) {
                        threeDsCardEntity.cardIdPropertyState = propertyState;
                    }

                    @Override
                    public Object get(Object entity) {
                        return read((ThreeDsCardRecord) entity);
                    }

                    @Override
                    public void set(Object entity, Object value) {
                        write((ThreeDsCardRecord) entity, (PropertyState) value);
                    }
                })
                .setKey(true)
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(false)
                .setUnique(false)
                .buildString();
        // state is required like cardId but is not a key, and unique is false, so many rows may
        // hold the same state. Its text is the name written by ThreeDsCardMapper.formatCardState.
        state = (new AttributeBuilder("smtwq", String.class))
                .setProperty(new Property() {
                    public String read(ThreeDsCardRecord threeDsCardEntity) {
                        return threeDsCardEntity.stateValue;
                    }

                    public void write(ThreeDsCardRecord threeDsCardEntity, String value) {
                        threeDsCardEntity.stateValue = value;
                    }

                    @Override
                    public Object get(Object entity) {
                        return read((ThreeDsCardRecord) entity);
                    }

                    @Override
                    public void set(Object entity, Object value) {
                        write((ThreeDsCardRecord) entity, (String) value);
                    }
                })
                .setPropertyName("getState")
                .setPropertyState(new Property() {
                    // Same pattern as cardId: the state's PropertyState has its own field, written
                    // only through this Property.
                    public PropertyState read(ThreeDsCardRecord threeDsCardEntity) {
                        return threeDsCardEntity.statePropertyState;
                    }

                    public void write(ThreeDsCardRecord threeDsCardEntity, PropertyState propertyState) {
                        threeDsCardEntity.statePropertyState = propertyState;
                    }

                    @Override
                    public Object get(Object entity) {
                        return read((ThreeDsCardRecord) entity);
                    }

                    @Override
                    public void set(Object entity, Object value) {
                        write((ThreeDsCardRecord) entity, (PropertyState) value);
                    }
                })
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(false)
                .setUnique(false)
                .buildString();
        // target and authMethod are the only nullable columns. This matches the mapper, which
        // reads them back through Optional.fromNullable and writes them unchanged.
        target = new AttributeBuilder("rqzkw", String.class)
                .setProperty(new Property() {
                    public String read(ThreeDsCardRecord threeDsCardEntity) {
                        return threeDsCardEntity.targetValue;
                    }

                    public void write(ThreeDsCardRecord threeDsCardEntity, String value) {
                        threeDsCardEntity.targetValue = value;
                    }

                    @Override
                    public Object get(Object entity) {
                        return read((ThreeDsCardRecord) entity);
                    }

                    @Override
                    public void set(Object entity, Object value) {
                        write((ThreeDsCardRecord) entity, (String) value);
                    }
                })
                .setPropertyName("getTarget")
                .setPropertyState(new Property() {
                    public PropertyState read(ThreeDsCardRecord threeDsCardEntity) {
                        return threeDsCardEntity.targetPropertyState;
                    }

                    public void write(ThreeDsCardRecord threeDsCardEntity, PropertyState propertyState) {
                        threeDsCardEntity.targetPropertyState = propertyState;
                    }

                    @Override
                    public Object get(Object entity) {
                        return read((ThreeDsCardRecord) entity);
                    }

                    @Override
                    public void set(Object entity, Object value) {
                        write((ThreeDsCardRecord) entity, (PropertyState) value);
                    }
                })
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildString();
        // Same shape as target: nullable, not a key, not unique, not lazy and writable.
        authMethod = new AttributeBuilder("lcmfj", String.class)
                .setProperty(new Property() {
                    public String read(ThreeDsCardRecord threeDsCardEntity) {
                        return threeDsCardEntity.authMethodValue;
                    }

                    public void write(ThreeDsCardRecord threeDsCardEntity, String value) {
                        threeDsCardEntity.authMethodValue = value;
                    }

                    @Override
                    public Object get(Object entity) {
                        return read((ThreeDsCardRecord) entity);
                    }

                    @Override
                    public void set(Object entity, Object value) {
                        write((ThreeDsCardRecord) entity, (String) value);
                    }
                })
                .setPropertyName("getAuthMethod")
                .setPropertyState(new Property() {
                    // The PropertyState accessors for authMethod mirror those of the other three
                    // columns.
                    public PropertyState read(ThreeDsCardRecord threeDsCardEntity) {
                        return threeDsCardEntity.authMethodPropertyState;
                    }

                    public void write(ThreeDsCardRecord threeDsCardEntity, PropertyState propertyState) {
                        threeDsCardEntity.authMethodPropertyState = propertyState;
                    }

                    @Override
                    public Object get(Object entity) {
                        return read((ThreeDsCardRecord) entity);
                    }

                    @Override
                    public void set(Object entity, Object value) {
                        write((ThreeDsCardRecord) entity, (PropertyState) value);
                    }
                })
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildString();
    }

    /**
     * Built after the static block because it reads all four attributes. It uses the same table
     * name declared on ThreeDsCardEntity, and is marked cacheable and mutable.
     */
    public static final Type<ThreeDsCardRecord> type = new TypeBuilder<>(ThreeDsCardRecord.class, "baerb")
            .setBaseType(ThreeDsCardEntity.class)
            .setCacheable(true)
            .setImmutable(false)
            .setReadOnly(false)
            .setStateless(false)
            .setView(false)
            .setFactory(new Supplier() {
                @Override
                public ThreeDsCardRecord get() {
                    // The factory gives requery a way to create blank records through the
                    // no-argument constructor.
                    return new ThreeDsCardRecord();
                }
            })
            .setProxyProvider(new Function() {
                // The proxy provider hands requery each record's own EntityProxy instead of
                // creating a new one. The state recorded by the setters is therefore the state
                // requery works with.
                public EntityProxy toProxy(ThreeDsCardRecord entity) {
                    return getEntityProxy(entity);
                }

                @Override
                public Object apply(Object o) {
                    return toProxy((ThreeDsCardRecord) o);
                }
            })
            .addAttribute(target)
            .addAttribute(state)
            .addAttribute(cardId)
            .addAttribute(authMethod)
            .build();

    /**
     * Package-level accessor that the proxy provider above uses to reach the private proxy field.
     */
    static EntityProxy getEntityProxy(ThreeDsCardRecord record) {
        return record.entityProxy;
    }

    /**
     * Each instance gets its own proxy bound to this record and the shared type. Because it is
     * transient, Java serialization skips it.
     */
    private final transient EntityProxy entityProxy = new EntityProxy(
            this,
            type
    );

    /**
     * Within this class, these fields are read and written only by the PropertyState Property
     * objects in the static block.
     */
    private PropertyState cardIdPropertyState;
    private PropertyState statePropertyState;
    private PropertyState targetPropertyState;
    private PropertyState authMethodPropertyState;
    /**
     * Raw column values. The public accessors reach them only through entityProxy, which uses the
     * attribute Property objects.
     */
    private String cardIdValue;
    private String stateValue;
    private String targetValue;
    private String authMethodValue;

    public ThreeDsCardRecord() {
        super();
    }

    public boolean equals(Object object) {
        // Equality and hashing are both decided by the proxies, so two records compare by what
        // EntityProxy compares, not by reference.
        return object instanceof ThreeDsCardRecord && ((ThreeDsCardRecord)object).entityProxy.equals(this.entityProxy);
    }

    public int hashCode() {
        return this.entityProxy.hashCode();
    }

    public String getAuthMethod() {
        // entityProxy is a raw EntityProxy, so get returns Object and the cast restores String.
        return (String)this.entityProxy.get(ThreeDsCardRecord.authMethod);
    }

    public String getCardId() {
        return (String)this.entityProxy.get(ThreeDsCardRecord.cardId);
    }

    public String getState() {
        return (String)this.entityProxy.get(ThreeDsCardRecord.state);
    }

    public String getTarget() {
        return (String)this.entityProxy.get(ThreeDsCardRecord.target);
    }

    public void setAuthMethod(String value) {
        // Setters also go through the proxy with the attribute as key, instead of assigning the
        // value field directly.
        this.entityProxy.set(ThreeDsCardRecord.authMethod, value);
    }

    public void setCardId(String value) {
        this.entityProxy.set(ThreeDsCardRecord.cardId, value);
    }

    public void setState(String value) {
        this.entityProxy.set(ThreeDsCardRecord.state, value);
    }

    public void setTarget(String value) {
        this.entityProxy.set(ThreeDsCardRecord.target, value);
    }

    public String toString() {
        // toString is delegated to the proxy as well.
        return this.entityProxy.toString();
    }

}
