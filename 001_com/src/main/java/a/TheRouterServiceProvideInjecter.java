package a;

import android.content.Context;

import com.therouter.flow.Digraph;

import java.lang.reflect.Method;

/**
 * TheRouter calls this class to inject @Autowired fields. Its Gradle plug-in writes it at build time (the library
 * only ships an empty one); under Maven this copy, ahead of the library's on the classpath, does the same work:
 * it calls the target class's generated XXX__TheRouter__Autowired.autowiredInject, for the class and its bases.
 * Route maps are registered by the Application (RouterMap__TheRouter__*.addRoute()).
 */
public final class TheRouterServiceProvideInjecter {

    private TheRouterServiceProvideInjecter() {
    }

    public static void trojan() {
    }

    public static void autowiredInject(Object target) {
        for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            try {
                Class<?> autowired = Class.forName(type.getName() + "__TheRouter__Autowired");
                Method inject = autowired.getMethod("autowiredInject", Object.class);
                inject.invoke(null, target);
            } catch (ClassNotFoundException ignored) {
                // this class has no @Autowired fields
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static void addFlowTask(Context context, Digraph digraph) {
    }

    public static void initDefaultRouteMap() {
    }
}
