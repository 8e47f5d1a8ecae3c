/*
 * Gson type token for deserializing into an untyped, nullable Any.
 */
package app.downloader.listeners

import com.google.gson.reflect.TypeToken

class ObjectTypeToken : TypeToken<Any?>()
