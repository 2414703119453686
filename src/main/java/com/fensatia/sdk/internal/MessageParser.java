package com.fensatia.sdk.internal;

public interface MessageParser<MessageType> {
   Object parse(CodedInput input, ExtensionRegistry registry) throws DecodeException2;
}
