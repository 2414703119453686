package com.fensatia.sdk.internal;

/**
 * Transform that fails every call with the given message.
 */
final class FailingProcessor implements ByteTransform {
	private final String message;

	FailingProcessor(String message) {
		super();
		this.message = message;
	}

	@Override
	public final String[] getNames() {
		// No names are reported.
		return new String[0];
	}

	@Override
	public final byte[] transform(byte[] data) {
		// Throws a checked Exception though none is declared; callers catching only
		// RuntimeException will not catch it.
		throw sneakyThrow(new Exception(this.message));
	}

	// Throws a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
