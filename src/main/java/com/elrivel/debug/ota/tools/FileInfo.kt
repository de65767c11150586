/*
 * Mutable progress record for one file; both lengths start at 1, not 0.
 */
package com.elrivel.debug.ota.tools

class FileInfo {
    var progress=0
    var fileName=""
    var fileLength:Long=1
    var currentLen:Long=1
}
