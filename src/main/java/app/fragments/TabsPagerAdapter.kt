/*
 * Creates each page fragment on demand and tags it with the page id for its position.
 */
package app.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.callbacks.TabPagerAdapter
import app.list.DocumentListFragment
import strings.StringDecoder

// One list page per document category (MimeTypes.CATEGORIES); kind 2 pages are DocumentListFragment
class TabsPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, val kind: Int) :
    TabPagerAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment = if (kind == 2) DocumentListFragment() else ListFragment()
        // The id is stored under a key decoded at run time, and the page has to read the same key.
        // pageIds comes from the base adapter, so a position past its end throws.
        fragment.arguments = Bundle().apply { putInt(StringDecoder.decode(""), pageIds[position]) }
        return fragment
    }
}

/**
 * An alias that lets this package refer to this class as TabPagerAdapter.
 */
typealias TabPagerAdapter = TabsPagerAdapter
