/*
 * Delegates all lookups to an in-memory java.net store and writes changes through to a preferences
 * file: add, remove and removeAll edit both, while reads touch memory only. The constructor
 * refills memory from the file and deletes entries that fail to parse.
 */
package com.talletia.cloudservice.yige.data.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cookie store kept in memory and mirrored to shared preferences, so the cookies the server sets
 * survive a restart. Each cookie is saved under its uri, name, domain and path.
 */
class PersistentCookieStore implements CookieStore {
    private static final String PREFS_NAME = "cookie_store";

    /**
     * The default store of a fresh CookieManager does the in-memory matching by domain and path.
     */
    private final CookieStore memory = new CookieManager().getCookieStore();
    private final SharedPreferences prefs;

    PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            try {
                JSONObject json = new JSONObject(String.valueOf(entry.getValue()));
                HttpCookie cookie = new HttpCookie(json.getString("name"), json.getString("value"));
                cookie.setDomain(json.optString("domain", null));
                cookie.setPath(json.optString("path", null));
                // Restored cookies get version 0 and no max age, so they do not expire on their
                // own.
                cookie.setVersion(0);
                memory.add(new URI(json.getString("uri")), cookie);
            } catch (JSONException | URISyntaxException | IllegalArgumentException e) {
                // A broken entry is deleted so it is not retried on every start.
                prefs.edit().remove(entry.getKey()).apply();
            }
        }
    }

    private static String key(URI uri, HttpCookie cookie) {
        // Key example: host h and cookie sid with null domain and path give h|sid|null|null.
        return uri.getHost() + "|" + cookie.getName() + "|" + cookie.getDomain() + "|" + cookie.getPath();
    }

    @Override
    public void add(URI uri, HttpCookie cookie) {
        // Memory is updated even for an expired cookie, which then only clears the saved copy.
        memory.add(uri, cookie);
        if (cookie.hasExpired()) {
            prefs.edit().remove(key(uri, cookie)).apply();
            return;
        }
        try {
            JSONObject json = new JSONObject();
            // Only scheme and host are saved, so a restored cookie is filed under the site root
            // rather than the full request path.
            json.put("uri", new URI(uri.getScheme(), uri.getHost(), null, null).toString());
            json.put("name", cookie.getName());
            json.put("value", cookie.getValue());
            json.put("domain", cookie.getDomain());
            json.put("path", cookie.getPath());
            prefs.edit().putString(key(uri, cookie), json.toString()).apply();
        } catch (JSONException | URISyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<HttpCookie> get(URI uri) {
        return memory.get(uri);
    }

    @Override
    public List<HttpCookie> getCookies() {
        return memory.getCookies();
    }

    @Override
    public List<URI> getURIs() {
        return memory.getURIs();
    }

    @Override
    public boolean remove(URI uri, HttpCookie cookie) {
        prefs.edit().remove(key(uri, cookie)).apply();
        return memory.remove(uri, cookie);
    }

    @Override
    public boolean removeAll() {
        prefs.edit().clear().apply();
        return memory.removeAll();
    }
}
