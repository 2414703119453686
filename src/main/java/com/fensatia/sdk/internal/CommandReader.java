/*
 * Reads framed commands from the server stream one at a time and applies each to the shared
 * HttpClient state. Each command is a flag byte with its low bit set, an unsigned-short command
 * code, then fields specific to that command. Command 206 completes the challenge handshake and
 * derives the symmetric key, and 218 checks the server's finished value and marks the channel
 * secure. Only after that are control messages (210) and the encrypted connection commands 219,
 * 221, 222, 223 and 225 accepted, and these forward data, closes and HTTP responses to the client
 * by connection id. Commands 217 and 227 install a new company certificate, and 227 also hands a
 * verified renewal to the CertificateRequester. run() calls readCommand() in a loop until the
 * stream ends or a read fails, then closes the client, the input and the feed.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public final class CommandReader extends ByteFeed implements Runnable {
    /**
     * Client whose handshake fields (challenge, userChallenge, certState, secure, companyInfo,
     * sessionType) are read and updated by almost every command branch.
     */
    protected HttpClient socket;
    protected FieldInputStream input;
    /**
     * Supplies the user certificate whose serial and private key are used to answer command 206.
     */
    private final CertificateSource certificateSource;
    /**
     * Receives a renewal message and its signature once command 227 has verified them.
     */
    private final CertificateRequester store;

    /**
     * Wraps the raw stream once so that every command reads fields from the same FieldInputStream
     * position.
     */
    public CommandReader(HttpClient socket, InputStream stream, CertificateSource certificateSource, CertificateRequester store) {
        this.socket = socket;
        this.input = new FieldInputStream(stream);
        this.certificateSource = certificateSource;
        this.store = store;
    }

    /**
     * Returns the command code that was handled, 0 for an unrecognized code, or throws; checked
     * IOExceptions leave through sneakyThrow even though the method declares none.
     */
    public final int readCommand() {
        try {
            int flags;
            try {
                // EOFException is rethrown unchanged so run() can tell a clean end of stream apart
                // from other read failures, which are wrapped in a new IOException carrying the
                // original message.
                flags = input.readByte();
            } catch (EOFException e) {
                throw e;
            } catch (IOException e) {
                throw new IOException(new StringBuilder(64).append("Failed to read flag byte. ").append(e.getMessage()).toString());
            }
            // Only the low bit is tested, so 0x03 passes while 0x02 fails; readByte is signed, so
            // 0xFF arrives as -1 and still passes because -1 & 1 is 1.
            if ((flags & 0x01) <= 0) {
                throw new IOException(new StringBuilder(96).append("Unsupported flags; expected 1 instead of ").append(flags).append(".").toString());
            }
            int command = input.readLabeledUnsignedShort("Failed to read command.");
            // 205 is a challenge request, which this reader never accepts from the server.
            if (command == 205) {
                throw new IOException("Received unexpected ChalReqCmd from company.");
            } else if (command == 206) {
                // The outer packet must hold exactly two fields: the user certificate serial and
                // the asymmetrically encrypted payload.
                if (input.readFieldCount("ChalRespCmd, failed to read field count.") != 2) {
                    throw new FieldCountException();
                } else if (socket == null) {
                    throw new IOException("ChalRespCmd, internal instance varaible eSocket is null.");
                } else {
                    CertificateVerifier userCert = certificateSource.getCertificate();
                    byte[] serial = input.readNamedByteArray("ChalRespCmd, failed to read user cerificate serial number.");
                    // The serial must match the local user certificate's serial before any
                    // decryption is attempted.
                    if (!ArrayUtil.areEqual(serial, userCert.getSerialNumberBytes()))
                        throw new IOException("ChalRespCmd, user certificate serial number mismatch.");
                    byte[] encrypted = input.readNamedByteArray("ChalRespCmd, failed to read asymmetricly encrypted data.");

                    FieldInputStream payload;
                    try {
                        // Any exception from decryption becomes an IOException, so a wrong key or
                        // corrupt blob ends the read loop in run().
                        payload = new FieldInputStream(new ByteArrayInputStream(userCert.decrypt(encrypted)));
                    } catch (Exception e) {
                        throw new IOException(new StringBuilder(67).append("ChalRespCmd, asymmetric decryption failed. ").append(e.getMessage()).toString());
                    }

                    // The decrypted payload holds four fields in order: server time in seconds,
                    // the echoed challenge, the server's own challenge and the initial digest.
                    if (payload.readFieldCount("ChalRespCmd, failed to read payload's field count.") != 4)
                        throw new FieldCountException();
                    // Stores server time minus local time in milliseconds; for example a timestamp
                    // of 1000 s read at local 999500 ms gives an offset of +500.
                    socket.certState.timeOffset = (((long) payload.readNamedInt("ChalRespCmd, failed to read time stamp.") * 1000L) - System.currentTimeMillis());
                    byte[] challengeResponse = payload.readNamedByteArray("ChalRespCmd, failed to read company challenge response.");
                    // The server must echo the exact challenge held in socket.challenge.
                    if (!ArrayUtil.areEqual(socket.challenge, challengeResponse))
                        throw new IOException("ChalRespCmd, server failed to answer challenge correctly.");
                    socket.userChallenge = payload.readNamedByteArray("ChalRespCmd, failed to read user's challenge.");

                    // Derivation needs both challenges, so it has to run before socket.challenge
                    // is cleared two lines below; the derived bytes become the key that later
                    // symmetric commands decrypt with.
                    byte[] keyBytes = KeyDerivation.derive(socket.userChallenge, socket.challenge);
                    socket.certState.digestKey = new ByteArrayHolder(keyBytes);
                    socket.certState.payloadKey = new ByteArrayHolder(keyBytes);
                    socket.challenge = null;

                    socket.certState.digest = payload.readNamedByteArray("ChalRespCmd, failed to read initial client symmetric packet.");
                }
            } else {
                byte[] text;
                byte[] encrypted;
                int dataLen;
                switch (command) {
                    case 209:
                        // ErrorCmd carries level, code and message; only level 0 throws, and any
                        // other level is read, discarded and reported as 209.
                        if (input.readFieldCount("ErrorCmd, failed to read field count.") != 3) throw new FieldCountException();
                        int errorLevel = input.readNamedUnsignedByte("ErrorCmd, failed to read error level.");
                        int errorCode = input.readTaggedUnsignedShort("ErrorCmd, failed to read error code.");
                        String errorMessage = input.readNamedUtf("ErrorCmd, failed to read error message.");
                        if (errorLevel == 0) throw new ServerErrorException(errorCode, errorMessage);
                        break;
                    case 210:
                        // Control messages are refused until command 218 has set secure.
                        if (!socket.secure)
                            throw new IOException("Channel not secure");
                        if (input.readFieldCount("ControlCmd, failed to read field count.") != 2) throw new FieldCountException();
                        text = input.readNamedByteArray("ControlCmd, failed to read forwarded control message.");
                        FieldInputStream hStream = new FieldInputStream(new ByteArrayInputStream(text));
                        // The forwarded message must have seven fields; the first six are read
                        // only to advance to the algorithm identifier.
                        if (hStream.readFieldCount("ControlCmd, failed to read payload's field count.") != 7)
                            throw new IOException(new StringBuilder(61).append("Illegal number of fields exception: ").append(hStream.readIndex()).toString());
                        hStream.readNamedUnsignedByte("ControlCmd, failed to read payload's error level.");
                        hStream.readNamedUnsignedByte("ControlCmd, failed to read payload's error type.");
                        hStream.readNamedUtf("ControlCmd, failed to read payload's error message.");
                        hStream.readNamedByteArray("ControlCmd, failed to read payload's company serial number.");
                        hStream.readNamedByteArray("ControlCmd, failed to read payload's user serial number.");
                        hStream.readNamedByteArray("ControlCmd, failed to read payload's user subject field.");
                        int hashAlgId = hStream.readNamedUnsignedByte("ControlCmd, failed to read payload's algorithm identifier.");
                        Hasher hasher = null;
                        // algorithm 0 signs the message without hashing it first
                        switch (hashAlgId) {
                            case 0:
                                break;
                            case 1:
                                hasher = new Sha1Digest();
                                break;
                            case 2:
                                hasher = new Sha256Digest();
                                break;
                            case 3:
                                hasher = new Sha384Digest();
                                break;
                            default:
                                throw new IOException("Unsupported hashing algorithm.");
                        }
                        // With a hasher, text is replaced by its digest, so the comparison below
                        // is against the hash; with algorithm 0 the raw message bytes are
                        // compared.
                        if (hasher != null) {
                            byte[] hashed = new byte[hasher.getDigestLength()];
                            hasher.update(text, 0, text.length);
                            hasher.doFinal(hashed);
                            text = hashed;
                        }
                        try {
                            // The signature is the second outer field and comes after the
                            // forwarded message.
                            encrypted = input.readTaggedByteArray();
                        } catch (IOException e) {
                            throw e;
                        }
                        if (socket == null)
                            throw new IOException("ControlCmd, internal instance varaible eSocket is null.");
                        CertificateVerifier corpCert = socket.companyInfo;
                        if (corpCert == null)
                            throw new IOException("ControlCmd, company's user certificate is null.");
                        byte[] decrypted;
                        try {
                            // The company certificate transforms the signature bytes, and the
                            // result is parsed below as a DER structure.
                            decrypted = corpCert.transform(false, encrypted);
                        } catch (Exception e) {
                            throw new IOException("ControlCmd, asymmetric decryption failed.");
                        }
                        byte[] signedHash;
                        try {
                            DerInputStream sequence = new DerInputStream(new ByteArrayInputStream(decrypted));
                            // The sequence's element at index 1 holds the signed hash; a short
                            // sequence or an element of the wrong type throws and is reported as a
                            // parse failure.
                            Vector valueVector = (Vector) sequence.readElement(true);
                            signedHash = (byte[]) valueVector.elementAt(1);
                        } catch (Exception e) {
                            throw new IOException(new StringBuilder(60).append("ControlCmd, failed to parse decrypted signature. ").append(e.getMessage()).toString());
                        }
                        // Succeeds only if the recovered bytes equal the hash (or raw message)
                        // computed above, and returns 210 at once.
                        if (!ArrayUtil.areEqual(text, signedHash)) {
                            throw new IOException("Control message signature fail.");
                        } else return 210;
                    case 218:
                    case 219:
                    case 220:
                    case 221:
                    case 222:
                    case 223:
                    case 225:
                        switch (command) {
                            case 218:
                            case 219:
                            case 220:
                            case 221:
                            case 222:
                            case 225:
                                // Most encrypted commands carry two fields, the IV and the
                                // ciphertext; 223 carries a third, its unencrypted forwarded
                                // buffer, which is read at the end of its branch.
                                if (input.readFieldCount("Failed to read field count for command: " + command) != 2)
                                    throw new FieldCountException();
                                break;
                            case 223:
                                if (input.readFieldCount("Failed to read field count. for command: " + command) != 3)
                                    throw new FieldCountException();
                                break;
                            default:
                                throw new IOException("Failed to read field count. Unhandled command.");
                        }

                        byte[] packet;
                        try {
                            packet = input.readNamedByteArray("Failed to read explicit iv");
                        } catch (IOException e) {
                            throw e;
                        }

                        if (packet == null) throw new IOException("Symmetric initialization vector is null.");
                        byte[] decrypt0;
                        try {
                            decrypt0 = input.readNamedByteArray(new StringBuilder(72).append("Failed to read symmetrically encrypted data, command: ").append(command).toString());
                        } catch (IOException e) {
                            throw e;
                        }

                        // The whole ciphertext is decrypted with the key from command 206 and the
                        // per-packet IV, so any of these commands arriving before the handshake
                        // fails on the null-key check.
                        int decrypt2Len = decrypt0.length;
                        ByteArrayHolder key = socket.certState.digestKey;
                        if (key == null) throw new IOException("Symmetric key is null.");
                        byte[] decrypt = CipherFactory.create(socket.sessionType, CipherMode.DECRYPT, key, packet).transform(decrypt0, decrypt2Len);
                        dataLen = decrypt.length;
                        if (socket == null)
                            throw new IOException(new StringBuilder(66).append("Command ").append(command).append(", internal instance varaible eSocket is null.").toString());

                        switch (command) {
                            case 218:
                                // The decrypted bytes must begin with the value certState expects
                                // as the finished message; on a match the channel becomes secure,
                                // which every later command requires.
                                byte[] cachedData = socket.certState.expectedFinished();
                                if (ArrayUtil.prefixEqual(cachedData, decrypt, socket.certState.expectedFinished().length)) {
                                    socket.secure = true;
                                    break;
                                }
                                throw new IOException("Finished from server failed.");
                            case 219:
                                if (!socket.secure) throw new IOException("Channel not secure");
                                // Hands the decrypted bytes to the write inherited from ByteFeed.
                                write(decrypt, dataLen);
                                break;
                            case 220:
                                throw new IOException("ExpIvConnReqCmd not implemented.");
                            case 221:
                                if (!socket.secure) throw new IOException("Channel not secure");
                                // The decrypted payload must hold exactly a connection id and a
                                // buffer, which are passed to dispatchData.
                                FieldInputStream stream = new FieldInputStream(new ByteArrayInputStream(decrypt, 0, dataLen));
                                int dataFieldCount = stream.readFieldCount("ConnDataCmd, failed to read payload's field count.");
                                if (dataFieldCount != 2)
                                    throw new FieldCountException();
                                int id1 = stream.readTaggedUnsignedShort("ConnDataCmd, failed to read connection identifier.");
                                byte[] data1 = stream.readNamedByteArray("ConnDataCmd, failed to read forwarded buffer.");
                                socket.dispatchData(id1, data1);
                                break;
                            case 222:
                                if (!socket.secure) throw new IOException("Channel not secure");
                                // The close result and message are read only to keep the stream
                                // aligned; only the connection id is used, to abort that request.
                                stream = new FieldInputStream(new ByteArrayInputStream(decrypt, 0, dataLen));
                                dataFieldCount = stream.readFieldCount("ExpIvConnCloseCmd, failed to read payload's field count.");
                                if (dataFieldCount != 3) throw new FieldCountException();
                                int id2 = stream.readTaggedUnsignedShort("ExpIvConnCloseCmd, failed to read connection identifier.");
                                stream.readNamedUnsignedByte("ExpIvConnCloseCmd, failed to connection close result.");
                                stream.readNamedUtf("ExpIvConnCloseCmd, failed to connection close message.");
                                socket.abortRequest(id2);
                                break;
                            case 223:
                                if (!socket.secure) throw new IOException("Channel not secure");
                                // The decrypted payload here is just a raw unsigned-short
                                // connection id, read without a field count.
                                DataInputStream stream2 = new FieldInputStream(new ByteArrayInputStream(decrypt, 0, dataLen));
                                int id4 = -1;
                                try {
                                    id4 = stream2.readUnsignedShort();
                                } catch (IOException e) {
                                    throw new IOException(new StringBuilder(61).append("ConnData2Cmd, failed to read connection identifier. ").append(e.getMessage()).toString());
                                }
                                // the forwarded buffer travels unencrypted in the outer packet
                                byte[] data3 = input.readNamedByteArray("ExpIvConnUnEncDataCmd, failed to read forwarded buffer.");
                                socket.dispatchData(id4, data3);
                                break;
                            case 225:
                                if (!socket.secure) throw new IOException("Channel not secure");
                                // Five fields: connection id, status code, status message, header
                                // array and body.
                                stream = new FieldInputStream(new ByteArrayInputStream(decrypt, 0, dataLen));
                                dataFieldCount = stream.readFieldCount("ExpIvConnHttpRespCmd, failed to read payload's field count.");
                                if (dataFieldCount != 5) throw new FieldCountException();
                                int id3 = stream.readTaggedUnsignedShort("ConnDataCmd, failed to read connection identifier.");
                                int respCode = stream.readTaggedUnsignedShort("ExpIvConnHttpRespCmd, failed to read response code.");
                                String respMessage = stream.readNamedUtf("ExpIvConnHttpRespCmd, failed to read response message.");
                                // The header array must be tagged 0x0d and then 0x0b, followed by
                                // a count of strings.
                                if (stream.readByte() != 0x0d) throw new IOException("ExpIvConnHttpRespCmd, expected array.");
                                if (stream.readByte() != 0x0b)
                                    throw new IOException("ExpIvConnHttpRespCmd, expected array of string.");
                                int respHeadersArrayLen;
                                try {
                                    respHeadersArrayLen = stream.readUnsignedShort();
                                } catch (IOException ioe) {
                                    throw new IOException("ExpIvConnHttpRespCmd, expected array size.");
                                }
                                // Names and values alternate, so the count must be even; for
                                // example a count of 4 yields two headers, read as name0, value0,
                                // name1, value1.
                                if (respHeadersArrayLen % 2 != 0)
                                    throw new IOException("ExpIvConnHttpRespCmd, expected even number of strings.");
                                String[] respHeaderNames = new String[respHeadersArrayLen / 2];
                                String[] respHeaderValues = new String[respHeadersArrayLen / 2];
                                for (int i = 0; i < respHeadersArrayLen / 2; i++) {
                                    respHeaderNames[i] = stream.readUTF();
                                    respHeaderValues[i] = stream.readUTF();
                                }
                                byte[] data2 = stream.readNamedByteArray("ExpIvConnHttpRespCmd, failed to read forwarded buffer.");
                                // Delivers the parsed status line, headers and body to the client
                                // for connection id3.
                                socket.dispatchEvent(id3, respCode, respMessage, respHeaderNames, respHeaderValues, data2);
                                break;
                            default:
                                throw new IOException(new StringBuilder(31).append("Unhandled command, cmd = ").append(command).toString());
                        }
                        break;
                    case 217:
                        // Three fields: protocol version, session id and the company certificate.
                        if (input.readFieldCount("ResumeHelloCertCmd, failed to read field count.") != 3) {
                            throw new FieldCountException();
                        }

                        int resumeVersion = input.readTaggedUnsignedShort("ResumeHelloCertCmd, failed to read protocol version.");
                        // The version must equal the client's sessionType.
                        if (resumeVersion != socket.sessionType) {
                            throw new IOException("Unsupported version.");
                        }

                        socket.certState.nonce = input.readNamedByteArray("ResumeHelloCertCmd, failed to read sessionId.");

                        if (socket == null) {
                            throw new IOException("ResumeHelloCertCmd, internal instance varaible eSocket is null.");
                        }

                        try {
                            byte[] corpCertBytes = input.readNamedByteArray("ResumeHelloCertCmd, failed to read company's certificate.");

                            // An empty certificate is rejected before parsing, and the error is
                            // wrapped with the parse-failure message.
                            if (corpCertBytes.length == 0) {
                                throw new Exception("Company cert has null length.");
                            }
                            socket.companyCert = corpCertBytes;
                            socket.companyInfo = new com.fensatia.sdk.internal.CertificateVerifier(new ByteArrayInputStream(corpCertBytes), null);
                        } catch (Exception e) {
                            throw new IOException(new StringBuilder(75).append("ResumeHelloCertCmd, failed to parse company's X.509 certificate. ").append(e.getMessage()).toString());
                        }

                        CertificateVerifier corpCert2 = socket.companyInfo;
                        // The new certificate must be marked cached and must have certificateType
                        // 2 before its common name is checked.
                        if (!corpCert2.cached) {
                            throw new IOException("ResumeHelloCertCmd, untrusted company certificate.");
                        } else if (!(corpCert2.certificateType == 2)) {
                            throw new IOException("ResumeHelloCertCmd, company certificate not marked as company certificate.");
                        }

                        socket.validateCommonName();
                        break;
                    case 227:
                        // The outer packet holds the forwarded renewal message and, after it, its
                        // signature.
                        if (input.readFieldCount("RenewCertCmd, failed to read field count.") != 2) {
                            throw new FieldCountException();
                        }

                        byte[] msg = input.readNamedByteArray("RenewCertCmd, failed to read forwarded cert renew  message.");
                        FieldInputStream hStream2 = new FieldInputStream(new ByteArrayInputStream(msg));
                        // The inner message needs seven fields: version, timestamp, company
                        // certificate, user certificate, key size, validity and hash algorithm id.
                        if (hStream2.readFieldCount("RenewCertCmd, failed to read payload's field count.") != 7) {
                            throw new IOException(new StringBuilder(61).append("Illegal number of fields exception: ").append(hStream2.readIndex()).toString());
                        }

                        int renewProtocolVersion = hStream2.readTaggedUnsignedShort("RenewCertCmd, failed to read protocol version.");
                        if (renewProtocolVersion != socket.sessionType) {
                            throw new UnsupportedVersionException("Unsupported version.");
                        }

                        // The company timestamp is read only to advance the stream; its value is
                        // not used.
                        hStream2.readNamedInt("RenewCertCmd, failed to read company timestamp.");

                        try {
                            byte[] corpCertBytes = hStream2.readNamedByteArray("RenewCertCmd, failed to read company's certificate.");
                            CertificateVerifier renewedCert = new CertificateVerifier(new ByteArrayInputStream(corpCertBytes), null);
                            socket.companyInfo = renewedCert;
                        } catch (Exception e) {
                            throw new IOException(new StringBuilder(68).append("RenewCertCmd, failed to parse company's X.509 certificate. ").append(e.getMessage()).toString());
                        }

                        // The same cached and type-2 checks as command 217 apply to the renewed
                        // certificate.
                        CertificateVerifier corpCert3 = socket.companyInfo;
                        if (!corpCert3.cached) {
                            throw new IOException("RenewCertCmd, untrusted company certificate.");
                        } else if (!(corpCert3.certificateType == 2)) {
                            throw new IOException("RenewCertCmd, company certificate not marked as company certificate.");
                        }
                        socket.validateCommonName();

                        // The user certificate, key size and validity are read only to reach the
                        // algorithm identifier.
                        hStream2.readNamedByteArray("RenewCertCmd, failed to user certificate.");
                        hStream2.readTaggedUnsignedShort("RenewCertCmd, failed to new private key size.");
                        hStream2.readTaggedUnsignedShort("RenewCertCmd, failed to new validity.");

                        Hasher hash = null;
                        int hashingAlgId = hStream2.readNamedUnsignedByte("RenewCertCmd, failed to read payload's algorithm identifier.");
                        switch (hashingAlgId) {
                            case 0:
                                break;
                            case 1:
                                hash = new Sha1Digest();
                                break;
                            case 2:
                                hash = new Sha256Digest();
                                break;
                            case 3:
                                hash = new Sha384Digest();
                                break;
                            default:
                                throw new IOException("Unsupported hashing algorithm.");
                        }

                        // The signature is read from the outer stream, not from the inner message.
                        byte[] signBytes = input.readTaggedByteArray();

                        if (socket == null) {
                            throw new IOException("RenewCertCmd, internal instance varaible eSocket is null.");
                        }

                        CertificateVerifier userCert2 = socket.companyInfo;
                        if (userCert2 == null) {
                            throw new IOException("RenewCertCmd, company's user certificate is null.");
                        }

                        try {
                            // hash stays null for algorithm 0; both a false result and any
                            // exception end as an IOException whose message starts with the
                            // signature-failure text.
                            if (!userCert2.verifySignature(hash, msg, signBytes)) {
                                throw new IOException("RenewCertCmd, signature failed.");
                            }
                        } catch (Exception e) {
                            throw new IOException(new StringBuilder(35).append("RenewCertCmd, signature failed: ").append(e.getMessage()).toString());
                        }

                        try {
                            // The message and signature are passed on only after the signature
                            // check above has succeeded.
                            store.requestSignedSession(msg, signBytes);
                        } catch (Exception e) {
                            // failures while handing over the renewal are ignored
                        }
                        break;
                    // 226 is accepted with no fields read and returned as is.
                    case 226:
                        break;
                    default:
                        // An unknown code returns 0 without reading any further fields.
                        return 0;
                }
            }
            return command;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void close() throws IOException {
        try {
            socket.close();
        } finally {
            input.close();
            super.close();
        }
    }

    @Override
    public final void run() {
        try {
            // never taken; lets the compiler accept the I/O handlers below
            if (false) {
                throw (EOFException) null;
            }
            while (true) {
                readCommand();
            }
        } catch (EOFException e) {
            try {
                close();
            } catch (Exception e2) {
                // failures while closing are ignored
            }
        } catch (IOException e) {
            e.getMessage();
            try {
                close();
            } catch (Exception e2) {
                // failures while closing are ignored
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
