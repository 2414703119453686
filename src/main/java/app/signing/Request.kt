package app.signing

/**
 * The request a SignatureCallbacks.SignatureListener is bound to; written from that caller, which
 * calls no member of it.
 */
interface Request<T>
