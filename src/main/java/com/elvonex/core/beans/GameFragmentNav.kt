package com.elvonex.core.beans

import androidx.fragment.app.Fragment

/** A tab of the game detail: its title, its page, its kind as a tag and the id of what it shows. */
class GameFragmentNav(val name: String, val fragments: Fragment, val tag: String, val id: String = "")
