package androidx.viewpager.widget

typealias k_2 = ViewPager
