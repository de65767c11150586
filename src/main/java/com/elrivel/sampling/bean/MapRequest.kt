/*
 * A HashMap of String to Any, used as Retrofit query parameters. Every override calls straight
 * through to HashMap, so get and remove return null for absent keys.
 */
package com.elrivel.sampling.bean

class MapRequest : HashMap<String, Any>() {
    override val keys: MutableSet<String>
        get() = super.keys
    override val size: Int
        get() = super.size
    override val entries: MutableSet<MutableMap.MutableEntry<String, Any>>
        get() = super.entries
    override val values: MutableCollection<Any>
        get() = super.values

    override fun containsKey(key: String): Boolean {
        return super.containsKey(key)
    }

    override fun get(key: String): Any? {
        return super.get(key)
    }

    /**
     * The default is returned only when the key is absent, because values cannot be null.
     */
    override fun getOrDefault(key: String, defaultValue: Any): Any {
        return super.getOrDefault(key, defaultValue)
    }

    override fun remove(key: String): Any? {
        return super.remove(key)
    }

    override fun remove(key: String, value: Any): Boolean {
        return super.remove(key, value)
    }
}
