/*
 * Only onTextChanged does any work. It reads the trimmed text of the box itself, so any edit that
 * leaves the box blank hides the keyboard and has the fragment reload coupons with no keyword.
 */
package com.tellerel.core.pager.weal.vip

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import com.tellerel.core.utils.AppUtils
import com.tellerel.core.utils.setVisible

// Reloads the unfiltered list and hides the clear button once the search box is emptied
class SearchTextWatcher(
    private val search: EditText,
    private val fragment: VipCentreCouponFragment,
    private val clearButton: ImageView,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A box holding only spaces counts as empty here and triggers that reload on each such
        // edit.
        if (search.text.toString().trim().isEmpty()) {
            AppUtils.hideKeyboard(search)
            fragment.loadCoupons(null)
            clearButton.setVisible(false)
        } else {
            clearButton.setVisible(true)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
