/*
 * Offers a JVM-static addMessage(tag, content) whose body takes no action.
 */
package com.elrivel.netofthings.tool.bind

class ProtocolLogUtil {

    companion object{
        @JvmStatic
        fun addMessage(tag: String, content: String) {
        }
    }
}
