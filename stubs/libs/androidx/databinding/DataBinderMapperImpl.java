// Stand-in for androidx.databinding.DataBinderMapperImpl (the app-level mapper the data-binding compiler generates).
package androidx.databinding;

/**
 * The mapper DataBindingUtil uses: the app module's mapper and, through its dependencies, the
 * base adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.elnevik.qalam.DataBinderMapperImpl());
    }
}
