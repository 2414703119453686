/*
 * Once created, this response passes the text from its source to a string handler.
 */
package app.valuetask;

import app.response.ResponseHandler;
import text2.TextSource;

public final class ValueTask extends ResponseHandler.BaseResponse {
    private TextSource source;

    private ValueTask(TextSource textSource) {
        this.source = textSource;
    }

    public static ResponseHandler.BaseResponse of(TextSource source) {
        return new ValueTask(source);
    }

    private void emit(ResponseHandler.StringHandler stringHandler) {
        stringHandler.handle(this.source.get());
    }

    @Override
    protected void onCreated() {
        super.onCreated();
        final ValueTask self = this;

        // The source is read when execute invokes this callback, not at construction.
        this.execute(handler -> self.emit(handler));
    }

}
