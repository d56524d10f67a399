/*
 * Inflates dialog_send_message into a bottom sheet, sets the field's hint, and wires the send view
 * to read, trim and deliver the field's text.
 */
package com.tellerel.core.dialog

import android.app.Activity
import android.widget.EditText
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tellerel.core.R

/**
 * A bottom sheet to write a message, [hint] in its field; a tap on send hands the text to [onSend]
 * and closes the sheet. Blank text is not sent.
 */
fun Activity.showSendMessageDialog(hint: String, onSend: String.() -> Unit) {
    val sheet = BottomSheetDialog(this)
    sheet.setContentView(R.layout.dialog_send_message)
    val input = sheet.findViewById<EditText>(R.id.etMessage)!!
    input.hint = hint
    sheet.findViewById<android.view.View>(R.id.tvSend)!!.setOnClickListener {
        val text = input.text.toString().trim()
        // Trimming comes first, so text of only spaces becomes empty; the sheet then stays open
        // and onSend is not called.
        if (text.isNotEmpty()) {
            text.onSend()
            sheet.dismiss()
        }
    }
    sheet.show()
}
