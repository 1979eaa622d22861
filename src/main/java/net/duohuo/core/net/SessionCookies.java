package net.duohuo.core.net;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.ioc.Ioc;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * The session cookies the server sets (at login), sent back with later requests. Net's client
 * reaches them through JAR, so each app start (Ioc.init) begins with none.
 */
public class SessionCookies {

    static final CookieJar JAR = new CookieJar() {
        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            Ioc.get(SessionCookies.class).save(cookies);
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            return Ioc.get(SessionCookies.class).load(url);
        }
    };

    private final List<Cookie> cookies = new ArrayList<>();

    synchronized void save(List<Cookie> list) {
        for (Cookie c : list) {
            cookies.removeIf(o -> o.name().equals(c.name()) && o.domain().equals(c.domain()));
            cookies.add(c);
        }
    }

    synchronized List<Cookie> load(HttpUrl url) {
        List<Cookie> out = new ArrayList<>();
        for (Cookie c : cookies) {
            if (c.matches(url)) {
                out.add(c);
            }
        }
        return out;
    }
}
