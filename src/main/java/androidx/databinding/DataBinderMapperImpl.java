// The app-level merged mapper that DataBindingUtil instantiates by name; the data binding compiler
// writes it into the application module. The settings module's mapper is not among the host's
// dependencies, so it is added here beside the host's.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new quavotix.module_hzd_host.DataBinderMapperImpl());
    addMapper(new com.torvato.module_home.DataBinderMapperImpl());
  }
}
