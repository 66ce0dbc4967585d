package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it hands each layout to the app's mapper (addMapper takes its
 * package and loads the package's DataBinderMapperImpl), which also brings in
 * the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.elmerio");
    }
}
