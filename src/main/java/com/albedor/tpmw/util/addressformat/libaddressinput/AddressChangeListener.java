/*
 * Package-private marker interface extending EventListener; it declares no methods.
 */
package com.albedor.tpmw.util.addressformat.libaddressinput;

import java.util.EventListener;

interface AddressChangeListener extends EventListener {

}
