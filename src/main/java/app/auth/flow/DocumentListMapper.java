/*
 * Converts the documents array from a document-signing step's start data into DocumentToSign
 * objects: StartNextStepDataMapper calls mapDocuments, which maps each element in array order
 * through mapDocument, and mapDocument resolves the content type through parseContentType.
 */
package app.auth.flow;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import app.dialog3.DialogContent;
import app.errors2.ControlledException;
import app.errors2.CoreError;
import app.request.MwsErrors;
import app.support.JsonAttributes;
import documentsigning.DocumentToSign;

class DocumentListMapper {
    /**
     * id, title, type and content are read with getString, while subtitle is optional and read
     * with getStringOrNull; additionalInfo is converted by MwsErrors.fromMap.
     */
    private DocumentToSign mapDocument(JsonObject o) throws ControlledException {
        JsonAttributes attributes = JsonAttributes.create(o, CoreError.unknownError());
        return DocumentToSign.builder()
                .setId(attributes.getString("id"))
                .setTitle(attributes.getString("title"))
                .setType(parseContentType(attributes.getString("type")))
                .setContent(attributes.getString("content"))
                .setSubtitle(attributes.getStringOrNull("subtitle"))
                .setAdditionalInfo(MwsErrors.fromMap(attributes.getObject("additionalInfo")))
                .build();
    }

    /**
     * Matching is exact and case sensitive, so "url" fails like any unknown value; the
     * IllegalArgumentException is unchecked and is not caught by the ControlledException handler
     * in StartNextStepDataMapper.map.
     */
    private DialogContent.ContentType parseContentType(String contentType) {
        switch (contentType) {
            case "URL":
                return DialogContent.ContentType.URL;
            case "HTML":
                return DialogContent.ContentType.HTML;
            case "TEXT":
                return DialogContent.ContentType.TEXT;
            default:
                throw new IllegalArgumentException("Unknown or unsupported ContentType of document to sign: " + contentType);
        }
    }

    List<DocumentToSign> mapDocuments(JsonArray documents) throws ControlledException {
        List<DocumentToSign> mappedDocuments = new ArrayList<>();
        for (JsonElement documentElement : documents) {
            // getAsJsonObject throws IllegalStateException for an element that is not a JSON
            // object; an empty array gives an empty list.
            mappedDocuments.add(mapDocument(documentElement.getAsJsonObject()));
        }
        return mappedDocuments;
    }
}
