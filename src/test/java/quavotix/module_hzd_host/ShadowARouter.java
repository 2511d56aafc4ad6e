package quavotix.module_hzd_host;

import android.app.Application;
import com.alibaba.android.arouter.launcher.ARouter;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Robolectric makes a new Application for every test, in one class loader: ARouter's static state (hasInit,
 * the context, the route tables) would keep the first test's Application, whose startActivity no later
 * test sees. Every ARouter.init(app) therefore starts afresh.
 */
@Implements(value = ARouter.class, isInAndroidSdk = false)
public class ShadowARouter {
    @Implementation
    protected static void init(Application application) throws ReflectiveOperationException {
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ReflectionHelpers.callStaticMethod(Class.forName("com.alibaba.android.arouter.core.Warehouse"), "clear");
        Shadow.directlyOn(ARouter.class, "init", ClassParameter.from(Application.class, application));
    }
}
