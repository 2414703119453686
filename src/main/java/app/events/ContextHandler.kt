/*
 * Joins Handler2 and u2_2; R stays contravariant, matching Handler2's declaration.
 */
package app.events

import zt.u2_2

interface ContextHandler<in R : Any> :
    Handler2<R>,
    u2_2
