/*
 * Immutable concrete AuthMethodModel plus its builder. The builder rejects null in every setter
 * and defaults explanation to absent, and build() refuses to run until authMethod and name are
 * set. As a result every instance holds three non-null fields, which equals, hashCode and toString
 * use without null checks.
 */
package app.auth2;

import com.google.common.base.Optional;

final class AuthMethodModelValue extends AuthMethodModel {

    private final String authMethod;
    private final String name;
    private final Optional explanation;

    private AuthMethodModelValue(String authMethod, String name, Optional explanation) {
        this.authMethod = authMethod;
        this.name = name;
        this.explanation = explanation;
    }

    @Override
    public String getAuthMethod() {
        return authMethod;
    }

    @Override
    public Optional getExplanation() {
        return explanation;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        // Compares against any AuthMethodModel through its getters, not only this class, so from
        // this side another subclass with the same three values counts as equal.
        if (o instanceof AuthMethodModel) {
            AuthMethodModel that = (AuthMethodModel) o;
            return (this.authMethod.equals(that.getAuthMethod()))
                    && (this.name.equals(that.getName()))
                    && (this.explanation.equals(that.getExplanation()));
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the three field hashes in the same order equals compares them, multiplying by
        // 1000003 between XOR steps so each field's position affects the result.
        return ((((authMethod.hashCode() ^ 1000003) * 1000003) ^ name.hashCode()) * 1000003) ^ explanation.hashCode();
    }

    @Override
    public String toString() {
        // The printed label is AuthMethodViewModel, so that is what logs of this object show.
        return "AuthMethodViewModel{"
                + "authMethod=" + authMethod + ", "
                + "name=" + name + ", "
                + "explanation=" + explanation
                + "}";
    }

    static final class ValueBuilder extends Builder {

        private String authMethod;
        private String name;
        /**
         * Explanation starts absent so callers may skip it; authMethod and name start null and are
         * checked in build().
         */
        private Optional explanation = Optional.absent();

        @Override
        AuthMethodModel.Builder setAuthMethod(String authMethod) {
            // Null is rejected at set time, so a bad value fails at the caller rather than later
            // inside build().
            if (authMethod == null) {
                throw new NullPointerException("Null authMethod");
            }
            this.authMethod = authMethod;
            return this;
        }

        @Override
        AuthMethodModel.Builder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        AuthMethodModel.Builder setExplanation(Optional explanation) {
            if (explanation == null) {
                throw new NullPointerException("Null explanation");
            }
            this.explanation = explanation;
            return this;
        }

        @Override
        AuthMethodModel build() {
            // Reports every missing required field in one message, e.g. with neither set it throws
            // "Missing required properties: authMethod name".
            if ((this.authMethod == null) || (this.name == null)) {
                StringBuilder missing = new StringBuilder();
                if (this.authMethod == null) {
                    missing.append(" authMethod");
                }
                if (this.name == null) {
                    missing.append(" name");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }

            return new AuthMethodModelValue(
                    this.authMethod,
                    this.name,
                    this.explanation);
        }

    }

}
