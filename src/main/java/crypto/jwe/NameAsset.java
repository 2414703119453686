/*
 * Immutable JweAsset holding a non-null name. Equality accepts any JweAsset with the same name.
 * The hash is 1000003 XOR the name's hash; for example, name "a" (hash 97) gives 999970.
 */
package crypto.jwe;

final class NameAsset extends JweAsset {

    private final String name;

    NameAsset(String name) {
        // Null is rejected here, so equals and hashCode can call methods on name without checks.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof JweAsset) {
                JweAsset that = (JweAsset) o;
                return this.name.equals(that.getName());
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.name.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "JweCertificateAsset{name=" + name + "}";
    }
}
