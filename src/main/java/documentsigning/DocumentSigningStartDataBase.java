/*
 * Start data that reuses StepMetadata's getName and getDescription for the request id and app
 * instance challenge, next to the documents. The builder collects the three values, and build
 * returns an anonymous subclass over them, which DocumentSigner reads back.
 */
package documentsigning;

import java.util.List;

import authflow.AuthStep.StepMetadata;

/**
 * Start data of a document-signing authentication step: the documents to show and sign.
 */
public abstract class DocumentSigningStartDataBase implements StepMetadata {

    public abstract List<DocumentToSign> getDocuments();

    public static DocumentSigningStartDataBuilderBase builder() {
        return new DocumentSigningStartDataBuilderBase();
    }

    public static class DocumentSigningStartDataBuilderBase implements MetadataFactory {
        private String appInstanceChallenge;
        private String requestId;
        private List<DocumentToSign> documents;

        public DocumentSigningStartDataBuilderBase setDocuments(List<DocumentToSign> documents) {
            this.documents = documents;
            return this;
        }

        @Override
        public DocumentSigningStartDataBuilderBase setAppInstanceChallenge(String appInstanceChallenge) {
            this.appInstanceChallenge = appInstanceChallenge;
            return this;
        }

        @Override
        public DocumentSigningStartDataBuilderBase setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        @Override
        public DocumentSigningStartDataBase build() {
            // Copying into locals means later setter calls on this builder leave built instances
            // unchanged. The documents list is shared, not copied.
            final String challenge = appInstanceChallenge, request = requestId;
            final List<DocumentToSign> docs = documents;
            return new DocumentSigningStartDataBase() {
                // getName returns the request id and getDescription the challenge; any value never
                // set comes back as null.
                @Override public String getName() { return request; }
                @Override public String getDescription() { return challenge; }
                @Override public List<DocumentToSign> getDocuments() { return docs; }
            };
        }
    }
}
