// Stand-in for the torvolia SDK debugger's FoldItemViewClickListener: only the type; see README.
package com.torvolia.debug.view.listener;

public interface FoldItemViewClickListener {
}
