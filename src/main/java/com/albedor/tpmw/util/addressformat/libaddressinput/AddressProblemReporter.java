/*
 * Public interface with an empty nested Callback interface; neither declares methods.
 */
package com.albedor.tpmw.util.addressformat.libaddressinput;

public interface AddressProblemReporter {

    interface Callback {

    }
}
