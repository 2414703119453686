package com.albedor.tpmw.logging;

import ch.qos.logback.core.rolling.SizeBasedTriggeringPolicy;
import ch.qos.logback.core.util.FileSize;

import java.io.File;

/**
 * Class {@link NcaSizeBasedTriggeringPolicy} implements a custom {@link SizeBasedTriggeringPolicy} that
 * triggers once the active file has reached the configured maximum file size.
 */
public class NcaSizeBasedTriggeringPolicy<E> extends SizeBasedTriggeringPolicy<E> {

  @Override
  public boolean isTriggeringEvent(File activeFile, E event) {
    // Triggers once the file length reaches the configured maximum, so a file at exactly the limit
    // rolls.
    return activeFile.length() >= FileSize.valueOf(String.valueOf(getMaxFileSize())).getSize();
  }
}
