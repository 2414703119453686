package device2

/**
 * A source of the NFC state that NfcStateHandler is; nothing reads a member of it yet.
 */
internal interface NfcStateProvider
