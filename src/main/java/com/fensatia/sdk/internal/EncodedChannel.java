/*
 * Package-private holder that pairs a Connection with an AuthRequest, both fixed at construction,
 * and declares no methods of its own.
 */
package com.fensatia.sdk.internal;

import java.nio.charset.Charset;

final class EncodedChannel implements SealedMarker {
  private static final Charset charset;
  private final Connection connection;
  private final app.auth.sdk.AuthRequest request;

  private static int nextSeed = 1;
  private static int lastSeed = 0;

  static {
      // The shared charset is UTF-8, taken from Kotlin's Charsets.
      charset = kotlin.text.Charsets.UTF_8;
      EncodedChannel.lastSeed = (nextSeed + 11) % 128;
      final int parity = EncodedChannel.lastSeed % 2;
  }

  EncodedChannel(final Connection connection, final app.auth.sdk.AuthRequest request) {
    this.connection = connection;
    this.request = request;
  }
}
