/*
 * Describes one information entry: its texts, an optional label, and a content type that tells
 * InfoLauncher how to show the content. The builder methods return BUILDER so that calls can be
 * chained.
 */
package app.info.view;

public interface InfoItem {
    String getTitle();

    String getSubtitle();

    String getContent();

    ContentType getType();

    String getLabel();

    enum ContentType {
        TEXT,
        HTML,
        URL
    }

    interface InfoItemBuilder<BUILDER> {
        BUILDER setTitle(String title);

        BUILDER setSubtitle(String subtitle);

        BUILDER setContent(String content);

        BUILDER setUrl(String url);

        BUILDER setType(ContentType contentType);
    }
}
