/*
 * Read-only view of a dialog's title, body, button text, link, image and content type. It also
 * defines a builder contract whose setters return the generic BUILDER type so calls can be
 * chained.
 */
package app.dialog3;

import app.info.AdditionalInfo;

public interface DialogContent {

  String getTitle();

  String getBody();

  String getButtonText();

  ContentType getContentType();

  String getLink();

  AdditionalInfo getImage();

  /**
   * Tells a reader of the content how to interpret the body or link.
   */
  enum ContentType {
    // text without html syntax
    TEXT,
    // text with html syntax
    HTML,
    // URL to html documents
    URL;
  }

  interface DialogContentBuilder<BUILDER> {

    BUILDER setTitle(String title);

    BUILDER setBody(String body);

    BUILDER setButtonText(String buttonText);

    BUILDER setLink(String link);

    BUILDER setContentType(ContentType contentType);

    BUILDER setImage(AdditionalInfo image);
  }
}
