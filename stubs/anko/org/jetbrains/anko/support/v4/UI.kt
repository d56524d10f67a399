// Stand-in for Anko's Fragment.UI (anko-support-v4-commons; the library is not served).
package org.jetbrains.anko.support.v4

import androidx.fragment.app.Fragment
import org.jetbrains.anko.AnkoContext

/** Builds a view for this fragment with [init]. */
fun Fragment.UI(init: AnkoContext<Fragment>.() -> Unit): AnkoContext<Fragment> =
    AnkoContext(requireContext(), this).apply(init)
