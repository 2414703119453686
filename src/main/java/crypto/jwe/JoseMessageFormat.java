/*
 * Lists two JOSE message formats, V1 and V2, with no behaviour attached.
 */
package crypto.jwe;

public enum JoseMessageFormat {

    V1,

    V2
}
