/*
 * Stores a title and its content exactly as given, without null checks, for the parceling subclass
 * to read through the getters.
 */
package com.albedor.tpmw.threeds.identification.app.presentation.explanation.config;

/**
 * The value part that AutoValue generates for {@link ExplanationConfig}: holds the title and the
 * content; {@link AutoValue_ExplanationConfig} adds the parceling.
 */
abstract class $AutoValue_ExplanationConfig extends ExplanationConfig {

    private final String title;
    private final String content;

    $AutoValue_ExplanationConfig(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getContent() {
        return content;
    }
}
