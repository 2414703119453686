package com.fensatia.sdk.internal;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ExtensionHandler extends MessageLiteOrBuilder {
}
