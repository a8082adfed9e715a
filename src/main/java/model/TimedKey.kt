/*
 * Pairs a label with a fixed zero offset and the wall-clock millisecond of construction. Equality
 * and hashing include that creation time.
 */
package model

import strings.StringDecoder

class TimedKey(
    val label: String
) {
    val offset: Long = 0L
    val createdAt: Long = System.currentTimeMillis()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimedKey) return false
        if (offset != other.offset) return false
        if (label != other.label) return false
        // Because createdAt is part of equality, two keys with the same label built in different
        // milliseconds are unequal.
        if (createdAt != other.createdAt) return false
        return true
    }

    /**
     * Combines offset, label and createdAt in the same order as equals, with a factor of 31 per
     * step.
     */
    override fun hashCode(): Int {
        var result = offset.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + createdAt.hashCode()
        return result
    }

    override fun toString(): String = buildString {
        append(StringDecoder.decode(""))
        append(offset)
        append(StringDecoder.decode(""))
        append(label)
        append("")
        append(createdAt)
        append(')')
    }
}
