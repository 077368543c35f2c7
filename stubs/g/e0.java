// Stand-in for retrofit2.Retrofit under its obfuscated name, built on a base URL (ending in "/")
// with a Gson converter. a(service) = create(service): a java.lang.reflect.Proxy that reads the
// method's @POST (g.k0.l), @FormUrlEncoded (g.k0.d_2), @Path (g.k0.p) and @Field (g.k0.b_2) and
// returns the call (g.d_2) for that form POST.
package g;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URLEncoder;

public class e0 {

    public final String baseUrl;

    public e0(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public <T> T a(Class<T> service) {
        Object proxy = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (self, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            return call(method, args);
        });
        return service.cast(proxy);
    }

    public d_2<Object> call(Method method, Object[] args) throws Exception {
        g.k0.l post = method.getAnnotation(g.k0.l.class);
        if (post == null) {
            throw new IllegalArgumentException("Only @POST methods are supported: " + method);
        }
        String relativeUrl = post.value();
        StringBuilder form = new StringBuilder();
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int index = 0; index < annotations.length; index++) {
            String value = String.valueOf(args[index]);
            for (Annotation annotation : annotations[index]) {
                if (annotation instanceof g.k0.p) {
                    String segment = URLEncoder.encode(value, "UTF-8").replace("+", "%20");
                    relativeUrl = relativeUrl.replace("{" + ((g.k0.p) annotation).value() + "}", segment);
                } else if (annotation instanceof g.k0.b_2 && method.isAnnotationPresent(g.k0.d_2.class)) {
                    if (form.length() > 0) {
                        form.append('&');
                    }
                    form.append(URLEncoder.encode(((g.k0.b_2) annotation).value(), "UTF-8"))
                            .append('=').append(URLEncoder.encode(value, "UTF-8"));
                }
            }
        }
        Type responseType = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        return new d_2<>(baseUrl + relativeUrl, form.toString(), responseType);
    }
}
