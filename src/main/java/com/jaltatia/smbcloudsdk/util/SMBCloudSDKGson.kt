package com.jaltatia.smbcloudsdk.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * The SDK's shared Gson: JSON null reads back as an empty String. Built on first use and dropped
 * by clearGsonInstance (SDK deInit).
 */
private var gsonInstance: Gson? = null

@PublishedApi
internal fun getGsonInstance(): Gson =
    gsonInstance ?: GsonBuilder().registerTypeAdapter(String::class.java, StringNullTypeAdapter())
        .create().also { gsonInstance = it }

fun clearGsonInstance() {
    gsonInstance = null
}

@JvmName("toJsonOf")
fun toJson(any: Any?): String = getGsonInstance().toJson(any)

fun Any?.toJson(): String = getGsonInstance().toJson(this)

inline fun <reified T> fromJson(json: String): T =
    getGsonInstance().fromJson(json, object : TypeToken<T>() {}.type)

fun <T> fromJson(json: String, type: Type): T = getGsonInstance().fromJson(json, type)

@JvmName("fromJsonString")
inline fun <reified T> String.fromJson(): T = fromJson<T>(this)
