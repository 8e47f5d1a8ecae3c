/*
 * Function that maps an IntRange to the matching substring of the wrapped sequence, including both
 * ends.
 */
package kotlin.text

class CoYr4_2(private val sequence: CharSequence) : (IntRange) -> String {
    override fun invoke(range: IntRange): String = sequence.substring(range)
}
