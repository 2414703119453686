/*
 * Builds a version string from an AppBundle. It starts with the semantic version, optionally
 * followed by its suffix and then, when requested and present, by the release type, all joined
 * with no separator.
 */
package text2;

import app.bundle.AppBundle;

public class ComposedText implements TextSource{

    private final AppBundle source;

    private final boolean appendSuffix;

    private final boolean appendOptional;

    public ComposedText(
            AppBundle source,
            boolean appendSuffix) {
        // The two-argument form never appends the release type.
        this(source, appendSuffix, false);
    }

    public ComposedText(
            AppBundle source,
            boolean appendSuffix,
            boolean appendOptional) {
        this.source = source;
        this.appendSuffix = appendSuffix;
        this.appendOptional = appendOptional;
    }

    @Override
    public String get() {

        final StringBuilder sb = new StringBuilder(source.getSemanticVersion());

        if (appendSuffix){
            sb.append(source.getSemanticVersionSuffix());
        }
        if (appendOptional) {
            // An absent release type adds nothing, so get still returns at least the semantic
            // version.
            if (source.getReleaseType().isPresent()) {
                sb.append((String) source.getReleaseType().get());
            }
        }
        return sb.toString();
    }
}
