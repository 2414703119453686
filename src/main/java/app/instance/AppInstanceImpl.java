/*
 * Immutable value holder for an application instance id that rejects a null id at construction and
 * compares instances by id alone.
 */
package app.instance;

final class AppInstanceImpl extends AppInstance {

    private final String instanceId;

    AppInstanceImpl(String instanceId) {
        if (instanceId == null) {
            throw new NullPointerException("Null id");
        }
        this.instanceId = instanceId;
    }

    @Override
    public String getId() {
        return instanceId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any AppInstance subclass can match, so equality depends only on the id string returned
        // by getId.
        if (o instanceof AppInstance) {
            AppInstance that = (AppInstance) o;
            return instanceId.equals(that.getId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // XORing a fixed constant with the id's hash gives equal ids equal hashes, which keeps
        // hashCode consistent with equals.
        int h = 1000003;
        h ^= instanceId.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "AppInstance{" +
                "id=" + instanceId +
                "}";
    }
}
