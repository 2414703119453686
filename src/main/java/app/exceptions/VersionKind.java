/*
 * Names three version kinds and keeps a private converter built by EnumConverters.of over all
 * constants.
 */
package app.exceptions;

import app.enums.EnumConverter;
import app.enums.EnumConverters;

public enum VersionKind {
    LANGUAGE_VERSION,
    COMPILER_VERSION,
    API_VERSION;

    private static final EnumConverter lookup = EnumConverters.of(values());
}
