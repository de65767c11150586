/*
 * Wraps a Long in a public volatile field, so a write made on one thread is seen by reads on other
 * threads.
 */
package com.jaltatia.smbcloudsdk.bean

class LongRefVolatile(@Volatile @JvmField var pointer: Long)
