/*
 * Builds a two-button dialog from the deal-notice title and text through DialogUtils, passing
 * onAgree and then an empty lambda as the two button actions.
 */
package com.tellerel.core.dialog

import android.app.Activity
import com.tellerel.core.R
import com.tellerel.core.uis.DialogUtils

/** The notice shown before an account is bought; [onAgree] runs when the user agrees to it. */
fun showDealNoticeDialog(activity: Activity, onAgree: () -> Unit) {
    DialogUtils.showDialog(
        activity, activity.getString(R.string.dealNoticeTitle), activity.getString(R.string.dealNotice),
        activity.getString(R.string.sure), activity.getString(R.string.cancel), onAgree
    ) {}
}
