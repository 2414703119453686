/*
 * Persistent identity row for the requery store. Each column is described by a static attribute
 * whose Property callbacks read and write the plain fields below directly, and TYPE gathers the
 * seven attributes into the entity type used by the database model. The public getters and setters
 * go through the per-record EntityProxy, which reaches the fields through those same callbacks and
 * keeps each column's PropertyState alongside.
 */
package app.identity;

import app.info.AdditionalInfo;
import app.info.AdditionalInfoConverter;
import io.requery.Persistable;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.QueryAttribute;
import io.requery.meta.StringAttribute;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

public class IdentityRecord implements IdentityEntity, Persistable {
    /**
     * Key column, marked as key and not generated, so the id has to be set before a save, as
     * fromModel does with the model's identity id. The first Property pair moves the value and the
     * second moves its PropertyState, both through the static helpers lower down.
     */
    public static final StringAttribute ID = new AttributeBuilder<IdentityRecord, String>("xzedv", String.class).setProperty(new Property<IdentityRecord, String>() {
        @Override
        public String get(IdentityRecord r) {
            return readId(r);
        }

        @Override
        public void set(IdentityRecord r, String v) {
            writeId(r, v);
        }
    }).setPropertyName("getId").setPropertyState(new Property<IdentityRecord, PropertyState>() {
        @Override
        public PropertyState get(IdentityRecord r) {
            return getIdState(r);
        }

        @Override
        public void set(IdentityRecord r, PropertyState v) {
            setIdState(r, v);
        }
    }).setKey(true).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString();
    /**
     * Optional first name column, nullable and not part of the key, and setLazy(false) means it is
     * loaded with the row rather than on first access.
     */
    public static final StringAttribute FIRST_NAME = new AttributeBuilder<IdentityRecord, String>("cirqk", String.class).setProperty(new Property<IdentityRecord, String>() {
        @Override
        public String get(IdentityRecord r) {
            return readFirstName(r);
        }

        @Override
        public void set(IdentityRecord r, String v) {
            writeFirstName(r, v);
        }
    }).setPropertyName("getFirstName").setPropertyState(new Property<IdentityRecord, PropertyState>() {
        @Override
        public PropertyState get(IdentityRecord r) {
            return getFirstNameState(r);
        }

        @Override
        public void set(IdentityRecord r, PropertyState v) {
            setFirstNameState(r, v);
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString();

    /**
     * Same layout as FIRST_NAME: a nullable, non-unique string column whose value and state
     * callbacks route to lastName and lastNameState.
     */
    public static final StringAttribute LAST_NAME = new AttributeBuilder<IdentityRecord, String>("bqzhc", String.class).setProperty(new Property<IdentityRecord, String>() {
        @Override
        public String get(IdentityRecord r) {
            return readLastName(r);
        }

        @Override
        public void set(IdentityRecord r, String v) {
            writeLastName(r, v);
        }
    }).setPropertyName("getLastName").setPropertyState(new Property<IdentityRecord, PropertyState>() {
        @Override
        public PropertyState get(IdentityRecord r) {
            return getLastNameState(r);
        }

        @Override
        public void set(IdentityRecord r, PropertyState v) {
            setLastNameState(r, v);
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString();
    /**
     * Integrator id column, which IdentityConverter.fromModel always writes, unlike the name
     * columns, though the column itself still accepts null.
     */
    public static final StringAttribute INTEGRATOR_IDENTITY_ID = new AttributeBuilder<IdentityRecord, String>("ppmkz", String.class).setProperty(new Property<IdentityRecord, String>() {
        @Override
        public String get(IdentityRecord r) {
            return readIntegratorIdentityId(r);
        }

        @Override
        public void set(IdentityRecord r, String v) {
            writeIntegratorIdentityId(r, v);
        }
    }).setPropertyName("getIntegratorIdentityId").setPropertyState(new Property<IdentityRecord, PropertyState>() {
        @Override
        public PropertyState get(IdentityRecord r) {
            return getIntegratorIdentityIdState(r);
        }

        @Override
        public void set(IdentityRecord r, PropertyState v) {
            setIntegratorIdentityIdState(r, v);
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString();
    /**
     * Searchable id column, written only when the model carries one, so a record may hold null
     * here.
     */
    public static final StringAttribute SEARCHABLE_ID = new AttributeBuilder<IdentityRecord, String>("fztga", String.class).setProperty(new Property<IdentityRecord, String>() {
        @Override
        public String get(IdentityRecord r) {
            return readSearchableId(r);
        }

        @Override
        public void set(IdentityRecord r, String v) {
            writeSearchableId(r, v);
        }
    }).setPropertyName("getSearchableId").setPropertyState(new Property<IdentityRecord, PropertyState>() {
        @Override
        public PropertyState get(IdentityRecord r) {
            return getSearchableIdState(r);
        }

        @Override
        public void set(IdentityRecord r, PropertyState v) {
            setSearchableIdState(r, v);
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString();
    /**
     * State column holding the enum name produced by IdentityStateMapper.stateToString. A value
     * outside ACTIVE, LOCKED and DELETED saved here will make IdentityConverter.toModel throw when
     * it is read back.
     */
    public static final StringAttribute STATE = new AttributeBuilder<IdentityRecord, String>("opujs", String.class).setProperty(new Property<IdentityRecord, String>() {
        @Override
        public String get(IdentityRecord r) {
            return readState(r);
        }

        @Override
        public void set(IdentityRecord r, String v) {
            writeState(r, v);
        }
    }).setPropertyName("getState").setPropertyState(new Property<IdentityRecord, PropertyState>() {
        @Override
        public PropertyState get(IdentityRecord r) {
            return getStateState(r);
        }

        @Override
        public void set(IdentityRecord r, PropertyState v) {
            setStateState(r, v);
        }
    }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString();
    /**
     * Additional info is the one non-string column: AdditionalInfoConverter turns the object into
     * a storable value and back, and build() yields a general QueryAttribute instead of the
     * StringAttribute the other columns get.
     */
    public static final QueryAttribute<IdentityRecord, AdditionalInfo> ADDITIONAL_INFO =
            new AttributeBuilder<IdentityRecord, AdditionalInfo>("grure", AdditionalInfo.class).setProperty(new Property<IdentityRecord, AdditionalInfo>() {
                @Override
                public AdditionalInfo get(IdentityRecord r) {
                    return readAdditionalInfo(r);
                }

                @Override
                public void set(IdentityRecord r, AdditionalInfo v) {
                    writeAdditionalInfo(r, v);
                }
            }).setPropertyName("getAdditionalInfo").setPropertyState(new Property<IdentityRecord, PropertyState>() {
                @Override
                public PropertyState get(IdentityRecord r) {
                    return getAdditionalInfoState(r);
                }

                @Override
                public void set(IdentityRecord r, PropertyState v) {
                    setAdditionalInfoState(r, v);
                }
            }).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setConverter(new AdditionalInfoConverter()).build();

    /**
     * Entity type for the table: the factory makes blank records for rows the store loads, the
     * proxy provider hands back each record's own proxy, and every column attribute is registered
     * here. It has to stay below all seven attribute constants, because static fields initialise
     * in text order and an earlier TYPE would register null attributes.
     */
    public static final Type<IdentityRecord> TYPE = new TypeBuilder<IdentityRecord>(IdentityRecord.class, "prhpe").setBaseType(IdentityEntity.class).setCacheable(true).setImmutable(false).setReadOnly(false).setStateless(false).setView(false).setFactory(new Supplier<IdentityRecord>() {
        @Override
        public IdentityRecord get() {
            return new IdentityRecord();
        }
    }).setProxyProvider(new Function<IdentityRecord, EntityProxy<IdentityRecord>>() {
        @Override
        public EntityProxy<IdentityRecord> apply(IdentityRecord r) {
            return getProxy(r);
        }
    }).addAttribute(INTEGRATOR_IDENTITY_ID).addAttribute(STATE).addAttribute(ID).addAttribute(ADDITIONAL_INFO).addAttribute(LAST_NAME).addAttribute(FIRST_NAME).addAttribute(SEARCHABLE_ID).build();

    /**
     * One proxy per record, built from TYPE. It is transient so Java serialization skips it, and
     * every public accessor as well as equals and hashCode depend on it.
     */
    private final transient EntityProxy proxy = new EntityProxy(this, TYPE);
    /**
     * Per-column load or change state, read and written by the proxy through the state callbacks,
     * and each starts out null.
     */
    private PropertyState idState;
    private PropertyState firstNameState;
    private PropertyState lastNameState;
    private PropertyState integratorIdentityIdState;
    private PropertyState searchableIdState;
    private PropertyState stateState;
    private PropertyState additionalInfoState;
    /**
     * Raw column values that the proxy reads and writes through the value callbacks, so direct
     * writes via the write helpers bypass state tracking.
     */
    private String id;
    private String firstName;
    private String lastName;
    private String integratorIdentityId;
    private String searchableId;
    private String state;
    private AdditionalInfo additionalInfo;


    // ACCESSORS
    public AdditionalInfo getAdditionalInfo() {
        // Goes through the proxy rather than the field, so the column's state is taken into
        // account, and the cast matches the attribute's declared AdditionalInfo class.
        return (AdditionalInfo) this.proxy.get(ADDITIONAL_INFO);
    }

    public String getFirstName() {
        return (String) this.proxy.get(FIRST_NAME);
    }

    public String getId() {
        // Returns the key column, which IdentityConverter.toModel copies into the model's identity
        // id.
        return (String) this.proxy.get(ID);
    }

    public String getIntegratorIdentityId() {
        return (String) this.proxy.get(INTEGRATOR_IDENTITY_ID);
    }

    public String getLastName() {
        return (String) this.proxy.get(LAST_NAME);
    }

    public String getSearchableId() {
        return (String) this.proxy.get(SEARCHABLE_ID);
    }

    public String getState() {
        // Returns the stored state name, which IdentityStateMapper.stateFromString parses back
        // into the enum.
        return (String) this.proxy.get(STATE);
    }

    // MUTATORS
    public void setAdditionalInfo(AdditionalInfo identityAdditionalInfo) {
        // Setting through the proxy marks the column as changed so the store knows to write it,
        // whereas writeAdditionalInfo only assigns the field.
        this.proxy.set(ADDITIONAL_INFO, identityAdditionalInfo);
    }

    public void setFirstName(String str) {
        this.proxy.set(FIRST_NAME, str);
    }

    public void setId(String str) {
        // Sets the key, which IdentityConverter.fromModel does first, before the other fields.
        this.proxy.set(ID, str);
    }

    public void setIntegratorIdentityId(String str) {
        this.proxy.set(INTEGRATOR_IDENTITY_ID, str);
    }

    public void setLastName(String str) {
        this.proxy.set(LAST_NAME, str);
    }

    public void setSearchableId(String str) {
        this.proxy.set(SEARCHABLE_ID, str);
    }

    public void setState(String str) {
        // Expects one of the three names from IdentityStateMapper.stateToString.
        this.proxy.set(STATE, str);
    }

    // mutators/accessors bindings

    static void writeLastName(IdentityRecord r, String v) {
        // Raw field write used by LAST_NAME's property, and the state field is left alone.
        r.lastName = v;
    }

    static void writeSearchableId(IdentityRecord r, String v) {
        r.searchableId = v;
    }

    static void writeState(IdentityRecord r, String v) {
        r.state = v;
    }

    static PropertyState getAdditionalInfoState(IdentityRecord r) {
        // State getters like this one back the second Property of each attribute and return null
        // until the proxy has assigned a state.
        return r.additionalInfoState;
    }

    static PropertyState getFirstNameState(IdentityRecord r) {
        return r.firstNameState;
    }

    static PropertyState getIdState(IdentityRecord r) {
        return r.idState;
    }

    static PropertyState getIntegratorIdentityIdState(IdentityRecord r) {
        return r.integratorIdentityIdState;
    }

    static PropertyState getLastNameState(IdentityRecord r) {
        return r.lastNameState;
    }

    static EntityProxy getProxy(IdentityRecord r) {
        // Used by TYPE's proxy provider, so the store works with the same proxy that the record's
        // accessors use.
        return r.proxy;
    }

    static PropertyState getSearchableIdState(IdentityRecord r) {
        return r.searchableIdState;
    }

    static PropertyState getStateState(IdentityRecord r) {
        return r.stateState;
    }

    static AdditionalInfo readAdditionalInfo(IdentityRecord r) {
        // Read helpers return the bare field with no loading or state check.
        return r.additionalInfo;
    }

    static String readFirstName(IdentityRecord r) {
        return r.firstName;
    }

    static String readId(IdentityRecord r) {
        return r.id;
    }

    static String readIntegratorIdentityId(IdentityRecord r) {
        return r.integratorIdentityId;
    }

    static String readLastName(IdentityRecord r) {
        return r.lastName;
    }

    static String readSearchableId(IdentityRecord r) {
        return r.searchableId;
    }

    static String readState(IdentityRecord r) {
        return r.state;
    }

    static void setAdditionalInfoState(IdentityRecord r, PropertyState v) {
        // State setters are called by the proxy, not by application code, when a column is loaded
        // or modified.
        r.additionalInfoState = v;
    }

    static void setFirstNameState(IdentityRecord r, PropertyState v) {
        r.firstNameState = v;
    }

    static void setIdState(IdentityRecord r, PropertyState v) {
        r.idState = v;
    }

    static void setIntegratorIdentityIdState(IdentityRecord r, PropertyState v) {
        r.integratorIdentityIdState = v;
    }

    static void setLastNameState(IdentityRecord r, PropertyState v) {
        r.lastNameState = v;
    }

    static void setSearchableIdState(IdentityRecord r, PropertyState v) {
        r.searchableIdState = v;
    }

    static void setStateState(IdentityRecord r, PropertyState v) {
        r.stateState = v;
    }

    static void writeAdditionalInfo(IdentityRecord r, AdditionalInfo v) {
        // Assigns the object as it is, because conversion to the stored form happens only through
        // the attribute's converter.
        r.additionalInfo = v;
    }

    static void writeFirstName(IdentityRecord r, String v) {
        r.firstName = v;
    }

    static void writeId(IdentityRecord r, String v) {
        // Writes the key field without touching idState.
        r.id = v;
    }

    static void writeIntegratorIdentityId(IdentityRecord r, String v) {
        r.integratorIdentityId = v;
    }

    // equality

    @Override
    public boolean equals(Object o) {
        // Two records are equal exactly when their proxies are equal, so equality follows the
        // proxy's rules rather than a comparison of the fields here.
        return o instanceof IdentityRecord && ((IdentityRecord) o).proxy.equals(this.proxy);
    }

    @Override
    public int hashCode() {
        // Delegates to the proxy, so records that are equal under equals share a hash.
        return this.proxy.hashCode();
    }

    @Override
    public String toString() {
        // The text form comes from the proxy.
        return this.proxy.toString();
    }
}
