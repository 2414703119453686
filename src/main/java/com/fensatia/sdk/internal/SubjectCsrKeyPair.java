/*
 * Holds a subject, a CSR, a public key and a private key as one serializable, validatable value.
 * writeTo emits subject and CSR each as a two-byte length and the bytes, then the public key's own
 * encoding, then the private key through TypeRegistry. readFrom consumes the same fields in the
 * same order, so the two methods must change together. Equality compares array contents and key
 * equality, and hashCode mixes the same four fields.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class SubjectCsrKeyPair extends ValidatableBase {
    protected byte[] subject;
    protected byte[] csr;
    protected SerializableRsaKey publicKey;
    protected ValidatableBase privateKey;

    /**
     * Starts with empty arrays and fresh keys, so isValid returns false until real values are set
     * or read.
     */
    public SubjectCsrKeyPair() {
        this.subject = new byte[0];
        this.csr = new byte[0];
        this.publicKey = new SerializableRsaKey();
        this.privateKey = new SerializableRsaKey();
    }

    public SubjectCsrKeyPair(final byte[] subject, final byte[] csr,
                             final SerializableRsaKey publicKey, final ValidatableBase privateKey) {
        // Arrays and keys are stored as passed, not copied, so later changes to the caller's
        // arrays show through.
        this.publicKey = new SerializableRsaKey();
        this.subject = subject;
        this.csr = csr;
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }

    @Override
    public final void readFrom(final DataInputStream dataInputStream) {
        this.subject = StreamUtil.readBytes(dataInputStream);
        this.csr = StreamUtil.readBytes(dataInputStream);
        (this.publicKey = new SerializableRsaKey()).readFrom(dataInputStream);
        // The private key is read through the registry and cast to ValidatableBase, unlike the
        // public key, which is read directly into a new SerializableRsaKey.
        this.privateKey = (ValidatableBase) TypeRegistry.registry.read(dataInputStream);
    }

    @Override
    public final void writeTo(final DataOutputStream dataOutputStream) {
        try {
            final byte[] subject = this.subject;
            // writeShort keeps only the low 16 bits, so the prefix is exact only up to 65535
            // bytes; a 70000-byte subject would write 4464.
            dataOutputStream.writeShort(subject.length);
            dataOutputStream.write(subject);
            final byte[] csr = this.csr;
            dataOutputStream.writeShort(csr.length);
            dataOutputStream.write(csr);
            this.publicKey.writeTo(dataOutputStream);
            // The private key is written through the registry, matching how readFrom reads it
            // back.
            TypeRegistry.registry.write(dataOutputStream, this.privateKey);
        } catch (final Throwable thrown) {
            // Any failure, including IOException, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isValid() {
        // Requires both arrays to be non-empty and both keys to be non-null and valid; the order
        // of the checks means isValid is only called on non-null keys.
        return this.subject != null && this.subject.length > 0 && this.csr != null && this.csr.length > 0 && this.publicKey != null && this.publicKey.isValid() && this.privateKey != null && this.privateKey.isValid();
    }

    public final ValidatableBase getPrivateKey() {
        return this.privateKey;
    }

    public final byte[] getSubject() {
        return this.subject;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        // Comparing classes means a subclass instance never equals a base instance, even with
        // equal fields.
        if (getClass() != o.getClass()) {
            return false;
        }
        final SubjectCsrKeyPair other = (SubjectCsrKeyPair) o;
        if (!ArrayUtil.areEqual(this.subject, other.subject)) {
            return false;
        }
        if (!ArrayUtil.areEqual(this.csr, other.csr)) {
            return false;
        }
        // Keys count as equal when both are null or when equals holds.
        if (this.publicKey != other.publicKey && (this.publicKey == null || !this.publicKey.equals(other.publicKey))) {
            return false;
        }
        return this.privateKey == other.privateKey || this.privateKey != null && this.privateKey.equals(other.privateKey);
    }

    @Override
    public int hashCode() {
        int subjectHash = 0;
        for (int i = 0; i < this.subject.length; i++) {
            // Each byte is sign-extended, then shifted left by its position modulo 4; for
            // {1,2,3,4,5} that gives 1+4+12+32+5 = 54.
            subjectHash += this.subject[i] << i % 4;
        }
        // With an empty subject the partial result is 51*17 = 867, and each later field is added
        // and multiplied by 17 in turn.
        final int result = (51 + subjectHash) * 17;
        int csrHash = 0;
        for (int i = 0; i < this.csr.length; i++) {
            csrHash += this.csr[i] << i % 4;
        }
        final int combined = ((result + csrHash) * 17 + (this.publicKey != null ? this.publicKey.hashCode() : 0)) * 17;
        return combined + (this.privateKey != null ? this.privateKey.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Arrays are printed in hex and keys through their own toString.
        return new StringBuilder("KeyDERSubjectCSRAsymmetricKeyPair{subject=")
                .append(HexUtil.toHex(this.subject))
                .append(", cSR=").append(HexUtil.toHex(this.csr))
                .append(", publicKey=").append(this.publicKey)
                .append(", privateKey=").append(this.privateKey)
                .append('}')
                .toString();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The erased cast lets a checked exception leave writeTo without a throws clause.
        throw (T) thrown;
    }
}
