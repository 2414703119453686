package com.fensatia.sdk.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import org.junit.Test;

/** The engine's messages run on protobuf-lite 3.0: field 1 goes out length-delimited and reads back. */
public class StatusMessageTest {

    @Test
    public void statusIsWrittenAsField1AndParsedBack() throws Exception {
        MessageLite message = StatusMessage.newBuilder().setStatus(ByteString.copyFrom(new byte[] {7, 8})).build();
        byte[] wire = message.toByteArray();
        assertArrayEquals(new byte[] {0x0A, 2, 7, 8}, wire);

        MessageLite parsed = (MessageLite) message.getParserForType().parseFrom(wire);
        assertArrayEquals(wire, parsed.toByteArray());
    }

    @Test
    public void emptyStatusIsOmitted() {
        assertEquals(0, StatusMessage.newBuilder().build().toByteArray().length);
    }
}
