/*
 * Public interface with no methods declared.
 */
package com.albedor.tpmw.util.addressformat.libaddressinput;

public interface AddressFieldProvider {

}
