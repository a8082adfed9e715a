package app.tools

// The tools of the files home, in the order the tools menu handles them; PRIMARY, SECONDARY and TERTIARY open the single-file picker
enum class ToolAction {
    NONE,
    MERGE,
    PRIMARY,
    SCAN,
    SECONDARY,
    TERTIARY,
    RECYCLE;

    companion object {
        @JvmStatic
        fun of(type: tools.ToolType): ToolAction = when (type) {
            tools.ToolType.FIRST -> MERGE
            tools.ToolType.SECOND -> PRIMARY
            tools.ToolType.THIRD -> SECONDARY
            tools.ToolType.FOURTH -> TERTIARY
            tools.ToolType.FIFTH -> SCAN
            tools.ToolType.SIXTH -> RECYCLE
        }
    }
}
