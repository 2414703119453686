/*
 * Nine-parameter function type extending Holder, declaring no invoke of its own.
 */
package functional

import app.annotations3.Holder

interface Function9<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> : Holder<R>
