package com.tellerel.core.dialog

import android.app.AlertDialog
import android.app.Dialog
import androidx.fragment.app.Fragment

/** Shows [message] under [title] over the fragment's screen, with one [button] that closes it. */
fun showMessageDialog(fragment: Fragment, title: String, message: String, button: String): Dialog =
    AlertDialog.Builder(fragment.requireContext())
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(button, null)
        .show()
