package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it hands each layout to the app's mapper, which also brings in
 * the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.elmerio.DataBinderMapperImpl");
    }
}
