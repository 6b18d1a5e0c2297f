// Stand-in for RetrofitUrlManager: an OkHttp interceptor (added to a client builder by with) that, once a
// global domain is set, sends every request to that domain's scheme, host and port, keeping its path and
// query, and tells the registered listeners of each rewrite.
package me.jessyan.retrofiturlmanager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {
    public static final String GLOBAL_DOMAIN_NAME = "me.jessyan.retrofiturlmanager.globalDomainName";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final List<onUrlChangeListener> listeners = new CopyOnWriteArrayList<>();
    private final Interceptor interceptor = chain -> chain.proceed(processRequest(chain.request()));
    private volatile HttpUrl globalDomain;

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    public void setGlobalDomain(String globalDomain) {
        this.globalDomain = HttpUrl.get(globalDomain);
    }

    public void registerUrlChangeListener(onUrlChangeListener listener) {
        listeners.add(listener);
    }

    private Request processRequest(Request request) {
        HttpUrl domain = globalDomain;
        if (domain == null) {
            return request;
        }
        HttpUrl oldUrl = request.url();
        for (onUrlChangeListener listener : listeners) {
            listener.onUrlChangeBefore(oldUrl, GLOBAL_DOMAIN_NAME);
        }
        HttpUrl newUrl = oldUrl.newBuilder().scheme(domain.scheme()).host(domain.host()).port(domain.port()).build();
        for (onUrlChangeListener listener : listeners) {
            listener.onUrlChanged(newUrl, oldUrl);
        }
        return request.newBuilder().url(newUrl).build();
    }
}
