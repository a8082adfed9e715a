package app.fragments

import app.main.tasks.MainLoadViewModel

// The favourite documents screens' view model is the main page's (the same activity view model under another name)
typealias ActionClickListener = MainLoadViewModel
