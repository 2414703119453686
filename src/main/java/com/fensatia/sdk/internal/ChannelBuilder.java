/*
 * Opens a per-server certificate store inside the shared client key store and answers whether an
 * auth request's alias can be served. Every entry key starts with the base URL, so servers sharing
 * the key store never see each other's certificates or session records. create and build each open
 * a fresh Store over a new KeyStoreHolder. Store reads certificates by alias and keeps each named
 * session record as a length-prefixed byte blob, whose field order load and save must share.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The certificate store of one server, named by its base URL (SidApp, ChannelFactory): the
 * certificates the server issued to this device, each with its private key, by alias, and the
 * server's eSocket session record, kept in the client's key store under the given translator as
 * KeyStoreHolder keeps entries (DatabaseKeyManager, SecureKeyProvider). build says whether an auth
 * request can be answered with the certificate it names: no alias means the default certificate;
 * an alias the store does not hold is NOT_FOUND, and AuthFlow then reports auth_unavailable. The
 * store's name and the entry keys are not in the tree. Written from its callers.
 */
final class ChannelBuilder implements CertificateStoreFactory {
    private final String baseUrl;
    private final KeyStoreConfig config;

    /**
     * The configuration is fixed here and reused by every open, so all stores of one builder
     * address the same database under the same translator.
     */
    ChannelBuilder(String baseUrl, Encoder keyStore, ByteTransform2 translator) {
        this.baseUrl = baseUrl;
        this.config = new KeyStoreConfig();
        this.config.recordStoreManager = keyStore;
        this.config.databaseName = "certificateStore";
        this.config.translator = translator;
    }

    /**
     * Returns a Status left at its defaults for a null or empty alias and for a found certificate.
     * For example, build("a") with no entry under "a" gets NOT_FOUND's code and its template
     * filled with "a".
     */
    final Status build(String alias) {
        Status status = new Status();
        if (alias == null || alias.length() == 0) {
            return status;
        }
        // Only read failures become UNSPECIFIED; a failure to open the store throws from open and
        // is not caught here.
        try {
            if (open().certificate(alias) == null) {
                status.index = ErrorType.NOT_FOUND.code;
                status.label = String.format(ErrorType.NOT_FOUND.messageTemplate, alias);
            }
        } catch (SessionException2 e) {
            status.index = ErrorType.UNSPECIFIED.code;
            status.label = String.format(ErrorType.UNSPECIFIED.messageTemplate, e.getMessage());
        }
        return status;
    }

    @Override
    public final CertificateStore create() {
        return open();
    }

    /**
     * Each call builds a new KeyStoreHolder. A SessionException2 while opening is rethrown as
     * UnexpectedStateException with the cause's text, so create declares no checked exception.
     */
    private Store open() {
        try {
            return new Store(new KeyStoreHolder(this.config));
        } catch (SessionException2 e) {
            throw new UnexpectedStateException("Cannot open the certificate store: " + e);
        }
    }

    /** Entries of this server only: the base URL, the kind of entry and its name. */
    private SidNotificationSdkFactory key(String kind, String name) {
        // The parts are joined by single spaces: base URL U, kind "session" and name N give the
        // key "U session N".
        return new SidNotificationSdkFactory(this.baseUrl + " " + kind + " " + name);
    }

    /**
     * Reads what writeBytes wrote: a negative length gives null, 0 gives an empty array, and a
     * length beyond the remaining data makes readFully throw EOFException.
     */
    private static byte[] readBytes(DataInputStream in) throws IOException {
        int length = in.readInt();
        if (length < 0) {
            return null;
        }
        byte[] bytes = new byte[length];
        in.readFully(bytes);
        return bytes;
    }

    // A null array is written as length -1.
    private static void writeBytes(DataOutputStream out, byte[] bytes) throws IOException {
        out.writeInt(bytes == null ? -1 : bytes.length);
        if (bytes != null) {
            out.write(bytes);
        }
    }

    private final class Store implements CertificateStore {
        private final KeyStoreHolder holder;

        Store(KeyStoreHolder holder) {
            this.holder = holder;
        }

        /** Null when the store holds no certificate under the alias. */
        final CertificateWithPrivateKey certificate(String alias) throws SessionException2 {
            ValidatableBase entry = this.holder.getEntry(key("certificate", alias));
            return entry instanceof CertificateWithPrivateKey ? (CertificateWithPrivateKey) entry : null;
        }

        /**
         * Decodes the alias bytes with the platform default charset. Both a read failure and a
         * missing entry become IllegalStateException, so the readers never return null.
         */
        private CertificateWithPrivateKey require(byte[] alias) {
            String name = new String(alias);
            CertificateWithPrivateKey entry;
            try {
                entry = certificate(name);
            } catch (SessionException2 e) {
                throw new IllegalStateException(e.toString());
            }
            if (entry == null) {
                throw new IllegalStateException(String.format(ErrorType.NOT_FOUND.messageTemplate, name));
            }
            return entry;
        }

        /** The private key kept with the certificate; CertificateVerifier signs with it. */
        @Override
        public final RsaPublicKey readPublicKey(byte[] alias) {
            ValidatableBase key = require(alias).getPrivateKey();
            // Returns the key field of the stored private key; a key of any other type throws
            // instead.
            if (!(key instanceof SerializableRsaPrivateKey)) {
                throw new IllegalStateException("Not an RSA key: " + new String(alias));
            }
            return ((SerializableRsaPrivateKey) key).key;
        }

        @Override
        public final byte[] readCertificate(byte[] alias) {
            return require(alias).getBytes();
        }

        /** Null when none is kept; HttpClient then starts a fresh record. */
        @Override
        public final TimeOffsetRecord load(String name) throws SessionException2 {
            ValidatableBase entry = this.holder.getEntry(key("session", name));
            if (!(entry instanceof ByteArrayValue)) {
                return null;
            }
            try {
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(((ByteArrayValue) entry).getBytes()));
                // Fields are read in the exact order save writes them: payload, digest, nonce, the
                // 8-byte time offset, then the two keys. Changing one side without the other
                // misreads every later field.
                TimeOffsetRecord record = new TimeOffsetRecord();
                record.payload = readBytes(in);
                record.digest = readBytes(in);
                record.nonce = readBytes(in);
                record.timeOffset = in.readLong();
                byte[] payloadKey = readBytes(in);
                byte[] digestKey = readBytes(in);
                // A null key stays null, so a record without keys round-trips unchanged.
                record.payloadKey = payloadKey == null ? null : new ByteArrayHolder(payloadKey);
                record.digestKey = digestKey == null ? null : new ByteArrayHolder(digestKey);
                return record;
            } catch (IOException e) {
                throw new SessionException2(e.toString());
            }
        }

        @Override
        public final void save(String name, TimeOffsetRecord record) throws SessionException2 {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                DataOutputStream out = new DataOutputStream(bytes);
                // Each array is written as a 4-byte length followed by its bytes, so a 3-byte
                // payload takes 7 bytes and a null one takes 4.
                writeBytes(out, record.payload);
                writeBytes(out, record.digest);
                writeBytes(out, record.nonce);
                out.writeLong(record.timeOffset);
                writeBytes(out, record.payloadKey == null ? null : record.payloadKey.getData());
                writeBytes(out, record.digestKey == null ? null : record.digestKey.getData());
                out.flush();
                this.holder.putEntry(key("session", name), new ByteArrayValue(bytes.toByteArray()));
            } catch (IOException e) {
                throw new SessionException2(e.toString());
            }
        }
    }
}
