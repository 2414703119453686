/*
 * Maps in both directions between fetched documents and SidConfigurer rows. toEntities tags each
 * document with the requested type and copies its fields, and toList rebuilds SignedDocument
 * values from the stored fields. Both take raw lists and return new ArrayLists in the input order,
 * and an empty input gives an empty list.
 */
package solmerel;

import app.dialog3.DialogContent;
import com.albedor.tpmw.mws.v2.authentication.documentsigning.MwsDocument;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts the fetched documents to the stored entities and those back to SignedDocument (written from
 * SignedDocumentsRepository, its caller).
 */
abstract class DocumentEntityMapper {

	static List<SidConfigurer> toEntities(List documents, String documentType) {
		List<SidConfigurer> entities = new ArrayList<>();
		// The raw list is cast without a check, so an element of another type fails with
		// ClassCastException when the loop reaches it.
		for (MwsDocument document : (List<MwsDocument>) documents) {
			SidConfigurer entity = new SidConfigurer();
			entity.set(SidConfigurer.documentType, documentType);
			entity.set(SidConfigurer.documentId, document.getDocumentId());
			// The content type is stored by its enum name so that toList can turn it back with
			// valueOf.
			entity.set(SidConfigurer.contentType, document.getContentType().name());
			entity.set(SidConfigurer.title, document.getTitle());
			entity.set(SidConfigurer.content, document.getContent());
			entity.set(SidConfigurer.subtitle, document.getSubtitle());
			entity.set(SidConfigurer.signedAtTimestamp, document.getSignedAtTimestamp());
			entities.add(entity);
		}
		return entities;
	}

	static List<SignedDocument> toList(List entities) {
		List<SignedDocument> documents = new ArrayList<>();
		for (SidConfigurer entity : (List<SidConfigurer>) entities) {
			String title = entity.get(SidConfigurer.title);
			// valueOf throws IllegalArgumentException if the stored name is not a
			// DialogContent.ContentType constant, and NullPointerException if it is null.
			documents.add(new SignedDocument(entity.get(SidConfigurer.documentId), title, entity.get(SidConfigurer.content),
					title, entity.get(SidConfigurer.subtitle),
					DialogContent.ContentType.valueOf(entity.get(SidConfigurer.contentType)), entity.get(SidConfigurer.signedAtTimestamp)));
		}
		return documents;
	}
}
