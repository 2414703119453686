package app.exceptions;

import java.lang.reflect.Method;

import app.reporting.DefaultReporter;
import app.reporting.Reporter;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Platform helpers that reach {@code Throwable.addSuppressed} through reflection
 * when it is available.
 */
public abstract class ThrowableSuppressor {

    /**
     * Adds {@code exception} to the list of throwables suppressed by {@code cause}
     * if the platform supports it. Any failure is rethrown unchanged.
     */
    public void addSuppressedSafely(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Reading the field initializes ReflectionCache on first use, so the method scan runs only
        // once.
        Method method = ReflectionCache.addSuppressedMethod;
        // Without a matching addSuppressed method, the call does nothing and the exception is
        // dropped without any error.
        if (method != null) {
            try {
                method.invoke(cause, exception);
            } catch (Throwable t) {
                // Whatever invoke throws, including its InvocationTargetException wrapper,
                // propagates as caught, without being declared or wrapped again.
                throw sneakyThrow(t);
            }
        }
    }

    /** Creates the default reporter. */
    public Reporter createReporter() {
        return new DefaultReporter();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    private static final class ReflectionCache {
        public static final ReflectionCache instance = new ReflectionCache();
        public static final Method addSuppressedMethod;
        public static final Method getSuppressedMethod;

        static {
            // getMethods lists public methods only, including inherited ones.
            Method[] methods = Throwable.class.getMethods();
            Intrinsics.checkNotNull(methods);
            Method add = null;
            for (Method m : methods) {
                if (Intrinsics.areEqual(m.getName(), "addSuppressed")) {
                    Class<?>[] params = m.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(params, "getParameterTypes(...)");
                    // Only the overload taking a single Throwable is used.
                    if (Intrinsics.areEqual(ArraysKt.singleOrNull(params), Throwable.class)) {
                        add = m;
                        break;
                    }
                }
            }
            // Stays null when no single-Throwable overload exists.
            addSuppressedMethod = add;

            Method getSuppressed = null;
            for (Method m : methods) {
                // Takes the first method with this name, without checking its parameters.
                if (Intrinsics.areEqual(m.getName(), "getSuppressed")) {
                    getSuppressed = m;
                    break;
                }
            }
            getSuppressedMethod = getSuppressed;
        }
    }
}
