/*
 * Package-private interface with no members declared.
 */
package com.nimbusds.jose.shaded.gson.annotations;

interface f_2 {

}
