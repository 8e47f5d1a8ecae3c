/*
 * Finder function that returns the index of the next delimiter at or after startIndex, paired with
 * length 1, or null when there is none.
 */
package kotlin.text

class EJFgt_2(private val delimiters: CharArray, private val ignoreCase: Boolean) : Function2<CharSequence, Int, Pair<Int, Int>?> {
    override fun invoke(sequence: CharSequence, startIndex: Int): Pair<Int, Int>? {
        val index = sequence.indexOfAny(delimiters, startIndex, ignoreCase = ignoreCase)
        return if (index < 0) null else index to 1
    }
}
