package com.albedor.tpmw.mws.v2.authentication.authstepswitch

import app.errors2.ControlledException
import app.request.CallExecutor
import app.request.MwsError
import authflow.AuthFlowId
import authflow.AuthStep

class AuthStepSwitchService(
    private val executor: CallExecutor,
    private val call: AuthStepSwitchCall
) {

    /**
     * Asks the backend for an alternative auth step. A normal reply is never used; the step only
     * arrives inside an MwsError.
     */
    fun switchAuthStep(authFlowId: AuthFlowId): AuthStep {
        try {
            val request = AuthStepSwitchCall.RequestBody(authFlowId)
            // Any error from the call surfaces as ControlledException and lands in the catch
            // below.
            executor.execute(request) { call.switchAuthStep(request) }

            //it is not expected to succeed
            val msg = "Requested switch to an alternative auth step remotely, "+
                    "but the backend didn't provided any."
            val exceptionTemplate = ControlledException.builder(MwsError.Companion.defaultErrorDescriptor())
            // Thrown to reach the catch: a successful reply carries no step, so it becomes an
            // MwsError without authStep and is rethrown.
            throw exceptionTemplate.setMessage(msg).build()
        } catch (ex: ControlledException) {
            val exError = ex.error
            // Only an MwsError that carries an authStep turns the failure into a result; anything
            // else propagates unchanged.
            return if (exError is MwsError) {
                //on error we are expecting to get some error with auth step
                exError.authStep ?: throw ex
            } else {
                //if error is not MwsError ignore and throw
                throw ex
            }
        }
    }

}
