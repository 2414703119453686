/*
 * Adds a title, an optional message and a severity level to an error descriptor. Instances come
 * only from the builder, which ErrorInfoImpl implements. The builder starts with code 101999,
 * empty additional info and level INFO preset, so callers must still set an identifier and a title
 * before build.
 */
package app.errors2;

import app.info.AdditionalInfo;
import com.google.common.base.Optional;

public abstract class ErrorInfo implements ErrorDescriptor {
    /**
     * Presets three of the five required properties, so build fails only if setIdentifier or
     * setTitle was never called.
     */
    public static ErrorInfoBuilder builder() {
        return new ErrorInfoImpl.ErrorInfoImplBuilder()
                .setCode(101999)
                .setAdditionalInfo(AdditionalInfo.empty())
                .setLevel(Level.INFO);
    }

    public abstract Level getLevel();

    public abstract Optional getMessage();

    public abstract String getTitle();

    public abstract static class ErrorInfoBuilder {
        public abstract ErrorInfoBuilder setLevel(Level level);

        public abstract ErrorInfo build();

        public abstract ErrorInfoBuilder setAdditionalInfo(AdditionalInfo additionalInfo);

        public abstract ErrorInfoBuilder setMessage(Optional message);

        public abstract ErrorInfoBuilder setIdentifier(String identifier);

        /** Sets the message to a string value or {@code absent} if the value is {@code null}. */
        public ErrorInfoBuilder setMessageOrNull(String message) {
            return setMessage(Optional.fromNullable(message));
        }

        public abstract ErrorInfoBuilder setTitle(String title);
    }

    /**
     * The preset builder default is INFO; ERROR must be chosen explicitly.
     */
    public enum Level {
        INFO,
        ERROR
    }
}
