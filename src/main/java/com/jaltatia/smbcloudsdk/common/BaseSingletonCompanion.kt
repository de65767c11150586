/*
 * Lazily creates one instance for each companion subclass, using double-checked locking on the
 * companion object. It can also drop that instance, so the next instance access builds a fresh one
 * through constructInstance.
 */
package com.jaltatia.smbcloudsdk.common

abstract class BaseSingletonCompanion<T> {

    /**
     * Volatile lets a thread that reads outside the lock see a fully published instance.
     */
    @Volatile
    private var _instance : T ?= null

    val instance: T get() {
        var currentInstance = _instance
        if (currentInstance == null) {
            synchronized(this) {
                currentInstance = _instance
                if (currentInstance == null) {
                    currentInstance = constructInstance()
                    _instance = currentInstance
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return currentInstance as T
    }

    fun isInit(): Boolean = _instance != null

    //关键点：清除当前instance
    fun clearInstance(){
        if (_instance != null) {
            synchronized(this) {
                if (_instance != null) {
                    // onClearInstance runs inside the lock before the field is nulled, so no
                    // concurrent construction can start during cleanup.
                    onClearInstance(_instance!!)
                }
                _instance = null
            }
        }
    }

    //关键点：实例化单例本体
    protected abstract fun constructInstance(): T

    //清除实例时的回调，子类可重写
    protected open fun onClearInstance(instance: T) {}
}
