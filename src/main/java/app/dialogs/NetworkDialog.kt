/*
 * A dialog that checks the active network when its views are built and starts a default page load
 * only while connected, passing a DialogCallback. Its two buttons get RetryClickListener with
 * codes 0 and 1.
 */
package app.dialogs

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.LayoutInflater
import android.view.ViewGroup
import ad.listener.StartupInitializer
import app.base.BaseDialogFragment
import app.binding.AdContainerBinding as NetworkBinding
import app.callbacks.DialogCallback
import kotlin.Function0
import app.loader.PageLoader
import strings.StringDecoder

class NetworkDialog : BaseDialogFragment<NetworkBinding>() {

    @JvmField var onRetry: Function0<*>? = StartupInitializer(20)

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): NetworkBinding {
        return NetworkBinding.inflate(inflater, container, false)
    }

    override fun isCancelable(): Boolean {
        // DEFAULT_MODE is 0, so this always returns false.
        return DEFAULT_MODE != 0
    }

    override fun initViews() {
        val connectivityManager = requireActivity().getSystemService(StringDecoder.decode("")) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // Load only while a connection is active
        if (networkInfo != null && networkInfo.state == NetworkInfo.State.CONNECTED) {
            // The callback gets code 1. With no active network, or one that is not connected,
            // nothing loads and only the buttons are usable.
            PageLoader.DEFAULT.loadDefault(requireActivity(), StringDecoder.decode(""), DialogCallback(this, DEFAULT_MODE + 1))
        }
    }

    override fun initData() {
        // secondButton carries code 0 and firstButton code 1.
        binding.secondButton.setOnClickListener(RetryClickListener(this, DEFAULT_MODE))
        binding.firstButton.setOnClickListener(RetryClickListener(this, DEFAULT_MODE + 1))
    }

    companion object {
        const val DEFAULT_MODE = 0
    }

}
