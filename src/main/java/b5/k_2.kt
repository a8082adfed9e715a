package b5

typealias k_2 = app.callbacks.DeferredAction
