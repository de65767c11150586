package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates: it joins the app's mapper, which brings the
 * modules' mappers through its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.elrivel.netofthings.DataBinderMapperImpl());
    }
}
