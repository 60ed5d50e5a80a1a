package unnamed

import kotlin.ranges.IntRange

/**
 * A [Sequence] of the ranges of [input] that lie between the delimiters found by [getNextMatch].
 */
class DelimitedRangeSequence(
    val input: String,
    val getNextMatch: CharSequence.(Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = DelimitedRangeIterator()

    inner class DelimitedRangeIterator : Iterator<IntRange> {
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        var nextItem: IntRange? = null
        var currentStartIndex: Int = 0.coerceIn(0, input.length)
        var nextSearchIndex: Int = currentStartIndex

        fun calculateNext() {
            // Check if we're finished
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
                return
            }

            if (nextSearchIndex > input.length) {
                // Finish the iteration by adding the rest of the string as the last range
                nextItem = IntRange(currentStartIndex, input.lastIndex)
                nextSearchIndex = -1
                nextState = 1
                return
            }

            val match = getNextMatch.invoke(input, nextSearchIndex)
            val (foundIndex, foundLength) = match
                ?: run {
                    // if no match was found, finish by adding the rest of the string
                    nextItem = IntRange(currentStartIndex, input.lastIndex)
                    nextSearchIndex = -1
                    nextState = 1
                    return
                }

            nextItem = currentStartIndex until foundIndex
            currentStartIndex = foundIndex + foundLength
            nextSearchIndex = currentStartIndex + if (foundLength == 0) 1 else 0
            nextState = 1
        }

        /**
         * Returns `true` if the iteration has more elements.
         */
        override fun hasNext(): Boolean {
            if (nextState == -1)
                calculateNext()
            return nextState == 1
        }

        /**
         * Returns the next element in the iteration.
         */
        override fun next(): IntRange {
            if (nextState == -1)
                calculateNext()

            if (nextState == 0)
                throw NoSuchElementException()

            val result = nextItem as IntRange
            // Clear the yielded item before handing it out
            nextItem = null
            nextState = -1
            return result
        }
    }
}
