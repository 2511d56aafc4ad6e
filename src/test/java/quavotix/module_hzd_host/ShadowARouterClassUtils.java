/*
 * Lists the classes directly inside a package by asking the class loader for every class-path root
 * that holds the package's folder, whether a directory or a jar, and returns their fully qualified
 * names as a set; the context argument is not used.
 */
package quavotix.module_hzd_host;

import android.content.Context;
import com.alibaba.android.arouter.utils.ClassUtils;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * ARouter.init() finds the generated route tables (com.alibaba.android.arouter.routes.ARouter$$Root$$*, ...)
 * by opening the APK's dex files, which a JVM does not have: list that package on the class path instead.
 * Active through robolectric.properties (shadows= + instrumentedPackages=com.alibaba.android.arouter.utils).
 */
@Implements(value = ClassUtils.class, isInAndroidSdk = false)
public class ShadowARouterClassUtils {
    @Implementation
    protected static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException, URISyntaxException {
        Set<String> classes = new HashSet<>();
        // Class-path resources name packages with slashes.
        String dir = packageName.replace('.', '/');
        for (URL url : Collections.list(ShadowARouterClassUtils.class.getClassLoader().getResources(dir))) {
            if (url.getProtocol().equals("file")) {
                Path root = Paths.get(url.toURI());
                try (Stream<Path> s = Files.list(root)) {
                    // Files.list does not descend, so subpackages are left out; dropping the six
                    // characters of ".class" turns ARouter$$Root$$stubs.class into
                    // com.alibaba.android.arouter.routes.ARouter$$Root$$stubs.
                    s.map(p -> p.getFileName().toString()).filter(n -> n.endsWith(".class"))
                        .forEach(n -> classes.add(packageName + "." + n.substring(0, n.length() - 6)));
                }
            } else if (url.getProtocol().equals("jar")) {
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    jar.stream().map(e -> e.getName())
                        .filter(n -> n.startsWith(dir + "/") && n.endsWith(".class") && n.indexOf('/', dir.length() + 1) < 0)
                        .forEach(n -> classes.add(n.substring(0, n.length() - 6).replace('/', '.')));
                }
            }
        }
        // The set merges a class found under two roots; URLs with any other protocol are skipped.
        return classes;
    }
}
