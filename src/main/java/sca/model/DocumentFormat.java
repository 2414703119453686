/*
 * Three document formats, plus an EnumConverter built over every value.
 */
package sca.model;

import enums.EnumConverter;
import enums.EnumConverters;

public enum DocumentFormat {
    TEXT,
    URL,
    HTML;

    private static final EnumConverter lookup = EnumConverters.create(values());
}
