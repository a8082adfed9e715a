/*
 * Four list orders: by size or by name, each ascending or descending.
 */
package sorting

enum class SortOrder {
    SIZE_DESC,
    SIZE_ASC,
    NAME_ASC,
    NAME_DESC
}
