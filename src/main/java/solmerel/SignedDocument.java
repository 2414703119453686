/*
 * Holds one signed document in final fields. The constructor is package-private, so only code in
 * this package builds one, and every getter returns its stored field.
 */
package solmerel;

import app.dialog3.DialogContent;

/**
 * One stored signed document (written from its callers, DocumentMapper and DocumentEntityMapper):
 * the url is the document's content, shown as its type says.
 */
public final class SignedDocument {
	private final String id;
	private final String name;
	private final String url;
	private final String title;
	private final String description;
	private final DialogContent.ContentType type;
	/**
	 * A boxed Long, so a missing signing time stays null, matching the nullable column it is read
	 * from.
	 */
	private final Long signedAtTimestamp;

	SignedDocument(String id, String name, String url, String title, String description, DialogContent.ContentType type,
			Long signedAtTimestamp) {
		this.id = id;
		this.name = name;
		this.url = url;
		this.title = title;
		this.description = description;
		this.type = type;
		this.signedAtTimestamp = signedAtTimestamp;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getUrl() {
		return url;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public DialogContent.ContentType getType() {
		return type;
	}

	public Long getSignedAtTimestamp() {
		return signedAtTimestamp;
	}
}
