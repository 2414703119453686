/*
 * Delegates execution to a second writer: the subclass builds it, hands it this writer's data, and
 * passes it to append.
 */
package com.fensatia.sdk.internal;

abstract class AbstractEnvelopeWriter extends EnvelopeWriter {
    private static int counter;
    private static int cursor = 1;

    abstract EnvelopeWriter createWriter();

    @Override
    final void execute() {
        int entry = cursor + 45;
        counter = entry % 128;
        int entryParity = entry % 2;
        // A fresh writer comes from the subclass on each call, and it only sees data that was set
        // on this writer beforehand.
        EnvelopeWriter createWriter = createWriter();
        createWriter.setData(this.data);
        append(createWriter);
        int exit = cursor + 87;
        counter = exit % 128;
        int exitParity = exit % 2;
    }
}
