/*
 * Parses a version text into a major and a minor number, keeps the text only for toString, and
 * compares and hashes by the two numbers alone.
 */
package com.fensatia.sdk.internal;

public final class Version {
    /**
     * Major and minor are set only in the constructor and never change afterwards.
     */
    private int major;
    private int minor;
    private String versionText;

    /**
     * Missing or non-numeric parts fall back to 1.0: "2" gives 2.0, and "x.5" gives 1.5.
     */
    public Version(String versionText) {
        this.versionText = versionText;
        // Parts after the first two are ignored, so a text with three parts compares by its first
        // two only.
        String[] parts = HexUtil.split(versionText);
        try {
            this.major = parts.length > 0 ? Integer.parseInt(parts[0]) : 1;
        } catch (NumberFormatException e) {
            this.major = 1;
        }
        try {
            this.minor = parts.length >= 2 ? Integer.parseInt(parts[1]) : 0;
        } catch (NumberFormatException e) {
            this.minor = 0;
        }
    }

    /**
     * Compares major first and minor only on a tie; for example, 2.0 is at least 1.9.
     */
    public final boolean isAtLeast(Version protocolVersion) {
        if (this.major < protocolVersion.major) {
            return false;
        }
        // Minors compare as numbers, so 1.10 is at least 1.9, but 1.9 is not at least 1.10.
        if (this.major > protocolVersion.major || this.minor >= protocolVersion.minor) {
            return true;
        }
        return false;
    }

    /**
     * Equality uses only the parsed numbers, so "1.0" and "1.00" are equal even though toString
     * differs.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Version)) {
            return false;
        }
        Version protocolVersion = (Version) obj;
        if (this.major != protocolVersion.major) {
            return false;
        }
        return this.minor == protocolVersion.minor;
    }

    @Override
    public final String toString() {
        return this.versionText;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal versions get equal hash codes.
        return (this.major + 589) * 31 + this.minor;
    }
}
