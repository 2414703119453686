package app.error

import android.content.Context
import app.errors2.ControlledException

class AppErrorHandler private constructor(
    private val environment: ErrorView,
    private val defaultAction: ErrorAction,
    private val actionsByCode: Map<Int, ErrorAction?>,
    private val actionList: List<ErrorAction>,
    private val unknownErrorAction: ErrorAction?,
    private val suppressedCodes: Map<Int, Boolean>,
) {

    /**
     * Represents an action to take when a controlled exception occurs.
     */
    fun interface ErrorAction {
        fun onError(environment: ErrorView, exception: ControlledException)
    }

    /**
     * A builder for creating an [AppErrorHandler].
     */
    interface ErrorHandlerBuilder {

        /**
         * Sets the [ErrorAction] to be used when an error occurs.
         */
        fun setUnknownErrorAction(unknownErrorAction: ErrorAction): ErrorHandlerBuilder

        /**
         * Binds an [ErrorAction] to a specific error code.
         *
         * This is optional and can be used to override the default error handling for specific error codes.
         *
         * @param errorCode the error code.
         * @param action the error action.
         */
        fun setAction(errorCode: Int, action: ErrorAction?): ErrorHandlerBuilder

        fun build(
            context: Context
        ): AppErrorHandler

    }

    interface ErrorHandlerFactory : ErrorHandlerBuilder {
    }

    /**
     * Defines helper methods to bind additional/optional [ErrorAction]s to the [AppErrorHandler]. These are not
     * required for the handler to work, but can be used to provide additional functionality/behavior.
     */
    interface ErrorActionBinder {

        /**
         * Sets the [ErrorAction] to be used when an error occurs.
         */
        fun setUnknownErrorAction(unknownErrorAction: ErrorAction): ErrorActionBinder

        /**
         * Binds an [ErrorAction] to a specific error code.
         *
         * This is optional and can be used to override the default error handling for specific error codes.
         *
         * @param errorCode the error code.
         * @param action the error action.
         */
        fun setAction(errorCode: Int, action: ErrorAction?): ErrorActionBinder

        /**
         * Adds additional actions.
         *
         * @param actions the error actions (optional).
         */
        fun addActions(vararg actions: ErrorAction): ErrorActionBinder
    }

    /**
     * Order is fixed: the code-specific or default action runs first, then the fallback, then
     * every added action, so one error can reach several actions.
     */
    fun handle(exception: ControlledException) {
        val code = exception.getCode()
        val action = actionsByCode[code]
        // A code bound to a null action falls through to the default here, because the map lookup
        // yields null either way.
        val finalAction = action ?: defaultAction
        finalAction.onError(environment, exception)
        notifyFallback(exception)
        notifyListeners(exception)
    }

    private fun notifyListeners(exception: ControlledException) {
        if (actionList.isEmpty()) {
            return
        }
        for (action in actionList) {
            action.onError(environment, exception)
        }
    }

    private fun notifyFallback(exception: ControlledException) {
        // The builder never assigns this field, so the fallback step returns early unless a
        // handler is built another way.
        val unknownErrorAction = unknownErrorAction ?: return
        // A code absent from the map counts as not suppressed; only an explicit true skips the
        // fallback.
        if (true == suppressedCodes[exception.getCode()]) {
            return
        }
        unknownErrorAction.onError(environment, exception)
    }

    /**
     * One class implements all three interfaces so the shared configuration and per-handler
     * builders have the same fields and setters.
     */
    private class Builder : ErrorHandlerBuilder, ErrorHandlerFactory, ErrorActionBinder {

        private var defaultAction: ErrorAction = ErrorHandling.UnknownErrorHandler()
        private var unknownErrorAction: ErrorAction? = null
        private val actionsByCode: MutableMap<Int, ErrorAction?> = HashMap()
        private val actionList: MutableList<ErrorAction> = ArrayList()
        private val suppressedCodes: MutableMap<Int, Boolean> = HashMap()

        override fun setAction(errorCode: Int, action: ErrorAction?): Builder {
            actionsByCode[errorCode] = action
            return this
        }

        override fun setUnknownErrorAction(unknownErrorAction: ErrorAction): Builder {
            // This replaces the default action, not the fallback field, so it changes what runs
            // for codes with no bound action.
            defaultAction = unknownErrorAction
            return this
        }

        override fun addActions(vararg actions: ErrorAction): ErrorActionBinder {
            actionList.addAll(actions.asList())
            return this
        }

        override fun build(context: Context): AppErrorHandler {
            // The maps and list are passed by reference, so later calls on this builder are
            // visible to handlers already built from it.
            return AppErrorHandler(
                ErrorView(context),
                defaultAction,
                actionsByCode,
                actionList,
                unknownErrorAction,
                suppressedCodes
            )
        }

        /**
         * The fallback action and suppressed codes are not copied; copies start with none.
         * Collections are copied shallowly, sharing the action objects.
         */
        fun copy(): Builder {
            val copiedHandler = Builder()
            copiedHandler.defaultAction = defaultAction
            copiedHandler.actionList.addAll(actionList)
            copiedHandler.actionsByCode.putAll(actionsByCode)
            return copiedHandler
        }
    }

    companion object {
        /**
         * A single builder instance that will be copied/shared when using the features of the builder, that is,
         * when adding new error actions.
         */
        private val sharedBuilder = Builder()

        @JvmStatic
        fun create(context: Context): AppErrorHandler {
            return builderFactory()
                .build(context)
        }

        @JvmStatic
        fun configure(): ErrorActionBinder {
            // Returns the shared instance itself, so bindings made here apply to every builder
            // copied afterwards but not to handlers built earlier.
            return sharedBuilder
        }

        /**
         * Returns an [ErrorHandlerBuilder] to configure and build a new [AppErrorHandler].
         *
         * Returned builder is a copy of the shared builder and can be safely mutated without affecting
         * the original.
         */
        @JvmStatic
        fun builderFactory(): ErrorHandlerBuilder {
            return sharedBuilder.copy()
        }
    }


}
