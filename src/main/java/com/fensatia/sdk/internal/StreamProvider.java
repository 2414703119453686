/*
 * Extends ConnectionConfig with two ways to open output: a plain OutputStream or a
 * DataOutputStream. Either one may fail with IOException.
 */
package com.fensatia.sdk.internal;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public interface StreamProvider extends ConnectionConfig
{

    OutputStream openOutput() throws IOException;

    DataOutputStream openDataOutput() throws IOException;

}
