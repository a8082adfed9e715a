package app.message

import androidx.fragment.app.Fragment

// The bin's page as the search screen names it when returning to it
open class MessageFragment : Fragment()
