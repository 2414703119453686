/*
 * Abstract start-step metadata for identifiers; builder() creates the IdentifiersStartData
 * builder.
 */
package app.auth4;

import authflow.AuthStep.StepMetadata;

public abstract class IdentifiersStartDataBase implements StepMetadata {

    public static abstract class IdentifiersStartDataBuilderBase implements MetadataFactory {
    }

    public static IdentifiersStartDataBuilderBase builder() {
        return new IdentifiersStartData.IdentifiersStartDataBuilder();
    }
}
