/*
 * Lets data binding find the app module's generated bindings by merging that module's mapper into
 * this one.
 */
package androidx.databinding;

/** The mapper DataBindingUtil loads by name; it merges the app module's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.tellerel.core.DataBinderMapperImpl());
  }
}
