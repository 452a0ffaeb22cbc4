package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates by name; generated per app by the data-binding
 * compiler, written here by hand. The app's mapper names the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.valvono.ai.DataBinderMapperImpl());
  }
}
