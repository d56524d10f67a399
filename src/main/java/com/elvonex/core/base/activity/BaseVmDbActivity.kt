/*
 * Sets up data-bound activities. onCreate inflates the layout into binding, ties it to the
 * activity's lifecycle, then calls initView. The view model is found by reflection from the
 * subclass's generic types.
 */
package com.elvonex.core.base.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.elvonex.core.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/** An activity that shows [layoutId] through its data binding and owns a view model of type VM. */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding>(private val layoutId: Int) : BaseActivity() {

    lateinit var binding: DB

    /**
     * Created on first access, so initView may use it. The provider returns the same instance
     * after a configuration change.
     */
    val viewModel: VM by lazy { ViewModelProvider(this).get(vmClass(this)) }

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        // Lets the layout observe LiveData used in its bindings.
        binding.lifecycleOwner = this
        initView(savedInstanceState)
    }
}

/** The view-model class given as the first type argument of the nearest generic base of [owner]. */
@Suppress("UNCHECKED_CAST")
internal fun <VM> vmClass(owner: Any): Class<VM> {
    var type = owner.javaClass.genericSuperclass
    // Climbs past non-generic bases. For example, for Home : Screen and Screen :
    // BaseVmDbActivity<HomeVm, HomeBinding>, it steps from Screen to the parameterized base and
    // returns HomeVm.
    while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
    // The first type argument of the nearest parameterized base must be the view model.
    return type.actualTypeArguments[0] as Class<VM>
}
