/*
 * Maps a raw list holding DocumentToSign or MwsDocument entries onto DocumentItem views. Both
 * kinds pass through item, which carries the content type across by its enum name.
 */
package documents;

import app.info.view.InfoItem;
import com.albedor.tpmw.mws.v2.authentication.documentsigning.MwsDocument;
import documentsigning.DocumentToSign;
import signingdocument.DocumentItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The documents of a signing step (from its start data or from the start call) as the items the
 * signing view lists.
 */
public class DocumentConverter {
    public List convert(List documents) {
        List<DocumentItem> items = new ArrayList<>();
        for (Object document : documents) {
            // Anything else, null included, takes the MwsDocument branch: another type throws
            // ClassCastException and null throws NullPointerException.
            if (document instanceof DocumentToSign) {
                DocumentToSign toSign = (DocumentToSign) document;
                items.add(item(toSign.getId(), toSign.getTitle(), toSign.getSubtitle(), toSign.getContent(), toSign.getType().name()));
            } else {
                MwsDocument mws = (MwsDocument) document;
                items.add(item(mws.getDocumentId(), mws.getTitle(), mws.getSubtitle(), mws.getContent(), mws.getContentType().name()));
            }
        }
        return items;
    }

    private static DocumentItem item(String id, String title, String subtitle, String content, String type) {
        return new DocumentItem() {
            @Override public String getId() { return id; }
            @Override public String getTitle() { return title; }
            @Override public String getSubtitle() { return subtitle; }
            @Override public String getContent() { return content; }
            // valueOf runs on each getType call, so a source type name with no matching
            // InfoItem.ContentType constant throws IllegalArgumentException there, not during
            // convert.
            @Override public InfoItem.ContentType getType() { return InfoItem.ContentType.valueOf(type); }
            // Neither source supplies a label.
            @Override public String getLabel() { return null; }
        };
    }
}
