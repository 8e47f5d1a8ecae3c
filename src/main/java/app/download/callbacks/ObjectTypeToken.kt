package app.download.callbacks

import com.google.gson.reflect.TypeToken

/**
 * Subclassing captures Any as the generic type, so Gson reads into its default maps and lists.
 */
class ObjectTypeToken : TypeToken<Any>()
