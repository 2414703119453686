/*
 * Contract for turning a protobuf CodedInputStream plus an extension registry into a message
 * object, reporting bad input as DecodeException2.
 */
package com.fensatia.sdk.internal;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

public interface MessageParser<MessageType> {
   Object parse(CodedInputStream input, ExtensionRegistryLite registry) throws DecodeException2;
}
