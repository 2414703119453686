/*
 * Maps dialog content items and signed documents into display models, sharing one conversion that
 * turns HTML, TEXT and URL into InfoItem content types. Both list methods take raw lists and cast
 * them to the element type they expect. Each stops at the first element whose content type cannot
 * be mapped, so the caller gets an exception instead of a partial list.
 */
package mapper;

import app.auth.error.AuthError;
import model.ErrorDetails;
import app.dialog3.DialogContent;
import dialogitem.DialogContentItem;
import app.errors2.ControlledException;
import events.SidEventsModule;
import app.info.view.InfoItem;
import solmerel.SignedDocument;
import app.time.Timestamp;

import java.util.ArrayList;
import java.util.List;

public class DocumentMapper {
    private InfoItem.ContentType toDocumentType(DialogContent.ContentType type) throws ControlledException {
        switch (type) {
            case HTML:
                return InfoItem.ContentType.HTML;
            case TEXT:
                return InfoItem.ContentType.TEXT;
            case URL:
                return InfoItem.ContentType.URL;
            // Any other constant becomes a ControlledException carrying error code 101024 that
            // names the type. A null type throws before the switch runs.
            default:
                throw ControlledException.builder(AuthError.errorCode101024())
                        .setMessage("Unknown or unsupported contentType of TPMW document: " + type)
                        .build();
        }
    }

    public List toEntryModels(List dialogModels) throws ControlledException {
        List documents = new ArrayList<>();
        // Elements are cast as they are read, so an element of another type fails with a
        // ClassCastException when the loop reaches it.
        for (DialogContent dialogContent : (List<DialogContentItem>) dialogModels) {
            documents.add(SidEventsModule.builder()
                    .setBody(dialogContent.getBody())
                    .setButtonText(dialogContent.getButtonText())
                    .setLink(dialogContent.getLink())
                    .setTitle(dialogContent.getTitle())
                    .setContentType(toDocumentType(dialogContent.getContentType()))
                    .build());
        }
        return documents;
    }

    public List toDocumentModels(List tpmwDocuments) throws ControlledException {
        List documents = new ArrayList<>();
        for (SignedDocument document : (List<SignedDocument>) tpmwDocuments) {
            documents.add(ErrorDetails.builder()
                    .setId(document.getId())
                    .setName(document.getName())
                    .setUrl(document.getUrl())
                    .setTitle(document.getTitle())
                    .setDescription(document.getDescription())
                    .setType(toDocumentType(document.getType()))
                    .setDate(document.getSignedAtTimestamp() == null ? null : Timestamp.fromMillis(document.getSignedAtTimestamp()))
                    .build());
        }
        return documents;
    }
}
