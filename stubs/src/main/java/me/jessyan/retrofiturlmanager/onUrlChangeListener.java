// Stand-in for RetrofitUrlManager's listener, told before and after each URL it rewrites.
package me.jessyan.retrofiturlmanager;

import okhttp3.HttpUrl;

public interface onUrlChangeListener {
    void onUrlChangeBefore(HttpUrl oldUrl, String domainName);

    void onUrlChanged(HttpUrl newUrl, HttpUrl oldUrl);
}
