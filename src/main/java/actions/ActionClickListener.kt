package actions

// Kind 3: runs the office viewer's pending action once the document is shown.
class ActionClickListener(val action: () -> Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
