/*
 * Function object that, when invoked, starts the given interface's location proxy.
 */
package com.pellavia.comm.utils

class AndroidInterfaceStartLocationClosure1x2(private val androidInterface: AndroidInterface) : () -> Unit {
    override fun invoke() {
        androidInterface.mLocationProxy.start()
    }
}
