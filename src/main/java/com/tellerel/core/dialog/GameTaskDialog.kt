package com.tellerel.core.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.elvonex.core.beans.GameTaskBean

/** The task dialog of a play-to-earn task: what it asks and the coins it pays. */
fun Context.show(task: GameTaskBean): AlertDialog = AlertDialog.Builder(this)
    .setTitle(task.name)
    .setMessage("${task.content}\n奖励：${task.coin}星辰币")
    .setPositiveButton("知道了", null)
    .show()
