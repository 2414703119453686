/*
 * Holds an optional direct and indirect outcome body and serialises them together into one JSON
 * object.
 */
package app.notifications;

import org.json.JSONException;
import org.json.JSONObject;

public final class OutcomeSource {

    private OutcomeBody directBody;
    private OutcomeBody indirectBody;

    public OutcomeSource(OutcomeBody directBody, OutcomeBody indirectBody) {
        this.directBody = directBody;
        this.indirectBody = indirectBody;
    }

    public OutcomeBody getDirectBody() {
        return directBody;
    }

    public OutcomeBody getIndirectBody() {
        return indirectBody;
    }

    /**
     * The with methods change this instance and return it rather than a copy, so a chained call
     * affects every holder of the reference.
     */
    public OutcomeSource withDirectBody(OutcomeBody directBody) {
        this.directBody = directBody;
        return this;
    }

    public OutcomeSource withIndirectBody(OutcomeBody indirectBody) {
        this.indirectBody = indirectBody;
        return this;
    }

    /**
     * A null body is left out entirely, so with both bodies null the result is an empty object. A
     * JSONException from put or from a body's toJson propagates to the caller.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject obj = new JSONObject();
        if (directBody != null) {
            obj.put("direct", directBody.toJson());
        }
        if (indirectBody != null) {
            obj.put("indirect", indirectBody.toJson());
        }
        return obj;
    }

    @Override
    public String toString() {
        return "OSOutcomeSource{" +
            "directBody=" + directBody +
            ", indirectBody=" + indirectBody +
            '}';
    }
}
