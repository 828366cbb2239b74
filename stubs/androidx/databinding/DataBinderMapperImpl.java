/*
 * Stand-in for the app-level androidx.databinding.DataBinderMapperImpl that the data-binding compiler
 * generates: the merged mapper DataBindingUtil uses, made of the app's own mapper and its
 * dependencies.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cyreza.vehicleapp.DataBinderMapperImpl());
    }
}
