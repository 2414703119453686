/*
 * Implements ErrorInfo as an immutable value built by a nested builder. Setters reject null with
 * NullPointerException. An int code cannot be null, so the builder tracks it with a bit flag
 * instead. build succeeds only when the code flag and the identifier, additional info, title and
 * level are all present; otherwise it throws, listing each missing property. The message defaults
 * to absent, so it is never required. Equality and hashing cover all six properties.
 */
package app.errors2;

import app.info.AdditionalInfo;
import com.google.common.base.Optional;

final class ErrorInfoImpl extends ErrorInfo {

    /**
     * The code setter is package-private, so outside code can set the code only through
     * ErrorInfo.builder, which presets it.
     */
    static final class ErrorInfoImplBuilder extends ErrorInfoBuilder {
        private AdditionalInfo additionalInfo;
        private int code;
        /**
         * Bit 1 is set by setCode, because a zero code is otherwise indistinguishable from an
         * unset one. build compares the whole value to 1, so any other bit would also block
         * building.
         */
        private int initBits;
        private ErrorInfo.Level level;
        private Optional message;
        private String identifier;
        private String title;

        @Override // app.errors2.ErrorInfo.ErrorInfoBuilder
        public ErrorInfo.ErrorInfoBuilder setAdditionalInfo(AdditionalInfo additionalInfo) {
            if (additionalInfo == null) {
                throw new NullPointerException("Null additionalInfo");
            }
            this.additionalInfo = additionalInfo;
            return this;
        }

        @Override // app.errors2.ErrorInfo.ErrorInfoBuilder
        public ErrorInfo build() {
            String identifier;
            AdditionalInfo additionalInfo;
            ErrorInfo.Level level;
            // The null checks are done once in the condition; build reaches the constructor only
            // when every required property is present.
            if (this.initBits == 1 && (identifier = this.identifier) != null && (additionalInfo = this.additionalInfo) != null && this.title != null && (level = this.level) != null) {
                return new ErrorInfoImpl(this.code, identifier, additionalInfo, this.title, this.message, level);
            }
            // Each missing property adds a space and its name. For example, a builder from
            // ErrorInfo.builder with no identifier or title throws "Missing required properties:
            // identifier title".
            StringBuilder sb = new StringBuilder();
            if ((this.initBits & 1) == 0) {
                sb.append(" code");
            }
            if (this.identifier == null) {
                sb.append(" identifier");
            }
            if (this.additionalInfo == null) {
                sb.append(" additionalInfo");
            }
            if (this.title == null) {
                sb.append(" title");
            }
            if (this.level == null) {
                sb.append(" level");
            }
            throw new IllegalStateException("Missing required properties:" + String.valueOf(sb));
        }

        @Override // app.errors2.ErrorInfo.ErrorInfoBuilder
        public ErrorInfo.ErrorInfoBuilder setIdentifier(String identifier) {
            // Null is refused at set time, so a cleared identifier can never reach build.
            if (identifier != null) {
                this.identifier = identifier;
                return this;
            }
            throw new NullPointerException("Null identifier");
        }

        @Override // app.errors2.ErrorInfo.ErrorInfoBuilder
        public ErrorInfo.ErrorInfoBuilder setLevel(ErrorInfo.Level level) {
            if (level != null) {
                this.level = level;
                return this;
            }
            throw new NullPointerException("Null level");
        }

        @Override // app.errors2.ErrorInfo.ErrorInfoBuilder
        public ErrorInfo.ErrorInfoBuilder setMessage(Optional message) {
            if (message != null) {
                this.message = message;
                return this;
            }
            throw new NullPointerException("Null message");
        }

        @Override // app.errors2.ErrorInfo.ErrorInfoBuilder
        public ErrorInfo.ErrorInfoBuilder setTitle(String title) {
            if (title != null) {
                this.title = title;
                return this;
            }
            throw new NullPointerException("Null title");
        }

        /**
         * Starts the message as absent, so building without setMessage gives an empty Optional
         * rather than null.
         */
        ErrorInfoImplBuilder() {
            this.message = Optional.absent();
        }

        /**
         * Flags the code as set, even when the value is 0.
         */
        ErrorInfo.ErrorInfoBuilder setCode(int code) {
            this.code = code;
            this.initBits |= 1;
            return this;
        }
    }

    private final AdditionalInfo additionalInfo;
    private final String identifier;
    private final int code;
    private final ErrorInfo.Level level;
    private final Optional message;
    private final String title;

    @Override // app.errors2.ErrorDescriptor
    public AdditionalInfo getAdditionalInfo() {
        return this.additionalInfo;
    }

    @Override // app.errors2.ErrorDescriptor
    public String getIdentifier() {
        return this.identifier;
    }

    @Override // app.errors2.ErrorDescriptor
    public int getCode() {
        return this.code;
    }

    @Override // app.errors2.ErrorInfo
    public ErrorInfo.Level getLevel() {
        return this.level;
    }

    @Override // app.errors2.ErrorInfo
    public Optional getMessage() {
        return this.message;
    }

    @Override // app.errors2.ErrorInfo
    public String getTitle() {
        return this.title;
    }

    /**
     * Accepts any ErrorInfo, not only this class, and compares all six properties through the
     * other object's getters. The message Optionals are compared by value.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ErrorInfo)) {
            return false;
        }
        ErrorInfo errorInfo = (ErrorInfo) obj;
        if (this.code != errorInfo.getCode() || !this.identifier.equals(errorInfo.getIdentifier()) || !this.additionalInfo.equals(errorInfo.getAdditionalInfo()) || !this.title.equals(errorInfo.getTitle()) || !this.message.equals(errorInfo.getMessage()) || !this.level.equals(errorInfo.getLevel())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same six properties that equals compares, in the same order, using XOR and
        // multiplier 1000003, so equal values hash alike.
        return ((((((((((this.code ^ 1000003) * 1000003) ^ this.identifier.hashCode()) * 1000003) ^ this.additionalInfo.hashCode()) * 1000003) ^ this.title.hashCode()) * 1000003) ^ this.message.hashCode()) * 1000003) ^ this.level.hashCode();
    }

    @Override
    public String toString() {
        return "RemoteControlledError{code=" + this.code + ", identifier=" + this.identifier + ", additionalInfo=" + this.additionalInfo + ", title=" + this.title + ", message=" + this.message + ", level=" + this.level + "}";
    }

    private ErrorInfoImpl(int code, String identifier, AdditionalInfo additionalInfo, String title, Optional message, ErrorInfo.Level level) {
        this.code = code;
        this.identifier = identifier;
        this.additionalInfo = additionalInfo;
        this.title = title;
        this.message = message;
        this.level = level;
    }
}
