package com.albedor.tpmw.threeds.identification.app.presentation.explanation.config;

import android.os.Parcelable;

public abstract class ExplanationConfig implements Parcelable {

    /**
     * Builds new instance of the explanation config from title and content.
     * @param title of explanation message
     * @param content of explanation message
     * @return {@link ExplanationConfig}
     */
    public static ExplanationConfig create(String title, String content) {
        // The factory applies no null check itself; ExplanationActivity.createIntent rejects a
        // null title or content.
        return new AutoValue_ExplanationConfig(title, content);
    }

    /**
     * Returns title of explanation.
     *
     * @return explanation title.
     */
    public abstract String getTitle();

    /**
     * Return content to show as explanation message.
     *
     * @return explanation content.
     */
    public abstract String getContent();
}
