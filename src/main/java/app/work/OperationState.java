package app.work;

/**
 * The states an operation can be in: {@link State.Success}, {@link State.InProgress} or
 * {@link State.Failure}.
 */
public interface OperationState {

    /**
     * The shared success state.
     */
    State.Success SUCCESS = new State.Success();

    /**
     * The shared in-progress state.
     */
    State.InProgress IN_PROGRESS = new State.InProgress();

    /**
     * The package-private constructor keeps subclasses to this file's three kinds.
     */
    abstract class State {
        State() {}

        public static final class Success extends State {
            /**
             * Private so SUCCESS is the only Success instance and identity comparison works.
             */
            private Success() {
            }

            @Override
            public String toString() {
                return "SUCCESS";
            }
        }

        public static final class InProgress extends State {

            @Override
            public String toString() {
                return "IN_PROGRESS";
            }

            /**
             * Private so IN_PROGRESS is the only InProgress instance.
             */
            private InProgress() {
            }
        }

        /**
         * A failed operation together with its cause.
         */
        public static final class Failure extends State {
            private final Throwable error;

            /**
             * @param error The {@link Throwable} that made the operation fail.
             */
            public Failure(Throwable error) {
                // Stored as given; null is accepted here but makes toString throw.
                this.error = error;
            }

            public Throwable getError() {
                return error;
            }

            @Override
            public String toString() {
                // Prints e.g. "FAILURE (timeout)"; a cause with no message prints "FAILURE
                // (null)".
                return "FAILURE " + '(' + error.getMessage() + ')';
            }
        }
    }
}
