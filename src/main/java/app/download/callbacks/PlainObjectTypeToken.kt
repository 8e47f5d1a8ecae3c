package app.download.callbacks

import com.google.gson.reflect.TypeToken

/**
 * Captures Any so Gson produces untyped JSON structures.
 */
class PlainObjectTypeToken : TypeToken<Any>()
