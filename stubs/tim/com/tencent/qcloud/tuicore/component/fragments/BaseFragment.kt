// Stand-in for TUICore's base fragment (not the vendor's code): a plain AndroidX fragment.
package com.tencent.qcloud.tuicore.component.fragments

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment()
