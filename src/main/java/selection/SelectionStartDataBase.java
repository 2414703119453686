/*
 * Step metadata that carries the list of options. The nested builder collects the challenge, the
 * request id and the options through chained setters, and build returns an anonymous subclass over
 * them.
 */
package selection;

import java.util.List;

import authflow.AuthStep.StepMetadata;
import selection.SelectionModel.SelectionOption;

/**
 * Start data of a selection authentication step: the options the user picks one of.
 */
public abstract class SelectionStartDataBase implements StepMetadata {

    public abstract List<SelectionOption> getOptions();

    /**
     * Each call returns a new empty builder; any field left unset comes back as null from the
     * built object.
     */
    public static SelectionStartDataBuilderBase builder() {
        return new SelectionStartDataBuilderBase();
    }

    public static class SelectionStartDataBuilderBase implements MetadataFactory {
        private String appInstanceChallenge;
        private String requestId;
        private List<SelectionOption> options;

        public SelectionStartDataBuilderBase setOptions(List<SelectionOption> options) {
            this.options = options;
            return this;
        }

        @Override
        public SelectionStartDataBuilderBase setAppInstanceChallenge(String appInstanceChallenge) {
            this.appInstanceChallenge = appInstanceChallenge;
            return this;
        }

        @Override
        public SelectionStartDataBuilderBase setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        @Override
        public SelectionStartDataBase build() {
            // Copies the builder's current values into final locals that the anonymous class
            // captures, so setter calls after build leave an already built object unchanged. The
            // options list itself is shared, not copied.
            final String challenge = appInstanceChallenge, request = requestId;
            final List<SelectionOption> opts = options;
            return new SelectionStartDataBase() {
                @Override public String getName() { return request; }
                @Override public String getDescription() { return challenge; }
                @Override public List<SelectionOption> getOptions() { return opts; }
            };
        }
    }
}
