/*
 * Builds checked exceptions tied to an ErrorDescriptor. A builder is obtained with a non-null
 * descriptor and optionally given a cause, an identifier override and a plain or SLF4J-formatted
 * message. build then composes the exception message from the identifier and logs each new
 * exception at debug level. Equality and hashing use only the descriptor, so two exceptions with
 * the same descriptor but different messages, causes or identifiers are equal.
 */
package app.errors2;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.helpers.MessageFormatter;

public final class ControlledException extends Exception {
    private final ErrorDescriptor error;
    private final String identifier;

    private ControlledException(ErrorDescriptor description, String identifier, String message, Throwable cause) {
        super(message, cause);
        this.error = description;
        this.identifier = identifier;
    }

    /**
     * A null descriptor fails here with NullPointerException, so build can later read the
     * descriptor's identifier without a check.
     */
    public static ControlledExceptionBuilder builder(ErrorDescriptor errorDescription) {
        Preconditions.checkNotNull(errorDescription);
        return new ControlledExceptionBuilder(errorDescription);
    }

    public ErrorDescriptor getError() {
        return this.error;
    }

    public int getCode() {
        return this.error.getCode();
    }

    /**
     * The error's identifier, unless the builder was given another one.
     */
    public String getIdentifier() {
        return this.identifier;
    }

    /**
     * Requires the exact class, not a subclass, and compares descriptors only. This matches
     * hashCode, which also hashes just the descriptor.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ControlledException.class == obj.getClass()) {
            return ((ControlledException) obj).error.equals(this.error);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.error);
    }

    public static final class ControlledExceptionBuilder {
        private String message;
        private String identifier;
        private Throwable cause;
        private final Logger logger = LoggerFactory.getLogger(ControlledExceptionBuilder.class);
        private ErrorDescriptor error;

        private ControlledExceptionBuilder(ErrorDescriptor errorDescription) {
            this.error = errorDescription;
        }

        /**
         * The override identifier wins if set; otherwise the descriptor's is used. For example,
         * identifier "E1" and message "boom" give "[E1] boom", and "[E1]" with no message. The
         * resolved identifier is stored too, so getIdentifier matches the bracketed prefix.
         */
        public ControlledException build() {
            String identifier = this.identifier != null ? this.identifier : this.error.getIdentifier();
            String format;
            if (this.message != null) {
                format = String.format("[%s] %s", identifier, this.message);
            } else {
                format = String.format("[%s]", identifier);
            }
            ControlledException exception = new ControlledException(this.error, identifier, format, this.cause);
            this.logger.debug("New exception.", exception);
            return exception;
        }

        public ControlledExceptionBuilder setCause(Throwable cause) {
            this.cause = cause;
            return this;
        }

        public ControlledExceptionBuilder setIdentifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        public ControlledExceptionBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Uses SLF4J's {} placeholders, not String.format. For example, "code {}" with argument 7
         * becomes "code 7". With a null or empty argument array, the format text is stored
         * verbatim.
         */
        public ControlledExceptionBuilder setFormattedMessage(String format, Object... args) {
            if (args == null || args.length <= 0) {
                setMessage(format);
            } else {
                this.message = MessageFormatter.arrayFormat(format, args).getMessage();
            }
            return this;
        }
    }
}
