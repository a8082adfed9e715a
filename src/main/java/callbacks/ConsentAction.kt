package callbacks

// Kind 0: keeps whether ads may be requested after the consent step.
class ConsentAction(val kind: Int) : (Boolean) -> Unit {
    override fun invoke(canRequestAds: Boolean) {
        ConsentAction.canRequestAds = canRequestAds
    }

    companion object {
        @JvmStatic
        var canRequestAds = false
    }
}
