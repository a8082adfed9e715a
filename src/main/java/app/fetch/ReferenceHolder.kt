package app.fetch

class ReferenceHolder {

    companion object {
        val instance = PopupRegistry.instance
    }
}
