/*
 * Gson TypeToken subclass that records nullable Any as its type.
 */
package app.downloader.listeners

import com.google.gson.reflect.TypeToken

class AnyObjectTypeToken : TypeToken<Any?>()
